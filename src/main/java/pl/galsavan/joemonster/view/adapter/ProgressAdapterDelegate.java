/*
 * Adds a row type to the delegated list. It claims positions holding a ProgressItem and inflates
 * view_item_progress for them. Binding does nothing, so the row shows only what its layout
 * defines, and the holder keeps no view references.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.adapter.model.ProgressItem;

public class ProgressAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    private Context context;
    private LayoutInflater inflater;

    public ProgressAdapterDelegate(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Only the item's class is checked, so a ProgressItem at any position maps to this
        // delegate.
        return items.get(position) instanceof ProgressItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView add the view itself, while parent
        // still supplies its layout params.
        return new ProgressViewHolder(inflater.inflate(R.layout.view_item_progress, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

}
