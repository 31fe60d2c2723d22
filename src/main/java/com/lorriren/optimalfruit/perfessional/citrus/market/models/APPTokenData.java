/*
 * Holds the status, status text, app token, encryption key and expiry returned by the token
 * endpoint. Its static getAPPTokenData posts the current user's name and id to that endpoint and
 * hands the reply to the caller's JsonCallback.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;
import java.util.Map;

public class APPTokenData {

    private int Status;
    private String StatusText;
    private String AppToken;
    private String EncryptKey;
    private int Expires;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    public String getAppToken() {
        return AppToken;
    }

    public void setAppToken(String AppToken) {
        this.AppToken = AppToken;
    }

    public String getEncryptKey() {
        return EncryptKey;
    }

    public void setEncryptKey(String EncryptKey) {
        this.EncryptKey = EncryptKey;
    }

    public int getExpires() {
        return Expires;
    }

    public void setExpires(int Expires) {
        this.Expires = Expires;
    }

    // 登录百果园中间商接口
     public static void getAPPTokenData(Activity activity, JsonCallback jsonCallback) {
        // The name comes from the User instance for this activity, while the id comes from the
        // static User.UserId, so both need to be set before calling. Nothing is returned here; the
        // result arrives only through the callback.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UserName", User.getInstance(activity).getUserName());
        params.put("UserID", User.UserId);
        WebService.getInstance(activity)
                 .post("TradeBaiGuoExchange.svc/GetAppToken", params, jsonCallback);
    }

}
