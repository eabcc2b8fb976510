/*
 * Shows one paged feed (mixed, articles, pictures, movies or search results) as either a list or a
 * staggered grid, and passes user actions to FeedPresenter. onActivityCreated reads the feed type
 * and optional query from the arguments, sets the title, picks the layout from a stored
 * preference, loads saved filters and asks for page 1; the presenter answers through the FeedView
 * callbacks. Scrolling near the end asks for the next page, and pull-to-refresh reloads page 1.
 * Filters change either through FilterActivity or through an in-place movies toggle. Tapping an
 * item opens a pager, and on return the fragment takes the pager's list, position and page from
 * FeedListBus.
 */
package pl.galsavan.joemonster.view.feed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.utils.EndlessRecyclerViewScrollListener;
import pl.galsavan.joemonster.utils.FiltersUtil;
import pl.galsavan.joemonster.view.UIViewNavigator;
import pl.galsavan.joemonster.view.adapter.FeedAdapter;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.common.RxBus;
import pl.galsavan.joemonster.view.common.RxEvents;
import pl.galsavan.joemonster.view.filter.FilterActivity;
import pl.galsavan.joemonster.view.filter.util.FilterParam;

import rx.Subscription;

public class FeedFragment extends BaseFragment<FeedPresenter> implements FeedView, FeedAdapter.OnFeedListener {

    public static final String EXTRA_FEED_TYPE = "extra-feed-type";
    public static final String EXTRA_QUERY = "extra-query";

    /**
     * This code is passed to UIViewNavigator.openFeed, so the pager's result arrives in
     * onActivityResult under it.
     */
    public static final int REQUEST_FEED_PAGER = 123;
    private static final int REQUEST_FILTERS = 124;


    private FeedType feedType = FeedType.MIXED;
    private List<FeedItem> feedItemList = new ArrayList<>();
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    /**
     * listMode is the layout currently shown and is what the menu toggle flips. isListMode is only
     * the stored preference, read once when the fragment is constructed, to choose the first
     * layout.
     */
    private boolean listMode = false;
    private boolean isListMode = Prefs.getBoolean("list-mode", true);
    /**
     * True unless the stored "filter-movies-waiting" flag is set; changeFilters flips it and
     * always writes the two movie flags as opposites.
     */
    private boolean isMonsterTV = !Prefs.getBoolean("filter-movies-waiting", false);

    private FeedAdapter feedAdapter;
    private String query;
    /**
     * These are the filters the presenter works with; they are replaced by FilterActivity's result
     * or rebuilt by changeFilters.
     */
    private ArrayList<FilterParam> filters = new ArrayList<>();

    @BindView(R.id.rv_feed)
    RecyclerView rvFeed;

    @BindView(R.id.view_progress)
    View viewProgress;

    @BindView(R.id.srl_feed)
    SwipeRefreshLayout srlFeed;

    @Inject
    FeedListBus feedListBus;

    @Inject
    UIViewNavigator uiViewNavigator;

    @BindView(R.id.view_error)
    View viewError;

    @BindView(R.id.va_feed)
    ViewAnimator vaFeed;

    @BindView(R.id.rl_search_container)
    RelativeLayout rlSearchContainer;

    @BindView(R.id.tv_query)
    TextView tvQuery;

    public static FeedFragment getInstance(FeedType feedType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_FEED_TYPE, feedType);

        FeedFragment feedFragment = new FeedFragment();
        feedFragment.setArguments(bundle);

