/*
 * OkHttp callback that also receives upload progress as bytes written out of the total file
 * length.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit;

public interface UploadListener extends okhttp3.Callback {

    void onProgress(long fileWrite, long fileLen);

}
