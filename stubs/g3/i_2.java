// Stand-in for a play-services client type (not served here): what a remote call is sent through.
package g3;

public interface i_2 {
}
