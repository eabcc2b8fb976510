/*
 * Signs a user in and stores the result in shared preferences. The credentials are Basic-encoded
 * and sent to userAuth; on success the auth flags and credentials are saved, then getUser loads
 * the profile, and the first user's name, email and avatar are saved before onLoginSuccess. A
 * failed auth calls onLoginFailed and sends null on to the subscriber, which only hides progress.
 * On any error a network message is shown when it applies, and the saved credentials are always
 * removed.
 */
package pl.galsavan.joemonster.view.login;

import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Inject;

import okhttp3.Credentials;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.User;
import pl.galsavan.joemonster.utils.NetworkUtils;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.BasePresenter;

import rx.Observable;

public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    JoeMonsterService joeMonsterService;

    @Inject
    public LoginPresenter() {}

    @SuppressWarnings("ConstantConditions")
    public void signIn(String login, String password) {
        // Produces a "Basic " header value from login and password; this same string is what gets
        // saved after a successful auth.
        final String credentials = Credentials.basic(login, password);

        addSubscription(joeMonsterService.userAuth(credentials, login)
            .compose(RxUI.applyThreadSchedulers())
            .doOnNext(auth -> {
                if (auth.isAuthenticated()) {
                    Prefs.putBoolean("prefs-authenticated", auth.isAuthenticated());
                    Prefs.putBoolean("prefs-is-paid", auth.isPaid());
                    Prefs.putString("prefs-account-type", auth.getAccountType());
                    Prefs.putString("prefs-credentials", credentials);
                } else {
                    getView().onLoginFailed();
                }
            })
            .flatMap(auth -> {
                if (auth.isAuthenticated()) {
                    return joeMonsterService.getUser(login)
                        .compose(RxUI.applyThreadSchedulers());
                } else {
                    // RxJava 1 allows a null item; null tells the subscriber there is nothing to
                    // save, and onLoginFailed has already run in doOnNext.
                    return Observable.just(null);
                }
            })
            .doOnSubscribe(() -> getView().showProgress())
            .subscribe(userResponse -> {
                // An empty users list is handled like a failed auth, with only progress hidden and
                // no message, while the auth preferences saved above stay set.
                if (userResponse != null && !userResponse.getUsers().isEmpty()) {
                    User user = userResponse.getUsers().get(0);
                    Prefs.putString("prefs-user-name", user.getUsername());
                    Prefs.putString("prefs-user-email", user.getEmail());
                    Prefs.putString("prefs-user-avatar", user.getUserAvatarUrl());
                    getView().onLoginSuccess();
                } else {
                    getView().hideProgress();
                }
            }, throwable -> {
                if (NetworkUtils.isNetworkError(throwable)) {
                    getView().showNetworkError();
                }
                // Runs for every error, including a getUser failure after the credentials were
                // already saved.
                Prefs.remove("prefs-credentials");
                getView().hideProgress();
            }));
    }

}
