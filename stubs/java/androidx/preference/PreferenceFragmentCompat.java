// Stand-in for androidx.preference's PreferenceFragmentCompat, on the platform Fragment: builds the preferences of a res/xml file by tag name and lists them as tappable rows.
package androidx.preference;

import android.app.Fragment;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class PreferenceFragmentCompat extends Fragment {
    final List<Preference> preferences = new ArrayList<>();

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootKey is always null here; the library reads it from the fragment's arguments.
        onCreatePreferences(savedInstanceState, null);
    }

    /** Preference and ListPreference tags become rows; PreferenceScreen only holds them. */
    public void addPreferencesFromResource(int preferencesResId) {
        XmlResourceParser parser = getResources().getXml(preferencesResId);
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only these two tags become preferences here, so tags such as PreferenceCategory
                // or SwitchPreferenceCompat are dropped; the library inflates every Preference
                // class.
                if (parser.getName().equals("Preference")) {
                    preferences.add(new Preference(getContext(), parser));
                } else if (parser.getName().equals("ListPreference")) {
                    preferences.add(new ListPreference(getContext(), parser));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Cannot inflate preferences " + preferencesResId, e);
        } finally {
            parser.close();
        }
    }

    public Preference findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.key)) {
                return preference;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (Preference preference : preferences) {
            View row = inflater.inflate(android.R.layout.simple_list_item_2, list, false);
            preference.bind(row);
            row.setOnClickListener(v -> preference.performClick());
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }
}
