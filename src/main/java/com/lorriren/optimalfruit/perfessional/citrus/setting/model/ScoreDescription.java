/*
 * Describes the rule and detail text of one score event and sends the request that fetches that
 * description by event id; the result reaches the caller through its JsonCallback.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.model;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.util.HashMap;

/**
 * 积分说明
 */

public class ScoreDescription {

    private int EventID; //事件ID
    private String EventName; //事件名称
    private String EventRule; //规则
    private String EventDetail; //详细描述
    private String EventDesc; //描述

    /**
     * Posts a one-entry map holding the event id to the score service. The shown callers switch to
     * the UI thread before they touch views with the result.
     */
    public static void GetScoreEventByEventID(Activity activity, int EventID,JsonCallback jsonCallback){
        HashMap<String, Integer> map = new HashMap<>();
        map.put("EventID", EventID);
        WebService.getInstance(activity.getBaseContext()).post("ScoreService.svc/GetScoreEventByEventID", map, jsonCallback);
    }

    public int getEventID() {
        return EventID;
    }

    public void setEventID(int eventID) {
        EventID = eventID;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public String getEventRule() {
        return EventRule;
    }

    public void setEventRule(String eventRule) {
        EventRule = eventRule;
    }

    public String getEventDetail() {
        // Each pair of backslash characters in the stored text is shown as a line break;
        // String.replace matches literally, not as a regular expression.
        return EventDetail.replace("\\\\","\n");
    }

    public void setEventDetail(String eventDetail) {
        EventDetail = eventDetail;
    }

    public String getEventDesc() {
        return EventDesc;
    }

    public void setEventDesc(String eventDesc) {
        EventDesc = eventDesc;
    }

}
