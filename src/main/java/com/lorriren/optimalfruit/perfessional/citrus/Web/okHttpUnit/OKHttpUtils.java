/*
 * Sends requests through the static client, whose MemoryCookieJar replays cookies from earlier
 * replies, so every OKHttpUtils instance shares one session. The two request overloads without a
 * cookie URL, and requestLoading, all go through enqueue; only requestLoading adds the onStart and
 * onFinish pair. The cookieUrl overload queues its own callback, which first stores the reply's
 * cookies under that URL. Each path gives the response to the callback or, when there is none,
 * closes it itself.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the app's requests on one shared OkHttpClient, which keeps the session's cookies in memory.
 * Calls are asynchronous; the callback (which may be null) hears on OkHttp's thread. The cache
 * type is one of {@link CacheType}; only network requests are made.
 */
public class OKHttpUtils {

    private static final String TAG = "OKHttpUtils";

    /** The one client of the app, with an in-memory cookie jar. */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new MemoryCookieJar())
            .build();

    private final Context context;

    private OKHttpUtils(Builder builder) {
        this.context = builder.context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public OKHttpUtils build() {
            return new OKHttpUtils(this);
        }
    }

    /**
     * The Cookie header value for cookies: "name=value; name2=value2".
     */
    public static String cookieHeader(List<Cookie> cookies) {
        // Example: cookies a=1 and b=2 give "a=1; b=2". The separator goes before each cookie
        // after the first, and an empty list gives an empty string.
        StringBuilder header = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {
            if (i > 0) {
                header.append("; ");
            }
            Cookie cookie = cookies.get(i);
            header.append(cookie.name()).append('=').append(cookie.value());
        }
        return header.toString();
    }

    public void request(@NonNull Request request, int cacheType, @Nullable String submitMessage,
                        @Nullable JsonCallback callback) {
        // submitMessage only adds a debug log line; null skips it.
        if (submitMessage != null) {
            Log.d(TAG, submitMessage + ": " + request.url());
        }
        enqueue(request, callback, false);
    }

    /**
     * Like request, but tells the callback when loading starts (onStart, before the call) and ends
     * (onFinish, after the reply or failure was handed over).
     */
    public void requestLoading(@NonNull Request request, int cacheType, @Nullable JsonCallback callback) {
        enqueue(request, callback, true);
    }

    /**
     * Like request; the reply's Set-Cookie headers are also kept for cookieUrl.
     */
    public void request(@NonNull Request request, int cacheType, @Nullable String submitMessage,
                        @NonNull final HttpUrl cookieUrl, @Nullable final JsonCallback callback) {
        if (submitMessage != null) {
            Log.d(TAG, submitMessage + ": " + request.url());
        }
        // This overload bypasses enqueue, so a failure is not logged, and onStart and onFinish are
        // never called.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Set-Cookie headers are parsed against cookieUrl, not the request URL, so cookies
                // can be kept for another host. OkHttp's own jar handling may already have stored
                // them for the request URL; saving again is harmless because the jar replaces
                // cookies that have the same name, domain, path and host-only flag.
                List<Cookie> cookies = Cookie.parseAll(cookieUrl, response.headers());
                if (!cookies.isEmpty()) {
                    client.cookieJar().saveFromResponse(cookieUrl, cookies);
                }
                if (callback != null) {
                    callback.onResponse(call, response);
                } else {
                    // With no callback the response is closed here, which releases its connection.
                    response.close();
                }
            }
        });
    }

    public void request(@NonNull Request request, int cacheType, @Nullable Callback callback) {
        enqueue(request, callback, false);
    }

    /**
     * loading decides whether onStart runs before the call is queued and onFinish runs after the
     * callback has handled either outcome; a null callback gets neither.
     */
    private void enqueue(Request request, @Nullable final Callback callback, final boolean loading) {
        if (loading && callback != null) {
            callback.onStart();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "failed: " + call.request().url(), e);
                // finally makes onFinish run even when the callback's onFailure throws.
                try {
                    if (callback != null) {
                        callback.onFailure(call, e);
                    }
                } finally {
                    if (loading && callback != null) {
                        callback.onFinish();
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The callback owns the response from here on; only when there is none is the
                // response closed here.
                try {
                    if (callback != null) {
                        callback.onResponse(call, response);
                    } else {
                        response.close();
                    }
                } finally {
                    if (loading && callback != null) {
                        callback.onFinish();
                    }
                }
            }
        });
    }

    /**
     * Cookies of this run, kept in memory; expired ones are dropped when cookies are looked up.
     */
    static final class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path()) && old.hostOnly() == cookie.hostOnly()) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            // Expired cookies (expiresAt before now) are removed from the store, not merely
            // skipped. The others are returned only when Cookie.matches accepts the URL's domain,
            // path and secure rules.
            long now = System.currentTimeMillis();
            List<Cookie> matching = new ArrayList<>();
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }
    }
}
