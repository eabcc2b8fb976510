/*
 * Shows a native banner advert for three kinds of list entry: advert-type CommentItems, AdvertItem
 * objects and ArticleItems of type "advert". Every bind starts a new AdvertLoader load. Its
 * listener hides and empties the card when loading starts, adds the ad view, then shows the card
 * when loading finishes, unless a later bind has started another load.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.ArticleItem;
import pl.galsavan.joemonster.view.adapter.model.AdvertItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.advert.AdViewType;
import pl.galsavan.joemonster.view.advert.AdvertLoader;
import pl.galsavan.joemonster.view.comments.CommentItem;

public class AdvertAdapterDelegate extends AdapterDelegate<List<ListItem>> {
    private LayoutInflater inflater;
    private Context context;

    public AdvertAdapterDelegate(Context activity) {
        this.context=activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // ADVERT and ADVERT_NATIVE comments both get the same banner layout. Article entries are
        // compared by their type string.
        return (items.get(position) instanceof CommentItem && (((CommentItem)items.get(position)).getType() == CommentItem.Type.ADVERT || ((CommentItem)items.get(position)).getType() == CommentItem.Type.ADVERT_NATIVE)) || items.get(position) instanceof AdvertItem || (items.get(position) instanceof ArticleItem && ((ArticleItem)items.get(position)).getType().equals("advert"));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AdvertViewHolder(inflater.inflate(R.layout.item_list_advert, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        AdvertViewHolder vh = ((AdvertViewHolder) holder);

        // A new loader is made on every bind, including rebinds of the same position, so scrolling
        // back to an ad starts a new load.
        AdvertLoader advertsLoader = new AdvertLoader();
        advertsLoader.load(context, new AdvertLoader.Listener() {
            @Override
            public void onStartLoadAd() {
                // A recycled holder may still hold an earlier ad view, so it is removed, and an
                // earlier load still running is left out. The card stays hidden until loading
                // finishes, so no empty card space appears.
                vh.listener = this;
                vh.container.removeAllViews();
                vh.container.setVisibility(View.GONE);
                vh.cvContainer.setVisibility(View.GONE);
            }

            @Override
            public void onBindViewAd(UnifiedNativeAdView adView) {
                // Views are added one after another, so the container keeps every ad view bound
                // between start and finish, of the holder's latest load only.
                if (vh.listener == this) {
                    vh.container.addView(adView);
                }
            }

            @Override
            public void onFinishLoadAd() {
                // Both the frame and its card must be made visible, because both were hidden at
                // start.
                if (vh.listener == this) {
                    vh.container.setVisibility(View.VISIBLE);
                    vh.cvContainer.setVisibility(View.VISIBLE);
                }
            }
        }, AdViewType.BANNER);
    }
}
