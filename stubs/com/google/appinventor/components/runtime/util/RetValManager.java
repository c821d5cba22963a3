/* Stand-in for the screen-component runtime's RetValManager, which hands results to a companion. */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    /** There is no companion here to take the error, so it goes to the log. */
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
