/*
 * Feeds a RecyclerView with three kinds of row: native ad rows, short-joke text rows, and one
 * shared row for articles, pictures and movies. The adapter holds the item list plus two flags.
 * The list flag picks the layouts, the ad size and where likes are shown; the mock flag replaces
 * the data with 30 placeholder rows. Data goes from the list through getItemViewType to
 * onCreateViewHolder, which inflates by type, and then to onBindViewHolder, which fills the
 * recycled holder and sends taps to OnFeedListener. Layouts are chosen only when a holder is
 * inflated, so the list mode must be set before rows are created.
 */
package pl.galsavan.joemonster.view.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.Article;
import pl.galsavan.joemonster.service.model.Movie;
import pl.galsavan.joemonster.service.model.Picture;
import pl.galsavan.joemonster.view.adapter.feed.FeedPicture;
import pl.galsavan.joemonster.view.advert.AdViewType;
import pl.galsavan.joemonster.view.advert.AdvertLoader;
import pl.galsavan.joemonster.view.common.StatsView;
import pl.galsavan.joemonster.view.feed.FeedItem;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type ids are passed to RecyclerView, and both onCreateViewHolder and
     * onBindViewHolder switch on the same values, so the three must stay distinct.
     */
    private final int TYPE_FEED = 0;
    private final int TYPE_ADVERT = 1;
    private final int TYPE_SHORT_JOKE = 2;

    /**
     * The constructor replaces this with the caller's list, so after construction the adapter and
     * the caller share one list object.
     */
    private List<FeedItem> feedItemList = new ArrayList<>();
    private OnFeedListener onFeedListener;
    /**
     * true picks list layouts, banner ads and likes inside the stats view; false picks grid
     * layouts, rectangle ads and the separate likes counter.
     */
    private boolean listMode = true;
    /**
     * When true, every row is a placeholder and no item is read for content.
     */
    private boolean mock = false;
    /**
     * Loads every row's thumbnail; the list flag is passed on each call.
     */
    private FeedPicture feedPicture = new FeedPicture();
    /**
     * Provides the context for thumbnail loads.
     */
    private Fragment fragment;

    public FeedAdapter(Fragment fragment, List<FeedItem> feedItemList, OnFeedListener onFeedListener) {
        this.fragment = fragment;
        this.feedItemList = feedItemList;

        this.onFeedListener = onFeedListener;
    }

    /**
     * Appends to the current list object, which after construction is the caller's own list, and
     * then redraws every row.
     */
    public void addFeedItemList(List<FeedItem> feedItemList) {
        this.feedItemList.addAll(feedItemList);
        this.notifyDataSetChanged();
    }

    /**
     * Swaps in the new list object without copying it; later calls to addFeedItemList and clear
     * act on this one.
     */
    public void setFeedItemList(List<FeedItem> feedItemList) {
        this.feedItemList = feedItemList;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the list in place, so the caller's list is emptied too while it is the same object.
     */
    public void clear() {
        this.feedItemList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Does not notify. Existing holders keep the layout they were inflated with, and the new mode
     * applies only to holders created and rows bound afterwards.
     */
    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    /**
     * Redraws every row, because this flag changes both the row count and every row's view type.
     */
    public void setMock(boolean mock) {
        this.mock = mock;
        this.notifyDataSetChanged();
    }

    public boolean isMock() {
        return mock;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates according to the type. The short-joke and feed rows read listMode here, so a
        // holder keeps its list or grid layout for its whole lifetime.
        switch (viewType) {
            case TYPE_ADVERT:
                View advertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_advert, parent, false);
                return new AdvertViewHolder(advertView);

            case TYPE_SHORT_JOKE:
                View shortJoke = LayoutInflater.from(parent.getContext())
                        .inflate(listMode ? R.layout.item_list_feed_short_joke : R.layout.item_grid_feed_short_joke, parent, false);
                return new FeedItemShortJokeViewHolder(shortJoke);
            case TYPE_FEED:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(listMode ? R.layout.item_list_feed : R.layout.item_grid_feed, parent, false);
                return new FeedItemViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return parseItemViewType(position);
    }

    /**
     * ADVERT and SHORT_JOKE get their own types; every other FeedItem.Type falls through to
     * TYPE_FEED. In mock mode or with an empty list every position is TYPE_FEED, which lets mock
     * rows render without data.
     */
    private int parseItemViewType(int position) {
        int viewType;
        if (mock || feedItemList.isEmpty()) {
            viewType = TYPE_FEED;
        } else if (feedItemList.get(position).getType().equals(FeedItem.Type.ADVERT)) {
            viewType = TYPE_ADVERT;
        } else if (feedItemList.get(position).getType().equals(FeedItem.Type.SHORT_JOKE)) {
            viewType = TYPE_SHORT_JOKE;
        } else {
            viewType = TYPE_FEED;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the type RecyclerView took from getItemViewType for this position, so each
        // cast below matches the holder built for that type in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case TYPE_ADVERT:
                final AdvertViewHolder advertHolder = (AdvertViewHolder) holder;

                // A fresh load starts on every bind. onStartLoadAd removes any ad left in a
                // recycled holder and hides both containers until onFinishLoadAd shows them again;
                // a load of an earlier bind that finishes later changes nothing.
                new AdvertLoader().load(advertHolder.itemView.getContext(), new AdvertLoader.Listener() {
                    @Override
                    public void onStartLoadAd() {
                        advertHolder.listener = this;
                        advertHolder.container.removeAllViews();
                        advertHolder.cvContainer.setVisibility(View.GONE);
                        advertHolder.container.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBindViewAd(UnifiedNativeAdView unifiedNativeAdView) {
                        if (advertHolder.listener == this) {
                            advertHolder.container.addView(unifiedNativeAdView);
                        }
                    }

                    @Override
                    public void onFinishLoadAd() {
                        if (advertHolder.listener == this) {
                            advertHolder.container.setVisibility(View.VISIBLE);
                            advertHolder.cvContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }, getAdViewType());
                break;
            case TYPE_SHORT_JOKE:
                final FeedItem shortJokeItem = feedItemList.get(position);

                FeedItemShortJokeViewHolder shortJokeHolder = (FeedItemShortJokeViewHolder) holder;
                // Child 0 of the animator is the placeholder and child 1 is the content. Turning
                // off the first-view animation stops a freshly inflated row from fading in, while
                // the fades still apply to later switches.
                shortJokeHolder.vaPlaceholder.setAnimateFirstView(false);
                shortJokeHolder.vaPlaceholder.setInAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
                shortJokeHolder.vaPlaceholder.setOutAnimation(holder.itemView.getContext(), android.R.anim.fade_out);

                // The tap reports the position and item captured at this bind.
                shortJokeHolder.itemView.setOnClickListener(v -> onFeedListener.onFeedItemClick(position, shortJokeItem));

                if (mock) {
                    shortJokeHolder.vaPlaceholder.setDisplayedChild(0);
                    return;
                } else {
                    // Switching only when child 1 is not already shown keeps a rebind of a row
                    // that already shows content from replaying the fade-in.
                    if (shortJokeHolder.vaPlaceholder.getDisplayedChild() != 1) {
                        shortJokeHolder.vaPlaceholder.setDisplayedChild(1);
                    }
                }

                // The joke text is set as plain text, unlike the feed titles, which are parsed as
                // HTML.
                shortJokeHolder.tvContent.setText(shortJokeItem.getShortJoke().getContent());

                break;
            case TYPE_FEED:
                FeedItemViewHolder feedHolder = (FeedItemViewHolder) holder;
                feedHolder.vaPlaceholder.setAnimateFirstView(false);
                feedHolder.vaPlaceholder.setInAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
                feedHolder.vaPlaceholder.setOutAnimation(holder.itemView.getContext(), android.R.anim.fade_out);

                // Mock rows show the placeholder and return before any item is read. This is what
                // lets 30 mock rows exist over an empty list.
                if (mock) {
                    feedHolder.vaPlaceholder.setDisplayedChild(0);
                    return;
                } else {
                    if (feedHolder.vaPlaceholder.getDisplayedChild() != 1) {
                        feedHolder.vaPlaceholder.setDisplayedChild(1);
                    }
                }

                // In grid mode the likes count goes to the separate tvLikesCount view below, so
                // the stats view hides its own likes.
                if (!listMode) {
                    feedHolder.svStats.hideLikes();
                }

                final FeedItem currentItem = feedItemList.get(position);
                final FeedItem.Type itemType = currentItem.getType();
                // Each branch sets the title, thumbnail, play button, type icon, tap target and
                // stats explicitly, because a recycled holder may last have shown a different item
                // type. ADVERT and SHORT_JOKE items never get here, because parseItemViewType
                // gives them their own types.
                switch (itemType) {
                    case ARTICLE:
                        Article article = currentItem.getArticle();
                        // Titles are parsed as HTML before display, so markup and entities are
                        // rendered instead of shown raw.
                        feedHolder.tvTitle.setText(Html.fromHtml(article.getTitle()));

                        feedPicture.loadImage(listMode, fragment.getContext(), article.getThumbUrl(), feedHolder.ivImage);
                        feedHolder.btnPlay.setVisibility(View.GONE);
                        feedHolder.ivImageIcon.setVisibility(View.GONE);

                        feedHolder.itemView.setOnClickListener(v -> onFeedListener.onFeedItemClick(position, currentItem));

                        feedHolder.svStats.setViews(article.getViewsCount());
                        // Light mode is reset on every bind so the stats view never keeps a
                        // setting from an earlier use of the holder.
                        feedHolder.svStats.setLightMode(false);
                        if (listMode) {
                            feedHolder.svStats.setLikes(article.getFavCount());
                        } else {
                            // tvLikesCount is an optional binding and is written only when
                            // listMode is false.
                            feedHolder.tvLikesCount.setText(Integer.toString(article.getFavCount()));
                        }
                        feedHolder.svStats.setComments(article.getCommentsCount());
                        break;
                    case PICTURE:
                        Picture picture = currentItem.getPicture();
                        feedHolder.tvTitle.setText(Html.fromHtml(picture.getTitle()));

                        // Prefers the large thumbnail and falls back to the small one only when
                        // the large URL is null.
                        String bigThumbUrl = picture.getBigThumbUrl();
                        if (picture.getBigThumbUrl() == null) {
                            bigThumbUrl = picture.getThumbUrl();
                        }

                        feedPicture.loadImage(listMode, fragment.getContext(), bigThumbUrl, feedHolder.ivImage);
                        feedHolder.btnPlay.setVisibility(View.GONE);
                        // The type icon marks picture rows: articles and movies hide it, and only
                        // movies show the play button.
                        feedHolder.ivImageIcon.setVisibility(View.VISIBLE);

                        feedHolder.itemView.setOnClickListener(v -> onFeedListener.onFeedItemClick(position, currentItem));

                        // Picture rows always show zero views.
                        feedHolder.svStats.setViews(0);
                        feedHolder.svStats.setLightMode(false);
                        if (listMode) {
                            feedHolder.svStats.setLikes(picture.getFavCount());
                        } else {
                            feedHolder.tvLikesCount.setText(Integer.toString(picture.getFavCount()));
                        }
                        feedHolder.svStats.setComments(picture.getCommentsCount());
                        break;
                    // Both movie states render the same row, built from getMovie().
                    case MOVIE_WAITING:
                    case MOVIE:
                        Movie movie = currentItem.getMovie();
                        feedHolder.tvTitle.setText(Html.fromHtml(movie.getTitle()));

                        feedPicture.loadImage(listMode, fragment.getContext(), movie.getThumbUrl(), feedHolder.ivImage);
                        feedHolder.btnPlay.setVisibility(View.VISIBLE);
                        feedHolder.ivImageIcon.setVisibility(View.GONE);

                        feedHolder.itemView.setOnClickListener(v -> onFeedListener.onFeedItemClick(position, currentItem));

                        feedHolder.svStats.setViews(movie.getViewsCount());
                        feedHolder.svStats.setLightMode(false);
                        if (listMode) {
                            feedHolder.svStats.setLikes(movie.getFavCount());
                        } else {
                            feedHolder.tvLikesCount.setText(Integer.toString(movie.getFavCount()));
                        }
                        feedHolder.svStats.setComments(movie.getCommentsCount());
                        break;
                }

                break;
        }
    }

    /**
     * Banner ads in list mode, rectangle ads in grid mode; this is read on every ad bind.
     */
    private AdViewType getAdViewType() {
        if (listMode) {
            return AdViewType.BANNER;
        } else {
            return AdViewType.RECTANGLE;
        }
    }

    @Override
    public int getItemCount() {
        // Mock mode shows exactly 30 placeholder rows, whatever the list holds; otherwise there is
        // one row per item.
        return mock ? 30 : feedItemList.size();
    }

    /**
     * Receives row taps with the position and item captured when the row was bound.
     */
    public interface OnFeedListener {
        void onFeedItemClick(int position, FeedItem feedItem);
    }

    /**
     * Holder for article, picture and movie rows in either layout. ButterKnife.bind fills the
     * fields from the row when the constructor runs.
     */
    public class FeedItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.va_placeholder)
        ViewAnimator vaPlaceholder;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.btn_play)
        ImageView btnPlay;
        @BindView(R.id.iv_image_icon)
        ImageView ivImageIcon;
        @BindView(R.id.tv_likes_count)
        TextView tvLikesCount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sv_stats)
        StatsView svStats;

        public FeedItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for short-joke rows: the placeholder animator and the joke text, filled by
     * ButterKnife.bind in the constructor.
     */
    public class FeedItemShortJokeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.va_placeholder)
        ViewAnimator vaPlaceholder;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FeedItemShortJokeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
