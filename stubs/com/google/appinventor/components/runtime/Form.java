/*
 * Stand-in for the screen-component runtime's Form: the screen, an Activity whose content is a
 * vertical layout (inside a ScrollView while Scrollable). The screen class defines itself in $define
 * and keeps its components in its form environment.
 */
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.kawa.functions.GetNamedPart;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

public abstract class Form extends AppInventorCompatActivity implements Component {
    /** The form on show: the one whose environment names components and whose events are raised. */
    public static Form activeForm;

    private LinearLayout layout;
    private ScrollView scroller;
    private int alignHorizontal = 1;
    private int alignVertical = 1;
    private String aboutScreen;
    private String appName;
    private boolean showListsAsJson;
    private String sizing;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        scroller = new ScrollView(this);
        scroller.setFillViewport(true);
        Scrollable(false);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    void $add(View view) {
        layout.addView(view);
    }

    /** Calls the component's Initialize(), where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            ((Procedure) GetNamedPart.getNamedPart.apply2(component, "Initialize")).apply0();
        } catch (NoSuchMethodException none) {
            // This component has nothing to initialise.
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        align();
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        align();
    }

    private void align() {
        layout.setGravity(new int[] { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL }[alignHorizontal - 1]
                | new int[] { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM }[alignVertical - 1]);
    }

    public void Scrollable(boolean scrollable) {
        ViewGroup parent = (ViewGroup) layout.getParent();
        if (parent != null) {
            parent.removeView(layout);
        }
        if (scrollable) {
            scroller.addView(layout);
        }
        setContentView(scrollable ? scroller : layout);
    }

    public void AboutScreen(String text) {
        aboutScreen = text;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String mode) {
        sizing = mode;
    }
}
