package com.lorriren.optimalfruit.perfessional.citrus.farm.notice.model;

import android.databinding.BaseObservable;

import tc.android.databinding.ObservableDate;

/**
 * One notice (通知) of a block, as MessageService.svc/GetWarningMessageList lists it. Notices
 * the system raised carry the ExtraBusinessID of their source (a task, a report...); notices a
 * person wrote have 0. SuggestTime is the date by which the notice should be acted on (may be
 * null).
 */
public class ItemsBean extends BaseObservable {

    /**
     * MessageID : 1
     * OrgID : 1001
     * OrgName : "一号地块"
     * Title : "病虫害预警"
     * Content : "近期湿度较大，注意防治炭疽病"
     * SendTime : "2017-06-01 10:20:00"
     * ExtraBusinessID : 0
     * SuggestTime : "2017-06-05"
     */
    private int MessageID;
    private int OrgID;
    private String OrgName;
    private String Title;
    private String Content;
    private String SendTime;
    private int ExtraBusinessID;
    private String SuggestTime;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getSendTime() {
        return SendTime;
    }

    public int getExtraBusinessID() {
        return ExtraBusinessID;
    }

    /**
     * The suggested date for the row's date text, or null when the notice has none.
     */
    public ObservableDate getSuggestion() {
        if (SuggestTime == null || SuggestTime.isEmpty())
            return null;
        ObservableDate date = new ObservableDate();
        date.set(SuggestTime);
        return date;
    }
}
