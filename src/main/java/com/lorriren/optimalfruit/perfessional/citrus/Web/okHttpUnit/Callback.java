/*
 * Abstract OkHttp callback that makes subclasses implement failure and response handling and adds
 * two empty hooks, onStart and onFinish, for showing and hiding a loading indicator; subclasses
 * override only the hooks they need.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit;

import com.lorriren.optimalfruit.perfessional.citrus.Web.annotation.ForOverride;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback implements okhttp3.Callback {
    @Override
    public abstract void onFailure(Call call, IOException e);

    @Override
    public abstract void onResponse(Call call, Response response) throws IOException;

    /**
     * 用于Loading出现的地方
     */
    @ForOverride
    public void onStart() {
    }

    /**
     * 用于Loading消失的地方
     */
    @ForOverride
    public void onFinish() {
    }
}
