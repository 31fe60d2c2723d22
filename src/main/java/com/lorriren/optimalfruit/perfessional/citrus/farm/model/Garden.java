package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One farm block (地块) of the user, as GardenService.svc/GetGardenListByUserID and
 * BaseService.svc/GetOrgTreeByUser return it. The farm tab's include bindings observe it
 * (updateRegistration), and it travels as the "Garden" extra between screens.
 */
public class Garden extends BaseObservable implements Serializable {

    /**
     * OrgID : 1001
     * OrgName : "东山柑橘园"
     * Name : "一号地块"
     * CropID : 1
     * CropName : "柑橘"
     * CreatorName : "张三"
     * CreateTime : "2017-03-01 08:00:00"
     * NewTitlePic : "/UpFiles/garden/1001.jpg"
     * NewReleaseTime : "2017-06-01 10:20:00"
     * ScoreReportAssess : 86
     * AlarmTask : 2
     * AlarmBusiness : 1
     * AlarmReportAssess : 0
     * WeatherTemperature : 23
     * WeatherTips : "多云"
     */
    private int OrgID;
    private String OrgName;
    private String Name;
    private int CropID;
    private String CropName;
    private String CreatorName;
    private String CreateTime;
    private String NewTitlePic;
    private String NewReleaseTime;
    private int ScoreReportAssess;
    private int AlarmTask;
    private int AlarmBusiness;
    private int AlarmReportAssess;
    private int WeatherTemperature;
    private String WeatherTips;

    public int getOrgID() {
        return OrgID;
    }

    public void setOrgID(int OrgID) {
        this.OrgID = OrgID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String CropName) {
        this.CropName = CropName;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String CreatorName) {
        this.CreatorName = CreatorName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getNewTitlePic() {
        return NewTitlePic;
    }

    public void setNewTitlePic(String NewTitlePic) {
        this.NewTitlePic = NewTitlePic;
    }

    public String getNewReleaseTime() {
        return NewReleaseTime;
    }

    public void setNewReleaseTime(String NewReleaseTime) {
        this.NewReleaseTime = NewReleaseTime;
    }

    public int getScoreReportAssess() {
        return ScoreReportAssess;
    }

    public void setScoreReportAssess(int ScoreReportAssess) {
        this.ScoreReportAssess = ScoreReportAssess;
    }

    public int getAlarmTask() {
        return AlarmTask;
    }

    public void setAlarmTask(int AlarmTask) {
        this.AlarmTask = AlarmTask;
    }

    public int getAlarmBusiness() {
        return AlarmBusiness;
    }

    public void setAlarmBusiness(int AlarmBusiness) {
        this.AlarmBusiness = AlarmBusiness;
    }

    public int getAlarmReportAssess() {
        return AlarmReportAssess;
    }

    public void setAlarmReportAssess(int AlarmReportAssess) {
        this.AlarmReportAssess = AlarmReportAssess;
    }

    public int getWeatherTemperature() {
        return WeatherTemperature;
    }

    public void setWeatherTemperature(int WeatherTemperature) {
        this.WeatherTemperature = WeatherTemperature;
    }

    public String getWeatherTips() {
        return WeatherTips;
    }

    public void setWeatherTips(String WeatherTips) {
        this.WeatherTips = WeatherTips;
    }
}
