/*
 * Holds one score event row as the score service sends it: its points, per-item cap, frequency,
 * date and running total, plus an icon resource id that ScoreList.FormatScoreImg fills in on the
 * client. A static map also serves as an in-memory cache of ScoreDescription objects keyed by
 * event id, which every screen in the process shares.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分
 */

public class Score {

    private String EventName; //事件名称
    private int Score; //积分
    private int LimitValue; //单项累积限制积分
    private int EventID;    //事件ID
    private int Frequency; //频率
    private String ScoreDate; //更新日期
    private int TotalScore;  //累计积分

    /**
     * Drawable id picked from the event id by ScoreList.FormatScoreImg; it is left unchanged for
     * ids that method does not list.
     */
    public int imgRes;

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getLimitValue() {
        return LimitValue;
    }

    public void setLimitValue(int limitValue) {
        LimitValue = limitValue;
    }

    public int getEventID() {
        return EventID;
    }

    public void setEventID(int eventID) {
        EventID = eventID;
    }

    public int getFrequency() {
        return Frequency;
    }

    public void setFrequency(int frequency) {
        Frequency = frequency;
    }

    public String getScoreDate() {
        return ScoreDate;
    }

    public void setScoreDate(String scoreDate) {
        ScoreDate = scoreDate;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(int totalScore) {
        TotalScore = totalScore;
    }

    /**
     * Created lazily by whichever accessor runs first, so a lookup before any store returns null.
     * A second store with the same event id replaces the earlier entry.
     */
    private static Map<Integer, ScoreDescription> ScoreDescriptionList;

    public static ScoreDescription getScoreDescriptionList(int EventID) {
        if (ScoreDescriptionList == null) ScoreDescriptionList = new HashMap<>();
        return ScoreDescriptionList.get(EventID);
    }

    public static void setScoreDescriptionList(ScoreDescription scoreDescription) {
        if (ScoreDescriptionList == null) ScoreDescriptionList = new HashMap<>();
        ScoreDescriptionList.put(scoreDescription.getEventID(), scoreDescription);
    }
}
