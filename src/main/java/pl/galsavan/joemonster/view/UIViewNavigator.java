/*
 * Starts the feed pager from a fragment. The fragment and FeedListBus are injected, and the
 * selected feed, position, page and type are put on the shared bus instead of into intent extras.
 */
package pl.galsavan.joemonster.view;

import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;

import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.view.feed.FeedItem;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;
import pl.galsavan.joemonster.view.feed.FeedType;

public class UIViewNavigator {
    private Fragment mFragment;

    private FeedListBus feedListBus;

    @Inject
    public UIViewNavigator(Fragment fragment, FeedListBus feedListBus) {
        this.mFragment = fragment;
        this.feedListBus = feedListBus;
    }

    public void openFeed(List<FeedItem> feed, FeedType feedType, int position, int currentPage, int requestCode) {
        FeedListBus.FeedListBusModel feedListBusModel = new FeedListBus.FeedListBusModel();
        feedListBusModel.setFeedModels(feed);
        feedListBusModel.setPosition(position);
        feedListBusModel.setPage(currentPage);
        feedListBusModel.setFeedType(feedType);

        // The model goes on the bus before the activity starts, so the state is ready when the
        // pager opens.
        feedListBus.setFeedListModel(feedListBusModel);

        // Started through the fragment, so the result goes to that fragment's onActivityResult
        // with the same requestCode.
        mFragment.startActivityForResult(FeedPagerActivity.newIntent(mFragment.getContext()), requestCode);
    }
}
