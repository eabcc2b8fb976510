/*
 * Starts the app-wide services once per process: Prefs storage, debug logging, the bus graph and
 * the app graph, whose network module points at the api_base_url string resource. Screens reach
 * the app graph through the application context and the bus graph through a static getter.
 */
package pl.galsavan.joemonster;

import android.app.Application;
import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;

import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.di.AppModule;
import pl.galsavan.joemonster.di.BusComponent;
import pl.galsavan.joemonster.di.DaggerAppComponent;
import pl.galsavan.joemonster.di.DaggerBusComponent;
import pl.galsavan.joemonster.di.module.NetModule;

import timber.log.Timber;

/**
 * Application: sets up Prefs, logging and the two component graphs. The app graph talks to the
 * API at the api_base_url setting.
 */
public class App extends Application {

    private static BusComponent busComponent;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the graphs so that code reading Prefs, such as the credentials interceptor,
        // finds it ready.
        new Prefs.Builder().setContext(this).build();
        Timber.plant(new Timber.DebugTree());

        busComponent = DaggerBusComponent.create();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule())
                .netModule(new NetModule(getString(R.string.api_base_url)))
                .build();
        appComponent.inject(this);
    }

    public static AppComponent getAppComponent(Context context) {
        return ((App) context.getApplicationContext()).appComponent;
    }

    public static BusComponent getBusComponent() {
        return busComponent;
    }
}
