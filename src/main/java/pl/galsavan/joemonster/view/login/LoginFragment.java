/*
 * Login screen that sends the typed login and password to LoginPresenter and reacts to its
 * callbacks through LoginView. A flag stored in the arguments decides what success does: a modal
 * host gets RESULT_OK and finishes, otherwise the host is treated as MainActivity and the profile
 * screen replaces this one. The sign-up and password-reset buttons only open pages in a custom
 * tab.
 */
package pl.galsavan.joemonster.view.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.utils.CustomTabsURLSpan;
import pl.galsavan.joemonster.utils.KeyboardUtil;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.profile.ProfileFragment;

public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginView {

    /**
     * Bundle key for the flag that onCreate reads back.
     */
    private static final String EXTRA_ACTIVITY = "extra-activity";

    @BindView(R.id.et_login)
    EditText etLogin;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.progress)
    ProgressBar progress;

    private boolean fromModalActivity = false;

    /**
     * Use this factory rather than the no-arg constructor, because onCreate reads the flag from
     * the arguments, and arguments are kept when the fragment is recreated.
     */
    public static LoginFragment getInstance(boolean fromModalActivity) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(EXTRA_ACTIVITY, fromModalActivity);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Requires arguments set by getInstance; without them getArguments() returns null.
        fromModalActivity = getArguments().getBoolean(EXTRA_ACTIVITY);
        setTitle(getString(R.string.menu_account));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already in the menu before the base class handles it.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the login subcomponent around this fragment and injects it, which is how the
        // presenter gets set.
        appComponent.plus(new LoginComponent.LoginModule(this)).inject(this);
    }

    @OnClick(R.id.btn_sign_in)
    public void onSignIn() {
        String login = etLogin.getText().toString();
        String password = etPassword.getText().toString();

        // The text is passed as typed; empty fields reach the presenter as empty strings.
        getPresenter().signIn(login, password);
    }

    @OnClick(R.id.btn_sign_up)
    public void onSignUpClicked() {
        CustomTabsURLSpan.openCustomTab(getActivity(), getString(R.string.url_register));
    }

    @OnClick(R.id.btn_forgotten_password)
    public void onForgottenPasswordClicked() {
        CustomTabsURLSpan.openCustomTab(getActivity(), getString(R.string.url_forgotten_password));
    }

    @Override
    public void onLoginSuccess() {
        // The non-modal branch casts the host to MainActivity, so when the flag is false this
        // fragment must be hosted there.
        if (fromModalActivity) {
            // The caller sees RESULT_OK with an empty intent; no data is returned.
            getActivity().setResult(Activity.RESULT_OK, new Intent());
            getActivity().finish();
        } else {
            ((MainActivity) getActivity()).setProfileMenuTab(true);
            ((MainActivity) getActivity()).openFragment(new ProfileFragment(), true);
            // The keyboard may still be open from typing the password.
            KeyboardUtil.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onLoginFailed() {
        // Progress is not hidden here; the presenter hides it in a separate call on the same
        // failure path.
        showError(getString(R.string.message_login_failed));
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

}
