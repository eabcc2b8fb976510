/*
 * Checks that mapping search results parsed by Gson yields one list entry per result, in input
 * order, with a typed feed item for each recognised type and null for the rest. The JSON is read
 * with lower-case-with-underscores naming, so keys such as thumb_url fill the camel-case fields
 * that the assertions read back.
 */
package pl.galsavan.joemonster.service.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.view.feed.FeedItem;

public class SearchResultMapperTest {

    /**
     * Five results: an article, a movie whose type is capitalised, a movie, a short joke and a
     * picture; entries 1 and 3 are the ones expected to map to null.
     */
    private static final String RESULTS = "["
            + "{\"type\": \"article\", \"id\": 1, \"title\": \"A\", \"thumb_url\": \"a.jpg\", \"views_count\": 7},"
            + "{\"type\": \"Movie\", \"id\": 2},"
            + "{\"type\": \"movie\", \"id\": 3, \"content_url\": \"m.mp4\", \"fav_count\": 4},"
            + "{\"type\": \"short_joke\", \"id\": 4},"
            + "{\"type\": \"picture\", \"id\": 5, \"width\": 640, \"height\": 480, \"comments_count\": 2}"
            + "]";

    @Test
    public void eachKnownTypeBecomesItsFeedItemAndOthersStayNullInPlace() {
        // The naming policy must match the model. Without it, views_count, content_url, fav_count
        // and the other underscored keys would stay null under Gson's default naming, and the
        // count assertions would fail.
        List<SearchResult> results = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
                .fromJson(RESULTS, new TypeToken<List<SearchResult>>() {}.getType());

        List<FeedItem> items = SearchResultMapper.mapSearchResult(results);

        // Five, not three: a result with an unrecognised type keeps its slot as null instead of
        // being dropped, so each output index matches its input index.
        assertEquals(5, items.size());
        assertEquals(FeedItem.Type.ARTICLE, items.get(0).getType());
        assertEquals(Integer.valueOf(1), items.get(0).getArticle().getId());
        assertEquals("a.jpg", items.get(0).getArticle().getThumbUrl());
        assertEquals(Integer.valueOf(7), items.get(0).getArticle().getViewsCount());
        // The type is compared case-sensitively.
        assertNull(items.get(1));
        assertEquals(FeedItem.Type.MOVIE, items.get(2).getType());
        assertEquals("m.mp4", items.get(2).getMovie().getContentUrl());
        assertEquals(Integer.valueOf(4), items.get(2).getMovie().getFavCount());
        // "short_joke" is not among the mapped types, so it yields null like the capitalised
        // movie.
        assertNull(items.get(3));
        assertEquals(FeedItem.Type.PICTURE, items.get(4).getType());
        assertEquals(Integer.valueOf(640), items.get(4).getPicture().getWidth());
        assertEquals(Integer.valueOf(480), items.get(4).getPicture().getHeight());
        assertEquals(Integer.valueOf(2), items.get(4).getPicture().getCommentsCount());
    }
}
