/* Stand-in for Kawa 1.x's runtime: several values as one result; empty is what a void call gives. */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private final Object[] items;

    private Values(Object... items) {
        this.items = items;
    }

    /** Writes a Values' items, or else the value itself, to out. */
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (Object item : ((Values) value).items) {
                out.writeObject(item);
            }
        } else {
            out.writeObject(value);
        }
    }
}
