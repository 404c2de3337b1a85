/*
 * Tests the main menu ashfjasf, the modules screen hsjahd and the settings screen khdck, with the
 * AdManager state reset before and after each test. Module keys from extras become rows. A row
 * holding an object opens a screen listing that object's keys, and a row holding an array opens
 * SubjectRowActivity with the array as the subjects extra. An empty array or an empty queue starts
 * nothing. Settings lists rate, privacy and theme entries, and choosing a theme saves it in the
 * default shared preferences.
 */
package toca.life.mars;

import static toca.life.mars.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toca.life.mars.Screens.*;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.torsavio.content.*;
import org.torsavio.msdlfgjsdlf.*;

/** Main menu, modules and settings. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Store page for the package: the share text ends with it and the rate entry opens it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=toca.life.mars";

    /**
     * Resets the static AdManager fields so that the extras and queue of one test cannot reach
     * another.
     */
    @Before @After
    public void clear() throws Exception { state("{}", "{}", "[]"); }

    @Test
    public void menuOpensModulesSettingsAndShares() {
        ashfjasf menu = Robolectric.buildActivity(ashfjasf.class).setup().get();
        menu.findViewById(R.id.modules).performClick();
        assertEquals(hsjahd.class.getName(), screen(started()));
        menu.findViewById(R.id.settings).performClick();
        assertEquals(khdck.class.getName(), screen(started()));
        menu.findViewById(R.id.share).performClick();
        Intent share = started();
        // Action and type are joined into one string, so a mismatch in either shows in a single
        // failure.
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertEquals("Guide\n\nDownload now:\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void modulesListKeysAndOpenObjectsArraysAndGallery() throws Exception {
        // Basics maps to an array and Places to an object, which covers both kinds of row; two
        // queued images give the gallery button something to open.
        state("{}", "{\"Basics\":[{\"title\":\"A\"},{\"title\":\"B\"}],\"Places\":{\"City\":[],\"Beach\":{}}}", "[\"x.png\",\"y.png\"]");
        hsjahd modules = Robolectric.buildActivity(hsjahd.class).setup().get();
        List<View> rows = items(modules.findViewById(R.id.recycler));
        assertEquals("Basics|Places", texts(rows));
        rows.get(1).performClick();
        assertEquals("City|Beach", texts(items(open(started()).findViewById(R.id.recycler))));
        rows.get(0).performClick(); // no settings: the row list
        Intent subjects = started();
        assertEquals(SubjectRowActivity.class.getName(), screen(subjects));
        assertEquals("[{\"title\":\"A\"},{\"title\":\"B\"}]", subjects.getStringExtra("subjects"));
        modules.findViewById(R.id.gallery).performClick();
        assertEquals(GalleryActivity.class.getName(), screen(started()));
    }

    @Test
    public void emptyModulesAndEmptySubjectsOpenNothing() throws Exception {
        hsjahd empty = Robolectric.buildActivity(hsjahd.class).setup().get();
        assertEquals(0, items(empty.findViewById(R.id.recycler)).size());
        empty.findViewById(R.id.gallery).performClick(); // empty queue
        // With nothing queued, the gallery button starts no screen.
        assertNull(started());
        // Settings without "architecture" mean 3, the row list.
        state("{\"settings\":{}}", "{\"None\":[],\"Some\":[{}]}", "[]");
        List<View> rows = items(Robolectric.buildActivity(hsjahd.class).setup().get().findViewById(R.id.recycler));
        // None holds an empty array, so clicking it starts nothing; Some holds one subject and
        // opens the row list.
        rows.get(0).performClick();
        assertNull(started());
        rows.get(1).performClick();
        assertEquals(SubjectRowActivity.class.getName(), screen(started()));
    }

    @Test
    public void settingsRatePrivacyAndTheme() throws Exception {
        state("{\"settings\":{\"privacy\":\"http://127.0.0.1/privacy.html\"}}", "{}", "[]");
        khdck settings = Robolectric.buildActivity(khdck.class).setup().get();
        // The preference rows may not exist right after setup, so the test idles until a text1
        // view shows up.
        AppHost.idleUntil(1000, () -> settings.findViewById(android.R.id.text1) != null);
        // Goes from the container to its first child and then that child's first child, the group
        // whose children are the preference rows.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) settings.findViewById(R.id.settings_container)).getChildAt(0)).getChildAt(0);
        assertEquals("Rate us|Privacy policy|Theme", text(list));
        list.getChildAt(0).performClick();
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW + " " + STORE, rate.getAction() + " " + rate.getDataString());
        list.getChildAt(1).performClick();
        assertEquals("http://127.0.0.1/privacy.html", started().getDataString());
        list.getChildAt(2).performClick();
        // Item 1 of the theme dialog is Dark; it is saved under theme and shown as the summary of
        // the entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Dark", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("theme", null));
        assertEquals("Theme|Dark", text(list.getChildAt(2)));
    }
}
