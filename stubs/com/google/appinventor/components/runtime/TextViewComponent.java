/* Stand-in for the screen-component runtime: what Label and TextBox share, on a TextView. */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class TextViewComponent implements Component {
    protected final TextView view;
    private boolean bold;
    private int typeface;

    TextViewComponent(Form container, TextView view) {
        this.view = view;
        container.$add(view);
    }

    /** ARGB. */
    public void BackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        font();
    }

    /** 0 default, 1 sans serif, 2 serif, 3 monospace. */
    public void FontTypeface(int typeface) {
        this.typeface = typeface;
        font();
    }

    private void font() {
        Typeface family = new Typeface[] { Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE }[typeface];
        view.setTypeface(family, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void Text(String text) {
        view.setText(text);
    }

    /** -1 automatic, -2 fill parent, else pixels. */
    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Unlike App Inventor, where widths of -1000 and below encode a percentage of the screen,
        // this stub passes such values on as pixels.
        params.width = width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        view.setLayoutParams(params);
    }
}
