/*
 * Wraps one object of varying type behind many callback interfaces. Each constructor fixes an int
 * kind and a final value, and most instance methods cast value to the one type they need. An
 * instance therefore works only for the methods that match what it was built with, and the others
 * throw ClassCastException. The content methods read a ContentInfo, and onActivityResult applies a
 * chosen color id to a LedActivity. onApplyWindowInsets records insets on a CoordinatorLayout,
 * onOverlayEvent forwards overlay codes to a listener, and the report and sendParcel methods
 * report elapsed time or write a request to a binder.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.i1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;

import com.ralsatec.ledbanner.LedActivity;
import com.ralsatec.ledbanner.R;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fv0;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.ta;
import com.google.android.material.button.MaterialButtonToggleGroup;

import i0.f2_2;
import i0.i2_2;
import i0.n1;

import util.BackgroundColors;

import java.util.HashMap;

public class ContentWrapper implements f4_2, i1_2, i0.u_2, a0.p, i0.g_2, ActivityResultCallback, fv0, f3.i_2, c4.a_2 {
    /**
     * Tag set by each constructor; within this class only toString reads it, and only the value 6
     * changes its output.
     */
    public int kind;
    /**
     * The wrapped object, set once; a method whose cast does not match the object given at
     * construction throws ClassCastException.
     */
    public final Object value;

    /**
     * Kind 8 with a fresh empty HashMap; none of the methods here cast value to a map.
     */
    public ContentWrapper() {
        this.kind = 8;
        this.value = new HashMap<>();
    }

    /**
     * Delegates to the wrapped ContentInfo, so it works only when value is one, as with the kind-6
     * constructor.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Does nothing, so item-change notifications sent here have no effect.
     */
    @Override
    public void onItemChanged(int value) {
    }

    /**
     * Does nothing, so state-change notifications sent here have no effect.
     */
    @Override
    public void onStateChanged(int value) {
    }

    public ContentWrapper(ContentInfo contentInfo) {
        this.kind = 6;
        // getClass() throws NullPointerException for a null argument, so null is rejected here
        // rather than at the first delegated call.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * No checks are made; the caller must pair kind with a value whose type matches the methods
     * that will later be called.
     */
    public ContentWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ContentWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(17, materialButtonToggleGroup);
    }

    @Override
    public final int getCount(Object item) {
        return ((z.f_2) item).b;
    }

    @Override
    public final boolean isEnabled(Object item) {
        return ((z.f_2) item).c;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + this.value + "}";
            default:
                return super.toString();
        }
    }

    public ContentWrapper(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 7;
        // N_MR1 is API 25, so on API 25 and up value is an l0.e_2; on API 24 or lower it is an
        // ApiClient built with the extra argument 5.
        this.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new l0.e_2(uri, clipDescription, linkUri) : new ApiClient(uri, clipDescription, linkUri, 5);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // A cancelled or failed result leaves the icon and color
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The extra must be a numeric String: a non-String throws ClassCastException, and a
            // null or non-numeric string makes parseInt throw NumberFormatException.
            String colorIdText = (String) result.getData().getExtras().get("SELECT_BACKGROUND_COLOR");
            LedActivity ledActivity = (LedActivity) this.value;
            ImageView iconView = ledActivity.backColorIcon;
            // For example "12" selects ic_color_b_12 here and back_12 below.
            int iconId = Integer.parseInt(colorIdText);
            Log.d(BackgroundColors.TAG, "getBackIcon: id:" + iconId);
            int iconRes;
            switch (iconId) {
                case 1:
                    iconRes = R.drawable.ic_color_b_01;
                    break;
                case 2:
                    iconRes = R.drawable.ic_color_b_02;
                    break;
                case 3:
                    iconRes = R.drawable.ic_color_b_03;
                    break;
                case 4:
                    iconRes = R.drawable.ic_color_b_04;
                    break;
                case 5:
                    iconRes = R.drawable.ic_color_b_05;
                    break;
                case 6:
                    iconRes = R.drawable.ic_color_b_06;
                    break;
                case 7:
                    iconRes = R.drawable.ic_color_b_07;
                    break;
                case 8:
                    iconRes = R.drawable.ic_color_b_08;
                    break;
                case 9:
                    iconRes = R.drawable.ic_color_b_09;
                    break;
                case 10:
                    iconRes = R.drawable.ic_color_b_10;
                    break;
                case 11:
                    iconRes = R.drawable.ic_color_b_11;
                    break;
                case 12:
                    iconRes = R.drawable.ic_color_b_12;
                    break;
                case 13:
                    iconRes = R.drawable.ic_color_b_13;
                    break;
                case 14:
                    iconRes = R.drawable.ic_color_b_14;
                    break;
                case 15:
                    iconRes = R.drawable.ic_color_b_15;
                    break;
                case 16:
                    iconRes = R.drawable.ic_color_b_16;
                    break;
                case 17:
                    iconRes = R.drawable.ic_color_b_17;
                    break;
                case 18:
                    iconRes = R.drawable.ic_color_b_18;
                    break;
                case 19:
                    iconRes = R.drawable.ic_color_b_19;
                    break;
                case 20:
                    iconRes = R.drawable.ic_color_b_20;
                    break;
                case 21:
                    iconRes = R.drawable.ic_color_b_21;
                    break;
                case 22:
                    iconRes = R.drawable.ic_color_b_22;
                    break;
                case 23:
                    iconRes = R.drawable.ic_color_b_23;
                    break;
                case 24:
                    iconRes = R.drawable.ic_color_b_24;
                    break;
                case 25:
                    iconRes = R.drawable.ic_color_b_25;
                    break;
                case 26:
                    iconRes = R.drawable.ic_color_b_26;
                    break;
                case 27:
                    iconRes = R.drawable.ic_color_b_27;
                    break;
                case 28:
                    iconRes = R.drawable.ic_color_b_28;
                    break;
                case 29:
                    iconRes = R.drawable.ic_color_b_29;
                    break;
                case 30:
                    iconRes = R.drawable.ic_color_b_30;
                    break;
                case 31:
                    iconRes = R.drawable.ic_color_b_31;
                    break;
                case 32:
                    iconRes = R.drawable.ic_color_b_32;
                    break;
                case 33:
                    iconRes = R.drawable.ic_color_b_33;
                    break;
                case 34:
                    iconRes = R.drawable.ic_color_b_34;
                    break;
                // Ids 0, negative values and anything above 34 (for example 35) fall back to the
                // _00 icon.
                default:
                    iconRes = R.drawable.ic_color_b_00;
                    break;
            }
            // The icon comes from ledActivity.host's resources, while the color below comes
            // from ledActivity's own.
            iconView.setImageDrawable(ledActivity.host.getResources().getDrawable(iconRes));
            Resources resources = ledActivity.getResources();
            // The same string is parsed again, giving the same id as the icon lookup.
            int colorId = Integer.parseInt(colorIdText);
            Log.d(BackgroundColors.TAG, "getBackColor: id:" + colorId);
            int colorRes;
            switch (colorId) {
                case 1:
                    colorRes = R.color.back_01;
                    break;
                case 2:
                    colorRes = R.color.back_02;
                    break;
                case 3:
                    colorRes = R.color.back_03;
                    break;
                case 4:
                    colorRes = R.color.back_04;
                    break;
                case 5:
                    colorRes = R.color.back_05;
                    break;
                case 6:
                    colorRes = R.color.back_06;
                    break;
                case 7:
                    colorRes = R.color.back_07;
                    break;
                case 8:
                    colorRes = R.color.back_08;
                    break;
                case 9:
                    colorRes = R.color.back_09;
                    break;
                case 10:
                    colorRes = R.color.back_10;
                    break;
                case 11:
                    colorRes = R.color.back_11;
                    break;
                case 12:
                    colorRes = R.color.back_12;
                    break;
                case 13:
                    colorRes = R.color.back_13;
                    break;
                case 14:
                    colorRes = R.color.back_14;
                    break;
                case 15:
                    colorRes = R.color.back_15;
                    break;
                case 16:
                    colorRes = R.color.back_16;
                    break;
                case 17:
                    colorRes = R.color.back_17;
                    break;
                case 18:
                    colorRes = R.color.back_18;
                    break;
                case 19:
                    colorRes = R.color.back_19;
                    break;
                case 20:
                    colorRes = R.color.back_20;
                    break;
                case 21:
                    colorRes = R.color.back_21;
                    break;
                case 22:
                    colorRes = R.color.back_22;
                    break;
                case 23:
                    colorRes = R.color.back_23;
                    break;
                case 24:
                    colorRes = R.color.back_24;
                    break;
                case 25:
                    colorRes = R.color.back_25;
                    break;
                case 26:
                    colorRes = R.color.back_26;
                    break;
                case 27:
                    colorRes = R.color.back_27;
                    break;
                case 28:
                    colorRes = R.color.back_28;
                    break;
                case 29:
                    colorRes = R.color.back_29;
                    break;
                case 30:
                    colorRes = R.color.back_30;
                    break;
                case 31:
                    colorRes = R.color.back_31;
                    break;
                case 32:
                    colorRes = R.color.back_32;
                    break;
                case 33:
                    colorRes = R.color.back_33;
                    break;
                case 34:
                    colorRes = R.color.back_34;
                    break;
                // Out-of-range ids fall back to back_00, matching the icon fallback.
                default:
                    colorRes = R.color.back_00;
                    break;
            }
            // Passing a null theme to ResourcesCompat.getColor resolves the color without theme
            // attributes; the result is stored in backColor and reused for the paint.
            int color = ledActivity.backColor = androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null);
            // Setting markPaint to the same color keeps later drawing in step with the stored
            // backColor.
            ledActivity.markPaint.setColor(color);
        }
    }

    @Override
    public final i2_2 onApplyWindowInsets(View view, i2_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        // Insets that ObjectsCompat.equals reports as matching the stored v_3 cause no state change and no
        // layout request.
        if (!ObjectsCompat.equals(coordinatorLayout.v_3, insets)) {
            coordinatorLayout.v_3 = insets;
            // For example, e() returning 24 gives true, and 0 gives false.
            boolean hasInset = insets.e() > 0;
            coordinatorLayout.w = hasInset;
            // Drawing is disabled only when there is no positive inset and no background, so a set
            // background keeps drawing enabled.
            coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
            f2_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = coordinatorLayout.getChildAt(index);
                    if (ViewCompat.getFitsSystemWindows(child) && ((v.e_2) child.getLayoutParams()).a != null && insetsImpl.m()) {
                        break;
                    }
                }
            }
            // Requests a new layout pass so children are measured against the newly stored insets.
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received, whether or not they changed the stored state.
        return insets;
    }

    public final void onOverlayEvent(iw0 event) {
        r2.k_2 overlayListener = (r2.k_2) this.value;
        // Fails fast with NullPointerException if value is null.
        overlayListener.getClass();
        String str = event.b;
        // A non-empty event.b is stored in j only while the flag read for ef.H9 is false; this
        // happens before the switch, so for 8157 j is set and then cleared.
        if (!TextUtils.isEmpty(str) && !((Boolean) q2.r_2.d.c.a(ef.H9)).booleanValue()) {
            overlayListener.j = str;
        }
        switch (event.a) {
            case 8152:
                overlayListener.b("onLMDOverlayOpened");
                return;
            case 8153:
                overlayListener.b("onLMDOverlayClicked");
                return;
            case 8155:
                overlayListener.b("onLMDOverlayClose");
                return;
            // Codes without a case only go through the j update above.
            default:
                return;
            case 8157:
                // Code 8157 resets j, k and i together.
                overlayListener.j = null;
                overlayListener.k = null;
                overlayListener.i = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                // The code is sent as a string, for example 8161 gives the map {error=8161}.
                hashMap.put("error", String.valueOf(event.a));
                overlayListener.c("onLMDOverlayFailedToOpen", hashMap);
                return;
        }
    }

    @Override
    public final void reportDuration(int code, long startMillis, String str) {
        ((p2.f_2) this.value).p_2.e(code, System.currentTimeMillis() - startMillis, null, null, str);
    }

    @Override
    public final void reportElapsed(long startMillis, int code) {
        ((p2.f_2) this.value).p_2.d(System.currentTimeMillis() - startMillis, code);
    }

    @Override
    public final void sendParcel(g3.i_2 client, Object resultSource) {
        try {
            // value must be a g3.n_2, client an i3.d_2 and resultSource a w3.f_2, or the casts
            // throw before any parcel is obtained.
            Parcelable request = (g3.n_2) this.value;
            g3.e_2 apiClient = (i3.d_2) client;
            w3.f_2 taskSource = (w3.f_2) resultSource;
            ta service = (i3.a_2) apiClient.p();
            Parcel parcel = Parcel.obtain();
            // The interface token is written first so the receiving side can check which interface
            // the transaction targets.
            parcel.writeInterfaceToken(service.k);
            if (request == null) {
                // A leading 0 marks a missing request and a 1 marks a request that follows, so a
                // null request is sent without any body.
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // A one-way transaction with a null reply parcel, so
                // no reply is read.
                service.j.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // Reached only after transact returns without throwing, so a failed send never calls
            // f(null) on taskSource.a.
            taskSource.a.f(null);
        } catch (Throwable thrown) {
            // Any throwable, including a checked RemoteException, propagates unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static void loadBannerAd(Context context, j2.f_2 adRequest, androidx.appcompat.widget.a0_2 callback) {
        j2.b_2 format = j2.b_2.BANNER;
        // ef.a(context) runs before either flag is read, on both paths.
        ef.a(context);
        if (((Boolean) dg.j.m()).booleanValue() && ((Boolean) q2.r_2.d.c.a(ef.x9)).booleanValue()) {
            // When both flags are true the load is handed to the ns.b executor through n1 with
            // mode 2; otherwise a po is built from adRequest.a and L(callback) runs on the calling
            // thread.
            ns.b.execute(new n1(context, format, adRequest, null, callback, 2));
        } else {
            new po(context, format, adRequest.a, null, 0).L(callback);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check at runtime and the original throwable is
        // thrown as is; the declared RuntimeException return type lets callers write it in a throw
        // statement.
        throw (T) thrown;
    }
}
