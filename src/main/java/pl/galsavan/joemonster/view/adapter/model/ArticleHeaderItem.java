package pl.galsavan.joemonster.view.adapter.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Article header row: cover, title, date, stats and whether the user has liked the article. The
 * cover's width and height are kept from the article.
 */
public class ArticleHeaderItem implements ListItem {

    @Getter
    @Setter
    private String coverUrl;

    @Setter
    private int width;

    @Setter
    private int height;

    @Getter
    @Setter
    private String title;

    @Getter
    @Setter
    private Date date;

    @Getter
    @Setter
    private int views;

    @Getter
    @Setter
    private int likes;

    @Getter
    @Setter
    private int comments;

    @Getter
    @Setter
    private Boolean liked = false;
}
