/*
 * Exercises FeedPagerActivity, the pager that opens when a feed row in MainActivity is tapped.
 * host.openPager starts it on a given row, and swipeUntilMore jumps to a page and waits until the
 * pager has fetched more items. back closes the pager and hands MainActivity a cancelled result.
 * The tests check the fragment class shown for each item type. They also check that items loaded
 * in the pager carry back into the feed together with the position and filters, and that the
 * feed's next page follows the pager's last.
 */
package pl.galsavan.joemonster.view.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.adapter.FragmentsAdapter;
import pl.galsavan.joemonster.view.advert.AdvertFragment;
import pl.galsavan.joemonster.view.article.ArticleFragment;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.movie.MovieFragment;
import pl.galsavan.joemonster.view.picture.PictureFragment;
import pl.galsavan.joemonster.view.shortjoke.ShortJokeFragment;

@RunWith(RobolectricTestRunner.class)
public class FeedPagerActivityTest {

    @Rule
    public AppHost host = new AppHost();

    /** Swipes to a page of the pager and waits until it holds more than it did. */
    private ViewPager swipeUntilMore(ActivityController<FeedPagerActivity> controller, int position) {
        ViewPager pager = controller.get().findViewById(R.id.vp_feed);
        // The count is read before moving, so the wait ends only when new items have been added.
        int count = pager.getAdapter().getCount();
        pager.setCurrentItem(position, false);
        host.waitFor(() -> pager.getAdapter().getCount() > count);
        return pager;
    }

    private void back(MainActivity main, ActivityController<FeedPagerActivity> controller) {
        controller.get().onBackPressed();
        // The controller walks the pager through pause, stop and destroy. The result MainActivity
        // would receive, cancelled and without data, is then delivered by hand with the pager's
        // intent.
        controller.pause().stop().destroy();
        shadowOf(main).receiveResult(controller.getIntent(), Activity.RESULT_CANCELED, null);
        host.idle();
    }

    @Test
    public void aTappedItemOpensThePagerThereEachPageItsScreenMoreNearTheEndAndBackKeepsThePlace() {
        MainActivity main = host.launchMain();
        RecyclerView feed = host.loadedFeed(main);
        ActivityController<FeedPagerActivity> controller = host.openPager(main, feed, 1);
        ViewPager pager = controller.get().findViewById(R.id.vp_feed);
        // openPager with 1 starts the pager on feed row 1.
        assertEquals(1, pager.getCurrentItem());

        // Home's rows: article, picture, movie, ..., a short joke at 6 and an advert at 7.
        Class<?>[] screens = {ArticleFragment.class, PictureFragment.class, MovieFragment.class,
                ArticleFragment.class, PictureFragment.class, MovieFragment.class, ShortJokeFragment.class, AdvertFragment.class};
        // Each position is selected without animation and its registered fragment checked against
        // the row's type.
        for (int i = 0; i < screens.length; i++) {
            pager.setCurrentItem(i, false);
            host.idle();
            assertTrue(screens[i].isInstance(controller.get().getFragmentsAdapter().getRegisteredFragment(i)));
        }

        // Item 68 lies near the end of home's 71 items, so reaching it loads home's page 2.
        swipeUntilMore(controller, 68);
        // Home's page 2 follows page 1.
        assertEquals(143, pager.getAdapter().getCount());

        // Item 90 exists only after page 2. The feed must get both the loaded items and this
        // position, with row 90 laid out at the asserted top offset.
        pager.setCurrentItem(90, false);
        host.idle();
        back(main, controller);
        assertEquals(143, feed.getAdapter().getItemCount());
        assertEquals(64, ((LinearLayoutManager) feed.getLayoutManager()).findViewByPosition(90).getTop());
    }

    @Test
    public void backFromThePagerScrollingOnLoadsThePageAfterThePagersLast() {
        MainActivity main = host.launchMain();
        main.findViewById(R.id.tab_articles).performClick();
        RecyclerView feed = host.loadedFeed(main);
        ActivityController<FeedPagerActivity> controller = host.openPager(main, feed, 1);
        // Item 18 lies near the end of the 20-row article page, so page 2 loads in the pager, and
        // the feed then holds it too: 41 rows.
        swipeUntilMore(controller, 18);
        back(main, controller);
        assertEquals(41, feed.getAdapter().getItemCount());

        // Scrolling to the feed's last row must fetch page 3, not page 2 again. With adverts
        // removed, 40 distinct titles show that no article repeats.
        feed.scrollToPosition(40);
        host.waitFor(() -> feed.getAdapter().getItemCount() > 41);
        // Page 3 holds the last four articles: each of the 40 shows once.
        List<String> titles = host.feedRows(feed, feed.getAdapter().getItemCount());
        titles.removeIf("advert"::equals);
        assertEquals(40, new HashSet<>(titles).size());
        assertEquals(Arrays.asList("Babcia szuka parkingu", "Kot w górach"), titles.subList(38, titles.size()));
    }

    @Test
    public void morePagesInThePagerKeepTheFeedsFilters() {
        MainActivity main = host.launchMain();
        main.findViewById(R.id.tab_movies).performClick();
        RecyclerView feed = host.loadedFeed(main);
        shadowOf(main).clickMenuItem(R.id.menu_filters);
        host.waitFor(() -> host.feedRows(feed, 1).get(0).equals("Programista na wakacjach"));
        ActivityController<FeedPagerActivity> controller = host.openPager(main, feed, 1);
        FragmentsAdapter movies = controller.get().getFragmentsAdapter();
        // Items past this count are the ones the pager fetched itself.
        int loaded = movies.getCount();
        swipeUntilMore(controller, 18);
        // The last two waiting movies, shown as waiting ones.
        assertOnly(FeedItem.Type.MOVIE_WAITING, movies, loaded);
        assertEquals(Arrays.asList("Teściowa w górach", "Hydraulik zna się na wszystkim"),
                movies.getFeedItemList().subList(loaded, movies.getCount()).stream()
                        .filter(item -> item.getMovie() != null).map(item -> item.getMovie().getTitle()).collect(Collectors.toList()));
        back(main, controller);

        // Home with pictures alone, as FilterActivity saves it.
        Prefs.putBoolean("filter-main-articles", false);
        Prefs.putBoolean("filter-main-pictures", true);
        main = host.launchMain();
        controller = host.openPager(main, host.loadedFeed(main), 1);
        swipeUntilMore(controller, 18);
        FragmentsAdapter pictures = controller.get().getFragmentsAdapter();
        // 41 is 20 rows of page 1 plus 21 of page 2. Every non-advert item from index 0 on is a
        // picture.
        assertEquals(41, pictures.getCount());
        assertOnly(FeedItem.Type.PICTURE, pictures, 0);
    }

    /**
     * Adverts are mixed into any feed, so each item from index from on may be the given type or
     * ADVERT.
     */
    private static void assertOnly(FeedItem.Type type, FragmentsAdapter adapter, int from) {
        for (int i = from; i < adapter.getCount(); i++) {
            assertTrue(EnumSet.of(type, FeedItem.Type.ADVERT).contains(adapter.getFeedItem(i).getType()));
        }
    }
}
