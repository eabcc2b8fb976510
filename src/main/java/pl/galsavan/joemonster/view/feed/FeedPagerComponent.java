/*
 * Declares an activity-scoped subcomponent that injects a FeedPagerActivity, using a module typed
 * by FeedView that is built from the activity passed to it.
 */
package pl.galsavan.joemonster.view.feed;

import dagger.Subcomponent;

import pl.galsavan.joemonster.di.ActivityModule;
import pl.galsavan.joemonster.di.scope.ActivityScope;
import pl.galsavan.joemonster.view.base.BaseActivity;

@ActivityScope
@Subcomponent(modules = FeedPagerComponent.FeedPagerModule.class)
public interface FeedPagerComponent {

  void inject(FeedPagerActivity feedPagerActivity);

  @dagger.Module
  class FeedPagerModule extends ActivityModule<FeedView> {

    public FeedPagerModule(BaseActivity activity) {
      super(activity);
    }

  }
}
