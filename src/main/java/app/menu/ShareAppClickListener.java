/*
 * Shares the app through ACTION_SEND as plain text. The text is built from the app_name string,
 * with any HTML in it rendered to plain text by Html.fromHtml, and a download line. The host's
 * package name is appended after the result of f0.
 */
package app.menu;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import org.torsavio.msdlfgjsdlf.ashfjasf;

import toca.life.mars.R;

public final class ShareAppClickListener implements View.OnClickListener {
    public final ashfjasf host;
    public ShareAppClickListener(ashfjasf host) { this.host = host; }
    @Override public final void onClick(View view) {
        String appName = Html.fromHtml(host.getResources().getString(R.string.app_name)).toString();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                c.a.a.a.a_2.f0(appName, "\n\nDownload now:\nhttps://play.google.com/store/apps/details?id=")
                .append(host.getPackageName()).toString());
        intent.setType("text/plain");
        host.startActivity(intent);
    }
}
