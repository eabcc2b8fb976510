/*
 * Renders the header row of a detail list. The delegate claims positions that hold an
 * ItemHeaderItem, inflates a single header layout, and on bind fills in the title, the optional
 * subtitle, the formatted date and the view, like and comment counts. The picture and movie
 * adapters register it among their delegates and ask it through isForViewType which positions it
 * handles.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.common.StatsView;

public class ItemHeaderAdapterDelegate extends AdapterDelegate<List<ListItem>> {
    private Context context;
    private LayoutInflater inflater;

    public ItemHeaderAdapterDelegate(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        // Matches by runtime class, so any subclass of ItemHeaderItem is claimed here as well.
        return items.get(position) instanceof ItemHeaderItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemHeaderViewHolder(inflater.inflate(R.layout.view_item_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ItemHeaderViewHolder itemHeaderViewHolder = (ItemHeaderViewHolder) holder;
        ItemHeaderItem item = (ItemHeaderItem) items.get(position);

        // The bold slab font is loaded from assets again on every bind and then applied to the
        // title, which is parsed as HTML.
        Typeface typeface = Typeface.createFromAsset(holder.itemView.getContext().getAssets(), "fonts/RobotoSlab-Bold.ttf");
        itemHeaderViewHolder.tvTitle.setTypeface(typeface);
        itemHeaderViewHolder.tvTitle.setText(Html.fromHtml(item.getTitle()));

        // A null subtitle is hidden with GONE so it takes no space. A non-null one also resets
        // visibility, because the holder may come from a header that had none.
        if (item.getSubtitle() != null) {
            itemHeaderViewHolder.tvSubtitle.setText(item.getSubtitle());
            itemHeaderViewHolder.tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            itemHeaderViewHolder.tvSubtitle.setVisibility(View.GONE);
        }

        // Formats the day without padding, the full month name and a four-digit year in the device
        // locale; a new formatter is created on every bind.
        itemHeaderViewHolder.tvDate.setText(new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(item.getDate()));

        itemHeaderViewHolder.svStats.setViews(item.getViews());
        itemHeaderViewHolder.svStats.setLikes(item.getLikes());
        itemHeaderViewHolder.svStats.setComments(item.getComments());
    }

    class ItemHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.sv_stats)
        StatsView svStats;

        public ItemHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
