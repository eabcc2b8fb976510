/*
 * Base for fragments that own a presenter. onCreateView creates a fresh subscription container,
 * inflates getLayout() and binds views with ButterKnife, then onViewCreated hands the app
 * component to setupComponent, which subclasses implement. Icepick saves and restores annotated
 * fields across state changes. The BaseView error, progress and title calls are forwarded to the
 * host activity, which must be a BaseActivity. onDestroyView destroys the presenter and
 * unsubscribes everything added through addSubscription, so the container lives only as long as
 * the view.
 */
package pl.galsavan.joemonster.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import icepick.Icepick;

import javax.inject.Inject;

import pl.galsavan.joemonster.App;
import pl.galsavan.joemonster.di.AppComponent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Set from outside by BaseFragment_MembersInjector; it stays null if no injection ran, and
     * onDestroyView allows for that.
     */
    @Inject
    P presenter;
    private CompositeSubscription compositeSubscription;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new container is made for each view. Subscriptions added before onCreateView hit a
        // null container in addSubscription, and ones added after onDestroyView are unsubscribed
        // at once by the already unsubscribed container.
        compositeSubscription = new CompositeSubscription();
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is inflated and bound, so component setup can already use the bound
        // views.
        setupComponent(App.getAppComponent(getContext()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseActivity; the same
     * holds for every other forwarded BaseView call.
     */
    @Override
    public void showError(String error) {
        ((BaseActivity) getCompatActivity()).showError(error);
    }

    @Override
    public void showInternalError() {
        ((BaseActivity) getCompatActivity()).showInternalError();
    }

    @Override
    public void showNetworkError() {
        ((BaseActivity) getCompatActivity()).showNetworkError();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a fragment that was never injected.
        if (presenter != null) {
            presenter.destroy();
        }

        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }

        super.onDestroyView();
    }

    public abstract int getLayout();

    protected abstract void setupComponent(AppComponent appComponent);

    public AppCompatActivity getCompatActivity() {
        return ((AppCompatActivity) getActivity());
    }

    public void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    public void removeSubscription(Subscription subscription) {
        compositeSubscription.remove(subscription);
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void showGlobalProgress() {
        ((BaseActivity) getCompatActivity()).showGlobalProgress();
    }

    @Override
    public void hideGlobalProgress() {
        ((BaseActivity) getCompatActivity()).hideGlobalProgress();
    }

    @Override
    public void setTitle(String title) {
        ((BaseActivity) getCompatActivity()).setTitle(title);
    }
}
