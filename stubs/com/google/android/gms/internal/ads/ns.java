// Stand-in for the ads SDK's background executor (an ad service, not rebuilt): b runs each task it
// is handed at once and keeps it in the order handed.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ns implements Executor {
    public static final ns b = new ns();
    public final List<Runnable> handed = new ArrayList<>();

    @Override
    public void execute(Runnable task) {
        handed.add(task);
        task.run();
    }
}
