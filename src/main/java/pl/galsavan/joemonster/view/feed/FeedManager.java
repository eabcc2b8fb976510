/*
 * Reduces a list of FeedItems to FeedItemSimple records, in input order. Each record carries type,
 * page and position, and for articles, pictures and movies also the payload's id.
 */
package pl.galsavan.joemonster.view.feed;

import java.util.ArrayList;
import java.util.List;

public class FeedManager {

    public static List<FeedItemSimple> getFeedItems(List<FeedItem> feedItems){
        List<FeedItemSimple> feedItemSimples = new ArrayList<>();
        for (FeedItem feedItem:feedItems) {
            FeedItemSimple feedItemSimple = new FeedItemSimple();

            // Only ARTICLE, PICTURE and MOVIE set an id, and other types pass through without one.
            // A null type, or a null payload for one of those three, throws NullPointerException.
            switch (feedItem.getType()){
                case ARTICLE:
                    feedItemSimple.setId(feedItem.getArticle().getId());
                    break;
                case PICTURE:
                    feedItemSimple.setId(feedItem.getPicture().getId());
                    break;
                case MOVIE:
                    feedItemSimple.setId(feedItem.getMovie().getId());
                    break;
            }

            feedItemSimple.setType(feedItem.getType());
            feedItemSimple.setPage(feedItem.getPage());
            feedItemSimple.setPosition(feedItem.getPosition());
            feedItemSimples.add(feedItemSimple);
        }
        return feedItemSimples;
    }
}
