/*
 * Shows one movie: a player area above a list holding a header with title, text, date and
 * counters, an advert unless the paid flag is set, and the comments. Arguments carry the movie id,
 * pager position and feed type. onActivityCreated asks the presenter for the movie, which arrives
 * through setMovie and first puts a thumbnail in the player area. A play tap then uses the YouTube
 * player, ExoPlayer for mp4, or a custom tab. Playback starts only on the visible, current pager
 * page, players are released when the page is hidden, and orientation changes toggle fullscreen.
 */
package pl.galsavan.joemonster.view.movie;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdSize;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.Movie;
import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.utils.CustomTabsURLSpan;
import pl.galsavan.joemonster.utils.DateUtil;
import pl.galsavan.joemonster.utils.VideoUtils;
import pl.galsavan.joemonster.view.adapter.ItemHeaderItem;
import pl.galsavan.joemonster.view.adapter.MovieAdapter;
import pl.galsavan.joemonster.view.adapter.listener.MovieListener;
import pl.galsavan.joemonster.view.adapter.model.AdvertItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.base.content.ContentFragment;
import pl.galsavan.joemonster.view.feed.FeedItem;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;

import timber.log.Timber;

public class MovieFragment extends ContentFragment<MoviePresenter> implements MovieView, MovieListener {
    private static final String EXTRA_MOVIE_ID = "extra-movie-id";
    private static final String EXTRA_TYPE = "extra-type";
    private static final String EXTRA_POSITION = "extra-position";

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Null until setMovie runs; the counter and like methods dereference it, so they rely on the
     * movie having arrived.
     */
    private Movie movie;
    private YouTubePlayerSupportFragmentX youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;
    private boolean isYoutubeFullScreen = false;
    /**
     * Page index inside FeedPagerActivity, -1 until the arguments are read. Playback is refused
     * while it differs from the pager's current position.
     */
    private int position = -1;
    private FeedItem.Type feedType = FeedItem.Type.MOVIE;
    private PlayerView simpleExoPlayerView;
    /**
     * Kept so notifyOnLiked can change the likes shown in the list header.
     */
    private ItemHeaderItem itemHeaderItem;
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Taken from the arguments and reused by getContent to fetch again.
     */
    private int movieId;

    /**
     * The id is unboxed by putInt, so it must not be null. The type is stored as a Serializable
     * and cast back in onActivityCreated.
     */
    public static MovieFragment getInstance(int adapterPos, Integer id, FeedItem.Type type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_MOVIE_ID, id);
        args.putInt(EXTRA_POSITION, adapterPos);
        args.putSerializable(EXTRA_TYPE, type);

