/*
 * Wraps the standard RxJava call adapter so that any error an API Observable emits is replaced by
 * a RetrofitException before subscribers see it. get() asks the standard factory first and wraps
 * only the adapters it returns; the wrapper passes the response type through and adds the error
 * mapping in adapt.
 */
package pl.galsavan.joemonster.service;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import pl.galsavan.joemonster.service.exception.RetrofitException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * RxJava call adapter whose failures reach subscribers as RetrofitException: an HTTP error
 * response, an IOException on the network, or anything else.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJavaCallAdapterFactory original = RxJavaCallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        // A null result tells Retrofit this factory cannot handle the return type, so the next
        // registered factory is tried.
        return wrapped == null ? null : new RxCallAdapterWrapper<>(wrapped, retrofit);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Observable<?>> {
        private final CallAdapter<R, ?> wrapped;
        private final Retrofit retrofit;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped, Retrofit retrofit) {
            this.wrapped = wrapped;
            this.retrofit = retrofit;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Observable<?> adapt(Call<R> call) {
            // onErrorResumeNext swaps only the failure for a new error, so successful results pass
            // through unchanged.
            return ((Observable<?>) wrapped.adapt(call))
                    .onErrorResumeNext(throwable -> Observable.error(asRetrofitException(throwable)));
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // HTTP errors are tested first because they carry the response, whose URL goes into
            // the exception; IOException then covers network failures, and anything else becomes
            // an unexpected error.
            if (throwable instanceof HttpException) {
                Response<?> response = ((HttpException) throwable).response();
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
