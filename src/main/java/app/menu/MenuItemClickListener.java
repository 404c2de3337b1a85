/*
 * Opens the screen for a tapped menu card. The value stored under the card's key in the adapter's
 * data picks the route. A JSONObject goes to hsjahd with the key "modules", and a non-empty
 * JSONArray goes to one of the Subject screens with "subjects". An empty JSONArray goes to
 * AdManager.launchWithLocker with no Intent, and any other value does nothing. In the first two
 * cases c.a.a.a.a_2.v0 receives the item, the Intent, that key and the view's context.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.torsavio.content.SubjectArticleActivity;
import org.torsavio.content.SubjectCarouselActivity;
import org.torsavio.content.SubjectGridActivity;
import org.torsavio.content.SubjectListActivity;
import org.torsavio.content.SubjectRowActivity;
import org.torsavio.content.SubjectTableActivity;
import org.torsavio.msdlfgjsdlf.hsjahd;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuAdapter.MenuViewHolder holder;
    public MenuItemClickListener(MenuAdapter.MenuViewHolder holder) { this.holder = holder; }
    @Override public final void onClick(View view) {
        JSONObject data = holder.getAdapter().data;
        JSONArray names = data.names();
        Objects.requireNonNull(names);
        // The position is read at click time, not at bind time, so the key matches the card's
        // current place in names(); opt then fetches the value stored under that key.
        Object item = data.opt(names.optString(holder.getAbsoluteAdapterPosition()));
        if (item instanceof JSONObject) {
            Context context = view.getContext();
            c.a.a.a.a_2.v0(item, new Intent(view.getContext(), hsjahd.class), "modules", context);
        } else if (item instanceof JSONArray) {
            if (((JSONArray) item).length() > 0) {
                // Without settings, the array goes to SubjectRowActivity, the same screen used for
                // architecture 3.
                if (!AdManager.config.isNull("settings")) {
                    // If settings holds a value that is not an object, optJSONObject gives null
                    // and requireNonNull throws NullPointerException. optInt also accepts a
                    // numeric string, so "5" selects SubjectGridActivity just as 5 does, and a
                    // missing architecture counts as 3.
                    JSONObject settings = AdManager.config.optJSONObject("settings");
                    Objects.requireNonNull(settings);
                    // The "architecture" setting picks the screen used to show the subjects.
                    switch (settings.optInt("architecture", 3)) {
                        case 1:
                            {
                                Context context = view.getContext();
                                c.a.a.a.a_2.v0(item, new Intent(view.getContext(), SubjectTableActivity.class), "subjects", context);
                                break;
                            }
                        case 2:
                            {
                                Context context = view.getContext();
                                c.a.a.a.a_2.v0(item, new Intent(view.getContext(), SubjectArticleActivity.class), "subjects", context);
                                break;
                            }
                        case 3:
                            {
                                Context context = view.getContext();
                                c.a.a.a.a_2.v0(item, new Intent(view.getContext(), SubjectRowActivity.class), "subjects", context);
                                break;
                            }
                        case 4:
                            {
                                Context context = view.getContext();
                                c.a.a.a.a_2.v0(item, new Intent(view.getContext(), SubjectCarouselActivity.class), "subjects", context);
                                break;
                            }
                        case 5:
                            {
                                Context context = view.getContext();
                                c.a.a.a.a_2.v0(item, new Intent(view.getContext(), SubjectGridActivity.class), "subjects", context);
                                break;
                            }
                        case 6:
                            {
                                Context context = view.getContext();
                                c.a.a.a.a_2.v0(item, new Intent(view.getContext(), SubjectListActivity.class), "subjects", context);
                                break;
                            }
                        // Values outside 1 to 6, such as 0 or 7, call nothing, so the tap has no
                        // effect.
                        default:
                            break;
                    }
                } else {
                    Context context = view.getContext();
                    c.a.a.a.a_2.v0(item, new Intent(view.getContext(), SubjectRowActivity.class), "subjects", context);
                }
            } else {
                // An empty subject list opens no screen: launchWithLocker gets a null Intent, as
                // ListingOpenClickListener does for an empty queue.
                AdManager.launchWithLocker(view.getContext(), null);
            }
        }
    }
}
