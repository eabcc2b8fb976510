/*
 * Declares the singleton PublishSubject of strings for unauthorized errors. It is bound under the
 * PROVIDER_UNAUTHORIZED_ERROR name, so injection points must ask for it with that @Named
 * qualifier.
 */
package pl.galsavan.joemonster.di.module;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

@dagger.Module
public class BusModule {

    public static final String PROVIDER_UNAUTHORIZED_ERROR = "PROVIDER_UNAUTHORIZED_ERROR";

    @Singleton
    @Provides
    @Named(PROVIDER_UNAUTHORIZED_ERROR)
    static PublishSubject<String> provideUnauthorizedSubject() {
        return PublishSubject.create();
    }
}
