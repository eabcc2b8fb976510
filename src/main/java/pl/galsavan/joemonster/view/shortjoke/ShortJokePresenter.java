/*
 * Loads a short joke by id from the service and drives the view through the load. On subscribe it
 * hides the error and shows progress. Each item sets the joke. A failure hides progress and shows
 * the error, and completion hides both.
 */
package pl.galsavan.joemonster.view.shortjoke;

import javax.inject.Inject;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.BasePresenter;

public class ShortJokePresenter extends BasePresenter<ShortJokeView> {

    @Inject
    JoeMonsterService joeMonsterService;

    @Inject
    public ShortJokePresenter(){}


    public void getShortJoke(int id) {

        // The subscription goes to the base presenter through addSubscription. Each call starts a
        // separate request.
        addSubscription(joeMonsterService.getShortJoke(id)
                        .compose(RxUI.applyThreadSchedulers())
                        .doOnSubscribe(() -> {
                            getView().hideError();
                            getView().showProgress();
                        })
                        .subscribe(shortJokeResponse -> getView().setShortJoke(shortJokeResponse.getShortJoke())
                                , throwable -> {
                                    getView().hideProgress();
                                    getView().showError();
                                },
                                () -> {
                                    getView().hideError();
                                    getView().hideProgress();
                                }));
    }

}
