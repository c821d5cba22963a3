/* Stand-in for Kawa 1.x's runtime: a procedure was given an argument of the wrong type. */
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("argument " + argument + " (" + value + ") of " + procedure + " has the wrong type", cause);
    }
}
