/*
 * Fetches a JSON config over HTTP on a background thread, then returns to the main thread either
 * to act on it or to swap the progress view for a retry view. refresh starts a load and can run
 * again from the retry button, while handleResponse and handleError are reached through the
 * listener objects posted to the main Handler. handleResponse then counts app opens, starts the ad
 * SDKs and the consent check, opens ljsdglsdg or jkasdj, and finishes this activity.
 */
package org.torsavio.msdlfgjsdlf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInformation;

import app.ads.AdManager;
import app.ads.ConsentStatusHandler;
import app.menu.HomeErrorListener;
import app.menu.HomeResponseListener;
import app.menu.HomeRefreshClickListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import toca.life.mars.R;

/**
 * Launcher: loads the config from config_url, then opens the update screen or the start screen.
 * A failed load shows a retry view instead of the progress view.
 */
public class cmjzkxvj extends AppCompatActivity {

    public View progress;
    public View retry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_launcher);

        progress = findViewById(R.id.progress);
        retry = findViewById(R.id.retry);

        retry.setOnClickListener(new HomeRefreshClickListener(this));

        refresh();
    }

    public void refresh() {
        retry.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        final String url = getString(R.string.config_url);
        final Handler main = new Handler(Looper.getMainLooper());
        // Network I/O runs off the main thread, where Android throws NetworkOnMainThreadException.
        // Results come back through main.post, so views are touched only on the UI thread.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // Reads in 8 KB chunks until read returns -1, which marks the end of the
                    // stream.
                    for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                JSONObject response = new JSONObject(body.toString("UTF-8"));
                main.post(() -> new HomeResponseListener(this).a(response));
            } catch (Exception e) {
                // Any failure (connection, status, parse) ends in the retry view.
                main.post(() -> new HomeErrorListener(this).a());
            }
        }).start();
    }

    public void handleResponse(JSONObject response) {
        JSONObject config = response.optJSONObject("config");
        JSONObject extras = response.optJSONObject("extras");
        JSONArray queue = response.optJSONArray("queue");
        // Each section replaces AdManager's copy only when the response has it, so a missing
        // section keeps whatever that field held before.
        if (config != null) AdManager.config = config;
        if (extras != null) AdManager.extras = extras;
        if (queue != null) AdManager.queue = queue;

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Counts launches that reach a loaded config: the first such launch turns 0 into 1.
        prefs.edit().putInt("app_open", prefs.getInt("app_open", 0) + 1).apply();

        AdManager.initSdks(this);
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{getString(R.string.publisher_id)}, new ConsentStatusHandler(this));

        JSONObject settings = AdManager.config.optJSONObject("settings");
        // A missing settings object or an empty update value leads to jkasdj, and any non-empty
        // value leads to ljsdglsdg.
        boolean update = settings != null && !settings.optString("update").isEmpty();
        AdManager.launchWithLocker(this, new Intent(this, update ? ljsdglsdg.class : jkasdj.class));
        // finish takes the launcher off the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    public void handleError() {
        progress.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }

}
