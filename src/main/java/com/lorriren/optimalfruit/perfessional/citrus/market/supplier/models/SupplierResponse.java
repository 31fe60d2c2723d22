/*
 * Holds the status reply that fastjson builds through the annotated constructor, binding the
 * Status, StatusText and SupplierID keys. isSucceed compares Status with the success constant.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONCreator;
import com.alibaba.fastjson.annotation.JSONField;

public class SupplierResponse
{
    @NonNull
    public static final  String STATUS         = "Status";
    public static final  int    STATUS_SUCCEED = 115;
    @NonNull
    public static final  String STATUS_TEXT    = "StatusText";
    @NonNull
    public static final  String SUPPLIER_ID    = "SupplierID";

    public final int            Status;
    @NonNull
    public final String         StatusText;
    public       int            SupplierID;

    @JSONCreator
    protected SupplierResponse(@JSONField(name = STATUS) int status, @JSONField(name = STATUS_TEXT) String statusText, @JSONField(name = SUPPLIER_ID) int SupplierID)
    {
        Status = status;
        // String.valueOf turns a null text into the string "null", so StatusText is never null.
        StatusText = String.valueOf(statusText);
        this.SupplierID = SupplierID;
    }

    public boolean isSucceed()
    {
        return Status == STATUS_SUCCEED;
    }
}
