package pl.galsavan.joemonster.di.module;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pixplicity.easyprefs.library.Prefs;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.RxErrorHandlingCallAdapterFactory;
import pl.galsavan.joemonster.service.interceptor.ErrorInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network stack for the API: OkHttp with the stored credentials and the error interceptor, Gson
 * reading the API's snake_case names, and Retrofit with RxJava calls that fail with
 * RetrofitException.
 */
@dagger.Module
public class NetModule {

    /**
     * The production API, used when no base URL is given.
     */
    private static final String DEFAULT_BASE_URL = "https://api.humor-portal.example/";

    private final String baseUrl;

    public NetModule() {
        this(DEFAULT_BASE_URL);
    }

    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // A request without its own Authorization header carries the credentials LoginPresenter
        // stored, while they are stored.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (request.header("Authorization") == null && Prefs.contains("prefs-credentials")) {
                        request = request.newBuilder()
                                .header("Authorization", Prefs.getString("prefs-credentials", ""))
                                .build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new ErrorInterceptor())
                .build();
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public JoeMonsterService provideJoeMonsterService(Retrofit retrofit) {
        return retrofit.create(JoeMonsterService.class);
    }
}
