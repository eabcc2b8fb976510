/*
 * Screen where the user picks which content types a feed shows: articles, pictures, movies and
 * short jokes, plus, for movies, the main or the waiting list. onCreate reads an optional FeedType
 * and the current filter list from the starting Intent and reflects them in the checkboxes and
 * radio buttons. Row clicks and check listeners keep those controls consistent while the user
 * edits. On Done, createFilterParams turns the checked controls into a FilterParam list, saves the
 * choice to Prefs and returns the list as the activity result before finishing.
 */
package pl.galsavan.joemonster.view.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.view.feed.FeedType;
import pl.galsavan.joemonster.view.filter.util.FilterParam;

public class FilterActivity extends AppCompatActivity {

    public static String EXTRA_TYPE = "extra-type";
    public static String EXTRA_FILTERS = "extra-params";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_content_main)
    View llContentMain;
    @BindView(R.id.chb_filter_articles)
    CheckBox chbFilterArticles;
    @BindView(R.id.chb_filter_pictures)
    CheckBox chbFilterPictures;
    @BindView(R.id.chb_filter_movies)
    CheckBox chbFilterMovies;
    @BindView(R.id.rb_filter_movies)
    AppCompatRadioButton rbFilterMovies;
    @BindView(R.id.rb_filter_movies_waiting)
    AppCompatRadioButton rbFilterMoviesWaiting;
    @BindView(R.id.chb_filter_short_jokes)
    CheckBox chbFilterShortJokes;
    /**
     * These defaults apply when the starting Intent has no extras, as with newIntent(Context): the
     * mixed feed and no prior filters.
     */
    private FeedType feedType = FeedType.MIXED;
    private ArrayList<FilterParam> filterParamList = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, FilterActivity.class);
    }

    public static Intent newIntent(Context context, FeedType feedType, ArrayList<FilterParam> filterParams) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(EXTRA_TYPE, feedType);
        intent.putParcelableArrayListExtra(EXTRA_FILTERS, filterParams);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());

        // Binding must come before any use of the fields. It also attaches the check listeners, so
        // the setChecked calls below already run onMoviesChecked and the radio handlers.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_close);
        setSupportActionBar(toolbar);

        if (getIntent() != null && getIntent().getSerializableExtra(EXTRA_TYPE) != null)
            feedType = (FeedType) (getIntent().getSerializableExtra(EXTRA_TYPE));

        if (getIntent() != null && getIntent().getSerializableExtra(EXTRA_FILTERS) != null)
            filterParamList = getIntent().getParcelableArrayListExtra(EXTRA_FILTERS);

        llContentMain.setVisibility(feedType.equals(FeedType.MOVIES) ? View.GONE : View.VISIBLE);

        // When a filter list is passed in, all four boxes are cleared first so that only the types
        // in the list, applied by the loop below, end up checked. With an empty list the layout's
        // own initial states stay.
        if (!filterParamList.isEmpty()) {
            chbFilterArticles.setChecked(false);
            chbFilterPictures.setChecked(false);
            chbFilterMovies.setChecked(false);
            chbFilterShortJokes.setChecked(false);
        }

        // In the movies feed the other three boxes are cleared and the movies box is hidden
        // without changing its checked state.
        if (feedType.equals(FeedType.MOVIES)) {
            chbFilterArticles.setChecked(false);
            chbFilterPictures.setChecked(false);
            chbFilterMovies.setVisibility(View.GONE);
            chbFilterShortJokes.setChecked(false);
        }

        for (FilterParam filterParam : filterParamList) {
            // Types not listed in this switch are ignored. For MOVIES, isMain picks which radio
            // button is on; turning one on also fires its listener, which turns the other off.
            switch (filterParam.getType()){
                case ARTICLES:
                    chbFilterArticles.setChecked(filterParam.isChecked());
                    break;
                case PICTURES:
                    chbFilterPictures.setChecked(filterParam.isChecked());
                    break;
                case MOVIES:
                    chbFilterMovies.setChecked(filterParam.isChecked());
                    rbFilterMovies.setChecked(filterParam.isMain());
                    rbFilterMoviesWaiting.setChecked(!filterParam.isMain());
                    break;
                case SHORT_JOKES:
                    chbFilterShortJokes.setChecked(filterParam.isChecked());
                    break;
            }
        }
    }

    public int getLayout() {
        return R.layout.activity_filter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filters, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes without setResult, so the caller gets the default cancelled result. Done
        // closes only if createFilterParams accepts the choice.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_done:
                createFilterParams();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnCheckedChanged(R.id.rb_filter_movies)
    public void onMoviesRadioChecked(boolean isChecked) {
        // The two radio buttons are kept mutually exclusive by these two listeners rather than by
        // a group. Turning one on turns the other off, and turning one off changes nothing.
        if (isChecked) rbFilterMoviesWaiting.setChecked(false);
    }

    @OnCheckedChanged(R.id.rb_filter_movies_waiting)
    public void onMoviesWaitingRadioChecked(boolean isChecked) {
        if (isChecked) rbFilterMovies.setChecked(false);
    }

    @OnCheckedChanged(R.id.chb_filter_movies)
    public void onMoviesChecked(boolean isChecked) {
        // The radio buttons can only be changed while the movies box is checked, and they keep
        // their checked state while disabled.
        rbFilterMovies.setEnabled(isChecked);
        rbFilterMoviesWaiting.setEnabled(isChecked);
    }

    @OnClick(R.id.ll_filter_articles)
    public void onFilterArticlesClicked() {
        chbFilterArticles.toggle();
    }

    @OnClick(R.id.ll_filter_pictures)
    public void onFilterPicturesClicked() {
        chbFilterPictures.toggle();
    }

    @OnClick(R.id.ll_filter_movies)
    public void onFilterMoviesClicked() {
        chbFilterMovies.toggle();
    }

    @OnClick(R.id.ll_rb_filter_movies)
    public void onRbFilterMoviesClicked() {
        // RadioButton.toggle only turns a button on, so tapping the row of an option that is
        // already selected leaves it selected.
        rbFilterMovies.toggle();
    }

    @OnClick(R.id.ll_rb_filter_movies_waiting)
    public void onRbFilterMoviesWaitingClicked() {
        rbFilterMoviesWaiting.toggle();
    }

    @OnClick(R.id.ll_filter_short_jokes)
    public void onFilterShortJokesClicked() {
        chbFilterShortJokes.toggle();
    }

    private void createFilterParams() {
        // At least one type must be checked. Otherwise a short Snackbar is shown and the screen
        // stays open, with nothing saved or returned.
        if (!chbFilterPictures.isChecked()
                && !chbFilterArticles.isChecked()
                && !chbFilterMovies.isChecked()
                && !chbFilterShortJokes.isChecked()) {
            Snackbar.make(llContentMain, R.string.warning_choose_filters, Snackbar.LENGTH_SHORT).show();
            return;
        }

        FilterParam articleParam = new FilterParam();
        articleParam.setType(TypeEnum.ARTICLES);
        articleParam.setChecked(chbFilterArticles.isChecked());

        FilterParam pictureParam = new FilterParam();
        pictureParam.setType(TypeEnum.PICTURES);
        pictureParam.setChecked(chbFilterPictures.isChecked());

        FilterParam moviesParam = new FilterParam();
        moviesParam.setType(TypeEnum.MOVIES);
        moviesParam.setChecked(chbFilterMovies.isChecked());
        // main is true only when the main movies radio is on, so the waiting choice is stored as
        // main == false.
        moviesParam.setMain(rbFilterMovies.isChecked());

        FilterParam shortJokesParam = new FilterParam();
        shortJokesParam.setType(TypeEnum.SHORT_JOKES);
        shortJokesParam.setChecked(chbFilterShortJokes.isChecked());

        // The list is rebuilt from scratch and keeps only checked types, in the fixed order
        // articles, pictures, movies, short jokes. Example: with articles and movies checked and
        // the waiting radio on, the list is [ARTICLES, MOVIES(main=false)].
        filterParamList.clear();
        if (articleParam.isChecked()) filterParamList.add(articleParam);
        if (pictureParam.isChecked()) filterParamList.add(pictureParam);
        if (moviesParam.isChecked()) filterParamList.add(moviesParam);
        if (shortJokesParam.isChecked()) filterParamList.add(shortJokesParam);

        // Main-feed keys store each box, and the two movie keys are true only when the movies box
        // and that radio are both on. The movies feed stores only the two radio states, under
        // separate keys. In the example above, filter-main-movies is false and
        // filter-main-movies-waiting is true.
        if (!feedType.equals(FeedType.MOVIES)) {
            Prefs.putBoolean("filter-main-articles", chbFilterArticles.isChecked());
            Prefs.putBoolean("filter-main-pictures", chbFilterPictures.isChecked());
            Prefs.putBoolean("filter-main-movies", rbFilterMovies.isChecked() && chbFilterMovies.isChecked());
            Prefs.putBoolean("filter-main-movies-waiting", rbFilterMoviesWaiting.isChecked() && chbFilterMovies.isChecked());
            Prefs.putBoolean("filter-main-short-jokes", chbFilterShortJokes.isChecked());
        } else {
            Prefs.putBoolean("filter-movies", rbFilterMovies.isChecked());
            Prefs.putBoolean("filter-movies-waiting", rbFilterMoviesWaiting.isChecked());
        }

        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_FILTERS, filterParamList);
        setResult(RESULT_OK, data);
        finish();

    }
}
