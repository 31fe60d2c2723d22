/*
 * OkHttp callback that takes the typed result JsonCallback passes to onResponse and hands it to a
 * JsonActExeDataCallBack on the activity's UI thread. Failures are ignored, and nothing is
 * delivered when the activity is null.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;

public class JsonActCallBack<T> extends JsonCallback<T> {
    Activity activity;
    JsonActExeDataCallBack<T> callback;

    public JsonActCallBack(Activity activity, JsonActExeDataCallBack<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Exception e) {
    }

    @Override
    public void onResponse(Call call, T object) throws IOException {
        // With a null activity the result is dropped; the null check on the receiver is made
        // later, inside the runnable on the UI thread.
        if (activity != null) {
            // deliver the parsed result on the UI thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResponse(object);
                    }

                }
            });
        }
    }

    /**
     * Receiver for the parsed object; in this class it is invoked only from the runnable posted
     * with runOnUiThread.
     */
    public interface JsonActExeDataCallBack<T> {
        void onResponse(T object);
    }
}
