/*
 * Binds each item to an inflated item_image view through Glide and marks the row at
 * selectedPosition as selected; a tap hands the adapter and the tapped position to the listener.
 * Items go to Glide.load unchanged, so each must be something Glide can load, such as the asset
 * and file Uris the activities pass.
 */
package base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zxcv.smilecamera.R;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    public final Context context;
    public final List<?> items;
    public final OnItemClickListener listener;
    /**
     * Starts at 0, so the first row shows as selected; after a change, rows show the new state
     * only once rebound.
     */
    public int selectedPosition;

    public RecyclerAdapter(Context context, List<?> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast requires item_image to have an ImageView as its root.
        Glide.with(context).load(getItem(position)).into((ImageView)holder.itemView);
        holder.itemView.setSelected(position == selectedPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives NO_POSITION (-1) when the row no longer maps to an item,
            // and that value is passed on unchecked.
            listener.onItemClick(RecyclerAdapter.this, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter<?> adapter, int position);
    }
}
