/*
 * Supplies fragment-scoped objects drawn from one fragment: the fragment itself typed as the view
 * T, its host activity as both AppCompatActivity and Context, that activity's support
 * FragmentManager, and a UIViewNavigator built from the fragment and a FeedListBus taken from the
 * graph.
 */
package pl.galsavan.joemonster.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.Provides;

import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.UIViewNavigator;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.base.BaseView;

@dagger.Module
public abstract class FragmentModule<T extends BaseView> {

    private BaseFragment baseFragment;
    private T mView;


    public FragmentModule(BaseFragment fragment) {

        // Because of erasure, the cast below checks nothing against T. Only this BaseView test
        // runs at construction, so a fragment of the wrong BaseView subtype fails later, with a
        // ClassCastException where T is used.
        if (!(fragment instanceof BaseView)) {
            throw new RuntimeException("Fragment has to implement BaseView interface");
        }
        mView = (T) fragment;
        baseFragment = fragment;
    }

    @FragmentScope
    @Provides
    public T provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    public AppCompatActivity provideActivity() {
        return baseFragment.getCompatActivity();
    }

    @FragmentScope
    @Provides
    public Context provideContext() {
        // Returns the same activity object as provideActivity, so the Context injected here is the
        // host activity.
        return baseFragment.getCompatActivity();
    }

    @FragmentScope
    @Provides
    public FragmentManager provideFragmentManager() {
        return baseFragment.getCompatActivity().getSupportFragmentManager();
    }

    @FragmentScope
    @Provides
    public UIViewNavigator provideUiFragmentNavigator(FeedListBus feedListBus) {
        return new UIViewNavigator(baseFragment, feedListBus);
    }

}
