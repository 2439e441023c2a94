// Stand-in for a play-services task source (not served here): a is the task it completes.
package w3;

import tasks.TaskState;

public final class f_2 {
    public final TaskState a = new TaskState();
}
