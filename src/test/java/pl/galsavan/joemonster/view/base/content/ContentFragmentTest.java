/*
 * Exercises likes, comments and sign-in on article and picture screens opened as modals through
 * AppHost. Rows are found by binding every adapter position and searching their joined texts, so
 * lookups follow the content rather than fixed positions. Signing in happens either through the
 * login screen or by writing basic-auth credentials and a user name into Prefs before a screen
 * opens. One test stores credentials the server refuses and checks that they are removed and the
 * account tab returns to its default label.
 */
package pl.galsavan.joemonster.view.base.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.Credentials;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.article.ArticleFragment;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.login.LoginFragment;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.picture.PictureFragment;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void likesWhileSignedOutOpenTheLoginScreenFirst() {
        // While signed out, a like on the article header, found by its count of 26, starts the
        // login modal instead of liking.
        ModalActivity article = open(ArticleFragment.getInstance(2));
        row(article, "26").findViewById(R.id.fab_like).performClick();
        assertEquals(LoginFragment.class.getName(),
                shadowOf(article).getNextStartedActivity().getStringExtra("param_fragment_class_name"));

        ModalActivity picture = open(PictureFragment.getInstance(1));
        // The picture's comment row has a likes container, and its click takes the same path to
        // login.
        row(picture, "Dobre!").findViewById(R.id.ll_likes_container).performClick();
        Intent login = shadowOf(picture).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("param_fragment_class_name"));

        // Signing in there returns to the picture, which then offers the add-comment row.
        ModalActivity loginScreen = Robolectric.buildActivity(ModalActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.et_login)).setText("kasia");
        ((EditText) loginScreen.findViewById(R.id.et_password)).setText("kasia123");
        // The fields are filled before the click; the login screen finishes once the sign-in
        // succeeds, and the test waits for that.
        loginScreen.findViewById(R.id.btn_sign_in).performClick();
        host.waitFor(loginScreen::isFinishing);
        // RESULT_OK is the result the picture screen receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(loginScreen).getResultCode());
        // Records adapter notifications from the result onward, to check how the list is updated
        // and not only what it shows.
        List<String> told = new ArrayList<>();
        ((RecyclerView) picture.findViewById(R.id.rv_items)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + " " + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + " " + count);
            }
        });
        // The result is delivered by hand with the original login intent, as the system does once
        // the login screen finishes.
        shadowOf(picture).receiveResult(login, Activity.RESULT_OK, null);
        assertTrue(texts(rows(picture).get(3)).contains(picture.getString(R.string.label_add_comment)));
        // Exactly one insertion of one row at position 3 and no change notifications: the
        // add-comment row is inserted without redrawing the rest of the list.
        assertEquals(Collections.singletonList("inserted 3 1"), told);
    }

    @Test
    public void signedInLikesReachTheServerAndRaiseTheCountsShown() {
        // Credentials are stored before opening, so the screen starts signed in.
        signIn();
        ModalActivity article = open(ArticleFragment.getInstance(2));
        row(article, "26").findViewById(R.id.fab_like).performClick();
        // Each like goes to the server first, so the test waits for the count to go from 26 to 27
        // and then to 28 after the second like.
        host.waitFor(() -> texts(rows(article).get(0)).contains("27"));
        rows(article).get(0).findViewById(R.id.fab_like).performClick();
        host.waitFor(() -> texts(rows(article).get(0)).contains("28"));

        ModalActivity picture = open(PictureFragment.getInstance(1));
        View comment = row(picture, "Dobre!");
        // Comment likes start at 3 and are read from the dedicated count view, not from the joined
        // row text.
        assertEquals("3", ((TextView) comment.findViewById(R.id.tv_likes_count)).getText().toString());
        comment.findViewById(R.id.ll_likes_container).performClick();
        // row() binds the rows anew on each poll, so the loop reads the updated count rather than
        // the view that was clicked.
        host.waitFor(() -> ((TextView) row(picture, "Dobre!").findViewById(R.id.tv_likes_count))
                .getText().toString().equals("4"));
        // Opened afresh, the article shows the likes the server now holds.
        assertTrue(texts(rows(open(ArticleFragment.getInstance(2))).get(0)).contains("28"));
    }

    @Test
    public void commentsAndRepliesAreStoredAndShownAfterTheReload() {
        signIn();
        ModalActivity picture = open(PictureFragment.getInstance(1));

        // The add-comment row is found by its label, and its button is first pressed with the
        // field empty.
        View addComment = row(picture, picture.getString(R.string.label_add_comment));
        addComment.findViewById(R.id.btn_add_comment).performClick();
        host.idle();
        // An empty comment produces the empty-comment message in a snackbar.
        assertEquals(picture.getString(R.string.label_add_comment_empty),
                ((TextView) picture.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        ((EditText) addComment.findViewById(R.id.et_comment)).setText("Mój komentarz");
        // With text entered the comment is posted, and the test waits until a row shows it.
        addComment.findViewById(R.id.btn_add_comment).performClick();
        host.waitFor(() -> row(picture, "Mój komentarz") != null);

        View marek = row(picture, "Dobre!");
        // Reply fills the comment field with a mention of the comment's author; append keeps that
        // prefix, which the awaited row text includes.
        marek.findViewById(R.id.ll_reply).performClick();
        EditText reply = marek.findViewById(R.id.et_comment);
        reply.append("też tak myślę");
        marek.findViewById(R.id.btn_add_comment).performClick();
        host.waitFor(() -> row(picture, "@marek też tak myślę") != null);

        // The reply goes under marek's comment, after its earlier reply; the new comment comes last.
        String shown = rows(picture).stream().map(ContentFragmentTest::texts).collect(Collectors.joining());
        // The joined text of all rows must show the comments header with count 4, followed by the
        // items in this order; (?s) lets .* run across line breaks in the texts.
        assertTrue(shown.matches("(?s).*" + Pattern.quote(picture.getString(R.string.label_comments, 4))
                + ".*Dobre!.*@marek prawda.*@marek też tak myślę.*Mój komentarz.*"));
    }

    @Test
    public void storedCredentialsTheServerRefusesAreClearedAndTheAccountTabSignsOut() {
        // Credentials.basic builds a basic-auth value from the pair, here with a password the
        // server refuses.
        Prefs.putString("prefs-credentials", Credentials.basic("kasia", "stare-haslo"));
        Prefs.putString("prefs-user-name", "kasia");
        MainActivity main = host.launchMain();
        TextView accountTab = main.findViewById(R.id.tab_account);
        // With credentials stored, the account tab shows the stored user name.
        assertEquals("kasia", accountTab.getText().toString());

        ModalActivity article = open(ArticleFragment.getInstance(2));
        row(article, "26").findViewById(R.id.fab_like).performClick();
        // The refused like must lead to the stored credentials being dropped and the tab returning
        // to the default account label.
        host.waitFor(() -> accountTab.getText().toString().equals(main.getString(R.string.menu_account)));
        assertFalse(Prefs.contains("prefs-credentials"));
    }

    private static void signIn() {
        // Writes the basic-auth value and user name that make the screens start signed in; the
        // server accepts this pair.
        Prefs.putString("prefs-credentials", Credentials.basic("kasia", "kasia123"));
        Prefs.putString("prefs-user-name", "kasia");
    }

    private ModalActivity open(BaseFragment fragment) {
        // Waits for the modal's content before returning, so rows() sees the loaded list.
        return host.waitForContent(host.openModal(fragment));
    }

    /** Every row of the item list, bound as the list binds it. */
    private static List<View> rows(Activity activity) {
        // Binds every adapter position through AppHost.bound, not only the children attached to
        // the list, so searches see the whole list.
        RecyclerView list = activity.findViewById(R.id.rv_items);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(AppHost.bound(list, i));
        }
        return rows;
    }

    /** The first row showing the text, or null. */
    private static View row(Activity activity, String text) {
        // Returns at the first match, so a text shown in more than one row resolves to the
        // earliest of them.
        for (View row : rows(activity)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The texts a row shows, joined. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            // Each TextView's text ends with "|", so words from neighbouring views cannot run
            // together into a false match.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        // Views that are neither a TextView nor a ViewGroup add nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
