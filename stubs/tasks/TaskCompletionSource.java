// Stand-in for a play-services task source (not served here): completes its task.
package tasks;

public final class TaskCompletionSource {
    public final TaskState task = new TaskState();

    /** Fails the task unless already complete. */
    public void setException(Exception exception) {
        synchronized (task.lock) {
            if (task.complete) return;
            task.complete = true;
            task.exception = exception;
        }
        task.listeners.flush(task);
    }
}
