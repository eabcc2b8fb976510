/*
 * Opens articles in a modal screen through the AppHost rule and checks the item list built from
 * them: header, text, image and video blocks, an advert row, the comments header and the comments.
 * Other tests follow clicks out of the list into the image viewer, the YouTube or ExoPlayer video
 * screen, an in-app article link and the share chooser. They also check that an unknown id leaves
 * the list empty behind the error view. Started screens are read from Robolectric's record of the
 * next started intent and, where needed, built from it.
 */
package pl.galsavan.joemonster.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.details.ImageDetailsActivity;
import pl.galsavan.joemonster.view.details.VideoDetailsActivity;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;
import pl.galsavan.joemonster.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void articleShowsItsBlocksAndCommentsAndOpensItsImageAndYoutubeVideo() {
        // Article 1's rows by position: 0 header, 1 text, 2 image, 3 advert, 4 YouTube video, 6
        // comments header, 7 and later comments; row 5 is not checked.
        ModalActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.rv_items);

        assertEquals("Pies w korku", ((TextView) host.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        ImageView cover = host.row(list, 0).findViewById(R.id.iv_picture);
        // The cover loads asynchronously, so the test waits for a drawable instead of reading it
        // right after binding.
        host.waitFor(() -> cover.getDrawable() != null);
        assertTrue(text(host.row(list, 1)).startsWith("Krótki tekst nr 1."));
        // text() joins every TextView under the row, so the whole advert row must read exactly
        // this.
        assertEquals("Reklama", text(host.row(list, 3)));
        assertEquals("Komentarze (5)", text(host.row(list, 6)));
        assertTrue(text(host.row(list, 7)).contains("Świetny tekst, uśmiałam się!"));
        // A web link before an image link stays in the comment's text.
        assertTrue(text(host.row(list, 11)).contains("https://humor-portal.example/p/5 albo"));
        // Thirteen rows fixes the layout: any extra or missing block or comment row would shift
        // the positions used above.
        assertEquals(13, list.getAdapter().getItemCount());

        // The image is not a GIF: GifDrawable reports it and it is shown through Glide.
        ImageView image = host.row(list, 2).findViewById(R.id.iv_image);
        host.waitFor(() -> image.getDrawable() != null);
        // Clicking the loaded image starts the full-screen image activity; only the component of
        // the started intent is checked.
        image.performClick();
        assertEquals(ImageDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The play button starts the video screen, which is then built and set up from that same
        // intent so that its player can be inspected.
        host.row(list, 4).findViewById(R.id.btn_play).performClick();
        ActivityController<VideoDetailsActivity> video = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        // The YouTube fragment reports the id it cued, which must be the id in the article's video
        // block.
        assertEquals("Art0001xyz", player(video).getCuedVideoId());
        // Rotated, the screen keeps one player, with the video cued again.
        video.recreate();
        // After recreate the fragment manager must hold exactly one fragment; a second player
        // added on restore would make this 2.
        assertEquals(1, video.get().getSupportFragmentManager().getFragments().size());
        assertEquals("Art0001xyz", player(video).getCuedVideoId());
    }

    /**
     * The player is whatever fragment sits in the container view, cast to the YouTube support
     * fragment type.
     */
    private static YouTubePlayerSupportFragmentX player(ActivityController<VideoDetailsActivity> video) {
        return (YouTubePlayerSupportFragmentX) video.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void advertRowBoundAgainBeforeItsAdArrivesShowsOneAd() {
        // The container is taken before idle lets any ad load; afterwards exactly one child is
        // expected, so rebinding the row must not stack a second ad in it.
        ViewGroup ads = AppHost.bound(open(1).findViewById(R.id.rv_items), 3, 2).findViewById(R.id.container);
        host.idle();
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void mp4VideoPlaysInExoPlayer() {
        // Article 4 has no cover: its header shows the title alone.
        ModalActivity activity = open(4);
        RecyclerView list = activity.findViewById(R.id.rv_items);
        assertEquals("Teściowa na wakacjach", ((TextView) host.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        // In article 4 the video block is row 3, and its play button starts the video screen for
        // an mp4 source.
        host.row(list, 3).findViewById(R.id.btn_play).performClick();
        VideoDetailsActivity video = startNext(activity, VideoDetailsActivity.class);
        ViewGroup container = video.findViewById(R.id.container);
        // The ExoPlayer view is the container's first child and must have a player attached;
        // getPlayer gives null on a view that has none.
        assertNotNull(((PlayerView) container.getChildAt(0)).getPlayer());
    }

    @Test
    public void linkInTheTextOpensTheLinkedArticleInTheApp() {
        // Article 2's text holds a link to an article. Its first clickable span is invoked
        // directly through onClick instead of by a touch on the text.
        ModalActivity activity = open(2);
        TextView text = host.row(activity.findViewById(R.id.rv_items), 1).findViewById(R.id.tv_text);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModalActivity.class.getName(), next.getComponent().getClassName());
        // The link opens another modal inside the app, carrying article id 2 in the fragment
        // bundle.
        assertEquals(2, next.getBundleExtra(ModalActivity.PARAM_FRAGMENT_BUNDLE).getInt("extra-article-id"));
    }

    @Test
    public void shareOffersTheArticlesAddressToTheAppsThatHandleIt() {
        // A handler for plain-text ACTION_SEND is registered with the shadow package manager so
        // that the share dialog has an app to list.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.messenger";
        app.activityInfo.name = "org.example.messenger.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        MainActivity main = host.launchMain();
        // The pager opens on the first item of the loaded main feed; the shared address shows that
        // this item is article 1.
        FeedPagerActivity pager = host.openPager(main, host.loadedFeed(main), 0).get();

        shadowOf(pager).clickMenuItem(R.id.menu_share);
        // The chooser is a dialog whose custom view holds the list of apps, and clicking position
        // 0 picks the registered handler.
        ListView apps = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        apps.performItemClick(null, 0, 0);
        Intent shared = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("org.example.messenger.Share", shared.getComponent().getClassName());
        // The shared text is the article's address on http, unlike the https addresses that open
        // in the app.
        assertEquals("http://humor-portal.example/art/1", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownArticleShowsTheErrorView() {
        // Id 999 is not served, so the fragment shows its error view and leaves the adapter empty.
        ModalActivity activity = open(999);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_error).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_items)).getAdapter().getItemCount());
    }

    private ModalActivity open(int id) {
        // Waits for the modal's content to load before any test reads its rows.
        return host.waitForContent(host.openModal(ArticleFragment.getInstance(id)));
    }

    private <T extends android.app.Activity> T startNext(ModalActivity activity, Class<T> type) {
        // Builds and sets up the activity that the modal just started from that intent, then idles
        // so its views are ready.
        T started = Robolectric.buildActivity(type, shadowOf(activity).getNextStartedActivity()).setup().get();
        host.idle();
        return started;
    }

    /**
     * Joins the text of every TextView under a view, depth first and with no separator, so a whole
     * row can be compared.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
