/*
 * Robolectric tests that build helper and library classes directly, call their methods, and then
 * read their public fields to check the outcome. Most tests make fresh objects. The shared state
 * is static: boolean flag values, which a test sets for one case and resets to false in a finally
 * block, and ns.b's handed list, whose size is read before a run and compared after it. Recorder
 * is the one helper type here: a lifecycle callback that appends each step it hears to a list,
 * which the tests compare whole.
 */
package api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.a0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import api.ApiException;
import api.ApiOptions;

import app.ui.ApiClient;
import app.ui.ContentWrapper;
import app.ui.PanelHost;
import app.ui.PopupRunnable;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.cj1;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fj1;
import com.google.android.gms.internal.ads.ii1;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.n11;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.oo1;
import com.google.android.gms.internal.ads.vj0;
import com.google.android.gms.internal.ads.zk1;

import common.FeatureDescriptor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import i0.i2_2;

import tasks.TaskCompletionSource;
import tasks.TaskState;

/**
 * Robolectric lets Bundle, Parcel, Binder, views and activities run inside a plain JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /** Records each step it hears; it saves its own name, so onCreate can tell whose bundle it got. */
    static final class Recorder extends LifecycleCallback {
        final String name;
        /**
         * The tests compare this whole list in order, so each override adds one entry.
         * onSaveInstanceState is the exception: it writes to the bundle instead.
         */
        final List<String> heard = new ArrayList<>();

        Recorder(String name) {
            this.name = name;
        }

        /**
         * Worked: request 7 with RESULT_OK, which is -1, records "result 7 -1".
         */
        @Override public void onActivityResult(int request, int result, Intent data) { heard.add("result " + request + " " + result); }
        /**
         * A null bundle records "create null", because string concatenation turns null into the
         * text null.
         */
        @Override public void onCreate(Bundle state) { heard.add("create " + (state == null ? null : state.getString("name"))); }
        @Override public void onResume() { heard.add("resume"); }
        @Override public void onSaveInstanceState(Bundle out) { out.putString("name", name); }
        @Override public void onStart() { heard.add("start"); }
        @Override public void onStop() { heard.add("stop"); }
    }

    @Test
    public void apiKeysAreEqualExactlyWhenApiOptionsAndScopeAre() {
        // The later keys reuse this exact client instance and options instance.
        ApiClient api = new ApiClient(null, null, null, 1);
        ApiOptions options = new ApiOptions();
        ApiKey key = new ApiKey(api, options, "scope");
        assertEquals(key, new ApiKey(api, options, "scope"));
        // Equal keys must also hash equally, so they can be used as keys in hash-based maps.
        assertEquals(key.hashCode(), new ApiKey(api, options, "scope").hashCode());
        // Keys with every part null still compare equal, so equals has to handle a null in each
        // part.
        assertEquals(new ApiKey(null, null, null), new ApiKey(null, null, null));
        // A second ApiClient built with the same arguments still gives an unequal key.
        assertNotEquals(key, new ApiKey(new ApiClient(null, null, null, 1), options, "scope"));
        // A fresh ApiOptions likewise breaks equality, even with the same client and scope.
        assertNotEquals(key, new ApiKey(api, new ApiOptions(), "scope"));
        assertNotEquals(key, new ApiKey(api, options, "other"));
        // equals must return false for null and for an object of another type, and must not throw.
        assertFalse(key.equals(null));
        assertFalse(key.equals("scope"));
    }

    @Test
    public void featureVersionHoldsItsFeatureAndRefusesNone() {
        FeatureDescriptor feature = new FeatureDescriptor("banner");
        FeatureVersion version = new FeatureVersion(feature, 3);
        // The feature is kept as the same instance.
        assertSame(feature, version.feature);
        assertEquals(3, version.version);
        // A null feature must fail at construction with NullPointerException; fail() runs only if
        // the constructor accepts it.
        try {
            new FeatureVersion(null, 1);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void lifecycleFragmentReachesEveryCallbackAndKeepsEachOnesState() {
        LifecycleFragment fragment = new LifecycleFragment();
        Recorder one = new Recorder("one");
        Recorder two = new Recorder("two");
        // Callbacks are keyed by name in the fragment's map, and every event must reach both.
        fragment.lifecycleCallbacks.put("one", one);
        fragment.lifecycleCallbacks.put("two", two);
        // Both recorders write the same key, "name", into the bundle. The fragment must keep each
        // callback's state apart; otherwise the second save would overwrite the first, and "one"
        // would read back "two".
        Bundle saved = new Bundle();
        fragment.onSaveInstanceState(saved);
        fragment.onCreate(saved);
        // state counts lifecycle steps: 1 after create, then 2 after start, 3 after resume, 4
        // after stop and 5 after destroy.
        assertEquals(1, fragment.state);
        fragment.onStart();
        assertEquals(2, fragment.state);
        fragment.onResume();
        assertEquals(3, fragment.state);
        fragment.onStop();
        assertEquals(4, fragment.state);
        fragment.onDestroy();
        assertEquals(5, fragment.state);
        // After destroy, a result and a fresh create still reach the callbacks. No destroy entry
        // appears in the list because Recorder does not override onDestroy.
        fragment.onActivityResult(7, Activity.RESULT_OK, null);
        fragment.onCreate(null);
        assertEquals(Arrays.asList("create one", "start", "resume", "stop", "result 7 -1", "create null"), one.heard);
        assertEquals("create two", two.heard.get(0));

        // With no host set, getHostActivity returns null rather than throwing.
        assertNull(fragment.getHostActivity());
        FragmentActivity host = new FragmentActivity();
        // Once mHost is set from host, getHostActivity must return that same activity instance.
        fragment.mHost = new androidx.fragment.app.t_2(host);
        assertSame(host, fragment.getHostActivity());
    }

    @Test
    public void removeListenerCallCompletesOnceOrReportsHowItFailed() throws Exception {
        TaskCompletionSource source = new TaskCompletionSource();
        List<TaskState> heard = new ArrayList<>();
        // Each completion notification adds one entry, so a second completion would show up as a
        // second entry.
        source.task.listeners.add(heard::add);
        RemoveListenerCall call = new RemoveListenerCall(source);
        RegistrationRequest request = new RegistrationRequest();
        // One registration is put in place so the call has something to remove.
        request.registrations.entries.put(null, "listener");
        // This call asks for no feature check and declares no required features.
        assertFalse(call.requiresFeatureCheck(request));
        assertNull(call.getRequiredFeatures(request));
        // The call runs twice on purpose. The first run empties the registrations and completes
        // the task with FALSE. The second run must neither throw nor notify again, so heard keeps
        // exactly one entry.
        call.execute(request);
        call.execute(request);
        assertTrue(request.registrations.entries.isEmpty());
        assertEquals(Boolean.FALSE, source.task.result);
        assertEquals(1, heard.size());

        // Each failure is set on the registrations, and then a fresh call with its own task runs.
        Exception[] failures = {new DeadObjectException(), new RemoteException("gone"), new IllegalStateException("bad")};
        for (Exception failure : failures) {
            TaskCompletionSource failing = new TaskCompletionSource();
            request.registrations.failure = failure;
            try {
                // Only DeadObjectException is thrown back to the caller, as the same instance. For
                // the other two, execution reaches the next line, where the assertion checks that
                // the failure is not a DeadObjectException.
                new RemoveListenerCall(failing).execute(request);
                assertFalse(failure instanceof DeadObjectException);
            } catch (DeadObjectException rethrown) {
                assertSame(failure, rethrown);
            }
            // A runtime failure becomes the task's exception as-is. DeadObjectException is a
            // RemoteException, so it lands in the else branch with the plain RemoteException: the
            // task fails with STATUS_REMOTE_FAILURE even though the exception was also rethrown.
            if (failure instanceof RuntimeException) {
                assertSame(failure, failing.task.exception);
            } else {
                assertEquals(ApiCall.STATUS_REMOTE_FAILURE, ((ApiException) failing.task.exception).status.code);
            }
        }
    }

    @Test
    public void atomicHelpersAndCollectorEvents() throws Exception {
        // The helper is given standard field updaters for n11's "seen" and "remaining" fields, so
        // the checks below read those fields directly.
        l11 helper = new l11(AtomicReferenceFieldUpdater.newUpdater(n11.class, Set.class, "seen"),
                AtomicIntegerFieldUpdater.newUpdater(n11.class, "remaining"));
        n11 target = new n11(3);
        // Worked: remaining starts at 3, and both the returned value and the field are expected to
        // be 2 afterwards.
        assertEquals(2, helper.b(target));
        assertEquals(2, target.remaining);
        Set first = new HashSet();
        // After a second call with another set, the field is expected to still hold the first set.
        helper.d(target, first);
        helper.d(target, new HashSet());
        assertSame(first, target.seen);
        assertEquals(StandardCharsets.UTF_8, ll.a);
        assertEquals(0, ll.b.a);
        assertSame(d3.j_2.q, ll.c);

        fj1 owner = new fj1();
        zk1 collector = owner.p;
        vj0 player = new vj0(new cj1(owner));
        // Runs inline with argument 0, so exactly one event is recorded before the blocking case
        // below.
        new ll1(player, new ii1(), 0).run();
        assertEquals(1007, collector.events.get(0)[1]);
        assertEquals("now", collector.events.get(0)[0]);
        oo1 period = new oo1();
        collector.l.m = period;
        // This instance serves as a monitor. While the test thread holds it, the worker started
        // inside the block must not record anything.
        ii1 lock = new ii1();
        Thread waiting = new Thread(new ll1(player, lock, 1));
        synchronized (lock) {
            waiting.start();
            // The 100 ms sleep gives the worker time to run. The count is expected to stay at 1,
            // so recording for argument 1 has to wait until this block releases the monitor.
            Thread.sleep(100);
            assertEquals(1, collector.events.size());
        }
        // join waits for the second event. It must carry the period set above in element 0, 1013
        // in element 1, and an object whose kind is 1 in element 2.
        waiting.join();
        assertEquals(1013, collector.events.get(1)[1]);
        assertSame(period, collector.events.get(1)[0]);
        assertEquals(1, ((r1.o_2) collector.events.get(1)[2]).kind);
    }

    @Test
    public void popupRunnableFlushesPanelsOrShowsThePopup() {
        PanelHost host = new PanelHost();
        // With bits 1 and 4096 set, kind 0 is expected to flush ids 0 and then 108, clear the
        // posted flag and zero the feature mask.
        host.invalidatePanelMenuFeatures = 1 | 4096;
        host.invalidatePanelMenuPosted = true;
        new PopupRunnable(host, 0).run();
        assertEquals(Arrays.asList(0, 108), host.flushed);
        assertFalse(host.invalidatePanelMenuPosted);
        assertEquals(0, host.invalidatePanelMenuFeatures);
        // A second run with only 4096 set appends one more 108, so flushed builds up across runs
        // and is not reset.
        host.invalidatePanelMenuFeatures = 4096;
        new PopupRunnable(host, 0).run();
        assertEquals(Arrays.asList(0, 108, 108), host.flushed);

        // A real activity supplies a content frame, so the action-mode view is attached to a
        // window before the popup is shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        host.actionModeView = new View(activity);
        host.actionModeView.setAlpha(0.5f);
        host.actionModeView.setVisibility(View.INVISIBLE);
        content.addView(host.actionModeView);
        host.actionModePopup = new PopupWindow(new View(activity), 100, 20);
        // Without an installed sub-decor, kind 1 shows the popup and sets the view straight to
        // full alpha and VISIBLE.
        new PopupRunnable(host, 1).run();
        assertTrue(host.actionModePopup.isShowing());
        assertEquals(1.0f, host.actionModeView.getAlpha(), 0f);
        assertEquals(View.VISIBLE, host.actionModeView.getVisibility());

        // With the sub-decor installed, the same kind leaves the view at alpha 0 and creates a
        // fade animation instead of setting the alpha directly.
        host.subDecorInstalled = true;
        host.subDecor = content;
        new PopupRunnable(host, 1).run();
        assertEquals(0.0f, host.actionModeView.getAlpha(), 0f);
        assertTrue(host.fadeAnim != null);
    }

    @Test
    public void contentWrapperRolesAndItsContentInfo() {
        // The wrapper must hand back this exact ContentInfo, its clip, its flags and its source
        // unchanged.
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        ContentWrapper wrapper = new ContentWrapper(info);
        assertSame(info, wrapper.getContentInfo());
        assertSame(info.getClip(), wrapper.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, wrapper.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, wrapper.getSource());
        // toString wraps the info's own text in ContentInfoCompat{...}. A wrapper built with no
        // arguments falls back to Object's default class@hash form.
        assertEquals("ContentInfoCompat{" + info + "}", wrapper.toString());
        assertTrue(new ContentWrapper().toString().startsWith("app.ui.ContentWrapper@"));
        // A null ContentInfo is refused at construction with NullPointerException.
        try {
            new ContentWrapper((ContentInfo) null);
            fail();
        } catch (NullPointerException expected) {
        }

        Uri uri = Uri.parse("content://banner/1");
        // This constructor is expected to set kind to 7 and keep the uri, which getContentUri
        // returns again.
        ContentWrapper input = new ContentWrapper(uri, new ClipDescription("image", new String[] {"image/png"}), null);
        assertEquals(7, input.kind);
        assertEquals(uri, ((l0.e_2) input.value).a.getContentUri());

        // An object built with 4 and true is expected to yield a count of 4 and to be enabled.
        assertEquals(4, new ContentWrapper().getCount(new z.f_2(4, true)));
        assertTrue(new ContentWrapper().isEnabled(new z.f_2(4, true)));
    }

    @Test
    public void insetsUpdateTheLayoutOnlyWhenTheyChange() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        // Built with 5 and the layout, the wrapper is used as that layout's insets listener.
        ContentWrapper listener = new ContentWrapper(5, layout);
        i2_2 top = new i2_2(24, false);
        // The insets come back as the same object and are stored on the layout. These insets turn
        // the layout's w flag on and make it draw.
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        assertSame(top, layout.v_3);
        assertTrue(layout.w);
        assertFalse(layout.willNotDraw());
        // Measure and layout clear any pending layout request, so the later isLayoutRequested
        // checks show whether the listener asked for a new one.
        layout.measure(0, 0);
        layout.layout(0, 0, 10, 10);
        // This is a separate but equal insets object. The first one stays stored and no layout is
        // requested, so a change is judged by value, not by identity.
        i2_2 same = new i2_2(24, false);
        assertSame(same, listener.onApplyWindowInsets(layout, same));
        assertSame(top, layout.v_3);
        assertFalse(layout.isLayoutRequested());
        // Insets built from 0 turn w off, set willNotDraw again and request a layout.
        listener.onApplyWindowInsets(layout, new i2_2(0, false));
        assertFalse(layout.w);
        assertTrue(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
    }

    @Test
    public void overlayEventsAreRoutedByCode() {
        r2.k_2 overlay = new r2.k_2();
        ContentWrapper router = new ContentWrapper(3, overlay);
        // Codes 8152, 8153, 8155 and 8161 each append one named event, in that order; 9999 adds
        // none.
        router.onOverlayEvent(new iw0(8152, "session"));
        router.onOverlayEvent(new iw0(8153, ""));
        router.onOverlayEvent(new iw0(8155, null));
        router.onOverlayEvent(new iw0(8161, null));
        router.onOverlayEvent(new iw0(9999, null));
        assertEquals(Arrays.asList("onLMDOverlayOpened", "onLMDOverlayClicked", "onLMDOverlayClose",
                "onLMDOverlayFailedToOpen"), overlay.events);
        // The fourth event's params carry its code as a string under "error".
        assertEquals("8161", ((Map) overlay.params.get(3)).get("error"));
        // The string sent with 8152 is kept in j.
        assertEquals("session", overlay.j);
        // With this flag on, code 8151 must leave j as it was. The finally block sets the flag
        // back to false for other tests.
        ef.H9.value = Boolean.TRUE;
        try {
            router.onOverlayEvent(new iw0(8151, "other"));
            assertEquals("session", overlay.j);
        } finally {
            ef.H9.value = Boolean.FALSE;
        }
        overlay.k = "token";
        overlay.i = true;
        // Code 8157 is expected to clear j and k and reset i to false.
        router.onOverlayEvent(new iw0(8157, null));
        assertNull(overlay.j);
        assertNull(overlay.k);
        assertFalse(overlay.i);
    }

    @Test
    public void durationsAreNowMinusStart() {
        p2.f_2 timing = new p2.f_2();
        ContentWrapper reporter = new ContentWrapper(4, timing);
        // The start time is set 250 ms back, so each recorded duration must be at least 250. The
        // ceiling of 1250 leaves a second of slack for slow runs.
        long start = System.currentTimeMillis() - 250;
        // The two methods take their arguments in different orders: reportDuration takes the id
        // first, reportElapsed takes the start time first.
        reporter.reportDuration(7, start, "load");
        reporter.reportElapsed(start, 8);
        for (long[] duration : timing.p_2.durations) assertTrue(duration[1] >= 250 && duration[1] < 1250);
        assertEquals(7, timing.p_2.durations.get(0)[0]);
        assertEquals(8, timing.p_2.durations.get(1)[0]);
        assertEquals("load", timing.p_2.texts.get(0));
    }

    @Test
    public void sendParcelWritesTheRequestOneWayAndRethrowsFailures() {
        List<Object> received = new ArrayList<>();
        RemoteException failure = new RemoteException("dead");
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Once the failure sits first in received, every transaction throws it. The third
                // case uses this to make the send fail.
                if (!received.isEmpty() && received.get(0) == failure) throw failure;
                // The transaction fails unless the caller wrote the "service" interface token
                // first.
                data.enforceInterface("service");
                // A leading 1 means a string follows; 0 means the request was null and nothing
                // follows.
                int present = data.readInt();
                received.addAll(Arrays.asList(code, flags, reply, present, present == 1 ? data.readString() : null));
                return true;
            }
        };
        i3.d_2 client = new i3.d_2(new i3.a_2(binder, "service"));
        w3.f_2 source = new w3.f_2();
        new ContentWrapper(1, new g3.n_2("request")).sendParcel(client, source);
        // Expected: code 1, flags 1 (IBinder.FLAG_ONEWAY), no reply parcel, presence 1, then the
        // request string.
        assertEquals(Arrays.asList(1, 1, null, 1, "request"), received);
        // The source is complete after a successful send.
        assertTrue(source.a.complete);
        received.clear();
        // A null request writes only the presence value 0.
        new ContentWrapper(1, null).sendParcel(client, new w3.f_2());
        assertEquals(Arrays.asList(1, 1, null, 0, null), received);

        received.clear();
        received.add(failure);
        w3.f_2 failing = new w3.f_2();
        // The RemoteException must reach the caller as the same instance, and the source must stay
        // incomplete.
        try {
            new ContentWrapper(1, new g3.n_2("request")).sendParcel(client, failing);
            fail();
        } catch (Exception thrown) {
            assertSame(failure, thrown);
        }
        assertFalse(failing.a.complete);
    }

    @Test
    public void bannerLoadGoesToTheExecutorOnlyWhenBothFlagsAreOn() {
        List<Integer> errors = new ArrayList<>();
        a0_2 callback = new a0_2() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                errors.add(errorCode);
            }
        };
        // The handed list is static and may already hold entries, so only its growth from this
        // starting size is counted.
        int handed = ns.b.handed.size();
        try {
            // The loop covers all four combinations: bit 1 sets dg.j and bit 2 sets ef.x9. Only
            // flags 3, with both flags on, hands one load over.
            for (int flags = 0; flags < 4; flags++) {
                dg.j.value = (flags & 1) != 0;
                ef.x9.value = (flags & 2) != 0;
                ContentWrapper.loadBannerAd(RuntimeEnvironment.getApplication(), new j2.f_2(), callback);
                assertEquals(handed + (flags == 3 ? 1 : 0), ns.b.handed.size());
            }
        } finally {
            dg.j.value = Boolean.FALSE;
            ef.x9.value = Boolean.FALSE;
        }
        // Every call, including the one that was handed over, is expected to report error 3 to the
        // callback.
        assertEquals(Arrays.asList(3, 3, 3, 3), errors);
    }
}
