/*
 * Shows itemsCount rows, each inflated from layoutRes, and binds no data to them, so every row
 * looks the same.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PlaceholderAdapter extends RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder> {

    private int itemsCount;

    private int layoutRes;

    public PlaceholderAdapter(int itemsCount, int layoutRes) {
        this.itemsCount = itemsCount;
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public PlaceholderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new PlaceholderViewHolder(view);
    }

    /**
     * Nothing is bound, so each row displays only what its layout defines.
     */
    @Override
    public void onBindViewHolder(@NonNull PlaceholderViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Both values are fixed at construction and never reassigned, so the row count never
        // changes.
        return itemsCount;
    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
