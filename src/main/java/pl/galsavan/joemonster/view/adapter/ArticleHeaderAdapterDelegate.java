/*
 * Renders the header row of an article list: cover picture, title, date, view/like/comment stats
 * and two floating buttons. The delegate's three callbacks work in order: isForViewType claims
 * positions holding an ArticleHeaderItem, onCreateViewHolder inflates the header layout, and
 * onBindViewHolder fills a holder for one item. Holders are recycled, so bind first removes the
 * cover-loading layout listener stored on the holder by an earlier bind before adding a new one.
 * Like and comment taps go to the ArticleListener given to the constructor, and both handlers
 * check it for null. The like button animates only for an item not yet liked while a credentials
 * preference exists.
 */
package pl.galsavan.joemonster.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.utils.LayoutUtil;
import pl.galsavan.joemonster.view.adapter.listener.ArticleListener;
import pl.galsavan.joemonster.view.adapter.model.ArticleHeaderItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.common.LikeAnimationFactory;
import pl.galsavan.joemonster.view.common.StatsView;

public class ArticleHeaderAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    private LayoutInflater inflater;
    /**
     * Used for Glide requests and screen metrics at bind time.
     */
    private Context context;

    /**
     * May be null. Both click handlers check it before calling it.
     */
    private ArticleListener articleListener;

    public ArticleHeaderAdapterDelegate(Context context, ArticleListener articleListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.articleListener = articleListener;
    }


    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Claims the row only by the item's class. The position must be a valid index into items.
        return items.get(position) instanceof ArticleHeaderItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.view_item_article_header, parent, false);
        return new ArticleHeaderViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final ArticleHeaderViewHolder articleHeaderViewHolder = (ArticleHeaderViewHolder) holder;
        final ArticleHeaderItem articleHeaderItem = (ArticleHeaderItem) items.get(position);

        // Runs on every bind, even when the new item has no cover. This stops a recycled holder
        // from reloading the previous item's cover on later layouts.
        articleHeaderViewHolder.ivPicture.removeOnLayoutChangeListener(articleHeaderViewHolder.layoutListener);
        if (articleHeaderItem.getCoverUrl() != null) {
            // Sizes the picture from the fixed value 220 and the screen width in pixels. Those
            // values reach LayoutUtil, whose rules apply.
            LayoutUtil.setLayoutParams(articleHeaderViewHolder.ivPicture, 220,
                    context.getResources().getDisplayMetrics().widthPixels);
            // requestLayout only schedules a layout pass. The listener added below is in place
            // when that pass runs and loads the cover.
            articleHeaderViewHolder.ivPicture.requestLayout();

            // The listener replaces the one of an earlier bind, removed above, so each layout
            // change reloads the cover once.
            articleHeaderViewHolder.layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                // Clears any earlier request on the view first, so an older image cannot arrive
                // after the new one.
                Glide.with(context).clear(articleHeaderViewHolder.ivPicture);
                Glide.with(context)
                        .load(articleHeaderItem.getCoverUrl())
                        .apply(new RequestOptions().centerCrop())
                        .into(articleHeaderViewHolder.ivPicture);
            };
            articleHeaderViewHolder.ivPicture.addOnLayoutChangeListener(articleHeaderViewHolder.layoutListener);

            // The stats style follows the cover: light mode with a cover, not light without one.
            articleHeaderViewHolder.svStats.setLightMode(true);
        } else {
            articleHeaderViewHolder.svStats.setLightMode(false);
        }

        // Loads the bold slab font from the app's assets on each bind and applies it to the title
        // only.
        Typeface typeface = Typeface.createFromAsset(holder.itemView.getContext().getAssets(),
                "fonts/RobotoSlab-Bold.ttf");
        articleHeaderViewHolder.tvTitle.setTypeface(typeface);

        articleHeaderViewHolder.tvTitle.setText(articleHeaderItem.getTitle());

        // Builds a new formatter for each bind. The pattern gives the day without a leading zero,
        // the full month name in the device's default locale, and a four-digit year.
        articleHeaderViewHolder.tvDate.setText(new SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
                .format(articleHeaderItem.getDate()));

        articleHeaderViewHolder.svStats.setViews(articleHeaderItem.getViews());
        articleHeaderViewHolder.svStats.setLikes(articleHeaderItem.getLikes());
        articleHeaderViewHolder.svStats.setComments(articleHeaderItem.getComments());

        // Filled thumb icon for an item already liked, outline icon otherwise.
        articleHeaderViewHolder.fabLike.setImageResource(
                articleHeaderItem.getLiked() ? R.drawable.ic_thumb_up_white_36dp : R.drawable.ic_thumb_up_outline_white_36dp
        );

        // Set again on every bind so the handler captures the item now shown, not one from a
        // recycled bind.
        articleHeaderViewHolder.fabLike.setOnClickListener(v -> {

            if (articleListener != null) {
                // Animates only when the item is not yet liked and the "prefs-credentials" key
                // exists. onLikeClick below is called in every case where a listener is present.
                if (!articleHeaderItem.getLiked() && Prefs.contains("prefs-credentials")) {
                    animateLikeButton(articleHeaderViewHolder.fabLike);
                }

                articleListener.onLikeClick(articleHeaderItem);
            }
        });

        // The comment callback carries no item, so the listener must already know which article is
        // open.
        articleHeaderViewHolder.fabComment.setOnClickListener(v -> {
            if (articleListener != null) {
                articleListener.onCommentClick();
            }
        });
    }

    /**
     * Disables the button for the whole animation so repeated taps cannot start overlapping sets.
     * The AnimatorSet listener enables it again when the set ends.
     */
    private void animateLikeButton(FloatingActionButton fabLike) {
        fabLike.setEnabled(false);

        ObjectAnimator rotationAnimator = LikeAnimationFactory.getRotationAnimator(fabLike);
        ObjectAnimator scaleXBounceAnimator = LikeAnimationFactory.getScaleXBounceAnimator(fabLike);
        ObjectAnimator scaleYBounceAnimator = LikeAnimationFactory.getScaleYBounceAnimator(fabLike);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(rotationAnimator);
        // Plays the rotation first, then runs the X and Y scale bounces together after the
        // rotation finishes.
        animatorSet.play(scaleXBounceAnimator).with(scaleYBounceAnimator).after(rotationAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fabLike.setEnabled(true);
            }
        });

        animatorSet.start();
    }

    /**
     * ButterKnife fills its view fields through the generated binding class when the constructor
     * calls bind.
     */
    class ArticleHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_picture)
        RelativeLayout rlPicture;

        @BindView(R.id.iv_picture)
        ImageView ivPicture;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.sv_stats)
        StatsView svStats;

        @BindView(R.id.fab_like)
        FloatingActionButton fabLike;

        @BindView(R.id.fab_comment)
        FloatingActionButton fabComment;

        /**
         * The last cover-loading listener added to ivPicture. It is kept so the next bind can
         * remove it. It stays null until a bind with a cover sets it.
         */
        View.OnLayoutChangeListener layoutListener;

        public ArticleHeaderViewHolder(View view) {
            super(view);
            // Binds in the constructor, so all view fields are set before the first
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
