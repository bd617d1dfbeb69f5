/*
 * Pairs a SharedPreferences file, opened in private mode 0, with one key; context and file name
 * are checked through Checks, but the key is not.
 */
package app.storage.secure;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.components.Checks;

public final class PreferenceSlot {

    public final SharedPreferences prefs;

    public final String key;


    public PreferenceSlot(Context context, String fileName, String key) {
        Checks.requireParameterNotNull(context, "context");
        Checks.requireParameterNotNull(fileName, "fileName");

        this.key = key;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
        Checks.requireValueNotNull(sharedPreferences, "getSharedPreferences(...)");

        this.prefs = sharedPreferences;
    }


}
