package com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2;

import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shared Rx steps for the Retrofit String calls.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The body of a successful response. An HTTP error fails the stream with HttpException, a
     * missing body with IOException.
     */
    @NonNull
    public static final Function<Response<String>, String> body = new Function<Response<String>, String>() {
        @Override
        public String apply(Response<String> response) throws Exception {
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            String body = response.body();
            if (body == null) {
                throw new IOException("empty body: " + response.raw().request().url());
            }
            return body;
        }
    };

    /**
     * Error consumer that only logs.
     */
    @NonNull
    public static final Consumer<Throwable> ignoreError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            Log.w("rxjava2", "ignored error", throwable);
        }
    };
}
