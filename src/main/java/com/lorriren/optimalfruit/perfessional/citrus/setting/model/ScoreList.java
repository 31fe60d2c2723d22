/*
 * Wraps a score list response and gathers the three score requests. Each request sends the
 * signed-in user's id as OwnerID and passes the parsed result to a JsonCallback. Screens run the
 * returned items through FormatScoreImg before giving them to an adapter, so each Score carries an
 * icon. The fragments read items through the nested ScoreListBean, while the paged record screen
 * reads the total and items that this class inherits from its parent list type.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.model;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;
import java.util.List;

/**
 * 积分列表
 */

public class ScoreList extends MainListObj<Score> {

    private int UserScore; //用户积分

    /**
     * Requests one page of the user's score history. The page size comes from WebService, and
     * PageNumber is the 1-based page the caller tracks; ScoreRecordActivity starts it at 1.
     */
    public static void GetScoreListByOwnerID(Activity activity, int PageNumber, JsonCallback jsonCallback){
        HashMap<String, Integer> map = new HashMap<>();
        map.put("OwnerID", User.UserId);
        map.put(WebService.PageSize, WebService.PageNumberCount);
        map.put("PageNumber", PageNumber); //页码
        WebService.getInstance(activity.getBaseContext()).post("ScoreService.svc/GetScoreListByOwnerID", map, jsonCallback);
    }

    public static void GetAchievementScore(Activity activity, JsonCallback jsonCallback){
        HashMap<String, Integer> map = new HashMap<>();
        map.put("OwnerID", User.UserId);
        WebService.getInstance(activity.getBaseContext()).post("ScoreService.svc/GetAchievementScore", map, jsonCallback);
    }

    public static void GetEverydayScore(Activity activity, JsonCallback jsonCallback){
        HashMap<String, Integer> map = new HashMap<>();
        map.put("OwnerID", User.UserId);
        WebService.getInstance(activity.getBaseContext()).post("ScoreService.svc/GetEverydayScore", map, jsonCallback);
    }

    /**
     * Sets imgRes on each Score in place and returns the same list, so the result can go straight
     * into an adapter. Ids 110, 111 and 113 share the question icon. An id not listed, such as
     * 101, leaves imgRes as it was. A null list throws NullPointerException when the loop starts.
     */
    public static List<Score> FormatScoreImg(List<Score> scores) {
        for (Score score : scores) {
            switch (score.getEventID()) {
                case 100:
                    score.imgRes = R.mipmap.ic_score_phone;
                    break;
                case 102:
                    score.imgRes = R.mipmap.ic_score_calendar;
                    break;
                case 110:
                    score.imgRes = R.mipmap.ic_score_question;
                    break;
                case 112:
                    score.imgRes = R.mipmap.ic_score_answer;
                    break;
                case 120:
                    score.imgRes = R.mipmap.ic_score_share;
                    break;
                case 122:
                    score.imgRes = R.mipmap.ic_score_signup;
                    break;
                case 132:
                    score.imgRes = R.mipmap.ic_score_fruit;
                    break;
                case 113:
                    score.imgRes = R.mipmap.ic_score_question;
                    break;
                case 130:
                    score.imgRes = R.mipmap.ic_score_supplier;
                    break;
                case 124:
                    score.imgRes = R.mipmap.ic_score_land;
                    break;
                case 126:
                    score.imgRes = R.mipmap.ic_score_leaf;
                    break;
                case 128:
                    score.imgRes = R.mipmap.ic_score_paper;
                    break;
                case 111:
                    score.imgRes = R.mipmap.ic_score_question;
                    break;
            }
        }
        return scores;
    }

    public int getUserScore() {
        return UserScore;
    }

    public void setUserScore(int userScore) {
        UserScore = userScore;
    }

    /**
     * Nested list payload that the achievement and daily fragments read through
     * getScoreList().getItems().
     */
    private ScoreListBean ScoreList;

    public ScoreListBean getScoreList() {
        return ScoreList;
    }

    public void setScoreList(ScoreListBean scoreList) {
        ScoreList = scoreList;
    }

    /**
     * Shape of the list payload: Total and Info arrive as strings and Items holds the Score rows.
     * The SerializedName tags bind these fields to JSON keys of the same names.
     */
    public static class ScoreListBean {

        @SerializedName("Total")
        private String Total;
        @SerializedName("Info")
        private String Info;
        @SerializedName("Items")
        private List<Score> Items;

        private String __type;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String info) {
            Info = info;
        }

        public List<Score> getItems() {
            return Items;
        }

        public void setItems(List<Score> items) {
            Items = items;
        }
    }
}
