/*
 * Stand-in for Kawa 1.x's runtime: a procedure of a module, known to its ModuleBody by a selector.
 * numArgs packs the least number of arguments with the most shifted left by 12 (-1 as most: any).
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    /**
     * Asks the body's matchN whether it takes the arguments, then runs its applyN with what the
     * match stored. A code 0xFFF4xxxx from the match is a bad type at argument xxxx.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        CallContext ctx = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, ctx); break;
            case 1: code = module.match1(this, args[0], ctx); break;
            case 2: code = module.match2(this, args[0], args[1], ctx); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            // Three arguments, or more than four, are refused here as the wrong number, while
            // Kawa's ModuleBody also matches three through match3.
            default: code = ModuleBody.NO_MATCH;
        }
        if (code >>> 16 == 0xFFF4) {
            throw new WrongType(null, toString(), code & 0xFFFF, args[(code & 0xFFFF) - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
        }
        ModuleMethod proc = (ModuleMethod) ctx.proc;
        switch (ctx.pc) {
            case 0: return module.apply0(proc);
            case 1: return module.apply1(proc, ctx.value1);
            case 2: return module.apply2(proc, ctx.value1, ctx.value2);
            default: return module.apply4(proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
