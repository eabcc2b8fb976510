/*
 * Supplies a pager with one fragment per feed item, choosing the fragment class from the item's
 * type and passing the item's id. Items only accumulate, through addFeedItemList, which notifies
 * the pager. getFeedItem and getFeedItemList read the same list that getItem builds pages from.
 */
package pl.galsavan.joemonster.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import pl.galsavan.joemonster.view.advert.AdvertFragment;
import pl.galsavan.joemonster.view.article.ArticleFragment;
import pl.galsavan.joemonster.view.common.SmartFragmentStatePagerAdapter;
import pl.galsavan.joemonster.view.feed.FeedItem;
import pl.galsavan.joemonster.view.movie.MovieFragment;
import pl.galsavan.joemonster.view.picture.PictureFragment;
import pl.galsavan.joemonster.view.shortjoke.ShortJokeFragment;

public class FragmentsAdapter extends SmartFragmentStatePagerAdapter {
    private List<FeedItem> feedItemList = new ArrayList<>();

    public FragmentsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFeedItemList(List<FeedItem> feedItemList) {
        this.feedItemList.addAll(feedItemList);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        FeedItem item = feedItemList.get(position);
        // The type decides both the fragment class and which of the item's models supplies the id.
        switch (item.getType()) {
            case ARTICLE:
                return ArticleFragment.getInstance(item.getArticle().getId());
            case PICTURE:
                return PictureFragment.getInstance(item.getPicture().getId());
            case MOVIE_WAITING:
                // Movie pages also receive their pager position and whether the movie is waiting
                // or ready.
                return MovieFragment.getInstance(position, item.getMovie().getId(), FeedItem.Type.MOVIE_WAITING);
            case MOVIE:
                return MovieFragment.getInstance(position, item.getMovie().getId(), FeedItem.Type.MOVIE);
            case ADVERT:
                // Ad pages take no item data.
                return new AdvertFragment();
            case SHORT_JOKE:
                return ShortJokeFragment.getInstance(item.getShortJoke().getId());
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return feedItemList.size();
    }

    public FeedItem getFeedItem(int position) {
        return this.feedItemList.get(position);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<FeedItem> getFeedItemList() {
        return feedItemList;
    }
}
