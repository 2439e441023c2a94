package requests;

/** A request that LedActivity may hold while it waits for an answer; none is made yet. */
public class PendingRequest {
}
