/*
 * Shows feed items full-screen, one per ViewPager page, continuing from a snapshot held in
 * FeedListBus. On create it takes one snapshot (items, page, position, feed type), fills the
 * adapter and jumps to the saved position. Swiping near the end makes EndlessPageChangeListener
 * ask the presenter for more items, which arrive through setFeedList and are appended. On pause it
 * writes the current items, position and page back to the same bus. The app bar fades according to
 * the type of the item shown, and RxBus events decide whether articles offer comment and like
 * actions.
 */
package pl.galsavan.joemonster.view.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.Article;
import pl.galsavan.joemonster.service.model.Movie;
import pl.galsavan.joemonster.service.model.Picture;
import pl.galsavan.joemonster.service.params.QueryParams;
import pl.galsavan.joemonster.utils.EndlessPageChangeListener;
import pl.galsavan.joemonster.utils.FiltersUtil;
import pl.galsavan.joemonster.utils.KeyboardUtil;
import pl.galsavan.joemonster.view.adapter.FragmentsAdapter;
import pl.galsavan.joemonster.view.base.BaseActivity;
import pl.galsavan.joemonster.view.common.RxBus;
import pl.galsavan.joemonster.view.common.RxEvents;

import timber.log.Timber;

public class FeedPagerActivity extends BaseActivity<FeedPresenter> implements FeedView {
    private static final String EXTRA_FEED_PAGE = "extra-feed-page";
    private static final String EXTRA_FEED_POSITION = "extra-feed-position";
    private static final String EXTRA_FEED_TYPE = "extra-feed-type";
    private static final String EXTRA_FEED_QUERY = "extra-feed-query";

    @Inject FeedListBus feedListBus;

