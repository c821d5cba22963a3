/* Stand-in for Kawa 1.x's runtime: Scheme's format, with the ~A directive only. */
package gnu.kawa.functions;

public class Format {
    /** Replaces each ~A in format by the display form of the next argument. */
    public static String formatToString(int options, String format, Object[] args) {
        // The first argument picks output options that this stand-in does not have.
        StringBuilder out = new StringBuilder();
        int next = 0;
        int from = 0;
        // Lowercase ~a stays literal here, unlike Kawa's case-insensitive format.
        for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2) {
            out.append(format, from, at).append(args[next++]);
        }
        return out.append(format, from, format.length()).toString();
    }
}
