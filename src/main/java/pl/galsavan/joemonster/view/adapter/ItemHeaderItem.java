package pl.galsavan.joemonster.view.adapter;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import pl.galsavan.joemonster.view.adapter.model.ListItem;

/**
 * Header row of a picture or movie: title, optional subtitle, date and stats.
 */
@Getter
@Setter
public class ItemHeaderItem implements ListItem {
    private String title;
    private String subtitle;
    private Date date;
    private int views;
    private int likes;
    private int comments;
}
