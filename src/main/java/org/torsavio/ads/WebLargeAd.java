/*
 * Shows a full-screen web ad in a container and cannot be left with the back key. A countdown from
 * the "web" config's timer seconds shows the remaining time and then becomes a close mark. A
 * negative timer hides the countdown card and starts no timer.
 */
package org.torsavio.ads;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.ads.WebAdCloseListener;

import com.smaato.sdk.SdkBase;

import java.util.Objects;

import org.json.JSONObject;

import toca.life.mars.R;

public class WebLargeAd extends AppCompatActivity {

    @Override
    public void onBackPressed() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.web_large);

        LinearLayout bigSpace = this.findViewById(R.id.big_space);

        SdkBase.AdNetworkLoaders.addWebView(bigSpace, Objects.requireNonNull(AdManager.config.optJSONObject("web")).optString("large"), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        CardView progress = this.findViewById(R.id.progress);
        TextView timerText = this.findViewById(R.id.timer);

        // A missing "timer" reads as 0 through optInt, which starts a zero-length countdown that
        // finishes at once; only a negative value hides the card.
        if (Objects.requireNonNull(AdManager.config.optJSONObject("web")).optInt("timer") < 0) {
            progress.setVisibility(View.GONE);
        } else {
            new CloseHolder(this, timerText, Objects.requireNonNull(AdManager.config.optJSONObject("web")).optInt("timer") * 1000).start();
        }
    }

    /**
     * A one-second-interval CountDownTimer that keeps a reference to the activity and the label it
     * updates.
     */
    public static class CloseHolder extends CountDownTimer {
        public final WebLargeAd activity;
        public final TextView timerText;

        public CloseHolder(WebLargeAd activity, TextView timerText, long millisInFuture) {
            super(millisInFuture, 1000);
            this.activity = activity;
            this.timerText = timerText;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left are shown by integer division, so 4999 ms remaining shows 4.
            timerText.setText(String.valueOf((int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            timerText.setText("✖");
            // The close listener gets this holder, so it can reach the activity through the
            // activity field.
            timerText.setOnClickListener(new WebAdCloseListener(this));
        }
    }
}
