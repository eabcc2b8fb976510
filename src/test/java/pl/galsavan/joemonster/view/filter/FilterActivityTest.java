/*
 * Tests FilterActivity, opened from the home feed's filters menu item, and how its result changes
 * the home feed. openFilters captures the intent MainActivity started and builds the activity from
 * it, and tap clicks filter rows. The Done item either finishes with a result, which the test
 * hands back to MainActivity, or shows a warning and stays. Chosen filters survive a fresh launch
 * of MainActivity and come back as checked boxes.
 */
package pl.galsavan.joemonster.view.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Rule
    public AppHost host = new AppHost();

    /** Opens the filters from the home feed's menu as FeedFragment starts them. */
    private FilterActivity openFilters(MainActivity main, Intent[] started) {
        shadowOf(main).clickMenuItem(R.id.menu_filters);
        // The intent is stored in the caller's array so the same intent can be passed back with
        // the result.
        started[0] = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FilterActivity.class, started[0]).setup().get();
    }

    /**
     * The looper is idled after each tap so every change settles before the next one.
     */
    private void tap(FilterActivity filters, int... rows) {
        for (int row : rows) {
            filters.findViewById(row).performClick();
            host.idle();
        }
    }

    private static boolean checked(FilterActivity filters, int id) {
        return ((CompoundButton) filters.findViewById(id)).isChecked();
    }

    /**
     * Searches the view tree depth first for a TextView with exactly this text and reports whether
     * it is actually shown.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void doneReturnsTheCheckedTypesAndTheHomeFeedReloadsWithOnlyThoseAndKeepsThem() {
        MainActivity main = host.launchMain();
        RecyclerView feed = host.loadedFeed(main);
        Intent[] started = new Intent[1];
        FilterActivity filters = openFilters(main, started);
        // Each tap toggles a row: articles and pictures go off, and the waiting radio button takes
        // over from main movies.
        tap(filters, R.id.ll_filter_articles, R.id.ll_filter_pictures, R.id.ll_rb_filter_movies_waiting);
        shadowOf(filters).clickMenuItem(R.id.menu_done);
        assertTrue(filters.isFinishing());

        shadowOf(main).receiveResult(started[0], shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // Any count other than the unfiltered 71 means the feed has reloaded with the new filters.
        host.waitFor(() -> feed.getAdapter().getItemCount() != 71);
        // Waiting movies alone, a joke at row 6 and an advert after 7 rows: 18 + 3 + 2.
        List<String> waitingMoviesAndJokes = Arrays.asList("Programista na wakacjach", "Kot szuka parkingu",
                "Sąsiad i tajemniczy pilot", "Teściowa na zakupach", "Hydraulik w korku", "Programista i nowy telefon",
                "Przychodzi baba do lekarza, a lekarz też baba.", "advert", "Kot uczy się gotować");
        assertEquals(waitingMoviesAndJokes, host.feedRows(feed, 9));
        // 23 rows is 18 waiting movies, 3 jokes and 2 adverts.
        assertEquals(23, feed.getAdapter().getItemCount());

        MainActivity next = host.launchMain();
        assertEquals(waitingMoviesAndJokes, host.feedRows(host.loadedFeed(next), 9));
        FilterActivity reopened = openFilters(next, started);
        // Order: articles, pictures, movies and short jokes boxes, then the main and waiting movie
        // radio buttons.
        assertEquals(Arrays.asList(false, false, true, true, false, true), Arrays.asList(
                checked(reopened, R.id.chb_filter_articles), checked(reopened, R.id.chb_filter_pictures),
                checked(reopened, R.id.chb_filter_movies), checked(reopened, R.id.chb_filter_short_jokes),
                checked(reopened, R.id.rb_filter_movies), checked(reopened, R.id.rb_filter_movies_waiting)));
    }

    @Test
    public void doneWithNoTypeCheckedWarnsAndStays() {
        MainActivity main = host.launchMain();
        host.loadedFeed(main);
        FilterActivity filters = openFilters(main, new Intent[1]);
        // All four type rows start checked, so one tap on each leaves none checked.
        tap(filters, R.id.ll_filter_articles, R.id.ll_filter_pictures, R.id.ll_filter_movies, R.id.ll_filter_short_jokes);
        shadowOf(filters).clickMenuItem(R.id.menu_done);
        host.idle();

        // The warning may appear anywhere in the window, so the whole decor view is searched. The
        // activity must stay open.
        assertTrue(shows(filters.getWindow().getDecorView(), filters.getString(R.string.warning_choose_filters)));
        assertFalse(filters.isFinishing());
    }
}
