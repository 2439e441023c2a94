package api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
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
        lifecycleCallbacks = Collections.synchronizedMap(new ArrayMap());
        // state starts at 0 and is set to 1 in s, 2 in A, 3 in y, 4 in B and 5 in u.
        state = 0;
    }

    @Override
    public final void A()
    {
        K = true;
        state = 2;
        java.util.Map.Entry entry;
        // The call in the loop's update clause runs once per entry, after next() has assigned it.
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).f())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void B()
    {
        K = true;
        state = 4;
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).g())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final Activity getHostActivity()
    {
        // Returns null while no host is attached.
        androidx.fragment.app.t_2 host = A;
        if(host == null)
            return null;
        else
            return (FragmentActivity)host.U;
    }

    @Override
    public final void f(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String as[])
    {
        super.f(s, filedescriptor, printwriter, as);
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).getClass())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void q(int i, int j, Intent intent)
    {
        super.q(i, j, intent);
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).b(i, j, intent))
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void s(Bundle bundle)
    {
        super.s(bundle);
        state = 1;
        savedState = bundle;
        java.util.Map.Entry entry;
        // Each callback gets the sub-bundle saved under its own key, or null when there is no
        // saved bundle.
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).c(bundle == null ? null : bundle.getBundle((String)entry.getKey())))
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void u()
    {
        K = true;
        state = 5;
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).getClass())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void y()
    {
        K = true;
        state = 3;
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).d())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void z(Bundle bundle)
    {
        java.util.Map.Entry entry;
        Bundle callbackState;
        // Each callback writes into its own fresh Bundle, which is stored under the callback's
        // key; s reads it back by that same key.
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); bundle.putBundle((String)entry.getKey(), callbackState))
        {
            entry = (java.util.Map.Entry)iterator.next();
            callbackState = new Bundle();
            ((LifecycleCallback)entry.getValue()).e(callbackState);
        }

    }

    public final Map lifecycleCallbacks;
    public Bundle savedState;
    public int state;

    static 
    {
        new WeakHashMap();
    }
}
