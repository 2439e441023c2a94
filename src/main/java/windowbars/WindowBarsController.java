package windowbars;

/** Hides the system bars of a full-screen window; a swipe shows them for a while. */
public abstract class WindowBarsController {
    public abstract void apply();
}
