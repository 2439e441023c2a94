package helper;

/** Reads the extras of a picker's intent; the pickers declare it and take none yet. */
public class ExtraHelper {
}
