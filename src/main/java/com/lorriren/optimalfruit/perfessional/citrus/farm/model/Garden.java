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

    public String getOrgName() {
        return OrgName;
    }

    public String getName() {
        return Name;
    }

    public int getCropID() {
        return CropID;
    }

    public String getCropName() {
        return CropName;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getNewTitlePic() {
        return NewTitlePic;
    }

    public String getNewReleaseTime() {
        return NewReleaseTime;
    }

    public int getScoreReportAssess() {
        return ScoreReportAssess;
    }

    public int getAlarmTask() {
        return AlarmTask;
    }

    public int getAlarmBusiness() {
        return AlarmBusiness;
    }

    public int getAlarmReportAssess() {
        return AlarmReportAssess;
    }

    public int getWeatherTemperature() {
        return WeatherTemperature;
    }

    public String getWeatherTips() {
        return WeatherTips;
    }
}
