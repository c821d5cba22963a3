/*
 * Stand-in for Kawa 1.x's runtime: the body that a module's procedures dispatch to. matchN checks a
 * call's arguments (0 = taken, stored in the CallContext), applyN then runs it; a subclass handles
 * its own selectors and hands the rest to these defaults, which refuse them.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    /** What matchN gives for a call with a number of arguments that the procedure doesn't take. */
    static final int NO_MATCH = -1;

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        return applyN(proc, new Object[0]);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        return applyN(proc, new Object[] { arg1 });
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        return applyN(proc, new Object[] { arg1, arg2 });
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(proc, new Object[] { arg1, arg2, arg3, arg4 });
    }

    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        throw new IllegalStateException(getClass().getName() + " has no procedure with selector " + proc.selector);
    }

    /** Ends a module body's run: puts the saved consumer back and rethrows what the body threw. */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
        ctx.consumer = saved;
        // A checked throwable is rethrown unchanged here, where Kawa wraps it in a
        // WrappedException; Kawa also runs the context until done first when nothing was thrown.
        if (thrown != null) {
            throw ModuleBody.<RuntimeException>unchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
