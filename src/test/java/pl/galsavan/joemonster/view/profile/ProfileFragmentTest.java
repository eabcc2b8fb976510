/*
 * Robolectric tests of the profile screen under the AppHost rule. signIn writes credentials and a
 * user name into Prefs, which is how a test is signed in before a screen loads. The tests cover
 * three cases. The signed-in user's own profile is opened from MainActivity's account tab. Other
 * users' profiles are opened from the intents their comment rows start, which the profile helper
 * launches and waits on until the progress view is gone. An unknown user must get the error view.
 */
package pl.galsavan.joemonster.view.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import okhttp3.Credentials;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.picture.PictureFragment;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void ownProfileShowsTheSignedInUsersDetails() {
        signIn();
        MainActivity activity = host.launchMain();
        activity.findViewById(R.id.tab_account).performClick();
        // The profile loads after the tab click, so the expected status text is what marks loading
        // as done.
        host.waitFor(() -> text(activity, R.id.tv_status).equals("Stała bywalczyni"));

        assertEquals(activity.getString(R.string.label_profile), activity.getTitle().toString());
        assertEquals("kasia", text(activity, R.id.tv_name));
        assertEquals("07.03.2015", text(activity, R.id.tv_registered));
        // The sign-out button shows on the user's own profile.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sign_out).getVisibility());

        // Rating on a device with no store app does nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that nothing resolves, so this click passes only if rating copes with there being no
        // store app.
        activity.findViewById(R.id.tv_rate).performClick();
        host.idle(); // ButterKnife takes clicks again, in later tests too, once the looper has run.
    }

    @Test
    public void anotherUsersProfileOpensFromACommentFollowingItsVisibility() {
        ModalActivity picture = open(PictureFragment.getInstance(1));
        RecyclerView comments = picture.findViewById(R.id.rv_items);
        host.waitFor(() -> comments.getAdapter().getItemCount() > 0);
        // Rows 4 and 5 are marek's comment and kasia's reply.
        AppHost.bound(comments, 4).findViewById(R.id.tv_author).performClick();
        // Both the author name and the avatar start a profile intent; each is only recorded here,
        // so it can be launched later, even after signing in.
        Intent marekProfile = shadowOf(picture).getNextStartedActivity();
        AppHost.bound(comments, 5).findViewById(R.id.iv_avatar).performClick();
        Intent kasiaProfile = shadowOf(picture).getNextStartedActivity();

        // A private profile is for signed-in users only; a public one is for everyone.
        ModalActivity marek = profile(marekProfile);
        // No one is signed in yet, so marek's private profile shows the visibility panel with the
        // private message naming him.
        assertEquals(View.VISIBLE, marek.findViewById(R.id.ll_profile_visibility).getVisibility());
        assertEquals(String.format(marek.getString(R.string.message_profile_private), "marek"),
                text(marek, R.id.tv_profile_visibility_error));
        ModalActivity kasia = profile(kasiaProfile);
        assertEquals("Stała bywalczyni", text(kasia, R.id.tv_status));
        // Sign-out stays hidden on kasia's profile while no one is signed in.
        assertEquals(View.GONE, kasia.findViewById(R.id.btn_sign_out).getVisibility());

        // A hidden one is for nobody.
        ModalActivity ola = profile(ModalActivity.getInstance(picture, ProfileFragment.newInstance("ola", true)));
        // ola's profile is built straight from ProfileFragment.newInstance instead of a comment,
        // and shows the hidden message naming her.
        assertEquals(String.format(ola.getString(R.string.message_profile_hidden), "ola"),
                text(ola, R.id.tv_profile_visibility_error));

        signIn();
        // The same intent now loads marek's status, so Prefs credentials are read when the profile
        // loads, not when the intent was made.
        assertEquals("Nowicjusz", text(profile(marekProfile), R.id.tv_status));
    }

    @Test
    public void aProfileTheServerDoesNotKnowShowsTheErrorView() {
        ModalActivity activity = open(ProfileFragment.newInstance("nikt", true));
        host.waitFor(() -> activity.findViewById(R.id.view_error).getVisibility() == View.VISIBLE);
        // The failed load must also hide the progress view, not only show the error.
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());
    }

    private static void signIn() {
        // Credentials.basic gives "Basic " followed by base64 of "kasia:kasia123"; the name is
        // stored under its own key next to it.
        Prefs.putString("prefs-credentials", Credentials.basic("kasia", "kasia123"));
        Prefs.putString("prefs-user-name", "kasia");
    }

    private ModalActivity open(BaseFragment fragment) {
        // Unlike the picture and movie helpers, this does not wait for content, so each caller
        // waits on its own condition.
        return host.openModal(fragment);
    }

    /** The profile screen an intent opens, once its user has loaded. */
    private ModalActivity profile(Intent intent) {
        // setup() creates, starts and resumes the activity, which starts the fragment loading
        // before the wait below.
        ModalActivity activity = Robolectric.buildActivity(ModalActivity.class, intent).setup().get();
        host.waitFor(() -> activity.findViewById(R.id.view_progress).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
