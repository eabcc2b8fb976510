/*
 * Routes a portal URL to the matching screen by testing substrings in a fixed order, so the first
 * matching branch wins. It either starts an activity itself or returns a string the caller must
 * act on: the search query when the context is MainActivity, or a FeedType name when a section
 * link has no usable id. Null means the link was handled here or ignored.
 */
package pl.galsavan.joemonster.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.article.ArticleFragment;
import pl.galsavan.joemonster.view.details.VideoDetailsActivity;
import pl.galsavan.joemonster.view.feed.FeedItem;
import pl.galsavan.joemonster.view.feed.FeedType;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.movie.MovieFragment;
import pl.galsavan.joemonster.view.picture.PictureFragment;

public class DeepLinkUtils {

    public static String openContent(Context context, String url) {

        Uri uri = Uri.parse(url);
        List<String> segments;

        // Prefers the "query" parameter and falls back to "q" when that is missing or empty.
        // Outside MainActivity the context is cast to Activity, which receives the query as a
        // RESULT_OK extra and then finishes, leaving the search to the screen below it.
        if (url.contains("search.php")) {
            String searchQuery = uri.getQueryParameter("query");
            if (TextUtils.isEmpty(searchQuery)) {
                searchQuery = uri.getQueryParameter("q");
            }
            if (context instanceof MainActivity) {
                return searchQuery;
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(MainActivity.EXTRA_SEARCH_QUERY, searchQuery);
                ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
                ((Activity) context).finish();
            }
        } else if (url.contains("/upload/")) {
            // Only .mp4 uploads are opened; any other upload URL falls through to return null.
            if (url.endsWith(".mp4")) {
                context.startActivity(VideoDetailsActivity.newIntent(context, url, "mp4"));
            }

        } else if (url.contains("/art/")) {
            // The id is the path segment after "art"; a missing or non-numeric one opens the
            // articles feed instead.
            segments = uri.getPathSegments();
            try {
                context.startActivity(ModalActivity.getInstance(context, ArticleFragment.getInstance(Integer.valueOf(segments
                        .get(segments.indexOf("art") + 1)))));
            } catch (NumberFormatException | IndexOutOfBoundsException exception) {
                return FeedType.ARTICLES.toString();
            }
        } else if (url.contains("/mg/")) {
            // Same id lookup as the article branch: for /mg/123 the segments are [mg, 123], so the
            // index of "mg" plus one picks 123.
            segments = uri.getPathSegments();
            try {
                context.startActivity(ModalActivity.getInstance(context, PictureFragment.getInstance(Integer.valueOf(segments
                        .get(segments.indexOf("mg") + 1)))));
            } catch (NumberFormatException | IndexOutOfBoundsException exception) {
                return FeedType.PICTURES.toString();
            }
        } else if (url.contains("/filmy/")) {
            segments = uri.getPathSegments();
            try {
                context.startActivity(ModalActivity.getInstance(context, MovieFragment.getInstance(0, Integer.valueOf(segments
                        .get(segments.indexOf("filmy") + 1)), FeedItem.Type.MOVIE)));
            } catch (NumberFormatException | IndexOutOfBoundsException exception) {
                return FeedType.MOVIES.toString();
            }
        } else if (url.contains("/filmy")) {
            // Tested after "/filmy/", so a link ending in "/filmy" with no trailing slash still
            // opens the movies feed.
            return FeedType.MOVIES.toString();
        } else if (url.contains("/p/")) {
            // Pages under /p/ have no in-app screen and open in a custom tab instead.
            CustomTabsURLSpan.openCustomTab(context, url);
        }
        return null;
    }
}
