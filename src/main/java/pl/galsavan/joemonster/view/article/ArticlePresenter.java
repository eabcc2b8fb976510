/*
 * Loads one article through JoeMonsterService and drives the view's progress and error states
 * around the request, handing the article to ArticleView.setArticle.
 */
package pl.galsavan.joemonster.view.article;

import javax.inject.Inject;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.content.ContentPresenter;

public class ArticlePresenter extends ContentPresenter<ArticleView> {

    @Inject
    JoeMonsterService joeMonsterService;

    @Inject
    public ArticlePresenter() {
    }

    public void getArticleJson(int articleId) {
        // The subscription is registered with the base presenter, and the view callbacks run on
        // the threads that RxUI.applyThreadSchedulers picks.
        addSubscription(joeMonsterService.getArticle(articleId)
                .compose(RxUI.applyThreadSchedulers())
                .doOnSubscribe(() -> {
                    getView().hideError();
                    getView().showProgress();
                })
                .subscribe(articleResponse -> {
                            getView().setArticle(articleResponse.getArticle());
                        }, throwable -> {
                            // Progress is hidden only on error or completion, not when the article
                            // arrives.
                            getView().hideProgress();
                            getView().showError();
                        },
                        () -> {
                            getView().hideError();
                            getView().hideProgress();
                        }));
    }

}
