/*
 * Produces JoeMonsterService through NetModule. get takes a Retrofit from the injected provider
 * and passes it, together with the module, to the static provideJoeMonsterService. That method
 * calls the module and throws NullPointerException if the module returns null.
 */
package pl.galsavan.joemonster.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;

import retrofit2.Retrofit;

public final class NetModule_ProvideJoeMonsterServiceFactory
    implements Factory<JoeMonsterService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideJoeMonsterServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JoeMonsterService get() {
    // Retrofit is requested anew on every get and no result is stored here, so any single-instance
    // service must come from a caching provider wrapped around this factory.
    return provideJoeMonsterService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideJoeMonsterServiceFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideJoeMonsterServiceFactory(module, retrofitProvider);
  }

  public static JoeMonsterService provideJoeMonsterService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideJoeMonsterService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
