package api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Forwards this fragment's callbacks to every registered LifecycleCallback and records the last
 * step reached in state.
 */
public final class LifecycleFragment extends androidx.fragment.app.q_2
    implements LifecycleHost
{

    public LifecycleFragment()
    {
        lifecycleCallbacks = Collections.synchronizedMap(new ArrayMap<>());
        // state starts at 0 and is set to 1 in onCreate, 2 in onStart, 3 in onResume, 4 in onStop and
        // 5 in onDestroy.
        state = 0;
    }

    @Override
    public final void onStart()
    {
        mCalled = true;
        state = 2;
        for(LifecycleCallback callback : lifecycleCallbacks.values())
            callback.onStart();

    }

    @Override
    public final void onStop()
    {
        mCalled = true;
        state = 4;
        for(LifecycleCallback callback : lifecycleCallbacks.values())
            callback.onStop();

    }

    @Override
    public final Activity getHostActivity()
    {
        // Returns null while no host is attached.
        androidx.fragment.app.t_2 host = mHost;
        if(host == null)
            return null;
        else
            return host.mActivity;
    }

    @Override
    public final void dump(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String as[])
    {
        super.dump(s, filedescriptor, printwriter, as);
        // Callbacks add nothing to the dump; each one is only checked to be non-null.
        for(LifecycleCallback callback : lifecycleCallbacks.values())
            callback.getClass();

    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        for(LifecycleCallback callback : lifecycleCallbacks.values())
            callback.onActivityResult(i, j, intent);

    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        state = 1;
        savedState = bundle;
        // Each callback gets the sub-bundle saved under its own key, or null when there is no
        // saved bundle.
        for(Map.Entry<String, LifecycleCallback> entry : lifecycleCallbacks.entrySet())
            entry.getValue().onCreate(bundle == null ? null : bundle.getBundle(entry.getKey()));

    }

    @Override
    public final void onDestroy()
    {
        mCalled = true;
        state = 5;
        // Callbacks hear no destroy step; each one is only checked to be non-null.
        for(LifecycleCallback callback : lifecycleCallbacks.values())
            callback.getClass();

    }

    @Override
    public final void onResume()
    {
        mCalled = true;
        state = 3;
        for(LifecycleCallback callback : lifecycleCallbacks.values())
            callback.onResume();

    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        // Each callback writes into its own fresh Bundle, which is stored under the callback's
        // key; onCreate reads it back by that same key.
        for(Map.Entry<String, LifecycleCallback> entry : lifecycleCallbacks.entrySet())
        {
            Bundle callbackState = new Bundle();
            entry.getValue().onSaveInstanceState(callbackState);
            bundle.putBundle(entry.getKey(), callbackState);
        }

    }

    public final Map<String, LifecycleCallback> lifecycleCallbacks;
    public Bundle savedState;
    public int state;

    static 
    {
        new WeakHashMap();
    }
}
