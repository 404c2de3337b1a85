package toca.life.mars;

import static toca.life.mars.AppHost.*;


import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AdManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.*;
import javax.imageio.ImageIO;
import org.json.*;
import org.robolectric.*;

/** What the screen tests share: AdManager state, a PNG file, what a screen shows, the screen started at once. */
final class Screens {
    static void state(String config, String extras, String queue) throws JSONException {
        AdManager.config = new JSONObject(config);
        AdManager.extras = new JSONObject(extras);
        AdManager.queue = new JSONArray(queue);
    }

    /** A w x 5 PNG file (unlike the 48 px launcher icon) for the image loader. */
    static String png(int w) throws Exception {
        File file = File.createTempFile("img", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(w, 5, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** Waits until the view shows a loaded picture w pixels wide. */
    static boolean shows(View view, int w) {
        return AppHost.idleUntil(3000, () -> ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() == w);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity(Class.forName(screen(intent)).asSubclass(Activity.class), intent).setup().get();
    }

    static List<View> items(View list) {
        List<View> items = new ArrayList<>();
        for (RecyclerView.ViewHolder h; (h = ((RecyclerView) list).findViewHolderForAdapterPosition(items.size())) != null; ) items.add(h.itemView);
        return items;
    }

    /** The texts of the cards, joined by "|". */
    static String texts(List<View> cards) {
        StringJoiner out = new StringJoiner("|");
        for (View card : cards) out.add(text(card));
        return out.toString();
    }

    /** The visible texts in a view, joined by "|". */
    static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringJoiner out = new StringJoiner("|");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && !text(child).isEmpty()) out.add(text(child));
        }
        return out.toString();
    }
}
