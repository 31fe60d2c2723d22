package com.lorriren.optimalfruit.perfessional.citrus.market.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Reply model of the B2B platform's user-token call: the links of the market tiles (采购计划, 我的报价,
 * 我的水果, 我的询价, 我的订单), each a page of the platform opened with the token.
 */
public class UserTokenData {

    /** The links of the last reply; ProductionMarketingFragment tags its tiles with them. */
    public static List<DataBean.LinksBean> Links;

    private DataBean Data;

    // 用百果园中间商令牌换取用户链接
    public static void getUserTokenData(Activity activity, String encryptKey, String appToken, JsonCallback jsonCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("encryptKey", encryptKey);
        params.put("appToken", appToken);
        // UserTokenUrl is a whole address of the platform, not a path on HOST.
        WebService.getInstance(activity).postWithCookies(WebService.UserTokenUrl, params, jsonCallback);
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<LinksBean> Links;

        public List<LinksBean> getLinks() {
            return Links;
        }

        public static class LinksBean implements Serializable {

            private String Name;
            private String Url;

            public String getName() {
                return Name;
            }

            public String getUrl() {
                return Url;
            }
        }
    }
}
