/*
 * One page of a question's replies as the server returns it, holding the total count, a status
 * string and the items. It also carries the static request that fetches such a page. Total is kept
 * as text, so callers parse it before comparing counts.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;
import java.util.List;

public class AnswerList {
    /**
     * Total : 19
     * Info : Success
     * Items : []
     */

    private String Total;
    private String Info;
    private List<Answer> Items;

    /***
     * 获取一个问题的回复列表
     * @param activity
     * @param question      问题实例
     * @param pageNumber    当前页数
     * @param callback      回调
     */
    public static void GetQuestionReplyList(Activity activity, Question question, int pageNumber, JsonCallback callback) {
        // All values are Integers, so the user id, question id, page size and page number all go
        // as numbers. The page size is WebService.PageNumberCount under the WebService.PageSize
        // key.
        HashMap<String, Integer> params = new HashMap<String, Integer>();
        params.put("UserID", User.UserId);
        params.put("QuestionID", question.getQuestionID());
        params.put(WebService.PageSize, WebService.PageNumberCount);
        params.put("PageNumber", pageNumber);

        WebService webService = WebService.getInstance(activity);
        webService.post("QuestionService.svc/GetQuestionReplyList", params, callback);
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public List<Answer> getItems() {
        return Items;
    }

    public void setItems(List<Answer> Items) {
        this.Items = Items;
    }
}
