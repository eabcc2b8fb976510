/*
 * Drives MainActivity with VIEW intents for site addresses and checks where each one leads. Item
 * addresses (article, gallery picture or movie with a number) start a modal screen; the test reads
 * the fragment class name and id argument from the next started intent. An mp4 upload starts the
 * video screen. Search and section addresses stay in MainActivity, and the title it sets
 * identifies them. The AppHost rule supplies the launch used by every helper.
 */
package pl.galsavan.joemonster.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.article.ArticleFragment;
import pl.galsavan.joemonster.view.details.VideoDetailsActivity;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.movie.MovieFragment;
import pl.galsavan.joemonster.view.picture.PictureFragment;

/** The site's addresses opened in the app, as a VIEW intent to MainActivity brings them. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkUtilsTest {

    /**
     * JUnit applies a rule only through a public field; every launch below goes through this host.
     */
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void itemAddressesOpenTheirScreens() {
        assertModal(open("https://humor-portal.example/art/3"), ArticleFragment.class, "extra-article-id", 3);
        assertModal(open("https://humor-portal.example/mg/2"), PictureFragment.class, "extra-picture-id", 2);
        assertModal(open("https://humor-portal.example/filmy/5"), MovieFragment.class, "extra-movie-id", 5);

        // An upload address on the www host leads to the video screen, and the file's extension is
        // passed as the video type.
        Intent video = open("https://www.humor-portal.example/upload/2025/kot.mp4");
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("mp4", video.getStringExtra("extra-video-type"));
    }

    @Test
    public void searchAndFeedAddressesOpenTheirFeeds() {
        // A search address with a query parameter stays in MainActivity instead of starting
        // another screen, and only the title it shows is checked.
        assertEquals("Szukaj", launch("https://humor-portal.example/search.php?query=kot").getTitle());
        assertEquals("Filmy", launch("https://humor-portal.example/filmy").getTitle());
        // An article address without a number opens the articles feed.
        assertEquals("Artykuły", launch("https://humor-portal.example/art/najnowsze").getTitle());
        // Addresses that end at their section open its feed too.
        assertEquals("Artykuły", launch("https://humor-portal.example/art/").getTitle());
        assertEquals("Galeria", launch("https://humor-portal.example/mg/").getTitle());
        assertEquals("Filmy", launch("https://humor-portal.example/filmy/").getTitle());
    }

    /**
     * Wraps the address in a VIEW intent and returns the MainActivity the host launched with it;
     * the feed assertions read its title.
     */
    private MainActivity launch(String url) {
        return host.launchMain(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Used for addresses that lead elsewhere. Robolectric records the intent the activity started,
     * and getNextStartedActivity returns it, or null if none was started, in which case the
     * callers fail on a NullPointerException.
     */
    private Intent open(String url) {
        return shadowOf(launch(url)).getNextStartedActivity();
    }

    /**
     * The fragment class travels as a string extra and its id sits in the fragment bundle under a
     * key for each type. Both are checked so that an article, a picture and a movie with the same
     * number are told apart.
     */
    private static void assertModal(Intent intent, Class<?> fragment, String idKey, int id) {
        Bundle arguments = intent.getBundleExtra(ModalActivity.PARAM_FRAGMENT_BUNDLE);
        assertEquals(fragment.getName(), intent.getStringExtra("param_fragment_class_name"));
        assertEquals(id, arguments.getInt(idKey));
    }
}
