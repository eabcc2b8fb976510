package pl.galsavan.joemonster.view.feed;

/**
 * A feed entry reduced to its type, the id of its content, and its page and position.
 */
public class FeedItemSimple {

    private Integer id;
    private FeedItem.Type type;
    private int page;
    private int position;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(FeedItem.Type type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
