/*
 * Robolectric tests of the movie screen, each run under the AppHost rule, which launches the
 * activities, waits on conditions and looks up list rows. The first test reaches a movie through
 * the feed pager and checks that pressing play cues its id in a YouTube player fragment. The
 * second opens movies in a ModalActivity: an mp4 must play in ExoPlayer, a retry must give a fresh
 * player while the old one stops, and another kind must start a view intent for its page. The last
 * test checks a waiting movie and the error view. The open helper builds each modal through
 * MovieFragment.getInstance.
 */
package pl.galsavan.joemonster.view.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.feed.FeedItem;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;
import pl.galsavan.joemonster.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MovieFragmentTest {

    /**
     * JUnit makes a new test-class instance for each test, so every test runs with its own
     * AppHost.
     */
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void youtubeMovieOpenedFromTheFeedPlaysInTheYoutubePlayer() {
        MainActivity main = host.launchMain();
        // With 2 as the last argument, the pager is expected to open on the YouTube movie asserted
        // below.
        FeedPagerActivity pager = host.openPager(main, host.loadedFeed(main), 2).get();
        // The pager's registered fragments are keyed by position, so the one at the current
        // position is the page on show; the cast fails if it is not a movie.
        MovieFragment movie = (MovieFragment) pager.getFragmentsAdapter().getRegisteredFragments().get(pager.getPosition());
        RecyclerView list = movie.getView().findViewById(R.id.rv_items);
        // The list fills only after loading, so rows are read after the adapter reports items;
        // without this wait, row 0 could be missing.
        host.waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("Rowerzysta i nowy telefon", ((TextView) host.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        // Row 2 is the comments header, formatted as "Komentarze (n)", with 3 comments here.
        assertEquals("Komentarze (3)", ((TextView) host.row(list, 2).findViewById(R.id.tv_comments)).getText().toString());
        movie.getView().findViewById(R.id.btn_play).performClick();
        // Lets the click's posted work run before the child fragment is looked up.
        host.idle();
        // Play must add the YouTube fragment under tag "1" and cue this movie's id.
        assertEquals("Mov0001abc", ((YouTubePlayerSupportFragmentX) movie.getChildFragmentManager().findFragmentByTag("1")).getCuedVideoId());
    }

    @Test
    public void mp4PlaysInExoPlayerAndOtherTypesOpenACustomTab() {
        ModalActivity activity = open(5, FeedItem.Type.MOVIE);
        activity.findViewById(R.id.btn_play).performClick();
        ViewGroup container = activity.findViewById(R.id.container);
        SimpleExoPlayer player = ((PlayerView) container.getChildAt(0)).getPlayer();
        // The stub player only records this flag, so true shows the fragment asked it to play.
        assertTrue(player.getPlayWhenReady());
        // Reloaded (as retry reloads every page) and played again, the movie gets a new player and
        // the first one is released.
        activity.findViewById(R.id.btn_retry).performClick();
        // Retry rebuilds the content, and the old button is gone until the reload ends; clicking
        // before then would reach no button.
        host.waitFor(() -> container.findViewById(R.id.btn_play) != null);
        container.findViewById(R.id.btn_play).performClick();
        // The first player reads false because release clears the flag, which shows it was
        // released rather than reused.
        assertFalse(player.getPlayWhenReady());
        assertTrue(((PlayerView) container.getChildAt(0)).getPlayer().getPlayWhenReady());

        activity = open(3, FeedItem.Type.MOVIE);
        activity.findViewById(R.id.btn_play).performClick();
        // Entry 3 is not an mp4, so play starts an ACTION_VIEW intent, which Robolectric records
        // as the next started activity instead of opening it.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://liveleak.humor-portal.example/view?i=3", tab.getDataString());
    }

    @Test
    public void waitingMovieIsAskedForWithItsStatus() {
        ModalActivity activity = open(2, FeedItem.Type.MOVIE_WAITING);
        assertEquals("Programista na wakacjach",
                ((TextView) host.row(activity.findViewById(R.id.rv_items), 0).findViewById(R.id.tv_title)).getText().toString());

        // Movie 1 is on the main page, so the server has no waiting movie 1.
        activity = open(1, FeedItem.Type.MOVIE_WAITING);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_error).getVisibility());
    }

    private ModalActivity open(int id, FeedItem.Type type) {
        // Every caller passes 0 as the first getInstance argument; waitForContent is given the
        // opened modal and its result is what the tests use.
        return host.waitForContent(host.openModal(MovieFragment.getInstance(0, id, type)));
    }
}
