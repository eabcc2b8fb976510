/*
 * Gson target for the articles list response; getArticles returns the decoded list as is, or null
 * when the key is missing.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

public class ArticlesList {

    List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }

    @Override
    public String toString() {
        return "ArticlesList{" +
                "articles=" + articles +
                '}';
    }
}
