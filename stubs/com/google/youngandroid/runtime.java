/*
 * Stand-in for the YAIL runtime (com.google.youngandroid.runtime): sets components' properties and,
 * in a live preview (the REPL), makes components at once.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime {
    public static final runtime $instance = new runtime();

    /** True while a live-preview companion drives the screen. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The runtime's module body: its definitions are this class's members, so nothing is left to run. */
    public void run() {
    }

    /** Nothing to set up: the form makes its own content. */
    public static void initRuntime() {
    }

    /** A symbol names a component in the active form's environment; the form's own name is the form. */
    private static Object component(Object component) {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Form form = Form.activeForm;
        return ((Symbol) component).getName().equals(form.getClass().getSimpleName())
                ? form : form.lookupInFormEnvironment((Symbol) component);
    }

    /** Coerces the value to the type (number, text or boolean) and hands it to the property's setter. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object coerced;
        switch (type.toString()) {
            case "number": coerced = value instanceof Number ? value : Double.valueOf(value.toString()); break;
            case "boolean": coerced = value instanceof Boolean ? value : Boolean.valueOf(value.toString()); break;
            // Any other type name, such as any or component, turns the value into text here, while
            // the YAIL runtime coerces each type its own way and signals an error for a value that
            // won't coerce.
            default: coerced = value.toString();
        }
        return Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2(component(component), property), coerced);
    }

    /** Makes the component in its container, binds it in the form's environment and runs its init thunk. */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, component(container));
        Form.activeForm.addToFormEnvironment((Symbol) name, component);
        ((Procedure) initThunk).apply0();
        return component;
    }
}
