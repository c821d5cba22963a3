/* Stand-in for the screen-component runtime's Label, on a TextView. */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

public class Label extends TextViewComponent {
    public Label(Form container) {
        super(container, new TextView(container));
        HasMargins(true);
    }

    /** In sp. */
    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void HasMargins(boolean margins) {
        int margin = margins ? 8 : 0;
        view.setPadding(margin, margin, margin, margin);
    }

    /** 0 left, 1 centre, 2 right. */
    public void TextAlignment(int alignment) {
        view.setGravity(new int[] { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT }[alignment]);
    }
}
