/* Stand-in for the screen-component runtime's Image, on an ImageView. */
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image implements Component {
    private final ImageView view;

    public Image(Form container) {
        view = new ImageView(container);
        container.$add(view);
    }

    /** Shows the named asset. */
    public void Picture(String asset) throws IOException {
        // A missing asset throws here; App Inventor's Image catches and logs it.
        try (InputStream in = view.getContext().getAssets().open(asset)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        }
    }
}