        return feedFragment;
    }

    public static FeedFragment getInstance(FeedType feedType, String query) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_FEED_TYPE, feedType);
        bundle.putString(EXTRA_QUERY, query);

        FeedFragment feedFragment = new FeedFragment();
        feedFragment.setArguments(bundle);

        return feedFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must come from getInstance, since the feed type and query are read back
        // from them here.
        setHasOptionsMenu(true);
        feedType = (FeedType) getArguments().getSerializable(EXTRA_FEED_TYPE);
        query = getArguments().getString(EXTRA_QUERY);

        // A null or empty query keeps the search bar hidden; a shown query is trimmed first.
        if (!TextUtils.isEmpty(query)) {
            rlSearchContainer.setVisibility(View.VISIBLE);
            tvQuery.setText(getString(R.string.label_search_results_for, query.trim()));
        }

        switch (feedType) {
            case MIXED:
                setTitle(getString(R.string.menu_home));
                break;
            case ARTICLES:
                setTitle(getString(R.string.menu_articles));
                break;
            case PICTURES:
                setTitle(getString(R.string.menu_gallery));
                break;
            // Both movie types share one title, chosen by the current toggle rather than by the
            // type itself.
            case MOVIES:
            case MOVIES_WAITING:
                setTitle(getString(isMonsterTV ? R.string.menu_movies : R.string.menu_movies_waiting));
                break;
            case SEARCH:
                setTitle(getString(R.string.menu_search));
                break;
        }

        if (isListMode) {
            setListMode();
        } else {
            setGridMode();
        }

        // Saved filters are loaded only when either stored key exists; otherwise the empty list
        // stays. Query and filters go to the presenter before the first fetch, so page 1 already
        // uses them.
        if (Prefs.contains("filter-main-articles") || Prefs.contains("filter-movies")) {
            filters = FiltersUtil.getFilterParams(feedType);
        }

        getPresenter().setQuery(query);
        getPresenter().setFilters(filters);
        getPresenter().fetchFeed(feedType, 1, false);

        // Refresh reloads page 1 with the last argument true, while the first load and retry pass
        // false.
        srlFeed.setOnRefreshListener(() -> getPresenter().fetchFeed(feedType, 1, true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_FEED_PAGER:
                // take(1) consumes one model from the bus and ends the subscription; errors and
                // completion are ignored. The subscription is handed to addSubscription.
                Subscription subscription = feedListBus.getFeedListModel()
                        .take(1)
                        .subscribe(feedListModel -> {
                            // The list is cleared before adopting the pager's feed type, list and
                            // position, so the feed continues where the pager stopped.
                            feedItemList.clear();
                            feedType = feedListModel.getFeedType();
                            setFeedList(feedListModel.getFeedModels(), feedListModel.getPosition());
                            // Scrolling on loads the page after the pager's last one; the listener
                            // counts one behind (see setGridMode). Page 0 means no item told it.
                            if (feedListModel.getPage() > 0) {
                                endlessRecyclerViewScrollListener.setCurrentPage(feedListModel.getPage() - 1);
                            }
                        }, throwable -> {
                        }, () -> {
                        });
                addSubscription(subscription);
                break;

            case REQUEST_FILTERS:
                // The filter screen may return without an intent; in that case the current filters
                // and feed stay as they are.
                if (data == null) {
                    return;
                }

                filters = data.getParcelableArrayListExtra(FilterActivity.EXTRA_FILTERS);
                getPresenter().setFilters(filters);
                getPresenter().fetchFeed(feedType, 1, false);
                break;
        }
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new FeedComponent.FeedModule(this)).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_feed;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The icon shows the other layout: grid mode shows ic_list and list mode shows ic_grid.
        menu.findItem(R.id.menu_list).setIcon(!listMode ? R.drawable.ic_list : R.drawable.ic_grid);
        if (feedType != null) {
            if (feedType.equals(FeedType.MOVIES)) {
                // For MOVIES the filters item acts as the toggle, and its icon follows
                // isMonsterTV.
                menu.findItem(R.id.menu_filters).setIcon(!isMonsterTV ? R.drawable.ic_menu_movies_white : R.drawable.ic_menu_movies_waiting);
            } else {
                menu.findItem(R.id.menu_filters).setIcon(R.drawable.ic_filters);
            }

            // The filters item is visible only for MIXED, MOVIES and MOVIES_WAITING feeds.
            menu.findItem(R.id.menu_filters).setVisible(feedType.equals(FeedType.MIXED) ||
                    feedType.equals(FeedType.MOVIES) ||
                    feedType.equals(FeedType.MOVIES_WAITING));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_filters:
                // MOVIES toggles in place through changeFilters; MIXED and MOVIES_WAITING open the
                // full filter screen instead.
                if (feedType.equals(FeedType.MOVIES)) {
                    changeFilters();
                } else {
                    openFilters();
                }
                break;

            case R.id.menu_list:
                if (listMode) {
                    setGridMode();
                } else {
                    setListMode();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_search_close)
    public void onSearchCloseClick() {
        RxBus.instanceOf().setString(RxEvents.CLOSE_SEARCH);
    }

    /**
     * Flips the toggle, invalidates the menu so the icon updates, retitles and saves both flags.
     * It then replaces every filter with one checked MOVIES filter whose main flag equals the new
     * toggle and reloads page 1. Starting from isMonsterTV true: the toggle becomes false,
     * "filter-movies" is saved false, "filter-movies-waiting" true, and setMain(false) is applied.
     */
    private void changeFilters() {
        isMonsterTV = !isMonsterTV;
        getActivity().invalidateOptionsMenu();
        setTitle(getString(isMonsterTV ? R.string.menu_movies : R.string.menu_movies_waiting));
        Prefs.putBoolean("filter-movies", isMonsterTV);
        Prefs.putBoolean("filter-movies-waiting", !isMonsterTV);

        FilterParam filterParam = new FilterParam();
        filterParam.setType(TypeEnum.MOVIES);
        filterParam.setChecked(true);
        filterParam.setMain(isMonsterTV);

        filters.clear();
        filters.add(filterParam);
        getPresenter().setFilters(filters);
        getPresenter().fetchFeed(feedType, 1, false);
    }

    private void openFilters() {
        startActivityForResult(FilterActivity.newIntent(getActivity(), feedType, filters), REQUEST_FILTERS);
    }

    /**
     * Builds a fresh adapter over the same feedItemList, so switching layouts keeps the loaded
     * items. With no items yet, the adapter starts in mock mode until the first setFeedList. The
     * grid uses 2 columns in portrait and 3 otherwise.
     */
    private void setGridMode() {
        Prefs.putBoolean("list-mode", false);
        listMode = false;
        getActivity().invalidateOptionsMenu();
        feedAdapter = new FeedAdapter(this, feedItemList, this);
        if (feedItemList.size() == 0) {
            feedAdapter.setMock(true);
        }
        feedAdapter.setListMode(false);
        rvFeed.setAdapter(feedAdapter);
        // Converts 4dp to pixels for the current screen; at density 2.0 that gives 8px on each
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        rvFeed.setPadding(padding, padding, padding, padding);

        int spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 3;
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        rvFeed.setLayoutManager(staggeredGridLayoutManager);

        // The listener counts pages itself, so page + 1 asks for the next one: onLoadMore(1, …)
        // fetches page 2. It replaces the listener of the layout shown before.
        rvFeed.removeOnScrollListener(endlessRecyclerViewScrollListener);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(staggeredGridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                getPresenter().fetchFeed(feedType, page + 1, true);
            }
        };
        rvFeed.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    /**
     * Same steps as grid mode, but with no padding and a vertical linear layout manager.
     */
    private void setListMode() {
        Prefs.putBoolean("list-mode", true);
        listMode = true;
        getActivity().invalidateOptionsMenu();
        feedAdapter = new FeedAdapter(this, feedItemList, this);
        if (feedItemList.size() == 0) {
            feedAdapter.setMock(true);
        }
        feedAdapter.setListMode(true);
        rvFeed.setAdapter(feedAdapter);
        rvFeed.setPadding(0, 0, 0, 0);

        linearLayoutManager = new LinearLayoutManager(getContext());
        rvFeed.setLayoutManager(linearLayoutManager);

        rvFeed.removeOnScrollListener(endlessRecyclerViewScrollListener);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                getPresenter().fetchFeed(feedType, page + 1, true);
            }
        };
        rvFeed.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    /**
     * The first delivery ends mock mode. If the new page is empty and is page 1 or the adapter is
     * empty too, the empty view is shown instead. Page 1 replaces the content and resets the
     * scroll listener's page count, so later loads start again from 2; any other page is appended.
     */
    @Override
    public void setFeedList(int pageNumber, List<FeedItem> feedModels) {
        if (feedAdapter.isMock()) {
            feedAdapter.setMock(false);
        }

        srlFeed.setRefreshing(false);
        if ((feedAdapter.getItemCount() == 0 || pageNumber == 1) && feedModels.size() == 0) {
            feedAdapter.clear();
            setNoSearchResults();
            return;
        }

        // Child 0 of the animator is the list and child 1 is the empty view that
        // setNoSearchResults shows.
        vaFeed.setDisplayedChild(0);

        if (pageNumber == 1) {
            feedAdapter.clear();
            feedAdapter.addFeedItemList(feedModels);
            endlessRecyclerViewScrollListener.onResetPage();
        } else {
            feedAdapter.addFeedItemList(feedModels);
        }
    }

    @Override
    public void setNoSearchResults() {
        vaFeed.setDisplayedChild(1);
    }

    @Override
    public void showProgress() {
        viewProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        viewProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        viewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        viewError.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_retry)
    public void onRetryClicked() {
        getPresenter().fetchFeed(feedType, 1, false);
    }

    /**
     * Called after the pager returns. The fragment's list reference is swapped for the pager's
     * list, the adapter gets it, and the view scrolls so that position sits 64px below the top.
     */
    public void setFeedList(List<FeedItem> feedItemList, int position) {
        srlFeed.setRefreshing(false);
        this.feedItemList = feedItemList;
        if (feedAdapter.isMock()) {
            feedAdapter.setMock(false);
        }
        feedAdapter.setFeedItemList(feedItemList);

        if (listMode) {
            linearLayoutManager.scrollToPositionWithOffset(position, 64);
        } else {
            staggeredGridLayoutManager.scrollToPositionWithOffset(position, 64);
        }
    }

    @Override
    public void onFeedItemClick(int position, FeedItem feedItem) {
        // The page passed on is the last page the loaded items came from (0 if none tells).
        int currentPage = 0;
        for (FeedItem item : feedItemList) currentPage = Math.max(currentPage, item.getPage());
        uiViewNavigator.openFeed(feedItemList, feedType, position, currentPage, REQUEST_FEED_PAGER);
    }

    /**
     * Returns true to consume back while the search bar is shown, posting the same close event as
     * the close button; otherwise false leaves back handling to the host.
     */
    @Override
    public boolean onBackPressed() {
        if (rlSearchContainer.getVisibility() == View.VISIBLE) {
            RxBus.instanceOf().setString(RxEvents.CLOSE_SEARCH);
            return true;
        }

        return false;
    }
}
