/*
 * Builds and holds the app's object graph: one long-lived set of networking objects, data stores
 * and a feed list bus, plus per-screen child components that assemble presenters and inject them
 * into activities and fragments. The builder takes the modules, and the constructor wires every
 * app-wide provider once, each memoized so later requests share one instance. Each plus method
 * creates a child component that caches its own view and reads the outer component's providers
 * directly. Calling inject on a child creates a fresh presenter, fills in its view and
 * dependencies, and only then hands it to the screen.
 */
package pl.galsavan.joemonster.di;

import com.google.gson.Gson;
import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.galsavan.joemonster.App;
import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.di.module.NetModule;
import pl.galsavan.joemonster.di.module.NetModule_ProvideGsonFactory;
import pl.galsavan.joemonster.di.module.NetModule_ProvideJoeMonsterServiceFactory;
import pl.galsavan.joemonster.di.module.NetModule_ProvideOkHttpClientFactory;
import pl.galsavan.joemonster.di.module.NetModule_ProvideRetrofitFactory;
import pl.galsavan.joemonster.di.module.StoreModule;
import pl.galsavan.joemonster.di.module.StoreModule_ProvideArticlesListStoreFactory;
import pl.galsavan.joemonster.di.module.StoreModule_ProvideMoviesListStoreFactory;
import pl.galsavan.joemonster.di.module.StoreModule_ProvidePicturesListStoreFactory;
import pl.galsavan.joemonster.di.module.StoreModule_ProvideSearchResultsStoreFactory;
import pl.galsavan.joemonster.di.module.StoreModule_ProvideShortJokesListStoreFactory;
import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.ArticlesList;
import pl.galsavan.joemonster.service.model.MoviesList;
import pl.galsavan.joemonster.service.model.PicturesList;
import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.service.model.ShortJokesList;
import pl.galsavan.joemonster.service.params.QueryParams;
import pl.galsavan.joemonster.view.UIViewNavigator;
import pl.galsavan.joemonster.view.article.ArticleComponent;
import pl.galsavan.joemonster.view.article.ArticleFragment;
import pl.galsavan.joemonster.view.article.ArticlePresenter;
import pl.galsavan.joemonster.view.article.ArticlePresenter_Factory;
import pl.galsavan.joemonster.view.article.ArticlePresenter_MembersInjector;
import pl.galsavan.joemonster.view.article.ArticleView;
import pl.galsavan.joemonster.view.base.BaseActivity_MembersInjector;
import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;
import pl.galsavan.joemonster.view.base.content.ContentPresenter_MembersInjector;
import pl.galsavan.joemonster.view.feed.FeedComponent;
import pl.galsavan.joemonster.view.feed.FeedFragment;
import pl.galsavan.joemonster.view.feed.FeedFragment_MembersInjector;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity_MembersInjector;
import pl.galsavan.joemonster.view.feed.FeedPagerComponent;
import pl.galsavan.joemonster.view.feed.FeedPresenter;
import pl.galsavan.joemonster.view.feed.FeedPresenter_Factory;
import pl.galsavan.joemonster.view.feed.FeedPresenter_MembersInjector;
import pl.galsavan.joemonster.view.feed.FeedView;
import pl.galsavan.joemonster.view.login.LoginComponent;
import pl.galsavan.joemonster.view.login.LoginFragment;
import pl.galsavan.joemonster.view.login.LoginPresenter;
import pl.galsavan.joemonster.view.login.LoginPresenter_Factory;
import pl.galsavan.joemonster.view.login.LoginPresenter_MembersInjector;
import pl.galsavan.joemonster.view.login.LoginView;
import pl.galsavan.joemonster.view.main.MainActivity;
import pl.galsavan.joemonster.view.main.MainComponent;
import pl.galsavan.joemonster.view.main.MainPresenter;
import pl.galsavan.joemonster.view.main.MainPresenter_Factory;
import pl.galsavan.joemonster.view.main.MainView;
import pl.galsavan.joemonster.view.movie.MovieComponent;
import pl.galsavan.joemonster.view.movie.MovieFragment;
import pl.galsavan.joemonster.view.movie.MoviePresenter;
import pl.galsavan.joemonster.view.movie.MoviePresenter_Factory;
import pl.galsavan.joemonster.view.movie.MoviePresenter_MembersInjector;
import pl.galsavan.joemonster.view.movie.MovieView;
import pl.galsavan.joemonster.view.picture.PictureComponent;
import pl.galsavan.joemonster.view.picture.PictureFragment;
import pl.galsavan.joemonster.view.picture.PicturePresenter;
import pl.galsavan.joemonster.view.picture.PicturePresenter_Factory;
import pl.galsavan.joemonster.view.picture.PicturePresenter_MembersInjector;
import pl.galsavan.joemonster.view.picture.PictureView;
import pl.galsavan.joemonster.view.profile.ProfileComponent;
import pl.galsavan.joemonster.view.profile.ProfileFragment;
import pl.galsavan.joemonster.view.profile.ProfilePresenter;
import pl.galsavan.joemonster.view.profile.ProfilePresenter_Factory;
import pl.galsavan.joemonster.view.profile.ProfilePresenter_MembersInjector;
import pl.galsavan.joemonster.view.profile.ProfileView;
import pl.galsavan.joemonster.view.shortjoke.ShortJokeComponent;
import pl.galsavan.joemonster.view.shortjoke.ShortJokeFragment;
import pl.galsavan.joemonster.view.shortjoke.ShortJokePresenter;
import pl.galsavan.joemonster.view.shortjoke.ShortJokePresenter_Factory;
import pl.galsavan.joemonster.view.shortjoke.ShortJokePresenter_MembersInjector;
import pl.galsavan.joemonster.view.shortjoke.ShortJokeView;

