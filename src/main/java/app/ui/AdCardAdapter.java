/*
 * Feeds a RecyclerView with content cards from a JSON array, inserting a native-ad slot at a fixed
 * interval. The constructor copies the list into items with a null before every frequency-th
 * entry, and getItemViewType turns those nulls into type 1 and the rest into type 0.
 * onCreateViewHolder picks the card layout and holder class from the "architecture" setting and
 * fills ad slots straight away through AdManager.showMedium. onBindViewHolder then fills titles
 * and images according to the holder class. Both values come from AdManager.config.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import org.json.JSONArray;

import toca.life.mars.R;

// Area where the RecyclerView cards are handled
public class AdCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds content objects and null ad placeholders in display order; it is filled only in the
     * constructor, so its length and order never change afterwards.
     */
    public final JSONArray items = new JSONArray();

    public AdCardAdapter(JSONArray list) {
        // A missing or null "frequency" section, or a missing "collection" key, gives 3.
        final int frequency = AdManager.config.isNull("frequency") ? 3 : AdManager.config.optJSONObject("frequency").optInt("collection", 3);
        for (int i = 0; i < list.length(); i++) {
            // With frequency 3 and seven entries, nulls go in before entries 3 and 6, giving [e0,
            // e1, e2, null, e3, e4, e5, null, e6], nine items; an ad slot is never first or last.
            // The frequency > 0 test comes first so a zero never reaches the modulo, which would
            // throw ArithmeticException; zero or negative values add no ad slots.
            if (i > 0 && frequency > 0 && i % frequency == 0) {
                items.put(null); // Null item in the list will make this position a native banner
            }
            items.put(list.optJSONObject(i));
        }

        // Stable ids work because getItemId returns the position and items does not change after
        // construction.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public int getItemViewType(int position) {
        // isNull is true for the null placeholders, which marks an ad slot as view type 1; every
        // content entry is type 0.
        if (items.isNull(position)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, not on the view type. A NativeAdHolder matches
        // none of the branches, so ad cards are left as they were created.
        if (holder instanceof ImageTextCardHolder) {
            ImageTextCardHolder imgHolder = (ImageTextCardHolder) holder;
            imgHolder.title.setText(items.optJSONObject(position).optString("title"));
            // An image URL is loaded only when the "image" key is present, not null and non-empty;
            // otherwise the chain leaves out the j step and passes only the launcher icon. The
            // same test repeats for each holder that has an image.
            if (!items.optJSONObject(position).isNull("image") && !items.optJSONObject(position).optString("image").isEmpty()) {
                c.e.a.b_2.e(imgHolder.image.getContext()).j(items.optJSONObject(position).optString("image")).i(R.mipmap.ic_launcher).e(R.mipmap.ic_launcher).x(imgHolder.image);
            } else {
                c.e.a.b_2.e(imgHolder.image.getContext()).i(R.mipmap.ic_launcher).x(imgHolder.image);
            }
        } else if (holder instanceof TextCardHolder) {
            TextCardHolder textHolder = (TextCardHolder) holder;
            textHolder.title.setText(items.optJSONObject(position).optString("title"));
        } else if (holder instanceof RelativeCardHolder) {
            RelativeCardHolder relativeHolder = (RelativeCardHolder) holder;
            relativeHolder.title.setText(items.optJSONObject(position).optString("title"));
            if (!items.optJSONObject(position).isNull("image") && !items.optJSONObject(position).optString("image").isEmpty()) {
                c.e.a.b_2.e(relativeHolder.image.getContext()).j(items.optJSONObject(position).optString("image")).i(R.mipmap.ic_launcher).e(R.mipmap.ic_launcher).x(relativeHolder.image);
            } else {
                c.e.a.b_2.e(relativeHolder.image.getContext()).i(R.mipmap.ic_launcher).x(relativeHolder.image);
            }
        } else if (holder instanceof PhotoCardHolder) {
            PhotoCardHolder photoHolder = (PhotoCardHolder) holder;
            photoHolder.title.setText(items.optJSONObject(position).optString("title"));
            if (!items.optJSONObject(position).isNull("image") && !items.optJSONObject(position).optString("image").isEmpty()) {
                c.e.a.b_2.e(photoHolder.image.getContext()).j(items.optJSONObject(position).optString("image")).i(R.mipmap.ic_launcher).e(R.mipmap.ic_launcher).x(photoHolder.image);
            } else {
                c.e.a.b_2.e(photoHolder.image.getContext()).i(R.mipmap.ic_launcher).x(photoHolder.image);
            }
        } else if (holder instanceof ImageCardHolder) {
            ImageCardHolder imageHolder = (ImageCardHolder) holder;
            imageHolder.title.setText(items.optJSONObject(position).optString("title"));
            if (!items.optJSONObject(position).isNull("image") && !items.optJSONObject(position).optString("image").isEmpty()) {
                c.e.a.b_2.e(imageHolder.image.getContext()).j(items.optJSONObject(position).optString("image")).i(R.mipmap.ic_launcher).e(R.mipmap.ic_launcher).x(imageHolder.image);
            } else {
                c.e.a.b_2.e(imageHolder.image.getContext()).i(R.mipmap.ic_launcher).x(imageHolder.image);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Read on every call, and 3 when the "settings" section or "architecture" key is missing.
        // The holder classes created here are what onBindViewHolder later dispatches on.
        final int architecture = AdManager.config.isNull("settings") ? 3 : AdManager.config.optJSONObject("settings").optInt("architecture", 3);
        if (viewType == 1) {
            // Architecture 4 uses a RelativeLayout ad card and every other value a CardView; each
            // cast must match the root of the inflated layout, or it throws ClassCastException.
            if (architecture != 4) {
                CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.native_card, parent, false);
                // The ad is requested into the card's medium_space view at creation time, because
                // onBindViewHolder does nothing for ad holders; a recycled ad card is not filled
                // again.
                AdManager.showMedium(card.findViewById(R.id.medium_space));
                holder = new NativeAdHolder(card);
            } else {
                RelativeLayout card = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.native_four, parent, false);
                AdManager.showMedium(card.findViewById(R.id.medium_space));
                holder = new NativeAdHolder(card);
            }
        } else {
            // Values 1, 4, 5 and 6 have their own layouts; anything else, including the default 3,
            // gets the text-only card.
            switch (architecture) {
                case 1:
                    holder = new ImageTextCardHolder((CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_one, parent, false));
                    break;
                case 4:
                    holder = new RelativeCardHolder((RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_four, parent, false));
                    break;
                case 5:
                    holder = new PhotoCardHolder((CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_five, parent, false));
                    break;
                case 6:
                    holder = new ImageCardHolder((CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_six, parent, false));
                    break;
                default:
                    holder = new TextCardHolder((CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_three, parent, false));
            }
        }

        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ImageTextCardHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public ImageTextCardHolder(final CardView item) {
            super(item);
            title = item.findViewById(R.id.crd_txt);
            image = item.findViewById(R.id.crd_img);
            // The click listener is set once, when the holder is created, and receives this holder
            // rather than a fixed position.
            item.setOnClickListener(new ImageTextCardClickListener(this));
        }
    }

    public class TextCardHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextCardHolder(final CardView item) {
            super(item);
            title = item.findViewById(R.id.guide_item_text);
            item.setOnClickListener(new TextCardClickListener(this));
        }
    }

    public class RelativeCardHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public RelativeCardHolder(final RelativeLayout item) {
            super(item);
            title = item.findViewById(R.id.crd_txt);
            image = item.findViewById(R.id.crd_img);
            item.setOnClickListener(new RelativeCardClickListener(this));
        }
    }

    public class PhotoCardHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public PhotoCardHolder(final CardView item) {
            super(item);
            title = item.findViewById(R.id.crd_txt);
            image = item.findViewById(R.id.crd_img);
            item.setOnClickListener(new PhotoCardClickListener(this));
        }
    }

    public class ImageCardHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public ImageCardHolder(final CardView item) {
            super(item);
            title = item.findViewById(R.id.crd_txt);
            image = item.findViewById(R.id.crd_img);
            item.setOnClickListener(new ImageCardClickListener(this));
        }
    }

    /**
     * Has no fields of its own, since nothing is bound into an ad card after creation. Being
     * static, it keeps no reference to the adapter, unlike the inner content holders.
     */
    public static class NativeAdHolder extends RecyclerView.ViewHolder {
        public NativeAdHolder(View itemView) {
            super(itemView);
        }
    }
}
