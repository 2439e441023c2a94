// Stand-in for the ads SDK's background load task (an ad service, not rebuilt): it starts the
// same loader as a load on the calling thread.
package i0;

import android.content.Context;

import androidx.appcompat.widget.a0_2;

import com.google.android.gms.internal.ads.po;

public final class n1 implements Runnable {
    public final Context context;
    public final j2.b_2 format;
    public final j2.f_2 request;
    public final a0_2 callback;

    public n1(Context context, j2.b_2 format, j2.f_2 request, Object unused, a0_2 callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new po(context, format, request.a, null, 0).L(callback);
    }
}
