/*
 * Central Retrofit factory with a lazily built Retrofit and a cache of service proxies keyed by
 * interface. Each OkHttp client gets an interceptor: on a ConnectException it has the static
 * server refresh the base URL, which drops the Retrofit instance and clears the cache. The next
 * getService then builds proxies again against WebService.HOST. Subclasses can override the
 * builder hooks and refreshedBaseURL, but an override that skips super makes onBaseUrlRefreshed
 * throw.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public abstract class Server {
    @NonNull
    protected static Server server = new Server() {
    };

    protected Server() {
    }

    private static final Interceptor baseURLInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            final Request request = chain.request();
            // Every IOException is rethrown, wrapped with the request URL as its message; a
            // refresh happens first only for a ConnectException.
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (needRefreshBaseURL(e))
                    refreshBaseURL();
                throw new IOException(request.url() + "", e);
            }
        }

        private boolean needRefreshBaseURL(IOException e) {
            // noinspection RedundantIfStatement
            if (e instanceof ConnectException)
                return true;
            else
                return false;
        }

        private void refreshBaseURL() {
            server.onBaseUrlRefreshed();
        }
    };

    @NonNull
    public static final synchronized <T> T create(@NonNull Class<T> service) {
        return server.retrofit().create(service);
    }

    /**
     * Set by the base refreshedBaseURL so that onBaseUrlRefreshed can detect overrides that skip
     * super.
     */
    private boolean refreshedCallSuper = false;

    /**
     * Nulling retrofit makes retrofit() rebuild against the current WebService.HOST, and clearing
     * the cache makes getService create proxies from that new instance.
     */
    protected void refreshedBaseURL(String newBaseURL) {
        retrofit = null;
        synchronized (cachedServiceInstances) {
            cachedServiceInstances.clear();
        }
        refreshedCallSuper = true;
    }

    @NonNull
    protected OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder()
                .addInterceptor(baseURLInterceptor);
    }

    @NonNull
    protected Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder().baseUrl(WebService.HOST).client(newClientBuilder().build())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    }

    @Nullable
    private transient Retrofit retrofit;

    @NonNull
    protected Retrofit retrofit() {
        // Reads the field once into a local, so a reset to null elsewhere cannot turn this return
        // value into null.
        Retrofit current = retrofit;
        if (current == null) {
            current = newRetrofitBuilder().build();
            retrofit = current;
        }
        return current;
    }

    /**
     * Called from the interceptor: it clears the flag, runs the refreshedBaseURL hook that may be
     * overridden, then checks that the base version set the flag again.
     */
    private synchronized void onBaseUrlRefreshed() {
        refreshedCallSuper = false;
        refreshedBaseURL(WebService.HOST);
        if (!refreshedCallSuper)
            throw new IllegalStateException("must call super.refreshedBaseURL !!");
    }

    /**
     * Proxies keyed by interface class; every access synchronizes on the map itself.
     */
    private static final Map<Class, Object> cachedServiceInstances = new HashMap<>();

    public static final <S> S getService(@NonNull final Class<S> target) {
        synchronized (cachedServiceInstances) {
            Object service = cachedServiceInstances.get(target);
            // isInstance is false for null, so a missing entry or a cleared cache leads to
            // creating and storing a new proxy.
            if (!target.isInstance(service)) {
                service = create(target);
                cachedServiceInstances.put(target, service);
            }
            return (S) service;
        }
    }
}
