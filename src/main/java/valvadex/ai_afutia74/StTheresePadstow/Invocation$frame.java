/*
 * Routes each call on one of the form's procedure objects to the matching form method, using the
 * selector number the procedure was built with. A call is made in two steps. First a matchN method
 * checks the argument count and types for the selector. If they pass, it stores the arguments, the
 * procedure and the argument count in the CallContext and returns 0; otherwise it returns a
 * negative code. The applyN method with the same arity then switches on the same selector and
 * calls the form through $main. Selectors not listed here fall through to ModuleBody's own
 * handling.
 */
package valvadex.ai_afutia74.StTheresePadstow;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state beyond $main. The form's constructor builds one instance and passes it to every
 * ModuleMethod it creates, so all of that form's procedures share this dispatcher.
 */
public class Invocation$frame extends ModuleBody
{
    /**
     * The form whose methods the apply methods call. The Invocation constructor sets it right
     * after building this object, so it must be set before any procedure whose apply case calls an
     * instance method is run.
     */
    Invocation $main;
    
    /**
     * Accepts zero-argument calls only for selectors 18 to 26: the null-value thunk, $define and
     * the seven property-setting thunks. Any other selector goes to the superclass, so a new
     * zero-argument procedure needs a case here as well as in apply0.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match0(moduleMethod, callContext);
            }
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26: {
                // pc records how many argument values were stored: 0 here, and 1, 2 or 4 in the
                // other match methods. Nothing is stored in the value slots for these calls.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
        }
    }
    
    /**
     * Runs the zero-argument selectors. Selector 18 returns null. Selector 19 runs the form's
     * $define. Selectors 20 to 26 call the static property setters and return whatever the last
     * property setting in that setter returned.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply0(moduleMethod);
            }
            case 18: {
                return Invocation.nullThunk();
            }
            case 19: {
                // $define returns nothing, so Values.empty is handed back as the empty result.
                this.$main.$define();
                return Values.empty;
            }
            case 20: {
                return Invocation.screenProperties();
            }
            case 21: {
                return Invocation.label1PropertiesRepl();
            }
            case 22: {
                return Invocation.label1Properties();
            }
            case 23: {
                return Invocation.image1PropertiesRepl();
            }
            case 24: {
                return Invocation.image1Properties();
            }
            case 25: {
                return Invocation.textBox1PropertiesRepl();
            }
            case 26: {
                return Invocation.textBox1Properties();
            }
        }
    }
    
    /**
     * Accepts one-argument calls. Selectors 1, 3, 12 and 13 take any value. Selectors 2 and 14
     * require an Invocation, and 5 and 7 require a Symbol. On a failed check it returns a negative
     * code before anything is written to the context.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 2: {
                if (o instanceof Invocation) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // This code marks a failed check on the first argument; match2 and match4 return
                // the same value when their first argument fails.
                return -786431;
            }
            case 3: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            // Selector 5 also appears in match2, because lookup-in-form-environment can be called
            // with one argument or with two. The one-argument form uses a default value, and the
            // two-argument form takes the default from the caller.
            case 5: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 7: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 12: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 13: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 14: {
                if (o instanceof Invocation) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
        }
    }
    
    /**
     * Accepts two-argument calls. Selectors 4, 5 and 8 require a Symbol as the first argument and
     * take any second value. Selectors 9, 11 and 17 take any two values unchecked.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
            case 4: {
                // The check comes before any store, so a rejected call leaves value1, value2, proc
                // and pc as they were.
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 5: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 8: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 11: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 17: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
        }
    }
    
    /**
     * Accepts four-argument calls for selectors 10, 15 and 16. Selector 10 stores all four values
     * unchecked. Selectors 15 and 16 type-check their arguments position by position.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
            case 10: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 15: {
                // Each argument is checked and then stored before the next one is looked at. A
                // failure therefore returns a code that grows by one per position: -786431 for the
                // first argument up to -786428 for the fourth. Values that passed earlier stay
                // written in the context.
                if (!(o instanceof Invocation)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 16: {
                if (!(o instanceof Invocation)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                // The fourth value for selector 16 is stored without a type check; only the first
                // three arguments are checked.
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
        }
    }
    
    /**
     * Performs one-argument calls on $main. Methods with no result return Values.empty. The
     * boolean from is-bound-in-form-environment is boxed to Boolean.TRUE or Boolean.FALSE so that
     * callers receive an object.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply1(moduleMethod, o);
            }
            case 1: {
                return this.$main.getSimpleName(o);
            }
            case 2: {
                Bundle bundle;
                try {
                    // A failed cast is turned into a WrongType that carries the procedure name and
                    // argument position 1, instead of letting the bare ClassCastException escape.
                    bundle = (Bundle)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "onCreate", 1, o);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3: {
                this.$main.androidLogForm(o);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                // The one-argument lookup returns Boolean.FALSE when the symbol is unbound or the
                // form environment has not been created yet.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                return (this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
            }
            case 12: {
                this.$main.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 13: {
                this.$main.sendError(o);
                return Values.empty;
            }
            case 14: {
                this.$main.processException(o);
                return Values.empty;
            }
        }
    }
    
    /**
     * Performs two-argument calls. Selectors 4, 5 and 8 cast the first argument to Symbol and pass
     * the second through unchanged. Selectors 9, 11 and 17 pass both arguments as they are.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, o);
                }
                this.$main.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                // Here the second argument is the default returned when the symbol is unbound.
                return this.$main.lookupInFormEnvironment(symbol, o2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                }
                this.$main.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case 9: {
                this.$main.addToEvents(o, o2);
                return Values.empty;
            }
            case 11: {
                this.$main.addToGlobalVars(o, o2);
                return Values.empty;
            }
            case 17: {
                // Returns the handler bound under the combined component and event name, or
                // Boolean.FALSE when none is bound.
                return this.$main.lookupHandler(o, o2);
            }
        }
    }
    
    /**
     * Performs four-argument calls. Each argument is cast in order, and the first failed cast
     * becomes a WrongType that names the method and that argument's position.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
            case 10: {
                this.$main.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            case 15: {
                Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    // The event arguments must arrive as a Java Object array. A Scheme list would
                    // fail this cast and be reported as argument 4.
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, o4);
                }
                // The form's boolean result is boxed, so Boolean.TRUE means a handler ran without
                // error.
                return (this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
            }
            case 16: {
                Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 1, o);
                }
                String eventName;
                try {
                    eventName = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 2, o2);
                }
                // Only Boolean.FALSE itself counts as false. Any other value, including null, sets
                // the flag to true, in line with Scheme truth rules.
                final boolean notAlreadyHandled = o3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 4, o4);
                }
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
        }
    }
}
