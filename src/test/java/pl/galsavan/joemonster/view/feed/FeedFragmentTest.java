/*
 * Drives MainActivity's feed screen end to end under Robolectric, with the AppHost rule supplying
 * the app and its test server. Each test launches the activity through the host and taps a tab or
 * menu item. It then waits with host.loadedFeed or host.waitFor until the RecyclerView holds the
 * expected rows, read back as titles by host.feedRows. The tests cover tabs, paging and
 * pull-to-refresh, advert rows, mock placeholders, the list/grid toggle, the movies filter,
 * search, and the error view with retry. The Host subclass lets one test stop and restart the
 * server while the activity runs.
 */
package pl.galsavan.joemonster.view.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Method;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.adapter.FeedAdapter;
import pl.galsavan.joemonster.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    /** AppHost whose server a test can stop and start again. */
    static class Host extends AppHost {
        /**
         * Reuses the rule's own teardown and setup, so stopping and starting the server behave as
         * they do at the end and start of a test.
         */
        void stopServer() {
            after();
        }

        void startServer() throws Exception {
            before();
        }
    }

    @Rule
    public Host host = new Host();

    /**
     * Menu items are looked up on the toolbar's menu, where this screen keeps them.
     */
    private static MenuItem menuItem(MainActivity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * Robolectric's shadow records which drawable resource an icon was created from, so tests can
     * compare icons by R.drawable id.
     */
    private static int iconOf(MenuItem item) {
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabShowsItsFeedWithTitlesPicturesAndCounts() {
        MainActivity activity = host.launchMain();
        // The three lists run in step with tabs: index i holds the expected title, first row and
        // visible counts for tab i.
        int[] tabs = {R.id.tab_articles, R.id.tab_gallery, R.id.tab_movies};
        List<String> titles = Arrays.asList(activity.getString(R.string.menu_articles),
                activity.getString(R.string.menu_gallery), activity.getString(R.string.menu_movies));
        List<String> firstRows = Arrays.asList("Pies w korku", "Teściowa po godzinach", "Rowerzysta i nowy telefon");
        // Views, likes and comments of each newest item; pictures show no views.
        List<String> counts = Arrays.asList("47 13 5", "7 2", "73 11 3");
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            RecyclerView feed = host.loadedFeed(activity);
            View row = feed.findViewHolderForAdapterPosition(0).itemView;
            ImageView image = row.findViewById(R.id.iv_image);
            // Picasso hands its results over in batches after a delay of the looper's clock.
            host.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return image.getDrawable() != null;
            });

            assertEquals(titles.get(i), activity.getTitle().toString());
            assertEquals(firstRows.get(i), text(row, R.id.tv_title));
            // Only visible counters are appended, each with a trailing space, so a hidden count
            // drops out: the picture tab yields "7 2" rather than three numbers.
            String shown = "";
            for (int id : new int[]{R.id.tv_views, R.id.tv_likes, R.id.tv_comments}) {
                shown += row.findViewById(id).getVisibility() == View.VISIBLE ? text(row, id) + " " : "";
            }
            assertEquals(counts.get(i), shown.trim());
        }
    }

    @Test
    public void scrollingNearTheEndAppendsTheNextPageAndPullingDownReloadsPageOne() throws Exception {
        MainActivity activity = host.launchMain();
        activity.findViewById(R.id.tab_articles).performClick();
        RecyclerView feed = host.loadedFeed(activity);
        // Page 1 is 20 rows: 18 articles with adverts at positions 7 and 15.
        assertEquals(20, feed.getAdapter().getItemCount());

        // Showing the last row triggers the next page; the wait ends as soon as the count grows.
        feed.scrollToPosition(19);
        host.waitFor(() -> feed.getAdapter().getItemCount() > 20);
        // Page 2 (articles 19 to 36 with their adverts) follows page 1.
        assertEquals(41, feed.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Babcia i tajemniczy pilot", "Kot zna się na wszystkim", "Pies na zakupach"),
                host.feedRows(feed, 23).subList(20, 23));

        // SwipeRefreshLayout only starts a pull while its list cannot scroll further up, so the
        // list returns to the top first.
        feed.scrollToPosition(0);
        host.idle();
        View refresh = activity.findViewById(R.id.srl_feed);
        long now = SystemClock.uptimeMillis();
        // A down at y 10, moves in 50 px steps up to 650 and a release there together form a
        // pull-down gesture.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 650; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 650, 0));
        // The refresh starts when the spinner's animation ends, which a drawn frame reports and
        // Robolectric, drawing none, does not.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(((ViewGroup) refresh).getChildAt(1)); // the spinner, after the list
        // The count falling back to 20 shows the refresh replaced both pages with page 1 alone.
        host.waitFor(() -> feed.getAdapter().getItemCount() == 20);
        assertFalse(((SwipeRefreshLayout) refresh).isRefreshing());
        assertEquals("Pies w korku", host.feedRows(feed, 1).get(0));
    }

    @Test
    public void advertRowBoundAgainBeforeItsAdArrivesShowsOneAd() {
        RecyclerView feed = host.loadedFeed(host.launchMain());
        // Without a tab click the home feed is shown, and its row 7 is an advert.
        assertEquals("advert", host.feedRows(feed, 8).get(7));
        // The advert row is bound through AppHost.bound and only then is the looper idled; its ad
        // container must end up with a single child.
        ViewGroup ads = AppHost.bound(feed, 7, 2).findViewById(R.id.container);
        host.idle();
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void mockModeShowsThirtyPlaceholderRowsOverAShorterList() {
        MainActivity activity = host.launchMain();
        activity.findViewById(R.id.tab_articles).performClick();
        RecyclerView feed = host.loadedFeed(activity);
        FeedAdapter adapter = (FeedAdapter) feed.getAdapter();
        assertEquals(20, adapter.getItemCount());

        // Mock mode reports a fixed 30 rows although 20 are loaded. Row 29, beyond the real data,
        // displays child 0 of its placeholder animator.
        adapter.setMock(true);
        assertEquals(30, adapter.getItemCount());
        assertEquals(0, ((ViewAnimator) AppHost.bound(feed, 29).findViewById(R.id.va_placeholder)).getDisplayedChild());
    }

    @Test
    public void theListOrGridItemSwitchesLayoutAndIconAndIsKeptForTheNextStart() {
        MainActivity activity = host.launchMain();
        RecyclerView feed = host.loadedFeed(activity);
        assertTrue(feed.getLayoutManager() instanceof LinearLayoutManager);
        // The icon names the layout the item switches to: the grid icon while the list is shown,
        // the list icon while the grid is.
        assertEquals(R.drawable.ic_grid, iconOf(menuItem(activity, R.id.menu_list)));

        shadowOf(activity).clickMenuItem(R.id.menu_list);
        host.idle();
        assertTrue(feed.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals(R.drawable.ic_list, iconOf(menuItem(activity, R.id.menu_list)));
        // The home feed's 71 rows remain after the layout switch.
        assertEquals(71, feed.getAdapter().getItemCount());

        // A second launch starts in the grid with the list icon, so the choice outlives the
        // activity.
        MainActivity next = host.launchMain();
        assertTrue(host.loadedFeed(next).getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals(R.drawable.ic_list, iconOf(menuItem(next, R.id.menu_list)));
    }

    @Test
    public void theMoviesFilterItemSwitchesBetweenMainAndWaitingInPlace() {
        MainActivity activity = host.launchMain();
        activity.findViewById(R.id.tab_movies).performClick();
        RecyclerView feed = host.loadedFeed(activity);
        // The fragment is kept so the test can later prove that switching filters leaves this same
        // instance in R.id.content.
        Fragment movies = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(R.drawable.ic_menu_movies_waiting, iconOf(menuItem(activity, R.id.menu_filters)));
        // Main movies only (1 and 3), then waiting ones only (2 and 4).
        assertEquals(Arrays.asList("Rowerzysta i nowy telefon", "Babcia uczy się gotować"), host.feedRows(feed, 2));

        shadowOf(activity).clickMenuItem(R.id.menu_filters);
        host.waitFor(() -> host.feedRows(feed, 1).get(0).equals("Programista na wakacjach"));
        assertEquals("Kot szuka parkingu", host.feedRows(feed, 2).get(1));
        assertEquals(activity.getString(R.string.menu_movies_waiting), activity.getTitle().toString());
        // The icon again offers the other mode: the waiting icon while main movies show, the main
        // icon while waiting ones do.
        assertEquals(R.drawable.ic_menu_movies_white, iconOf(menuItem(activity, R.id.menu_filters)));
        assertSame(movies, activity.getSupportFragmentManager().findFragmentById(R.id.content));

        shadowOf(activity).clickMenuItem(R.id.menu_filters);
        host.waitFor(() -> host.feedRows(feed, 1).get(0).equals("Rowerzysta i nowy telefon"));
        assertEquals(activity.getString(R.string.menu_movies), activity.getTitle().toString());
        assertEquals(R.drawable.ic_menu_movies_waiting, iconOf(menuItem(activity, R.id.menu_filters)));
    }

    @Test
    public void searchShowsResultsOrTheEmptyViewAndClosingReturnsHome() {
        MainActivity activity = host.launchMain();
        // The home feed is awaited first. After the query is submitted, loadedFeed is called again
        // to wait for the results.
        host.loadedFeed(activity);
        ((SearchView) menuItem(activity, R.id.menu_search).getActionView()).setQuery("pies", true);
        RecyclerView feed = host.loadedFeed(activity);
        assertEquals(activity.getString(R.string.menu_search), activity.getTitle().toString());
        assertEquals(activity.getString(R.string.label_search_results_for, "pies"),
                ((TextView) activity.findViewById(R.id.tv_query)).getText().toString());
        assertEquals(Arrays.asList("Pies w korku", "Pies w górach"), host.feedRows(feed, 2));

        // Closing search returns to home and hides the search bar's container.
        activity.findViewById(R.id.btn_search_close).performClick();
        host.idle();
        assertEquals(activity.getString(R.string.menu_home), activity.getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_search_container).getVisibility());

        ((SearchView) menuItem(activity, R.id.menu_search).getActionView()).setQuery("zebra", true);
        host.idle();
        ViewAnimator results = activity.findViewById(R.id.va_feed);
        host.waitFor(() -> results.getDisplayedChild() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_search_container).getVisibility());

        // Back from search results restores the full home feed of 71 rows.
        activity.onBackPressed();
        host.idle();
        assertEquals(activity.getString(R.string.menu_home), activity.getTitle().toString());
        assertEquals(71, host.loadedFeed(activity).getAdapter().getItemCount());
    }

    @Test
    public void anUnreachableServerShowsTheErrorViewAndRetryLoadsOnceItIsBack() throws Exception {
        // The server is down before launch, so the first load fails and the error view appears.
        host.stopServer();
        MainActivity activity = host.launchMain();
        View error = activity.findViewById(R.id.view_error);
        host.waitFor(() -> error.getVisibility() == View.VISIBLE);

        // Retry is tapped only once the server runs again. The same RecyclerView then fills and
        // the error view hides.
        host.startServer();
        activity.findViewById(R.id.btn_retry).performClick();
        RecyclerView feed = host.loadedFeed(activity);
        host.waitFor(() -> error.getVisibility() == View.GONE);
        assertEquals(71, feed.getAdapter().getItemCount());
    }
}
