/*
 * Describes a trade supplier record for a user and offers static gate checks that show a
 * light-themed MaterialDialog and return a boolean. GetTradeSupplierByUserID posts the current
 * user's id to the supplier lookup endpoint. The checks read the static fields supplierID,
 * baiGuoStatus and isBaiGuoSupplier rather than the instance fields, so those statics have to be
 * filled before any check is called.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.models;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;
import java.util.Map;

public class TradeSupplierByUserID {

    /**
     * Static copies shared by the checks below. No code in this class assigns them, and as ints
     * they start at 0.
     */
    public static int isBaiGuoSupplier;
    public static int baiGuoStatus;
    public static int status;
    /**
     * Value that isBaiGuoSupplier must equal for isBaiGuoSupplier(Context) to pass.
     */
    public static int BaiGuoSupplier = 1;
    public static int supplierID;

    private int SupplierID;
    private int Status;
    private int BaiGuoStatus;
    private int IsBaiGuoSupplier;

    public int getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(int SupplierID) {
        this.SupplierID = SupplierID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getBaiGuoStatus() {
        return BaiGuoStatus;
    }

    public void setBaiGuoStatus(int baiGuoStatus) {
        BaiGuoStatus = baiGuoStatus;
    }

    public int getIsBaiGuoSupplier() {
        return IsBaiGuoSupplier;
    }

    public void setIsBaiGuoSupplier(int isBaiGuoSupplier) {
        IsBaiGuoSupplier = isBaiGuoSupplier;
    }

    public static void GetTradeSupplierByUserID(Activity activity, JsonCallback jsonCallback) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Unlike the checks, this reads the id from the User instance for the activity. The reply
        // goes straight to the callback, and nothing here stores it in the statics.
        params.put("UserID", User.getInstance(activity).getUserID());
        WebService.getInstance(activity).post("TradeService.svc/GetTradeSupplierByUserID", params, jsonCallback);
    }

    public static boolean isSupplier(Context context) {
        // The supplier id defaults to 0, so before it is set this returns false and shows the
        // dialog; any positive id passes.
        final boolean IsSupplier = supplierID > 0;
        if (!IsSupplier) {
            // The dialog has only a negative button, which just dismisses it. The return value is
            // computed without waiting for the user.
            new MaterialDialog.Builder(context)
                    .title("提示").titleColor(Color.BLACK)
                    .content("您不是供应商，请申请后再操作").negativeText("好")
                    .negativeColor(Color.parseColor("#33bb66"))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).theme(Theme.LIGHT).show();
        }
        return IsSupplier;
    }


    public static boolean supplierStatus(Context context) {
        // Shows the dialog and returns true only when baiGuoStatus is -1. Any other value,
        // including the default 0, returns false with no dialog.
        if (baiGuoStatus == -1) {
            new MaterialDialog.Builder(context)
                    .title("提示").titleColor(Color.BLACK)
                    .content("供应商审核未通过，请重新申请").negativeText("好")
                    .negativeColor(Color.parseColor("#33bb66"))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).theme(Theme.LIGHT).show();
        }
        return baiGuoStatus == -1;
    }

    public static boolean isBaiGuoSupplier(Context context) {
        // Example: with isBaiGuoSupplier still 0, 0 != 1, so the dialog shows and the method
        // returns false.
        if (isBaiGuoSupplier != BaiGuoSupplier) {
            new MaterialDialog.Builder(context)
                    .title("提示").titleColor(Color.BLACK)
                    .content("您不是百果园的供应商，请重新提交，同步供应商到百果园")
                    .negativeText("好").negativeColor(Color.parseColor("#33bb66"))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).theme(Theme.LIGHT).show();
        }
        return isBaiGuoSupplier == BaiGuoSupplier;
    }
}
