/*
 * Shows a web offer page from the "locker" config and holds the user there until the page
 * navigates to a URL containing the configured key. On a key match, it either resets the locker
 * counter and doubles the delay once per process, or stores a done flag in preferences. It then
 * opens the forwarded intent, if any, and closes. A main-frame load error hands the forwarded
 * intent to AdManager.launchLarge instead. The back key steps through the page history before
 * leaving.
 */
package org.torsavio.ads;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.ads.BannerDownloadListener;
import app.ads.ShowOnClickListener;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import toca.life.mars.R;

public class LockerActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onBackPressed() {
        // Back steps through the web history first; only on the first page does it leave the
        // activity.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.vision_locker);
        LinearLayout loading = this.findViewById(R.id.loading);
        LinearLayout verify = this.findViewById(R.id.verify);
        CardView verifyButton = this.findViewById(R.id.verify_button);

        verifyButton.setOnClickListener(new ShowOnClickListener(this));

        // The target screen comes wrapped as a parcelable extra named "intent" and may be null, in
        // which case a key match just closes this screen.
        Intent intent = getIntent().getParcelableExtra("intent");

        webView = this.findViewById(R.id.offerWall);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // With "popup" set, a finished page shows the verify panel and hides the spinner;
                // otherwise the web view itself is revealed.
                if (Objects.requireNonNull(AdManager.config.optJSONObject("locker")).optBoolean("popup")) {
                    verify.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from subresources such as images or scripts are ignored; only a failed
                // main page abandons the locker.
                if (!request.isForMainFrame()) return;

                AdManager.launchLarge(LockerActivity.this, intent);
                finish();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains(Objects.requireNonNull(AdManager.config.optJSONObject("locker")).optString("key"))) {

                    // The reset flag decides whether unlocking lasts: reset puts the counter back
                    // to zero for another round, while the other branch stores locker_done in the
                    // "prefs" file.
                    if (Objects.requireNonNull(AdManager.config.optJSONObject("locker")).optBoolean("reset")) {
                        AdManager.lockerCounter = 0;

                        // The static flag lets the delay double only once per process, e.g. 30
                        // becomes 60 and then stays 60 on later unlocks.
                        if (!AdManager.lockerDelayDoubled) {
                            try {
                                AdManager.lockerDelayDoubled = true;
                                Objects.requireNonNull(AdManager.config.optJSONObject("locker")).put("delay", Objects.requireNonNull((AdManager.config.optJSONObject("locker"))).optInt("delay") * 2);
                            } catch (JSONException ignored) { }
                        }

                    } else {
                        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("locker_done", true).apply();
                    }

                    if (intent != null) startActivity(intent);
                    finish();
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                } else {
                    // Other schemes go to the system as a browsable VIEW intent with component and
                    // selector cleared, so the intent is resolved only by URI and category. With
                    // no handler the link is dropped, and true still stops the WebView from
                    // loading it.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    viewIntent.setComponent(null);
                    viewIntent.setSelector(null);
                    try {
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException ignored) { }
                    return true;
                }
                // Reached after a key match; the activity is already finishing, so the WebView is
                // left to continue.
                return false;
            }
        });

        webView.setDownloadListener(new BannerDownloadListener(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(Objects.requireNonNull(AdManager.config.optJSONObject("locker")).optString("link"));
    }
}
