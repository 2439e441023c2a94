// Stand-in for a play-services remote call type (not used here): sends a request to a client.
package f3;

public interface i_2 {
    void sendParcel(g3.i_2 client, Object resultSource);
}
