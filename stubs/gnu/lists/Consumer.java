/* Stand-in for Kawa 1.x's runtime: where a module body writes its results. */
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