        MovieFragment fragment = new MovieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments without a movie id leave the fragment empty. Otherwise the movie is fetched,
        // and the item type and id are recorded on the content base class.
        if (getArguments().containsKey(EXTRA_MOVIE_ID)) {
            position = getArguments().getInt(EXTRA_POSITION);
            movieId = getArguments().getInt(EXTRA_MOVIE_ID);
            feedType = (FeedItem.Type) getArguments().getSerializable(EXTRA_TYPE);
            getPresenter().fetchMovie(movieId, feedType);
            setType(TypeEnum.MOVIES);
            setItemId(movieId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only an existing ExoPlayer is resumed; a YouTube player is not touched here.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pausing without releasing keeps the player and its position for onResume.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing and clearing the field lets the other lifecycle checks skip the player
        // afterwards.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_movie;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<ListItem> items) {
        return new MovieAdapter(getActivity(), items, this);
    }

    @Override
    public void getContent() {
        // Fetches again with the id and feed type read from the arguments.
        getPresenter().fetchMovie(movieId, feedType);
    }

    @Override
    protected void incrementComments() {
        // Adds one to the local count; inside the pager the updated movie is also handed to the
        // activity.
        movie.setCommentsCount(movie.getCommentsCount() + 1);
        if (getActivity() instanceof FeedPagerActivity) {
            ((FeedPagerActivity) getActivity()).setItem(movie);
        }
    }

    @Override
    protected void incrementLikes() {
        // Same as incrementComments, but for the favourite count.
        movie.setFavCount(movie.getFavCount() + 1);
        if (getActivity() instanceof FeedPagerActivity) {
            ((FeedPagerActivity) getActivity()).setItem(movie);
        }
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent
                .plus(new MovieComponent.MovieModule(this))
                .inject(this);
    }

    @Override
    protected boolean notifyOnLiked() {
        // Shows favCount + 1 without changing the movie, so 10 favourites display as 11.
        itemHeaderItem.setLikes(movie.getFavCount() + 1);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes back, so MainActivity's loop moves on to other fragments or the default
        // handling.
        return false;
    }

    @Override
    public void setMovie(Movie movie) {
        this.movie = movie;

        // The thumbnail replaces any player already in the container before the list is rebuilt.
        setThumbnail(movie);

        // A new header is built each time and stored in the field, so notifyOnLiked always updates
        // the one on screen.
        ItemHeaderItem itemHeaderItem = new ItemHeaderItem();
        itemHeaderItem.setTitle(movie.getTitle());
        itemHeaderItem.setSubtitle(movie.getText());
        itemHeaderItem.setDate(DateUtil.getDateFromTimestamp(movie.getTime().intValue()));
        itemHeaderItem.setViews(movie.getViewsCount());
        itemHeaderItem.setLikes(movie.getFavCount());
        itemHeaderItem.setComments(movie.getCommentsCount());
        this.itemHeaderItem = itemHeaderItem;

        ArrayList<ListItem> items = new ArrayList<>();
        items.add(itemHeaderItem);
        // With the "prefs-is-paid" flag absent or false, a medium-rectangle advert follows the
        // header; paid users get the header alone.
        if (!Prefs.getBoolean("prefs-is-paid", false)) {
            items.add(new AdvertItem(AdSize.MEDIUM_RECTANGLE));
        }
        setItems(items);

        // Comments are set after the header items so the list starts with the header.
        setComments(movie.getComments());
    }

    private void setThumbnail(Movie movie) {
        // Orientation is handed back to the user's choice and every player view is removed. The
        // play button reads the orientation at tap time, so tapping while in landscape asks for
        // fullscreen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        container.removeAllViews();
        View thumbnailLayout = LayoutInflater.from(getActivity()).inflate(R.layout.view_movie_thumbnail, null);
        container.addView(thumbnailLayout);
        thumbnailLayout.findViewById(R.id.btn_play).setOnClickListener(
                v -> playMovie(movie, getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE));
        ImageView ivThumbnail = thumbnailLayout.findViewById(R.id.iv_thumbnail);
        Glide.with(this).load(movie.getThumbUrl()).into(ivThumbnail);
    }

    /**
     * Plays YouTube links (also liveleak entries pointing at YouTube) in the YouTube player,
     * mp4 files in ExoPlayer and opens anything else in a custom tab.
     */
    public void playMovie(Movie movie, boolean fullscreen) {
        // A null movie does nothing. The file type must be non-null, since equals is called on it
        // directly.
        if (movie != null) {
            String fileType = movie.getFileType();
            String contentUrl = movie.getContentUrl();
            if (fileType.equals("youtube") || (fileType.equals("liveleak") && contentUrl.contains("youtube"))) {
                playYoutubeMovie(contentUrl, fullscreen);
            } else if (fileType.equals("mp4")) {
                playMp4Movie(contentUrl, fullscreen);
            } else {
                CustomTabsURLSpan.openCustomTab(getActivity(), contentUrl);
            }
        }
    }

    public void playYoutubeMovie(String youtubeUrl, boolean fullscreen) {
        // Playback starts only while the fragment is visible and, inside FeedPagerActivity, only
        // on the current page; a page preloaded beside it returns here.
        if (!isVisible() ||
                (getActivity() instanceof FeedPagerActivity
                        && position != ((FeedPagerActivity) getActivity()).getPosition())) {
            return;
        }
        // A new player fragment, tagged with the movie id, replaces the container's contents
        // through the child fragment manager.
        youTubePlayerFragment = YouTubePlayerSupportFragmentX.newInstance();
        container.removeAllViews();
        Timber.d("youtube movie id " + movie.getId() + " - " + youtubeUrl);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, youTubePlayerFragment, String.valueOf(movie.getId())).commit();
        // Initialization is asynchronous, so the player fields are set only inside the success
        // callback.
        youTubePlayerFragment.initialize("YOUTUBE_API_KEY_PLACEHOLDER", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                youTubePlayer = player;
                youTubePlayer.setShowFullscreenButton(false);
                youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                // Clear the "fullscreen when device landscape" and "control orientation" flags
                int fullscreenControlFlags = youTubePlayer.getFullscreenControlFlags() &
                        ~YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE &
                        ~YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION;
                youTubePlayer.setFullscreenControlFlags(fullscreenControlFlags);
                // Cueing loads the video without starting it; onLoaded then calls play. If the
                // device is landscape while loading, fullscreen is forced.
                youTubePlayer.cueVideo(VideoUtils.getYouTubeId(youtubeUrl));
                youTubePlayer.setFullscreen(fullscreen);
                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                    @Override
                    public void onLoading() {
                        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            player.setFullscreen(true);
                        }
                    }

                    @Override
                    public void onLoaded(String id) {
                        player.play();
                    }

                    @Override
                    public void onAdStarted() {

                    }

                    @Override
                    public void onVideoStarted() {

                    }

                    @Override
                    public void onVideoEnded() {

                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                        Timber.d(errorReason.name());
                    }
                });

                // Keeps isYoutubeFullScreen in step with the player's fullscreen state.
                youTubePlayer.setOnFullscreenListener(isFullscreen -> isYoutubeFullScreen = isFullscreen);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
                Timber.d(errorReason.toString());
                // Only SERVICE_DISABLED falls back to opening the URL in a custom tab; other
                // failures are just logged.
                if (errorReason == YouTubeInitializationResult.SERVICE_DISABLED) {
                    CustomTabsURLSpan.openCustomTab(getActivity(), youtubeUrl);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns fullscreen on and portrait turns it off. A YouTube player takes
        // precedence over ExoPlayer, and any other orientation value changes nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (youTubePlayer != null) {
                youTubePlayer.setFullscreen(true);
            } else if (simpleExoPlayer != null) {
                enableFullScreenMode(true);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (youTubePlayer != null) {
                youTubePlayer.setFullscreen(false);
            } else if (simpleExoPlayer != null) {
                enableFullScreenMode(false);
            }
        }
    }

    public void playMp4Movie(String mp4Url, boolean fullscreen) {
        if (!isVisible() ||
                (getActivity() instanceof FeedPagerActivity
                        && position != ((FeedPagerActivity) getActivity()).getPosition())) {
            return;
        }
        // The container is cleared and a new view added each time. It fills the frame in
        // fullscreen and otherwise fits the video inside it.
        Uri videoUrl = Uri.parse(mp4Url);
        container.removeAllViews();
        simpleExoPlayerView = new SimpleExoPlayerView(getActivity());
        simpleExoPlayerView.setResizeMode(fullscreen ? AspectRatioFrameLayout.RESIZE_MODE_FILL : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        container.addView(simpleExoPlayerView);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        LoadControl loadControl = new DefaultLoadControl();
        // A player of an earlier tap is released before the new one takes its place.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
        }
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector, loadControl);
        simpleExoPlayerView.setPlayer(simpleExoPlayer);
        simpleExoPlayerView.setUseController(true);
        // The user agent is built from "JoeMonster", and no transfer listener is attached.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getActivity(),
                Util.getUserAgent(getActivity(), "JoeMonster"), null);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource mediaSource = new ExtractorMediaSource(videoUrl, dataSourceFactory, extractorsFactory, null, null);
        // The tap comes while the fragment is resumed, so play-when-ready is set here; onStop
        // clears it and onResume sets it again.
        simpleExoPlayer.prepare(mediaSource);
        simpleExoPlayer.setPlayWhenReady(true);
        // Fullscreen additionally hides the action bar and the status bar.
        if (fullscreen) {
            enableFullScreenMode(true);
        }
    }

    /**
     * Needs simpleExoPlayerView, which playMp4Movie creates before any caller reaches here, and an
     * AppCompatActivity host with an action bar. Fullscreen hides the status bar and action bar
     * and fills the frame; otherwise both are restored and the video fits.
     */
    private void enableFullScreenMode(boolean fullscreen) {
        int visibility = View.SYSTEM_UI_FLAG_VISIBLE;
        if (fullscreen) {
            visibility = View.SYSTEM_UI_FLAG_FULLSCREEN;
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
        getActivity().getWindow().getDecorView().setSystemUiVisibility(visibility);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible restores the thumbnail if the movie is loaded. Becoming hidden releases
        // both players and clears their fields, so only the page on screen keeps a player and
        // later lifecycle checks skip the released ones.
        if (isVisibleToUser) {
            if (movie != null) {
                setThumbnail(movie);
            }
        } else {
            if (youTubePlayer != null) {
                youTubePlayer.release();
                youTubePlayer = null;
                youTubePlayerFragment.onDestroy();
            }
            if (simpleExoPlayer != null) {
                simpleExoPlayer.release();
                simpleExoPlayer = null;
            }
        }
    }
}
