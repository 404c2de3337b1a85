package org.torsavio.ads;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityDownloadListener;

import toca.life.mars.R;

public class WebViewActivity extends AppCompatActivity {
    
    public WebView webView;

    @Override
    public void onBackPressed() {
        // The hardware back key walks the web history first and leaves only from the first page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.vision_web);
        LinearLayout loading = this.findViewById(R.id.loading);
        LinearLayout back = this.findViewById(R.id.back);

        // Calls the superclass back handling directly, so the on-screen back bar closes the
        // activity without walking the web history.
        back.setOnClickListener(v -> super.onBackPressed());

        webView = this.findViewById(R.id.webView);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Both this and onPageStarted reveal the web view, so it shows once loading begins
                // rather than waiting for onPageFinished.
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading.setVisibility(View.GONE);

                back.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-page failure closes the screen; errors in subresources leave the
                // page up.
                if (request.isForMainFrame()) finish();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("https://play.google.com/store/apps/details?id=")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url.replaceFirst("^(.*?)?id=", "")))); return true;
                    } catch (ActivityNotFoundException e) {
                        return false;
                    }

                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                } else {
                    // Non-web schemes go to the system as a browsable VIEW intent with component
                    // and selector cleared. A missing handler is ignored, and true keeps the
                    // WebView from trying to load the URL.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    viewIntent.setComponent(null);
                    viewIntent.setSelector(null);
                    try {
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException ignored) { }
                    return true;
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setDownloadListener(new ActivityDownloadListener(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
