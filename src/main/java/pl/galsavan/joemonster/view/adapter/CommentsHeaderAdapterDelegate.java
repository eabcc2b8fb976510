/*
 * Shows the header row carrying the comment count in the comments list. isForViewType claims any
 * position holding a CommentsHeaderItem. onCreateViewHolder inflates the header layout into a
 * holder whose text view ButterKnife binds. onBindViewHolder writes the item's count into a
 * formatted string resource.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.adapter.model.CommentsHeaderItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

public class CommentsHeaderAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    private LayoutInflater inflater;

    private Context context;

    public CommentsHeaderAdapterDelegate(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Matches on class alone, so every CommentsHeaderItem in the list is rendered here,
        // whatever its count.
        return items.get(position) instanceof CommentsHeaderItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new CommentsHeaderItemViewHolder(inflater.inflate(R.layout.view_item_comments_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        CommentsHeaderItemViewHolder viewHolder = (CommentsHeaderItemViewHolder) holder;
        CommentsHeaderItem item = (CommentsHeaderItem) items.get(position);

        // The count is passed as a format argument to label_comments, so the resource decides how
        // it appears, including for zero.
        viewHolder.tvComments.setText(context.getString(R.string.label_comments, item.getCommentsCount()));
    }

    class CommentsHeaderItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comments) TextView tvComments;

        public CommentsHeaderItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
