/*
 * ButterKnife view binding for FilterActivity. The constructor looks up each view by id in the
 * given root, or in the window's decor view, and assigns it to the activity's field. It then
 * attaches listeners that forward check changes and row clicks to the activity's handler methods.
 * Every view that gets a listener is also kept here, so unbind can detach the listeners and clear
 * all fields, after which the binding cannot be used again.
 */
package pl.galsavan.joemonster.view.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; views without listeners are
   * not stored here.
   */
  private View chbFilterMoviesView;

  private View rbFilterMoviesView;

  private View rbFilterMoviesWaitingView;

  private View llFilterArticlesView;

  private View llFilterPicturesView;

  private View llFilterMoviesView;

  private View llRbFilterMoviesView;

  private View llRbFilterMoviesWaitingView;

  private View llFilterShortJokesView;

  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the whole activity window as the search root, so setContentView must already have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field or method, if the id is absent or the view has
    // the wrong type, so a layout missing any of these ids cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContentMain = Utils.findRequiredView(source, R.id.ll_content_main, "field 'llContentMain'");
    target.chbFilterArticles = Utils.findRequiredViewAsType(source, R.id.chb_filter_articles, "field 'chbFilterArticles'", CheckBox.class);
    target.chbFilterPictures = Utils.findRequiredViewAsType(source, R.id.chb_filter_pictures, "field 'chbFilterPictures'", CheckBox.class);
    // view is reused for each view that also needs a listener: it is looked up once, cast for the
    // field, stored for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.chb_filter_movies, "field 'chbFilterMovies' and method 'onMoviesChecked'");
    target.chbFilterMovies = Utils.castView(view, R.id.chb_filter_movies, "field 'chbFilterMovies'", CheckBox.class);
    chbFilterMoviesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This runs on every change, including the setChecked calls in FilterActivity.onCreate,
        // not only on user taps.
        target.onMoviesChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_filter_movies, "field 'rbFilterMovies' and method 'onMoviesRadioChecked'");
    target.rbFilterMovies = Utils.castView(view, R.id.rb_filter_movies, "field 'rbFilterMovies'", AppCompatRadioButton.class);
    rbFilterMoviesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onMoviesRadioChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_filter_movies_waiting, "field 'rbFilterMoviesWaiting' and method 'onMoviesWaitingRadioChecked'");
    target.rbFilterMoviesWaiting = Utils.castView(view, R.id.rb_filter_movies_waiting, "field 'rbFilterMoviesWaiting'", AppCompatRadioButton.class);
    rbFilterMoviesWaitingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onMoviesWaitingRadioChecked(isChecked);
      }
    });
    target.chbFilterShortJokes = Utils.findRequiredViewAsType(source, R.id.chb_filter_short_jokes, "field 'chbFilterShortJokes'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_articles, "method 'onFilterArticlesClicked'");
    llFilterArticlesView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap on a row toggles its control only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterArticlesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_pictures, "method 'onFilterPicturesClicked'");
    llFilterPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterPicturesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_movies, "method 'onFilterMoviesClicked'");
    llFilterMoviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterMoviesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rb_filter_movies, "method 'onRbFilterMoviesClicked'");
    llRbFilterMoviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRbFilterMoviesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rb_filter_movies_waiting, "method 'onRbFilterMoviesWaitingClicked'");
    llRbFilterMoviesWaitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRbFilterMoviesWaitingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_short_jokes, "method 'onFilterShortJokesClicked'");
    llFilterShortJokesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterShortJokesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind call throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds the views. Each listener is removed
    // before its stored view reference is dropped, so the views stop calling back into the
    // activity.
    target.toolbar = null;
    target.llContentMain = null;
    target.chbFilterArticles = null;
    target.chbFilterPictures = null;
    target.chbFilterMovies = null;
    target.rbFilterMovies = null;
    target.rbFilterMoviesWaiting = null;
    target.chbFilterShortJokes = null;

    ((CompoundButton) chbFilterMoviesView).setOnCheckedChangeListener(null);
    chbFilterMoviesView = null;
    ((CompoundButton) rbFilterMoviesView).setOnCheckedChangeListener(null);
    rbFilterMoviesView = null;
    ((CompoundButton) rbFilterMoviesWaitingView).setOnCheckedChangeListener(null);
    rbFilterMoviesWaitingView = null;
    llFilterArticlesView.setOnClickListener(null);
    llFilterArticlesView = null;
    llFilterPicturesView.setOnClickListener(null);
    llFilterPicturesView = null;
    llFilterMoviesView.setOnClickListener(null);
    llFilterMoviesView = null;
    llRbFilterMoviesView.setOnClickListener(null);
    llRbFilterMoviesView = null;
    llRbFilterMoviesWaitingView.setOnClickListener(null);
    llRbFilterMoviesWaitingView = null;
    llFilterShortJokesView.setOnClickListener(null);
    llFilterShortJokesView = null;
  }
}
