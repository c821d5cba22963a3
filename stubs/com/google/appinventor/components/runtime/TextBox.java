/* Stand-in for the screen-component runtime's TextBox, on an EditText. */
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextViewComponent {
    public TextBox(Form container) {
        super(container, new EditText(container));
        MultiLine(false);
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void MultiLine(boolean multiLine) {
        view.setSingleLine(!multiLine);
    }
}
