/*
 * Loads one user profile and pushes it to the view. getProfile asks the injected service for the
 * user and applies RxUI's thread schedulers. On subscription it hides any old error and shows
 * progress. It then takes the first user from the response, strips null self-description values
 * and hands the user to setProfile. An error swaps progress for the error view, and completion
 * hides both. The subscription is registered through addSubscription from the base presenter.
 */
package pl.galsavan.joemonster.view.profile;

import javax.inject.Inject;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    @Inject
    JoeMonsterService joeMonsterService;

    @Inject
    public ProfilePresenter() {
    }

    public void getProfile(String username) {
        addSubscription(
                joeMonsterService.getUser(username)
                        .compose(RxUI.applyThreadSchedulers())
                        .doOnSubscribe(() -> {
                            getView().hideError();
                            getView().showProgress();
                        })
                        .map(userResponse -> userResponse.getUsers().get(0))
                        .map(user -> {
                            //noinspection StatementWithEmptyBody
                            while (user.getUserSelfDescribed().values().remove(null)) ;
                            return user;
                        })
                        .subscribe(
                                user -> getView().setProfile(user),
                                throwable -> {
                                    // An empty user list makes get(0) throw inside map, which also
                                    // ends here.
                                    getView().hideProgress();
                                    getView().showError();
                                },
                                () -> {
                                    // Progress is hidden only on completion, after setProfile, so
                                    // it stays visible while the profile is being filled.
                                    getView().hideError();
                                    getView().hideProgress();
                                }));
    }
}
