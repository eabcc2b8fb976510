/*
 * Plays one video, either in an embedded YouTube player or in ExoPlayer, depending on a type
 * string passed along with the URL. newIntent stores both extras. onCreate reads them and
 * dispatches to openYoutubeMovie for "youtube" or openMp4Movie for "mp4"; any other type leaves
 * the container empty. Both paths place their player inside the same FrameLayout container. The
 * YouTube path adds a player fragment, or reuses the one restored after a rotation, and cues the
 * video once initialization succeeds. The mp4 path builds a PlayerView in code and prepares a
 * progressive media source for the URL; the player is released when the screen is destroyed.
 */
package pl.galsavan.joemonster.view.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.utils.VideoUtils;

import timber.log.Timber;

public class VideoDetailsActivity extends AppCompatActivity {

    private static final String EXTRA_VIDEO_URL = "extra-video-url";
    private static final String EXTRA_VIDEO_TYPE = "extra-video-type";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.container)
    FrameLayout container;

    private SimpleExoPlayer player;

    public static Intent newIntent(Context context, String videoUrl, String videoType) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        intent.putExtra(EXTRA_VIDEO_TYPE, videoType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        String videoType = getIntent().getStringExtra(EXTRA_VIDEO_TYPE);

        // A missing type extra makes videoType null and equals then throws, so callers must launch
        // this screen through newIntent with a type.
        if (videoType.equals("youtube")) {
            openYoutubeMovie(videoUrl);
        }
        if (videoType.equals("mp4")) {
            openMp4Movie(videoUrl);
        }
    }

    public void openYoutubeMovie(String url) {
        // After a rotation the restored player fragment is initialised again instead of a second
        // one being added.
        YouTubePlayerSupportFragmentX restored = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.container);
        final YouTubePlayerSupportFragmentX youTubeFragment = restored != null ? restored : YouTubePlayerSupportFragmentX.newInstance();
        if (restored == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, youTubeFragment).commit();
        }
        // Initialization is asynchronous, so the player can be used only inside
        // onInitializationSuccess; a failure is just logged.
        youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer youTubePlayer, boolean wasRestored) {
                // cueVideo receives the value VideoUtils.getYouTubeId derives from the stored URL
                // and loads it without starting playback; the DEFAULT style shows the player's own
                // controls, so the user starts it.
                youTubePlayer.cueVideo(VideoUtils.getYouTubeId(url));
                youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult youTubeInitializationResult) {
                Timber.d(youTubeInitializationResult.toString());
            }
        });
    }

    public void openMp4Movie(String url) {

        Uri videoUri = Uri.parse(url);

        // The player view is created here and added to the container, so the layout needs only an
        // empty FrameLayout.
        final PlayerView playerView = new PlayerView(this);
        container.addView(playerView);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();

        // Track selection, buffering and renderers all use the library's defaults.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector, loadControl);
        playerView.setPlayer(player);
        playerView.setUseController(true);

        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "JoeMonster"), null);
        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
        // An extractor-based source plays a single progressive file such as mp4. prepare starts
        // buffering, but playWhenReady is never set, so playback begins only when the user presses
        // play in the controller.
        MediaSource mediaSource = new ExtractorMediaSource.Factory(defaultDataSourceFactory).setExtractorsFactory(defaultExtractorsFactory).createMediaSource(videoUri);
        player.prepare(mediaSource);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
