/*
 * Envelope for the single-article response; getArticle returns the list's first entry and throws
 * when the list is empty or null.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

public class ArticleResponse {

    private List<Article> article;

    public Article getArticle() {
        return article.get(0);
    }

    @Override
    public String toString() {
        return "ArticleResponse{" +
                "article=" + article +
                '}';
    }
}
