/* Stand-in for Kawa 1.x's runtime: a symbol interned by name, so symbols compare by identity. */
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** The one symbol of this name. */
    public Object readResolve() {
        return interned.computeIfAbsent(getName(), name -> this);
    }
}
