/* Stand-in for Kawa 1.x's runtime: the language that compiled modules run under. */
package gnu.expr;

public class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
