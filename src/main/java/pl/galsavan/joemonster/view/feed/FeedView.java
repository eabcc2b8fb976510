/*
 * Callbacks a feed presenter uses to push item pages, progress, errors and empty search results to
 * the screen.
 */
package pl.galsavan.joemonster.view.feed;

import java.util.List;

import pl.galsavan.joemonster.view.base.BaseView;

public interface FeedView extends BaseView {

    void setFeedList(int page, List<FeedItem> newData);

    void showProgress();

    void hideProgress();

    void showError();

    void hideError();

    void setNoSearchResults();

}
