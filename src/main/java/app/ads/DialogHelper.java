/*
 * Keeps every loading dialog shown by showLoading in one static list, so dismissAll can close them
 * all at once, as fallbackLarge does before trying the next network. findActivity unwraps
 * ContextWrapper chains for callers that need an Activity.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;

import java.util.ArrayList;

public class DialogHelper {
    public static final ArrayList<ProgressDialog> dialogs = new ArrayList<>();

    public static void dismissAll() {
        for (ProgressDialog pd : dialogs) pd.dismiss();
        dialogs.clear();
    }

    /**
     * Follows getBaseContext until it reaches an Activity. It returns null for a null context, a
     * non-wrapper context, or a chain that ends without an Activity.
     */
    public static Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return findActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

    public static void showLoading(Context c) {
        ProgressDialog pd = new ProgressDialog(c);
        pd.setMessage("Page Loading, Please Wait…");
        // Not cancelable, so only dismissAll or the timeout below closes it.
        pd.setCancelable(false);
        pd.show();
        dialogs.add(pd);
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread. The dialog closes itself after 25 seconds even if nothing
        // else dismisses it.
        new Handler().postDelayed(() -> {
            pd.dismiss();
            dialogs.remove(pd);
        }, 25000);
    }
}
