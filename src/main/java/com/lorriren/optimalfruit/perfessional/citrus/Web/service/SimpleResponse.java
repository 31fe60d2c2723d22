/*
 * Immutable status and text pair that fastjson builds from the Status and StatusText keys; status
 * 115 means success, and the factory methods build success or failure (status 0) instances
 * directly.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.service;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONCreator;
import com.alibaba.fastjson.annotation.JSONField;

public final class SimpleResponse {
    public final int Status;
    @NonNull
    public final String StatusText;

    @NonNull
    public static final String STATUS = "Status";
    @NonNull
    public static final String STATUS_TEXT = "StatusText";

    /**
     * DUMMY comes before STATUS_SUCCEED in the source, but STATUS_SUCCEED is a compile-time
     * constant and is inlined, so DUMMY still gets 115.
     */
    @NonNull
    public static final SimpleResponse DUMMY = new SimpleResponse(SimpleResponse.STATUS_SUCCEED, "测试用");
    public static final int STATUS_SUCCEED = 115;

    @NonNull
    public static final SimpleResponse succeed(@NonNull String text) {
        return new SimpleResponse(STATUS_SUCCEED, text);
    }

    @NonNull
    public static final SimpleResponse failed(@NonNull String text) {
        return new SimpleResponse(0, text);
    }

    @JSONCreator
    protected SimpleResponse(@JSONField(name = STATUS) final int status,
                             @JSONField(name = STATUS_TEXT) final String statusText) {
        this.Status = status;
        // String.valueOf turns a missing StatusText (null) into the text "null", so the field is
        // never null.
        this.StatusText = String.valueOf(statusText);
    }

    public boolean isSucceed() {
        return Status == STATUS_SUCCEED;
    }
}
