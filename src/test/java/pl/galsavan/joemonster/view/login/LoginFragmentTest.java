/*
 * Covers signing in and out from the account tab. LoginFragment fills R.id.content, and signIn
 * types credentials and submits them. Success brings ProfileFragment and failure a toast. The
 * tab's label shows the login while the user is signed in and the default account label otherwise.
 */
package pl.galsavan.joemonster.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.profile.ProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void signInOpensTheProfileAndSignOutReturnsToTheLoginScreen() {
        MainActivity activity = host.launchMain();
        TextView accountTab = activity.findViewById(R.id.tab_account);
        accountTab.performClick();
        host.idle();
        assertTrue(content(activity) instanceof LoginFragment);

        // The server accepts these credentials. The profile appears asynchronously, hence the
        // wait.
        signIn(activity, "kasia", "kasia123");
        host.waitFor(() -> content(activity) instanceof ProfileFragment);
        assertEquals("kasia", accountTab.getText().toString());

        // Signing out swaps the login screen back at once and restores the tab's default label.
        activity.findViewById(R.id.btn_sign_out).performClick();
        host.idle();
        assertTrue(content(activity) instanceof LoginFragment);
        assertEquals(activity.getString(R.string.menu_account), accountTab.getText().toString());
    }

    @Test
    public void wrongCredentialsShowTheLoginFailedMessage() {
        MainActivity activity = host.launchMain();
        activity.findViewById(R.id.tab_account).performClick();
        host.idle();

        signIn(activity, "kasia", "zle-haslo");
        // Waits for any toast, then checks its text. The form stays, and the progress indicator is
        // hidden again.
        host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.message_login_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(content(activity) instanceof LoginFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    /**
     * Fills both fields, then clicks the sign-in button, the same path a user takes.
     */
    private static void signIn(MainActivity activity, String login, String password) {
        ((EditText) activity.findViewById(R.id.et_login)).setText(login);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
    }

    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
