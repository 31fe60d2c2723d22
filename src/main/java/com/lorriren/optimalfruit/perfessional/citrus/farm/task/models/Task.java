package com.lorriren.optimalfruit.perfessional.citrus.farm.task.models;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One farm task of a block, as TaskService.svc/GetTaskList lists it. TypeID tells the kind:
 * TYPE_QUESTIONNAIRE (农事调查), TYPE_SUGGEST (农事建议) or TYPE_ROUNDS (巡园).
 */
public class Task extends BaseObservable implements Serializable {

    public static final int TYPE_QUESTIONNAIRE = 10;
    public static final int TYPE_SUGGEST = 20;
    public static final int TYPE_ROUNDS = 30;

    /**
     * TaskID : 1
     * OrgID : 1001
     * TypeID : 20
     * TaskName : "春梢施肥"
     * TaskContent : "每株施复合肥0.5公斤"
     * Period : "萌芽期"
     * StartTime : "2017-03-01"
     * EndTime : "2017-03-15"
     * IsFinish : false
     */
    private int TaskID;
    private int OrgID;
    private int TypeID;
    private String TaskName;
    private String TaskContent;
    private String Period;
    private String StartTime;
    private String EndTime;
    private boolean IsFinish;

    public int getTaskID() {
        return TaskID;
    }

    public int getTypeID() {
        return TypeID;
    }

    public String getTaskName() {
        return TaskName;
    }

    public String getTaskContent() {
        return TaskContent;
    }

    public String getEndTime() {
        return EndTime;
    }
}