    @BindView(R.id.vp_feed) ViewPager vpFeed;
    @BindView(R.id.appbar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;

    private FragmentsAdapter fragmentsAdapter;

    /**
     * Position still to jump to once the first list arrives. 0 means no jump, and setFeedList
     * resets it to 0 after using it.
     */
    private int feedPosition=0;

    /**
     * Page the loaded list has reached. It is passed to the endless listener so that later loads
     * continue from there.
     */
    private int feedPage =1;

    private EndlessPageChangeListener endlessPageChangeListener;
    private FeedType feedType;
    /**
     * Set by RxBus events, it decides whether comment and like appear for an ARTICLE item.
     */
    private boolean showMenu=false;

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedPagerActivity.class);
    }

    public static Intent newIntent(Activity activity, int currentPage, int currentPosition, FeedType feedType, QueryParams queryParams) {
        Intent intent = new Intent(activity, FeedPagerActivity.class);
        intent.putExtra(EXTRA_FEED_PAGE, currentPage);
        intent.putExtra(EXTRA_FEED_POSITION, currentPosition);
        intent.putExtra(EXTRA_FEED_TYPE, feedType);
        return intent;
    }

    @Override public int getLayout() {
        return R.layout.activity_feed_pager;
    }

    @Override public void showProgress() {

    }

    @Override public void hideProgress() {

    }

    @Override public void showError() {

    }

    @Override public void hideError() {

    }

    @Override public void setNoSearchResults() {

    }

    /**
     * Builds the FeedPagerComponent subcomponent around this activity and injects it. feedListBus
     * has to be set this way before onCreate subscribes to it.
     */
    @Override protected void setupComponent(AppComponent appComponent) {
        appComponent
                .plus(new FeedPagerComponent.FeedPagerModule(this))
                .inject(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The adapter has to be on the pager before the listeners are added, because they read
        // items through fragmentsAdapter.
        fragmentsAdapter = new FragmentsAdapter(getSupportFragmentManager());
        vpFeed.setAdapter(fragmentsAdapter);
        vpFeed.addOnPageChangeListener(new ToolbarPagerStateChangeListener());
        endlessPageChangeListener = new EndlessPageChangeListener(vpFeed) {
            // Called as the user nears the last loaded page. The request uses the current feedType
            // and the page number the listener supplies, and the result comes back through
            // setFeedList.
            @Override public void onLoadMore(int page, int totalItemsCount) {
                getPresenter().fetchFeed(feedType,page,true);
            }
        };

        vpFeed.addOnPageChangeListener(endlessPageChangeListener);
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                KeyboardUtil.hideKeyboard(FeedPagerActivity.this);
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        };
        vpFeed.addOnPageChangeListener(onPageChangeListener);


        // take(1) reads only the snapshot available now and then completes, so later bus updates,
        // including the ones onPause writes, do not refill this pager. Errors are ignored.
        addSubscription(feedListBus.getFeedListModel()
                .take(1)
                .subscribe(feedListBusModel -> {
                    feedPage = feedListBusModel.getPage();
                    feedPosition = feedListBusModel.getPosition();
                    feedType = feedListBusModel.getFeedType();
                    if(feedType == FeedType.MOVIES || feedType==FeedType.MOVIES_WAITING){
                        vpFeed.setOffscreenPageLimit(0);
                    }
                    // More pages are asked for with the feed's saved filters, as the feed asks.
                    getPresenter().setFilters(FiltersUtil.getFilterParams(feedType));
                    // Seeding the endless listener with the saved page stops it from requesting
                    // pages the list already holds.
                    endlessPageChangeListener.setCurrentPage(feedPage);
                    setFeedList(feedPage,feedListBusModel.getFeedModels());
                },throwable -> {

                },() -> {}));

        // Any event, even an unrecognised one, rebuilds the options menu, but only the two named
        // events change showMenu.
        addSubscription(RxBus.instanceOf().getEvents().subscribe(event -> {
            if(event.equals(RxEvents.SHOW_MENU)){
                showMenu=true;
            }else if(event.equals(RxEvents.HIDE_MENU)){
                showMenu=false;
            }
            invalidateOptionsMenu();
        }));
    }

    /**
     * The snapshot is taken before super.onPause, so the bus holds the pager's latest items,
     * current position and loaded page. feedType is whatever the bus supplied.
     */
    @Override protected void onPause() {
        FeedListBus.FeedListBusModel feedListBusModel = new FeedListBus.FeedListBusModel();
        feedListBusModel.setFeedModels(fragmentsAdapter.getFeedItemList());
        feedListBusModel.setPosition(vpFeed.getCurrentItem());
        feedListBusModel.setPage(endlessPageChangeListener.getCurrentPage());
        feedListBusModel.setFeedType(feedType);

        feedListBus.setFeedListModel(feedListBusModel);
        super.onPause();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_item, menu);
        // With an empty adapter the menu keeps its inflated defaults. An ARTICLE shows comment and
        // like only while showMenu is true, and every other type always shows them.
        if(fragmentsAdapter.getCount()>0){
            FeedItem currentItem = fragmentsAdapter.getFeedItem(vpFeed.getCurrentItem());
            if(currentItem!=null && currentItem.getType() == FeedItem.Type.ARTICLE){
                if(!showMenu){
                    menu.findItem(R.id.menu_comment).setVisible(false);
                    menu.findItem(R.id.menu_like).setVisible(false);
                }else{
                    menu.findItem(R.id.menu_comment).setVisible(true);
                    menu.findItem(R.id.menu_like).setVisible(true);
                }
            }else{
                menu.findItem(R.id.menu_comment).setVisible(true);
                menu.findItem(R.id.menu_like).setVisible(true);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Items are always appended, never replaced. The saved position is applied once, without
     * animation, and a NullPointerException from setCurrentItem is logged while the jump is
     * dropped. setLoading(false) lets the endless listener request the next page again.
     */
    @Override public void setFeedList(int page, List<FeedItem> feedItemList) {
        fragmentsAdapter.addFeedItemList(feedItemList);
        if(feedPosition !=0){
            try {
                vpFeed.setCurrentItem(feedPosition,false);
            }catch (NullPointerException e){
                Timber.e(e.getMessage());
            }
            feedPosition =0;
        }

        endlessPageChangeListener.setLoading(false);
        invalidateOptionsMenu();
    }

    /**
     * Replaces the movie of the current page's item in place and redraws the pager. set writes
     * back the same object, so the list order is unchanged. The current index is expected to lie
     * within the adapter's list.
     */
    public void setItem(Movie movie){
         FeedItem currentFeedItem = fragmentsAdapter.getFeedItemList().get(vpFeed.getCurrentItem());
        currentFeedItem.setMovie(movie);
        fragmentsAdapter.getFeedItemList().set(vpFeed.getCurrentItem(),currentFeedItem);
        fragmentsAdapter.notifyDataSetChanged();
    }

    public void setItem(Article article){
        FeedItem currentFeedItem = fragmentsAdapter.getFeedItemList().get(vpFeed.getCurrentItem());
        currentFeedItem.setArticle(article);
        fragmentsAdapter.getFeedItemList().set(vpFeed.getCurrentItem(),currentFeedItem);
        fragmentsAdapter.notifyDataSetChanged();
    }

    public void setItem(Picture picture){
        FeedItem currentFeedItem = fragmentsAdapter.getFeedItemList().get(vpFeed.getCurrentItem());
        currentFeedItem.setPicture(picture);
        fragmentsAdapter.getFeedItemList().set(vpFeed.getCurrentItem(),currentFeedItem);
        fragmentsAdapter.notifyDataSetChanged();
    }

    public int getPosition() {
        return vpFeed.getCurrentItem();
    }

    public FragmentsAdapter getFragmentsAdapter() {
        return fragmentsAdapter;
    }

    /**
     * Fades the app bar as the pager scrolls. Items of every type except MOVIE and ADVERT get a
     * fully transparent bar, and those two get an opaque one.
     */
    class ToolbarPagerStateChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Direction of the current drag, fixed at its first scroll callback and cleared once the
         * pager leaves the dragging state.
         */
        private boolean isDraggingForward = false;
        private boolean isDirectionSet = false;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
            float alpha = getAlpha(position,positionOffset);
            // alpha, in the range 0 to 1, is scaled to the drawable's 0 to 255 range. mutate keeps
            // the change from reaching other users of the same background state.
            appBarLayout.getBackground().mutate().setAlpha((int)(alpha*255));
        }

        @Override
        public void onPageSelected(int position) {
            invalidateOptionsMenu();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

            if(isDirectionSet && state != ViewPager.SCROLL_STATE_DRAGGING){
                isDirectionSet=false;
            }
        }

        /**
         * Returns true for every type except MOVIE and ADVERT. Positions outside the checked range
         * give false, which means an opaque bar.
         */
        private boolean isTransparent(int position){
            if(position >= 0 && position<fragmentsAdapter.getCount()){
                FeedItem feedItem = fragmentsAdapter.getFeedItem(position);
                return !(feedItem.getType().equals(FeedItem.Type.MOVIE) || feedItem.getType().equals(FeedItem.Type.ADVERT));
            }
            return false;
        }

        /**
         * At rest the bar is 0 or 1 depending on the item's type, and while dragging it
         * interpolates by positionOffset between the two pages. Example: dragging forward from a
         * transparent article at position 3 to a movie at 4 with offset 0.25 takes the last
         * branch, so alpha is 0.25, drawn as 63.
         */
        private float getAlpha(int position, float positionOffset) {
            float alpha = 1.0f;
            boolean currentViewTransparent = false;
            boolean nextViewTransparent = false;

            if(positionOffset == 0){
                currentViewTransparent = isTransparent(position);
                alpha = currentViewTransparent?0.0f:1.0f;
            }

            else{
                if(!isDirectionSet){
                    // The drag counts as forward when the first offset is below 0.5, that is,
                    // nearer the current page than the next.
                    isDraggingForward = Math.abs(1.0f - positionOffset)>Math.abs(0.0f- positionOffset);
                    isDirectionSet=true;
                }

                if(isDraggingForward){

                    currentViewTransparent = isTransparent(position);
                    nextViewTransparent = isTransparent(position+1);

                    if(!currentViewTransparent && nextViewTransparent){
                        alpha = 1.0f - positionOffset;
                    }else if(currentViewTransparent && nextViewTransparent){
                        alpha = 0.0f;
                    }else{
                        alpha = positionOffset;
                    }
                }else{

                    nextViewTransparent = isTransparent(position+1);
                    currentViewTransparent = isTransparent(position);

                    if(!nextViewTransparent && currentViewTransparent){
                        alpha = positionOffset;
                    }else if(nextViewTransparent && currentViewTransparent){
                        alpha = 0.0f;
                    }else{
                        alpha = 1.0f - positionOffset;
                    }
                }
            }

            return alpha;
        }
    }
}
