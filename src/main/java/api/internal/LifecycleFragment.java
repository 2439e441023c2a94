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
        // state starts at 0 and is set to 1 in onCreate, 2 in onStart, 3 in onResume, 4 in onStop and
        // 5 in onDestroy.
        state = 0;
    }

    @Override
    public final void onStart()
    {
        mCalled = true;
        state = 2;
        java.util.Map.Entry entry;
        // The call in the loop's update clause runs once per entry, after next() has assigned it.
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).onStart())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void onStop()
    {
        mCalled = true;
        state = 4;
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).onStop())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final Activity getHostActivity()
    {
        // Returns null while no host is attached.
        androidx.fragment.app.t_2 host = mHost;
        if(host == null)
            return null;
        else
            return (FragmentActivity)host.mActivity;
    }

    @Override
    public final void dump(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String as[])
    {
        super.dump(s, filedescriptor, printwriter, as);
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).getClass())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).onActivityResult(i, j, intent))
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        state = 1;
        savedState = bundle;
        java.util.Map.Entry entry;
        // Each callback gets the sub-bundle saved under its own key, or null when there is no
        // saved bundle.
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).onCreate(bundle == null ? null : bundle.getBundle((String)entry.getKey())))
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void onDestroy()
    {
        mCalled = true;
        state = 5;
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).getClass())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void onResume()
    {
        mCalled = true;
        state = 3;
        java.util.Map.Entry entry;
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).onResume())
            entry = (java.util.Map.Entry)iterator.next();

    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        java.util.Map.Entry entry;
        Bundle callbackState;
        // Each callback writes into its own fresh Bundle, which is stored under the callback's
        // key; onCreate reads it back by that same key.
        for(Iterator iterator = lifecycleCallbacks.entrySet().iterator(); iterator.hasNext(); bundle.putBundle((String)entry.getKey(), callbackState))
        {
            entry = (java.util.Map.Entry)iterator.next();
            callbackState = new Bundle();
            ((LifecycleCallback)entry.getValue()).onSaveInstanceState(callbackState);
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
