/*
 * Opens the stored link with an ACTION_VIEW intent from the held context on each click. If no app
 * handles the link, startActivity throws ActivityNotFoundException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Context context;
    public final String link;

    public ActionClickListener(Context context, String link) {
        this.context = context;
        this.link = link;
    }

    @Override
    public final void onClick(View v) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
