/*
 * Builds a component that hands out one PublishSubject of strings for unauthorized errors. The
 * builder creates the component, and its constructor wires a DoubleCheck provider over the static
 * subject factory. The first getUnauthorizedErrorSubject call creates the subject, and every later
 * call on the same component returns that same instance.
 */
package pl.galsavan.joemonster.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.galsavan.joemonster.di.module.BusModule;
import pl.galsavan.joemonster.di.module.BusModule_ProvideUnauthorizedSubjectFactory;

import rx.subjects.PublishSubject;

public final class DaggerBusComponent implements BusComponent {
  /**
   * Set once in initialize. It holds the memoizing provider that turns a fresh-per-call factory
   * into a single subject per component.
   */
  private Provider<PublishSubject<String>> provideUnauthorizedSubjectProvider;

  private DaggerBusComponent(Builder builder) {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BusComponent create() {
    return new Builder().build();
  }

  private void initialize() {
    this.provideUnauthorizedSubjectProvider =
        DoubleCheck.provider(BusModule_ProvideUnauthorizedSubjectFactory.create());
  }

  @Override
  public PublishSubject<String> getUnauthorizedErrorSubject() {
    // The provider belongs to this component instance, so two components made by create() hand out
    // two different subjects.
    return provideUnauthorizedSubjectProvider.get();
  }

  public static final class Builder {
    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder busModule(BusModule busModule) {
      // A null module throws NullPointerException here, and a non-null one is simply dropped.
      Preconditions.checkNotNull(busModule);
      return this;
    }

    public BusComponent build() {
      return new DaggerBusComponent(this);
    }
  }
}
