// Stand-in for a play-services task (not served here): completes once, with a result or an
// exception, then runs its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class TaskState {
    public interface Listener {
        void onComplete(TaskState task);
    }

    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final Listeners listeners = new Listeners();

    /** Completes with result unless already complete. */
    public void f(Object result) {
        synchronized (lock) {
            if (complete) return;
            complete = true;
            this.result = result;
        }
        listeners.flush(this);
    }

    public static final class Listeners {
        private final List<Listener> waiting = new ArrayList<>();

        public synchronized void add(Listener listener) {
            waiting.add(listener);
        }

        /** Runs each waiting listener once. */
        public void flush(TaskState task) {
            List<Listener> now;
            synchronized (this) {
                now = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Listener listener : now) listener.onComplete(task);
        }
    }
}
