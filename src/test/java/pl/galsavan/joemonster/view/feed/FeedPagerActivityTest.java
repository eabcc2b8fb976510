package pl.galsavan.joemonster.view.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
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

    @Test
    public void aTappedItemOpensThePagerThereEachPageItsScreenMoreNearTheEndAndBackKeepsThePlace() {
        MainActivity main = host.launchMain();
        RecyclerView feed = FeedFragmentTest.loadedFeed(host, main);
        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        ActivityController<FeedPagerActivity> controller = Robolectric.buildActivity(FeedPagerActivity.class, started).setup();
        ViewPager pager = controller.get().findViewById(R.id.vp_feed);
        host.idle();
        assertEquals(1, pager.getCurrentItem());

        // Home's rows: article, picture, movie, ..., a short joke at 6 and an advert at 7.
        Class<?>[] screens = {ArticleFragment.class, PictureFragment.class, MovieFragment.class,
                ArticleFragment.class, PictureFragment.class, MovieFragment.class, ShortJokeFragment.class, AdvertFragment.class};
        for (int i = 0; i < screens.length; i++) {
            pager.setCurrentItem(i, false);
            host.idle();
            assertTrue(screens[i].isInstance(controller.get().getFragmentsAdapter().getRegisteredFragment(i)));
        }

        pager.setCurrentItem(68, false);
        host.waitFor(() -> pager.getAdapter().getCount() > 71);
        // Home's page 2 follows page 1.
        assertEquals(143, pager.getAdapter().getCount());

        pager.setCurrentItem(90, false);
        host.idle();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        host.idle();
        assertEquals(143, feed.getAdapter().getItemCount());
        assertEquals(64, ((LinearLayoutManager) feed.getLayoutManager()).findViewByPosition(90).getTop());
    }
}
