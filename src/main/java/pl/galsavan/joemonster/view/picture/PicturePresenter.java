/*
 * Loads one picture through the service and moves PictureView through progress, error and content
 * states as the stream emits, handing the stream to addSubscription.
 */
package pl.galsavan.joemonster.view.picture;

import javax.inject.Inject;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.PictureResponse;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.content.ContentPresenter;

public class PicturePresenter extends ContentPresenter<PictureView> {

    @Inject
    JoeMonsterService joeMonsterService;

    @Inject
    public PicturePresenter () {
    }

    public void fetchPicture (Integer pictureId) {
        addSubscription(joeMonsterService.getPicture(pictureId)
                .compose(RxUI.<PictureResponse>applyThreadSchedulers())
                .doOnSubscribe(() -> {
                    getView().hideError();
                    getView().showProgress();
                })
                .subscribe(pictureResponse -> getView().setPicture(pictureResponse.getPicture()),
                        e -> {
                            getView().hideProgress();
                            getView().showError();
                        },
                        () -> {
                            getView().hideError();
                            getView().hideProgress();
                        }));

    }
}
