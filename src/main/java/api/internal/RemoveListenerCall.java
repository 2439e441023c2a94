/*
 * Removes a listener registration and completes the shared task with FALSE. execute runs
 * unregisterListener and sends each failure into that same task, either through reportFailure,
 * which wraps a Status in an ApiException, or as the raw exception. The feature hooks decline a
 * check and list no features.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.Feature;
import api.ApiException;
import tasks.TaskCompletionSource;
import tasks.TaskState;

public final class RemoveListenerCall extends ApiCall
{
    @Override
    public final void reportFailure(Status status)
    {
        ApiException apiexception = new ApiException(status);
        taskSource.setException(apiexception);
    }

    @Override
    public final void reportException(RuntimeException runtimeexception)
    {
        taskSource.setException(runtimeexception);
    }

    @Override
    public final void execute(RegistrationRequest registrationrequest)
        throws DeadObjectException
    {
        try
        {
            unregisterListener(registrationrequest);
            return;
        }
        catch (DeadObjectException deadobjectexception)
        {
            // A dead remote end fails the task and is still rethrown to the caller, unlike other
            // RemoteExceptions, which only fail the task.
            reportFailure(ApiCall.toStatus(deadobjectexception));
            throw deadobjectexception;
        }
        catch (RemoteException remoteexception)
        {
            reportFailure(ApiCall.toStatus(remoteexception));
            return;
        }
        catch (RuntimeException runtimeexception)
        {
            // Runtime errors reach the task unwrapped, with no Status.
            taskSource.setException(runtimeexception);
        }
    }

    @Override
    public final void attachTo(androidx.appcompat.widget.a0_2 target, boolean flag)
    {
    }

    @Override
    public final boolean requiresFeatureCheck(RegistrationRequest registrationrequest)
    {
        registrationrequest.registrations.get(null);
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(RegistrationRequest registrationrequest)
    {
        registrationrequest.registrations.get(null);
        return null;
    }

    public final void unregisterListener(RegistrationRequest registrationrequest)
        throws RemoteException
    {
        registrationrequest.registrations.remove(null);
        Boolean result = Boolean.FALSE;
        TaskState task = taskSource.task;
        // Completes the task with FALSE unless it is already complete
        synchronized (task.lock)
        {
            if (task.complete)
                return;
            task.complete = true;
            task.result = result;
        }
        // Listeners are flushed outside the lock, and only by the call that set the result.
        task.listeners.flush(task);
    }

    public final TaskCompletionSource taskSource;

    public RemoveListenerCall(TaskCompletionSource taskCompletionsource)
    {
        // taskSource is the single task that this call either completes or fails.
        super(4);
        taskSource = taskCompletionsource;
    }
}
