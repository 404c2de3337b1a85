// Stand-in for androidx.preference's Preference: key, title and summary read from res/xml, shown as one row; a tap goes to the click listener.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class Preference {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    final Context context;
    final String key;
    final CharSequence title;
    CharSequence summary;
    TextView summaryView;
    OnPreferenceClickListener clickListener;
    OnPreferenceChangeListener changeListener;

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    Preference(Context context, AttributeSet attrs) {
        this.context = context;
        key = attrs.getAttributeValue(ANDROID, "key");
        title = text(attrs, "title");
        summary = text(attrs, "summary");
    }

    /** An android: attribute that is either a resource reference or literal text. */
    CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return id != 0 ? context.getText(id) : attrs.getAttributeValue(ANDROID, name);
    }

    public String getKey() {
        return key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        changeListener = listener;
    }

    /** Fills a simple_list_item_2 row: text1 the title, text2 the summary. */
    void bind(View row) {
        ((TextView) row.findViewById(android.R.id.text1)).setText(title);
        summaryView = row.findViewById(android.R.id.text2);
        setSummary(summary);
    }

    /** A click listener that returns true has handled the tap; otherwise the preference acts on it. */
    void performClick() {
        if (clickListener == null || !clickListener.onPreferenceClick(this)) {
            onClick();
        }
    }

    void onClick() {
    }
}
