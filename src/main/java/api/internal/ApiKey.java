/*
 * Immutable key built from a client, its options and a scope string. The constructor computes the
 * hash once from all three fields. equals compares the same three fields, so keys that are equal
 * always report the same hash.
 */
package api.internal;

import java.util.Arrays;

import app.ui.ApiClient;
import api.ApiOptions;
import util.ObjectsUtil;

public final class ApiKey
{
    public final ApiClient api;
    public final ApiOptions options;
    public final String scope;
    public final int hash;

    public ApiKey(ApiClient apiclient, ApiOptions apioptions, String s)
    {
        api = apiclient;
        options = apioptions;
        scope = s;
        // Arrays.hashCode gives a null element the value 0, so a null options or scope still
        // yields a hash.
        hash = Arrays.hashCode(new Object[] {
            api, options, scope
        });
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ApiKey))
            return false;
        ApiKey apikey = (ApiKey)obj;
        
        return ObjectsUtil.equal(api, apikey.api) &&
               ObjectsUtil.equal(options, apikey.options) &&
               ObjectsUtil.equal(scope, apikey.scope);
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }
}
