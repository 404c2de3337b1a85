/*
 * Shows the keys of a JSONObject as a list of menu cards. Row i displays the i-th entry of
 * data.names(), and the item count is data.length(). Each card's holder installs a
 * MenuItemClickListener. That listener looks up the value behind the clicked card using the same
 * names() order, so the adapter and the listener must index data in the same way.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import toca.life.mars.R;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JSONObject data;

    public MenuAdapter(JSONObject data) {
        this.data = data;
        // RecyclerView only allows this before observers are registered, so it belongs in the
        // constructor; ids equal positions, see getItemId.
        this.setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_menu, parent, false);
        // The root of piece_menu must be a CardView, or this cast throws ClassCastException.
        return new MenuViewHolder((CardView) view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView label = ((MenuViewHolder) holder).label;
        JSONArray names = data.names();
        // names() is null only for an empty object, but then getItemCount() is 0 and no bind
        // happens.
        Objects.requireNonNull(names);
        label.setText(names.optString(position));
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public MenuViewHolder(CardView cardView) {
            super(cardView);
            label = cardView.findViewById(R.id.guide_item_text);

            cardView.setOnClickListener(new MenuItemClickListener(this));
        }

        // Gives the click listener access to the adapter that owns this holder.
        public MenuAdapter getAdapter() {
            return MenuAdapter.this;
        }
    }
}
