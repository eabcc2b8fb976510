/*
 * Exposes the app-wide unauthorized-error PublishSubject from BusModule; App creates this graph
 * once and shares it statically.
 */
package pl.galsavan.joemonster.di;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.galsavan.joemonster.di.module.BusModule;

import rx.subjects.PublishSubject;

/**
 * Graph holding the app-wide event subjects.
 */
@Singleton
@Component(modules = BusModule.class)
public interface BusComponent {
    @Named(BusModule.PROVIDER_UNAUTHORIZED_ERROR)
    PublishSubject<String> getUnauthorizedErrorSubject();
}
