/*
 * Wraps the static BusModule.provideUnauthorizedSubject as a stateless Factory, so create always
 * returns the one shared INSTANCE. Each get makes a fresh PublishSubject, and a null result throws
 * NullPointerException. Single-instance behavior comes from the DoubleCheck wrapper in the
 * component, not from here.
 */
package pl.galsavan.joemonster.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class BusModule_ProvideUnauthorizedSubjectFactory
    implements Factory<PublishSubject<String>> {
  private static final BusModule_ProvideUnauthorizedSubjectFactory INSTANCE =
      new BusModule_ProvideUnauthorizedSubjectFactory();

  @Override
  public PublishSubject<String> get() {
    return provideUnauthorizedSubject();
  }

  public static BusModule_ProvideUnauthorizedSubjectFactory create() {
    return INSTANCE;
  }

  public static PublishSubject<String> provideUnauthorizedSubject() {
    return Preconditions.checkNotNull(
        BusModule.provideUnauthorizedSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
