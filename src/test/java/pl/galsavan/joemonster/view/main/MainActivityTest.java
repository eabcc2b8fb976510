/*
 * Checks MainActivity's first screen. One test covers a launcher start that shows a consent dialog
 * before the home feed. The other checks the rows of the home feed's first page. The first test
 * builds the activity directly from a launcher intent, and the second uses host.launchMain.
 */
package pl.galsavan.joemonster.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.feed.FeedFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void launcherStartOpensTheHomeFeedOnceTheConsentQuestionIsAnswered() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Idling the main looper lets the dialog show before it is fetched as the latest one.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Once the negative button is clicked and the looper idled, R.id.content must hold the
        // home FeedFragment.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(content instanceof FeedFragment);
        assertEquals(activity.getString(R.string.menu_home), activity.getTitle().toString());
    }

    @Test
    public void homeFeedShowsTheFirstPageInterleavedWithJokesAndAdverts() {
        MainActivity activity = host.launchMain();
        // loadedFeed returns once the feed's rows are present.
        RecyclerView feed = host.loadedFeed(activity);

        // Newest article, picture and main movie in turn, a joke at row 6 and an advert after 7 rows.
        assertEquals(Arrays.asList("Pies w korku", "Teściowa po godzinach", "Rowerzysta i nowy telefon",
                "Sąsiad po godzinach", "Student i nowy telefon", "Babcia uczy się gotować",
                "Przychodzi baba do lekarza, a lekarz też baba.", "advert", "Szef i nowy telefon"),
                host.feedRows(feed, 9));
        // 18 of each of the three, 9 jokes and 8 adverts.
        assertEquals(71, feed.getAdapter().getItemCount());
    }
}
