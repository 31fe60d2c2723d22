/*
 * Holds one page of question records (info text, a total count kept as text, and a list of
 * Question) and supplies static helpers that request record lists, followed questions, one
 * question by ID, or a text search from the question service. Each helper fills a map of request
 * fields and adds the current user's ID, read from User.UserId at call time. It then posts the map
 * through the WebService instance for the given Context. Nothing is returned: the reply reaches
 * only the supplied JsonCallback, and any parsing is left to that callback.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;
import java.util.List;

/**
 * 问题列表
 *
 */
public class QuestionList {


    /**
     * Info :
     * Total : 共记录数
     * Items :
     */

    private String Info;
    /**
     * Total is text, so a caller must parse it before comparing it with a page count.
     */
    private String Total;
    private List<Question> Items;

    /**
     * 查询问题记录列表
     */
    public static void GetQuestionRecordList(Context mContext, int PageNumber,int CropID,boolean isSeachMe,JsonCallback mCallback) {
        // The map's value type is Integer, so every field sent here must be an int; the search
        // helper uses an Object map because it also sends text.
        HashMap<String, Integer> RequestData = new HashMap<>();
        RequestData.put(WebService.PageSize, WebService.PageNumberCount);
        RequestData.put("PageNumber", PageNumber);
        RequestData.put("CropID", CropID);
        RequestData.put("UserID", User.UserId);
        // SearchUserID is added only when isSeachMe is true, and it is the caller's own ID;
        // otherwise the key is left out rather than sent as zero.
        if(isSeachMe){
            RequestData.put("SearchUserID", User.UserId);
        }
        WebService.getInstance(mContext).post("QuestionService.svc/GetQuestionRecordList", RequestData, mCallback);

    }
    /**
     * 查询关注问题列表
     *
     */
    public static void GetFocusQuestionRecordList(Context mContext,int PageNumber,JsonCallback mCallback) {
        HashMap<String, Integer> RequestData = new HashMap<>();
        // This request sends no CropID, and the current user goes under SenderID instead of
        // UserID.
        RequestData.put("SenderID", User.UserId);
        RequestData.put(WebService.PageSize, WebService.PageNumberCount);
        RequestData.put("PageNumber", PageNumber);
        WebService.getInstance(mContext).post("QuestionService.svc/GetFocusQuestionRecordList", RequestData, mCallback);

    }
    /*按ID查询问题
     * int QuestionID, int UserID
     */
    public static void GetQuestionRecordByID(Context mContext, int QuestionID,JsonCallback mCallback) {
        HashMap<String, Object> RequestData = new HashMap<>();
        RequestData.put("QuestionID", QuestionID);
        RequestData.put("UserID", User.UserId);
        WebService.getInstance(mContext).post("QuestionService.svc/GetQuestionRecordByID", RequestData, mCallback);

    }
    /**
     * 搜索问题
     *
     * @param mCallback callback
     */
    public static void GetQuestionSearchList(Context mContext, int PageNumber, String Content, JsonCallback mCallback) {
        HashMap<String, Object> RequestData = new HashMap<>();
        RequestData.put("Content", Content);
        // CropID is fixed at 0 and the post goes to the same GetQuestionRecordList endpoint as the
        // list helper, so a search differs from a listing only by the Content field and by never
        // sending SearchUserID.
        RequestData.put("CropID", 0);
        RequestData.put("UserID", User.UserId);
        RequestData.put(WebService.PageSize, WebService.PageNumberCount);
        RequestData.put("PageNumber", PageNumber);
        WebService.getInstance(mContext).post("QuestionService.svc/GetQuestionRecordList", RequestData, mCallback);
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public List<Question> getItems() {
        return Items;
    }

    public void setItems(List<Question> Items) {
        this.Items = Items;
    }

}
