/*
 * Static helpers that send question changes to the server. Each builds a HashMap of named
 * parameters and adds the id from User.UserId. It then posts the map to a QuestionService.svc
 * endpoint through the shared WebService instance and hands over the caller's callback. The
 * helpers delete a question, reply to one, set whether the user saves one, and create one. Results
 * reach the caller only through that callback.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;

public class ConsultationSubmit extends Submit {

    /**
     * 删除一条问题
     * @param context
     * @param question      要删除的问题
     * @param callback      提交的回调
     */
    public static void DeleteQuestionRecordByID(Context context, Question question, JsonCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is read from the static User.UserId at call time, so the request uses whatever id
        // it holds then.
        params.put("UserID", User.UserId);
        params.put("QuestionID", question.getQuestionID());

        WebService webService = WebService.getInstance(context);
        webService.post("QuestionService.svc/DeleteQuestionRecordByID", params, callback);
    }

    /**
     * 回复一个问题
     * @param context
     * @param questionID            问题的ID
     * @param previousReplyID       除原始数据外，表示之回复的回复ID。应同时 提交被回复者的数据
     * @param previousUserID        除原始数据外，表示之回复的回复者。应同时提交被回复这的ID
     * @param content               回复内容
     * @param attachement           图片，如果有的话
     * @param callback              提交的回调
     */
    public static void CreateQuestionReply(Context context, long questionID, long previousReplyID, long previousUserID, String content, String attachement, JsonCallback callback) {
        // Every key is always put, so Attachment may go out null or empty; unlike
        // CreateQuestionRecord, nothing is left out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("SenderID", User.UserId);
        params.put("QuestionID", questionID);
        params.put("Content", content);
        params.put("PreviousReplyID", previousReplyID);
        params.put("PreviousUserID", previousUserID);
        params.put("Attachment", attachement);

        WebService webService = WebService.getInstance(context);
        webService.post("QuestionService.svc/CreateQuestionReply", params, callback);
    }

    /**
     * 收藏一条信息 需要提供 节点类型、和 节点ID
     * @param context
     * @param question      问题实例
     * @param callback      提交的回调
     */
    public static void UpdateUserFocus(Context context, Question.FocusQuestion question, JsonCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserID", User.UserId);
        params.put("ObjectID", question.getQuestionID());
        params.put("IsFocus", question.getIsFocus());
        // ModuleID is sent as the fixed value 50. IsFocus is the state to set, not the current
        // one, so the caller flips it first, as ConsultationSearchActivity does.
        params.put("ModuleID", 50);

        WebService webService = WebService.getInstance(context);
        webService.post("QuestionService.svc/UpdateUserFocus", params, callback);
    }

    /***
     * 提交一个新的问题
     * @param context
     * @param garden        绑定的园区，如果当前用户没有绑定园区可以为Null值
     * @param content       问题描述，不能为空值
     * @param attachement   问题图片
     * @param callback      提交时的回调
     */
    public static void CreateQuestionRecord(Context context, Garden garden, String content, String attachement, JsonCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("SenderID", User.UserId);
        // Without a garden, OrgID and CropID are left out of the request rather than sent as zero.
        if (garden != null) {
            params.put("OrgID", garden.getOrgID());
            params.put("CropID", garden.getCropID());
        }
        params.put("Content", content);
        // attachement must not be null, because length() is called on it; an empty string leaves
        // the Attachment key out.
        if (attachement.length() > 0) {
            params.put("Attachment", attachement);
        }

        WebService webService = WebService.getInstance(context);
        webService.post("QuestionService.svc/CreateQuestionRecord", params, callback);
    }
}
