package pl.galsavan.joemonster.view.adapter.model;

import lombok.Getter;

/**
 * One part of a comment's content: type "text" with the text, or "image" with the image URL.
 */
@Getter
public class CommentPartItem {

    private String type;
    private String content;

    public CommentPartItem(String type, String content) {
        this.type = type;
        this.content = content;
    }
}
