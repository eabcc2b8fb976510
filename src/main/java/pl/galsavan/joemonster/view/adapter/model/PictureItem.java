package pl.galsavan.joemonster.view.adapter.model;

import lombok.Getter;
import lombok.Setter;

/**
 * List row with the full picture; width and height size the row before the picture loads.
 */
@Getter
@Setter
public class PictureItem implements ListItem {
    private String url;
    private int width;
    private int height;
}
