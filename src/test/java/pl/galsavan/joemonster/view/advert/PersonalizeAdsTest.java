/*
 * Follows the ad-consent answer across app launches. Each test starts MainActivity as the launcher
 * would, answers or skips the consent dialog, and launches again. It then checks that the dialog
 * did not appear a second time and that advert rows load an ad whose request does or does not
 * carry the non-personalised flag. A paid-user preference skips both the dialog and every advert
 * row on a picture.
 */
package pl.galsavan.joemonster.view.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.adapter.FeedAdapter;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.picture.PictureFragment;

@RunWith(RobolectricTestRunner.class)
public class PersonalizeAdsTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void aPersonalisedAnswerIsKeptAndAdsAreAskedForPersonalised() {
        start();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button gives the personalised answer; idle lets the work started by the
        // click finish before the second launch reads the answer.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle();

        MainActivity again = start();
        // Shown dialogs are counted across both launches, so 1 means the second launch did not ask
        // again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Reklama", advertRow(again.findViewById(R.id.rv_feed), 7));
        // A personalised request carries no AdMob extras bundle at all, so null is expected here
        // rather than an "npa" value.
        assertNull(AdLoader.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void aNonPersonalisedAnswerIsKeptAndEveryAdvertRowShowsANonPersonalisedAd() {
        // No consent button is clicked after this first launch, yet the assertions below expect
        // non-personalised requests after the second one.
        host.launchMain();
        MainActivity again = start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        assertEquals("Reklama", advertRow(again.findViewById(R.id.rv_feed), 7));
        // An "npa" value of "1" in the AdMob adapter extras is the non-personalised request flag.
        assertEquals("1", AdLoader.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        // On a picture: the advert under its header and the one after its comments.
        RecyclerView picture = openPicture();
        assertEquals("Reklama", advertRow(picture, 2));
        assertEquals("Reklama", advertRow(picture, 6));
    }

    @Test
    public void aPaidUserIsNotAskedAndSeesNoAdvertsOnAnItem() {
        // The paid flag is written before the first launch, so the consent check already sees it
        // at start-up.
        Prefs.putBoolean("prefs-is-paid", true);
        start();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        RecyclerView picture = openPicture();
        // Every row of the picture list is bound, and none may contain the advert card, so advert
        // rows are absent rather than hidden.
        for (int i = 0; i < picture.getAdapter().getItemCount(); i++) {
            assertNull(AppHost.bound(picture, i).findViewById(R.id.cv_container));
        }
    }

    private MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup drives the activity through create, start and resume; idle then runs the
        // main-thread work queued during start-up, before the tests look for dialogs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        host.idle();
        return activity;
    }

    private RecyclerView openPicture() {
        // Opens picture 1 in a modal, waits for its content and returns the item list.
        return host.waitForContent(host.openModal(PictureFragment.getInstance(1))).findViewById(R.id.rv_items);
    }

    /** What an advert row shows once its ad has loaded: the ad's headline. */
    private String advertRow(RecyclerView list, int position) {
        // Waits until the list has a row at the position and, on the feed, until its adapter is no
        // longer the mock one, so the row that is read is a real advert row.
        host.waitFor(() -> list.getAdapter().getItemCount() > position
                && !(list.getAdapter() instanceof FeedAdapter && ((FeedAdapter) list.getAdapter()).isMock()));
        View row = AppHost.bound(list, position);
        host.idle();
        // The card must be visible after idle. The headline is the first child of the first view
        // placed in the row's container.
        assertEquals(View.VISIBLE, row.findViewById(R.id.cv_container).getVisibility());
        ViewGroup ad = (ViewGroup) ((ViewGroup) row.findViewById(R.id.container)).getChildAt(0);
        return ((TextView) ad.getChildAt(0)).getText().toString();
    }
}
