/*
 * Base for activities that own a presenter. onCreate sets getLayout() as the content, binds views
 * with ButterKnife, makes the optional toolbar the action bar and hands the app component to
 * setupComponent, which subclasses implement. The BaseView calls, including those BaseFragment
 * forwards, are shown plainly: errors as toasts and the global progress as a dialog. onDestroy
 * destroys the presenter and unsubscribes everything added through addSubscription.
 */
package pl.galsavan.joemonster.view.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.galsavan.joemonster.App;
import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set by BaseActivity_MembersInjector; it stays null for an activity whose setupComponent
     * injects nothing.
     */
    @Inject
    P presenter;
    /**
     * Bound by BaseActivity_ViewBinding when the layout has one.
     */
    Toolbar toolbar;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        setupComponent(App.getAppComponent(this));
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        compositeSubscription.unsubscribe();
        hideGlobalProgress();
        super.onDestroy();
    }

    public abstract int getLayout();

    protected abstract void setupComponent(AppComponent appComponent);

    public void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInternalError() {
        showError(getString(R.string.message_internal_error));
    }

    @Override
    public void showNetworkError() {
        showError(getString(R.string.message_network_error));
    }

    @Override
    public void showGlobalProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideGlobalProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }
}
