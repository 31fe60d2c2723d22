package com.lorriren.optimalfruit.perfessional.citrus.farm.notice.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;
import java.util.List;

/**
 * A page of a block's notices {Total, Info, Items:[ItemsBean]}, newest first; and the call that
 * sends a notice to several blocks.
 */
public class NoticeList extends MainListObj<ItemsBean> {

    /**
     * 获取地块的通知
     */
    public static void GetWarningMessageList(Context context, int orgID, int pageNumber, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("OrgID", orgID);
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put(WebService.PageNumber, pageNumber);
        WebService.getInstance(context).post("MessageService.svc/GetWarningMessageList", param, callback);
    }

    /**
     * 发布通知: title, content and suggestion to each block of orgIDs.
     */
    public static void CreateWarningMessage(Context context, List<Integer> orgIDs, String title, String content,
                                            String suggestion, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("UserID", User.UserId);
        param.put("OrgIDs", orgIDs);
        param.put("Title", title);
        param.put("Content", content);
        param.put("Suggestion", suggestion);
        WebService.getInstance(context).post("MessageService.svc/CreateWarningMessage", param, callback);
    }
}
