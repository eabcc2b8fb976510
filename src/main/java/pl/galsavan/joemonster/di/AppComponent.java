/*
 * Declares the singleton app graph made of AppModule, NetModule and StoreModule; each plus method
 * takes a screen's module and returns that screen's subcomponent, which can use the app-wide
 * bindings such as the network service and FeedListBus. App builds this graph in onCreate and
 * calls inject on itself.
 */
package pl.galsavan.joemonster.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.galsavan.joemonster.App;
import pl.galsavan.joemonster.di.module.NetModule;
import pl.galsavan.joemonster.di.module.StoreModule;
import pl.galsavan.joemonster.view.article.ArticleComponent;
import pl.galsavan.joemonster.view.feed.FeedComponent;
import pl.galsavan.joemonster.view.feed.FeedPagerComponent;
import pl.galsavan.joemonster.view.login.LoginComponent;
import pl.galsavan.joemonster.view.main.MainComponent;
import pl.galsavan.joemonster.view.movie.MovieComponent;
import pl.galsavan.joemonster.view.picture.PictureComponent;
import pl.galsavan.joemonster.view.profile.ProfileComponent;
import pl.galsavan.joemonster.view.shortjoke.ShortJokeComponent;

/**
 * App-wide graph; each screen builds its own subcomponent through one of the plus methods.
 */
@Singleton
@Component(modules = {AppModule.class, NetModule.class, StoreModule.class})
public interface AppComponent {
    // Each call builds a new subcomponent, so a screen calls plus once per injection with a module
    // bound to its own view.
    MainComponent plus(MainComponent.MainModule module);

    LoginComponent plus(LoginComponent.LoginModule module);

    FeedComponent plus(FeedComponent.FeedModule module);

    FeedPagerComponent plus(FeedPagerComponent.FeedPagerModule module);

    ArticleComponent plus(ArticleComponent.ArticleModule module);

    PictureComponent plus(PictureComponent.PictureModule module);

    MovieComponent plus(MovieComponent.MovieModule module);

    ShortJokeComponent plus(ShortJokeComponent.ShortJokeModule module);

    ProfileComponent plus(ProfileComponent.ProfileModule module);

    void inject(App app);
}
