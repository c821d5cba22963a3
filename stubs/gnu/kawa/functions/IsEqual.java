/* Stand-in for Kawa 1.x's runtime: Scheme's equal?, strings compared by content. */
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    public static boolean apply(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        // Pairs here compare by identity, unlike Scheme's equal?.
        return Objects.equals(first, second);
    }
}
