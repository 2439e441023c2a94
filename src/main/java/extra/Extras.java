package extra;

/** The extras a picker reads at start; the pickers take none yet. */
public class Extras {
}
