package pl.galsavan.joemonster.bus;

import java.util.List;

import pl.galsavan.joemonster.view.feed.FeedItem;
import pl.galsavan.joemonster.view.feed.FeedType;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Hands the feed list between the feed screen and the pager. The latest model set is replayed to
 * every later subscriber, so a screen started after setFeedListModel still gets it.
 */
public class FeedListBus {

    private final BehaviorSubject<FeedListBusModel> feedListModel = BehaviorSubject.create();

    public void setFeedListModel(FeedListBusModel model) {
        feedListModel.onNext(model);
    }

    public Observable<FeedListBusModel> getFeedListModel() {
        return feedListModel.asObservable();
    }

    /**
     * The feed items with the position shown, the page loaded so far and the feed type.
     */
    public static class FeedListBusModel {

        private List<FeedItem> feedModels;
        private int position;
        private int page;
        private FeedType feedType;

        public List<FeedItem> getFeedModels() {
            return feedModels;
        }

        public void setFeedModels(List<FeedItem> feedModels) {
            this.feedModels = feedModels;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public FeedType getFeedType() {
            return feedType;
        }

        public void setFeedType(FeedType feedType) {
            this.feedType = feedType;
        }
    }
}
