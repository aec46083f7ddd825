/*
 * Reads the platform line separator once, when the class is first initialised.
 */
package text;

public final class LineSeparators {
    public static final String lineSeparator = System.getProperty("line.separator");
}
