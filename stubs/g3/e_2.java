// Stand-in for a play-services client base (not served here): p() is its connected service.
package g3;

public abstract class e_2 {
    public abstract Object p();
}
