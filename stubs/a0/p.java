// Stand-in for a library's marker type (not used here).
package a0;

public interface p {
}
