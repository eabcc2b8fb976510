/*
 * Shows one video block inside an article as a preview image with a play button, for ArticleItem
 * rows whose type is "video". Bind takes the preview URL from the video attributes, or uses a
 * fixed placeholder when none is given. It loads that image center-cropped through Glide after
 * clearing any earlier load on the view. A tap on play hands the video attributes to the
 * ArticleListener. loadVideoMp4 builds an ExoPlayer for a video URL and changes the play button so
 * that a tap starts that player.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.ArticleItem;
import pl.galsavan.joemonster.service.model.ArticleVideoAttributes;
import pl.galsavan.joemonster.view.adapter.listener.ArticleListener;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

public class ArticleVideoAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Set once in the constructor to the screen width in pixels.
     */
    private int containerWidth = 0;

    private ArticleListener articleListener;

    public ArticleVideoAdapterDelegate(Context context, ArticleListener articleListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.containerWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.articleListener = articleListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // The && short-circuits, so the cast runs only for ArticleItem rows.
        return items.get(position) instanceof ArticleItem
                && ((ArticleItem) items.get(position)).getType().equals("video");
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_article_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        final ArticleItem articleItem = (ArticleItem) items.get(position);

        ArticleVideoAttributes videoAttributes = articleItem.getVideoAttributes();
        // Placeholder preview shown when the attributes carry no image or the image has no URL.
        String imageUrl = "https://humor-portal.example/images/video-placeholder.png";

        // Both checks are needed: the image object can be null, and so can the URL inside it.
        if (videoAttributes.getImage() != null && videoAttributes.getImage().getUrl() != null) {
            imageUrl = videoAttributes.getImage().getUrl();
        }

        // Replaced on each bind, so a recycled holder reports the current item's attributes.
        videoViewHolder.btnPlay.setOnClickListener(v -> {
            articleListener.onVideoClicked(videoAttributes);
        });

        // Clears the previous request so a late preview from a recycled row cannot replace this
        // one.
        Glide.with(context).clear(videoViewHolder.ivImage);
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions().centerCrop())
                .into(videoViewHolder.ivImage);
    }

    /**
     * Creates a new SimpleExoPlayer on every call, using a default track selector and load
     * control. The player streams the given URL through an extractor-based media source. The play
     * button's listener is replaced, so the next tap starts this player instead of calling the
     * article listener.
     */
    private void loadVideoMp4(VideoViewHolder videoViewHolder, String videoUrl) {
        Uri videoUri = Uri.parse(videoUrl);

        TrackSelector trackSelector =
                new DefaultTrackSelector();
        // Create a default LoadControl
        LoadControl loadControl = new DefaultLoadControl();
        // Create the player
        SimpleExoPlayer player =
                ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);

        // Requests carry a user agent built from the context and the "HumorPortal" name. No
        // bandwidth listener is passed.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "HumorPortal"), null);
        // Produces Extractor instances for parsing the media data.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // This is the MediaSource representing the media to be played.
        MediaSource videoSource = new ExtractorMediaSource(videoUri,
                dataSourceFactory, extractorsFactory, null, null);

        // prepare starts loading the source, but play-when-ready is still false. Nothing plays
        // until the play button sets it to true.
        player.prepare(videoSource);
        videoViewHolder.btnPlay.setOnClickListener(v -> {
            player.setPlayWhenReady(true);
        });
    }

    private void loadVideoYoutube(VideoViewHolder videoViewHolder, String videoId) {
    }

    /**
     * Fields are set by ButterKnife in the constructor through the generated binding class.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout root;

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.btn_play)
        ImageView btnPlay;

        public VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
