/*
 * Adds to ContentView the one callback that ArticlePresenter uses to deliver a loaded article.
 */
package pl.galsavan.joemonster.view.article;

import pl.galsavan.joemonster.service.model.Article;
import pl.galsavan.joemonster.view.base.content.ContentView;

public interface ArticleView extends ContentView {

    void setArticle(Article article);

}
