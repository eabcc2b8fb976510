/*
 * Builds the list of active content-type filters for a feed from saved preferences, keeping only
 * checked ones in the order articles, pictures, movies, short jokes. The MIXED feed reads four
 * main-feed keys; any other feed type reads only the movie keys. The caller gets a new list on
 * every call.
 */
package pl.galsavan.joemonster.utils;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.view.feed.FeedType;
import pl.galsavan.joemonster.view.filter.util.FilterParam;

public class FiltersUtil {

    public static ArrayList<FilterParam> getFilterParams(FeedType feedType) {

        ArrayList<FilterParam> params = new ArrayList<>();
        FilterParam articles = new FilterParam();
        FilterParam pictures = new FilterParam();
        FilterParam movies = new FilterParam();
        FilterParam shortJokes = new FilterParam();

        // feedType must not be null, since equals is called on it.
        if (feedType.equals(FeedType.MIXED)) {

            articles.setType(TypeEnum.ARTICLES);
            articles.setChecked(Prefs.getBoolean("filter-main-articles", false));

            pictures.setType(TypeEnum.PICTURES);
            pictures.setChecked(Prefs.getBoolean("filter-main-pictures", false));

            movies.setType(TypeEnum.MOVIES);
            // Movies count as checked when either the main key or its -waiting key is set, but
            // only the main key sets the main flag; main false with waiting true gives a checked,
            // non-main movie filter.
            movies.setChecked(Prefs.getBoolean("filter-main-movies", false) || Prefs.getBoolean("filter-main-movies-waiting", false));
            movies.setMain(Prefs.getBoolean("filter-main-movies", false));

            shortJokes.setType(TypeEnum.SHORT_JOKES);
            shortJokes.setChecked(Prefs.getBoolean("filter-main-short-jokes", false));


        } else {

            movies.setType(TypeEnum.MOVIES);
            movies.setChecked(Prefs.getBoolean("filter-movies", false) || Prefs.getBoolean("filter-movies-waiting", false));
            movies.setMain(Prefs.getBoolean("filter-movies", false));
        }


        params.clear();

        if (articles.isChecked())
            params.add(articles);

        if (pictures.isChecked())
            params.add(pictures);

        if (movies.isChecked())
            params.add(movies);

        if (shortJokes.isChecked())
            params.add(shortJokes);

        return params;

    }
}
