// Stand-in for androidx.preference's ListPreference: a tap offers the entries in a dialog; the chosen value is stored in the default SharedPreferences only when the change listener accepts it.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    final CharSequence[] entries;
    final CharSequence[] entryValues;
    String value;

    ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = context.getResources().getTextArray(attrs.getAttributeResourceValue(ANDROID, "entries", 0));
        entryValues = context.getResources().getTextArray(attrs.getAttributeResourceValue(ANDROID, "entryValues", 0));
        // android:defaultValue is ignored, so with nothing stored the value is null; the library
        // falls back to the XML default.
        value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    @Override
    void onClick() {
        int checked = -1;
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(entries, checked, (dialog, which) -> {
                    String newValue = entryValues[which].toString();
                    if (changeListener == null || changeListener.onPreferenceChange(this, newValue)) {
                        setValue(newValue);
                    }
                    dialog.dismiss();
                })
                .show();
    }
}
