/*
 * Shows a JSONArray of picture strings in a RecyclerView: each row inflates a card and fills its
 * ImageView from the string at that position. A tap on the card opens PhotoViewActivity through
 * AdManager.launchWithLocker, with that string as the "picture" extra. getItemCount reads the
 * array's length on each call, so the count is whatever the array holds when RecyclerView asks.
 */
package app.core.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import org.json.JSONArray;
import org.torsavio.content.PhotoViewActivity;

import toca.life.mars.R;

/**
 * Shows each image URL of the array in a card; a tap opens it in PhotoViewActivity.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JSONArray pictures;

    public GalleryAdapter(JSONArray pictures) {
        this.pictures = pictures;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of piece_gallery must be a CardView, or this cast throws ClassCastException.
        return new PictureHolder((CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = ((PictureHolder) holder).image;
        // The entry is read with optString, so a non-string entry is passed on as its text rather
        // than failing.
        c.e.a.b_2.e(image.getContext()).j(pictures.optString(position)).i(R.mipmap.ic_launcher).e(R.mipmap.ic_launcher).x(image);
    }

    @Override
    public int getItemCount() {
        return pictures.length();
    }

    public class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public PictureHolder(CardView card) {
            super(card);
            // gallery_image must be inside the card layout, because the holder keeps only this
            // ImageView.
            image = card.findViewById(R.id.gallery_image);
            card.setOnClickListener(this);
        }

        // The position is read at click time, so a recycled holder opens its current picture.
        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            AdManager.launchWithLocker(context, new Intent(context, PhotoViewActivity.class)
                    .putExtra("picture", pictures.optString(getAbsoluteAdapterPosition())));
        }
    }
}
