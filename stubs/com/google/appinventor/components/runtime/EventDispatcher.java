/*
 * Stand-in for the screen-component runtime's EventDispatcher: keeps each form's delegations (which
 * component names take which events) and hands a raised event to the form.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    private static final Map<Form, Map<String, Set<String>>> delegations = new WeakHashMap<>();

    /** The names of the components whose handlers on the form take the event. */
    private static Set<String> delegates(Form form, String eventName) {
        return delegations.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>());
    }

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        delegates(form, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
        delegates(form, eventName).remove(componentName);
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Hands the event to the form once for each delegation of it, then to its generic handler with
     * whether none of those took it. Gives whether one did.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // The form here is always Form.activeForm, whatever the component; App Inventor's
        // dispatcher asks the component for its dispatch delegate and first checks that it can
        // dispatch the event.
        Form form = Form.activeForm;
        boolean handled = false;
        for (String componentName : new ArrayList<>(delegates(form, eventName))) {
            handled |= form.dispatchEvent(component, componentName, eventName, args);
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