import retrofit2.Retrofit;

/**
 * Only the nested Builder can create an instance; the private constructor wires all providers
 * eagerly, but no object behind them is built until its provider's get is first called.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each app-wide provider field is assigned exactly once, in initialize, and is never reassigned,
   * so every child component reads the same memoized instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<JoeMonsterService> provideJoeMonsterServiceProvider;

  /**
   * The five stores are all built from the same service provider and keyed by QueryParams, so feed
   * screens of any type share one store per content type for the whole component's life.
   */
  private Provider<Store<ArticlesList, QueryParams>> provideArticlesListStoreProvider;

  private Provider<Store<PicturesList, QueryParams>> providePicturesListStoreProvider;

  private Provider<Store<MoviesList, QueryParams>> provideMoviesListStoreProvider;

  private Provider<Store<ShortJokesList, QueryParams>> provideShortJokesListStoreProvider;

  private Provider<Store<List<SearchResult>, QueryParams>> provideSearchResultsStoreProvider;

  /**
   * A single bus instance is shared by FeedPagerActivity, FeedFragment and the navigator built for
   * FeedFragment, which lets those objects exchange feed-list events.
   */
  private Provider<FeedListBus> provideFeedListBusProvider;

  /**
   * Receives the modules already checked and defaulted by Builder.build, so none of them is null
   * here.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetModule netModuleParam,
      StoreModule storeModuleParam) {

    initialize(appModuleParam, netModuleParam, storeModuleParam);
  }

  /**
   * The builder starts empty; appModule must be set before build, while the other two modules are
   * optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider wraps each factory so the first get result is cached and returned on
   * every later call, even across threads, giving one instance per DaggerAppComponent.
   */
  private void initialize(final AppModule appModuleParam, NetModule netModuleParam,
      StoreModule storeModuleParam) {
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    // Retrofit is built from the OkHttpClient and Gson providers, not from their instances, so
    // neither is created until Retrofit itself is first requested. These assignments must come
    // after the fields they read; moving this above the OkHttpClient and Gson assignments would pass
    // null providers into the factory.
    this.provideRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam,
            provideOkHttpClientProvider, provideGsonProvider));
    // The service depends only on Retrofit, so its first get call chains through Retrofit,
    // OkHttpClient and Gson, creating each once.
    this.provideJoeMonsterServiceProvider =
        DoubleCheck.provider(NetModule_ProvideJoeMonsterServiceFactory.create(netModuleParam,
            provideRetrofitProvider));
    // Each store factory receives the service provider, not an instance, so building a store is
    // what first triggers creation of the network stack.
    this.provideArticlesListStoreProvider =
        DoubleCheck.provider(StoreModule_ProvideArticlesListStoreFactory.create(storeModuleParam,
            provideJoeMonsterServiceProvider));
    this.providePicturesListStoreProvider =
        DoubleCheck.provider(StoreModule_ProvidePicturesListStoreFactory.create(storeModuleParam,
            provideJoeMonsterServiceProvider));
    this.provideMoviesListStoreProvider =
        DoubleCheck.provider(StoreModule_ProvideMoviesListStoreFactory.create(storeModuleParam,
            provideJoeMonsterServiceProvider));
    this.provideShortJokesListStoreProvider =
        DoubleCheck.provider(StoreModule_ProvideShortJokesListStoreFactory.create(storeModuleParam,
            provideJoeMonsterServiceProvider));
    this.provideSearchResultsStoreProvider =
        DoubleCheck.provider(StoreModule_ProvideSearchResultsStoreFactory.create(storeModuleParam,
            provideJoeMonsterServiceProvider));
    // The bus depends only on AppModule and has no link to the network graph, so its position in
    // this method does not matter.
    this.provideFeedListBusProvider =
        DoubleCheck.provider(AppModule_ProvideFeedListBusFactory.create(appModuleParam));
  }

  /**
   * Every plus overload follows the same pattern: a null module throws NullPointerException, and
   * each call returns a new child component with its own view cache, so two calls with the same
   * module give two independent views.
   */
  @Override
  public MainComponent plus(MainComponent.MainModule module) {
    Preconditions.checkNotNull(module);
    return new MainComponentImpl(module);
  }

  @Override
  public LoginComponent plus(LoginComponent.LoginModule module) {
    Preconditions.checkNotNull(module);
    return new LoginComponentImpl(module);
  }

  @Override
  public FeedComponent plus(FeedComponent.FeedModule module) {
    Preconditions.checkNotNull(module);
    return new FeedComponentImpl(module);
  }

  @Override
  public FeedPagerComponent plus(FeedPagerComponent.FeedPagerModule module) {
    Preconditions.checkNotNull(module);
    return new FeedPagerComponentImpl(module);
  }

  @Override
  public ArticleComponent plus(ArticleComponent.ArticleModule module) {
    Preconditions.checkNotNull(module);
    return new ArticleComponentImpl(module);
  }

  @Override
  public PictureComponent plus(PictureComponent.PictureModule module) {
    Preconditions.checkNotNull(module);
    return new PictureComponentImpl(module);
  }

  @Override
  public MovieComponent plus(MovieComponent.MovieModule module) {
    Preconditions.checkNotNull(module);
    return new MovieComponentImpl(module);
  }

  @Override
  public ShortJokeComponent plus(ShortJokeComponent.ShortJokeModule module) {
    Preconditions.checkNotNull(module);
    return new ShortJokeComponentImpl(module);
  }

  @Override
  public ProfileComponent plus(ProfileComponent.ProfileModule module) {
    Preconditions.checkNotNull(module);
    return new ProfileComponentImpl(module);
  }

  @Override
  public void inject(App app) {
  }

  /**
   * Each setter rejects null with NullPointerException, and calling a setter twice keeps only the
   * last module passed.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private StoreModule storeModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * Validates and fills in the modules before constructing, so the component constructor never
     * sees a missing module.
     */
    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, because no default can be created
      // for it here.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // NetModule and StoreModule fall back to their no-argument constructors; for example,
      // builder().appModule(m).build() wires the graph with a default NetModule and StoreModule.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      return new DaggerAppComponent(appModule, netModule, storeModule);
    }
  }

  /**
   * Non-static, so it can read the outer component's memoized service provider; the profile
   * presenter therefore shares the app-wide service rather than creating its own.
   */
  private final class ProfileComponentImpl implements ProfileComponent {
    /**
     * Cached per ProfileComponentImpl instance: every presenter built by this child gets the same
     * ProfileView from the module.
     */
    private Provider<ProfileView> provideViewProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam) {

      initialize(profileModuleParam);
    }

    /**
     * A new presenter is created on each call; only its view and the service are reused, so
     * injecting twice gives two presenters bound to the same view.
     */
    private ProfilePresenter getProfilePresenter() {
      return injectProfilePresenter(ProfilePresenter_Factory.newInstance());
    }

    private void initialize(final ProfileModule profileModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(FragmentModule_ProvideViewFactory.create(profileModuleParam));
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * The view is set before the service, and the presenter is fully populated before it is
     * returned, so the fragment never holds a presenter that is missing either field.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      ProfilePresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    /**
     * The presenter is built and injected first, then stored on the fragment, so the fragment only
     * ever receives a fully populated presenter.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
      return instance;
    }
  }

  /**
   * Follows the same wiring as the profile child: one cached view per instance, a fresh presenter
   * per inject call, and the shared app-wide service.
   */
  private final class ShortJokeComponentImpl implements ShortJokeComponent {
    private Provider<ShortJokeView> provideViewProvider;

    private ShortJokeComponentImpl(ShortJokeModule shortJokeModuleParam) {
      initialize(shortJokeModuleParam);
    }

    /**
     * Each call builds a separate ShortJokePresenter; nothing here caches the presenter itself.
     */
    private ShortJokePresenter getShortJokePresenter() {
      return injectShortJokePresenter(ShortJokePresenter_Factory.newInstance());
    }

    private void initialize(final ShortJokeModule shortJokeModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(FragmentModule_ProvideViewFactory.create(shortJokeModuleParam));
    }

    @Override
    public void inject(ShortJokeFragment fragment) {
      injectShortJokeFragment(fragment);
    }

    private ShortJokePresenter injectShortJokePresenter(ShortJokePresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      ShortJokePresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    private ShortJokeFragment injectShortJokeFragment(ShortJokeFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getShortJokePresenter());
      return instance;
    }
  }

  /**
   * Movie presenters receive the service through two injectors, the one for the ContentPresenter
   * level and the one for the MoviePresenter level, and both get the same memoized instance.
   */
  private final class MovieComponentImpl implements MovieComponent {
    private Provider<MovieView> provideViewProvider;

    private MovieComponentImpl(MovieModule movieModuleParam) {

      initialize(movieModuleParam);
    }

    private MoviePresenter getMoviePresenter() {
      return injectMoviePresenter(MoviePresenter_Factory.newInstance());
    }

    private void initialize(final MovieModule movieModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(FragmentModule_ProvideViewFactory.create(movieModuleParam));
    }

    @Override
    public void inject(MovieFragment fragment) {
      injectMovieFragment(fragment);
    }

    /**
     * Order is view, then the ContentPresenter-level service, then the MoviePresenter-level
     * service; every value comes from a memoized provider, so repeated get calls here return
     * identical objects.
     */
    private MoviePresenter injectMoviePresenter(MoviePresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      ContentPresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      MoviePresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    private MovieFragment injectMovieFragment(MovieFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getMoviePresenter());
      return instance;
    }
  }

  /**
   * Same two-level service wiring as the movie child, with PictureView cached per instance of this
   * child.
   */
  private final class PictureComponentImpl implements PictureComponent {
    private Provider<PictureView> provideViewProvider;

    private PictureComponentImpl(PictureModule pictureModuleParam) {

      initialize(pictureModuleParam);
    }

    private PicturePresenter getPicturePresenter() {
      return injectPicturePresenter(PicturePresenter_Factory.newInstance());
    }

    private void initialize(final PictureModule pictureModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(FragmentModule_ProvideViewFactory.create(pictureModuleParam));
    }

    @Override
    public void inject(PictureFragment fragment) {
      injectPictureFragment(fragment);
    }

    private PicturePresenter injectPicturePresenter(PicturePresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      // The ContentPresenter and PicturePresenter injectors are both given the service from the
      // same provider, so both receive one shared instance.
      ContentPresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      PicturePresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    private PictureFragment injectPictureFragment(PictureFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getPicturePresenter());
      return instance;
    }
  }

  /**
   * Same two-level service wiring as the movie and picture children, with ArticleView cached per
   * instance of this child.
   */
  private final class ArticleComponentImpl implements ArticleComponent {
    private Provider<ArticleView> provideViewProvider;

    private ArticleComponentImpl(ArticleModule articleModuleParam) {

      initialize(articleModuleParam);
    }

    private ArticlePresenter getArticlePresenter() {
      return injectArticlePresenter(ArticlePresenter_Factory.newInstance());
    }

    private void initialize(final ArticleModule articleModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(FragmentModule_ProvideViewFactory.create(articleModuleParam));
    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }

    private ArticlePresenter injectArticlePresenter(ArticlePresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      // Both the ContentPresenter and ArticlePresenter injectors receive the single app-wide
      // service instance.
      ContentPresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      ArticlePresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getArticlePresenter());
      return instance;
    }
  }

  /**
   * Builds the same FeedPresenter type as FeedComponentImpl but for an activity: the view comes
   * from ActivityModule, and the activity also receives the shared feed list bus.
   */
  private final class FeedPagerComponentImpl implements FeedPagerComponent {
    private Provider<FeedView> provideViewProvider;

    private FeedPagerComponentImpl(FeedPagerModule feedPagerModuleParam) {

      initialize(feedPagerModuleParam);
    }

    private FeedPresenter getFeedPresenter() {
      return injectFeedPresenter(FeedPresenter_Factory.newInstance());
    }

    /**
     * The view factory is the activity variant, so FeedView here is resolved through the pager
     * module rather than a fragment module.
     */
    private void initialize(final FeedPagerModule feedPagerModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(ActivityModule_ProvideViewFactory.create(feedPagerModuleParam));
    }

    @Override
    public void inject(FeedPagerActivity activity) {
      injectFeedPagerActivity(activity);
    }

    /**
     * Injects all five app-wide stores and the service into a fresh presenter; because the stores
     * are memoized on the outer component, a pager presenter and a fragment presenter read from
     * the same store objects.
     */
    private FeedPresenter injectFeedPresenter(FeedPresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      FeedPresenter_MembersInjector.injectArticlesListStore(instance, provideArticlesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectPicturesListStore(instance, providePicturesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectMoviesListStore(instance, provideMoviesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectShortJokesListStore(instance, provideShortJokesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectSearchResultsStore(instance, provideSearchResultsStoreProvider.get());
      FeedPresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    /**
     * Presenter first, then the bus; the bus is the same instance FeedFragment receives, which is
     * how the activity and its fragments share feed-list state.
     */
    private FeedPagerActivity injectFeedPagerActivity(FeedPagerActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getFeedPresenter());
      FeedPagerActivity_MembersInjector.injectFeedListBus(instance, provideFeedListBusProvider.get());
      return instance;
    }
  }

  /**
   * The feed fragment child also caches a UIViewNavigator, so a fragment gets a presenter, a
   * navigator and the shared bus.
   */
  private final class FeedComponentImpl implements FeedComponent {
    private Provider<FeedView> provideViewProvider;

    private Provider<UIViewNavigator> provideUiFragmentNavigatorProvider;

    private FeedComponentImpl(FeedModule feedModuleParam) {

      initialize(feedModuleParam);
    }

    private FeedPresenter getFeedPresenter() {
      return injectFeedPresenter(FeedPresenter_Factory.newInstance());
    }

    /**
     * Both providers are memoized per child instance; the navigator is created from this module
     * and the outer bus provider, so the navigator and the fragment share one bus.
     */
    private void initialize(final FeedModule feedModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(FragmentModule_ProvideViewFactory.create(feedModuleParam));
      // The bus is passed as a provider, so creating the navigator does not force the bus to be
      // built until the navigator factory asks for it.
      this.provideUiFragmentNavigatorProvider =
          DoubleCheck.provider(FragmentModule_ProvideUiFragmentNavigatorFactory.create(feedModuleParam, provideFeedListBusProvider));
    }

    @Override
    public void inject(FeedFragment fragment) {
      injectFeedFragment(fragment);
    }

    /**
     * Same store and service wiring as the pager child; only the view source differs, coming from
     * the fragment module.
     */
    private FeedPresenter injectFeedPresenter(FeedPresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      FeedPresenter_MembersInjector.injectArticlesListStore(instance, provideArticlesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectPicturesListStore(instance, providePicturesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectMoviesListStore(instance, provideMoviesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectShortJokesListStore(instance, provideShortJokesListStoreProvider.get());
      FeedPresenter_MembersInjector.injectSearchResultsStore(instance, provideSearchResultsStoreProvider.get());
      FeedPresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    /**
     * Presenter, then navigator, then bus; the navigator and the bus come from memoized providers,
     * so repeated inject calls on one child reuse them and only the presenter is new.
     */
    private FeedFragment injectFeedFragment(FeedFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getFeedPresenter());
      FeedFragment_MembersInjector.injectUiViewNavigator(instance, provideUiFragmentNavigatorProvider.get());
      FeedFragment_MembersInjector.injectFeedListBus(instance, provideFeedListBusProvider.get());
      return instance;
    }
  }

  /**
   * The login presenter gets only its view and the shared service; no stores or bus are involved.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginView> provideViewProvider;

    private LoginComponentImpl(LoginModule loginModuleParam) {

      initialize(loginModuleParam);
    }

    private LoginPresenter getLoginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance());
    }

    private void initialize(final LoginModule loginModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(FragmentModule_ProvideViewFactory.create(loginModuleParam));
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * The view is set before the service, and both come from memoized providers.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      LoginPresenter_MembersInjector.injectJoeMonsterService(instance, provideJoeMonsterServiceProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  /**
   * The main activity's presenter receives only its view, taken from the activity-level factory,
   * and no network objects, so injecting MainActivity does not create the network stack.
   */
  private final class MainComponentImpl implements MainComponent {
    private Provider<MainView> provideViewProvider;

    private MainComponentImpl(MainModule mainModuleParam) {

      initialize(mainModuleParam);
    }

    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newInstance());
    }

    private void initialize(final MainModule mainModuleParam) {
      this.provideViewProvider =
          DoubleCheck.provider(ActivityModule_ProvideViewFactory.create(mainModuleParam));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Only the base view field is set; MainPresenter gets no service or store from this component.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectView(instance, provideViewProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }
  }
}
