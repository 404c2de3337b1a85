/*
 * Builds a RelativeLayout that inflates the tapdaq_native layout into itself and keeps a reference
 * to each ad slot: title, subtitle, body, caption, price, store and rating text, the image, the
 * call-to-action button, and the AdChoices, icon, media and ad view frames. Other code fills these
 * fields directly, as AdImageHandler does with imageView.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import toca.life.mars.R;

public class NativeAdLayout extends RelativeLayout {

    public final LayoutInflater inflater;
    public TextView titleView;
    public TextView subtitleView;
    public TextView bodyView;
    public TextView captionView;
    public ImageView imageView;
    public Button ctaButton;
    public FrameLayout adChoicesView;
    public FrameLayout iconView;
    public TextView priceView;
    public TextView storeView;
    public TextView ratingView;
    public FrameLayout mediaView;
    public FrameLayout adViewContainer;

    public NativeAdLayout(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated views become children of this layout and
        // inflate returns this layout, so the lookups below search this view's own children. Any
        // id the layout lacks leaves its field null.
        View layout = inflater.inflate(R.layout.tapdaq_native, this, true);
        titleView = layout.findViewById(R.id.title_textview);
        subtitleView = layout.findViewById(R.id.subtitle_textview);
        bodyView = layout.findViewById(R.id.body_textview);
        captionView = layout.findViewById(R.id.caption_textview);
        imageView = layout.findViewById(R.id.image_view);
        ctaButton = layout.findViewById(R.id.cta_button);
        adChoicesView = layout.findViewById(R.id.adchoices_view);
        iconView = layout.findViewById(R.id.icon_image_view);
        priceView = layout.findViewById(R.id.price_textview);
        storeView = layout.findViewById(R.id.store_textview);
        ratingView = layout.findViewById(R.id.star_rating_textview);
        mediaView = layout.findViewById(R.id.media_view);
        adViewContainer = layout.findViewById(R.id.ad_view);
    }
}
