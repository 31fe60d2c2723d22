/*
 * Describes one page of a block's task list, plus the count of finished tasks that the server
 * adds, and bundles the TaskService calls that list tasks and create suggestion or rounds tasks.
 * Each static method builds a parameter map, posts it through the shared WebService and hands the
 * reply to the given callback. The create calls stamp the request with the static User.UserId.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.task.models;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;

/**
 * A page of a block's tasks {Total, Info, Items:[Task], DoneCount (finished tasks of those
 * kinds)}, newest first; and the calls that create tasks.
 */
public class TaskList extends MainListObj<Task> {

    /**
     * Reported by the server alongside the page and read only through getDoneCount; it is not
     * derived from the loaded items.
     */
    private int DoneCount;

    /**
     * 获取地块的任务: typeIDs one kind or several ("10,30"); isFinish null for all, else 0 or 1.
     */
    public static void GetTaskList(Context context, int orgID, String typeIDs, Integer isFinish, int pageNumber,
                                   JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("OrgID", orgID);
        // Sent exactly as given, so several kinds are comma-joined from the Task constants, e.g.
        // TYPE_QUESTIONNAIRE and TYPE_ROUNDS give "10,30".
        param.put("TypeID", typeIDs);
        // A null isFinish leaves the key out of the request entirely instead of sending a null
        // value.
        if (isFinish != null)
            param.put("IsFinish", isFinish);
        // The page size is the app-wide WebService.PageNumberCount; only the page number varies
        // from call to call.
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put(WebService.PageNumber, pageNumber);
        WebService.getInstance(context).post("TaskService.svc/GetTaskList", param, callback);
    }

    /**
     * 新增农事建议
     */
    public static void CreateSuggestTask(Context context, int orgID, String taskName, String period, String startTime,
                                         String endTime, String taskContent, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        // The creator is whatever User.UserId holds at call time; the name, period, dates and
        // content pass through as strings, unchecked here.
        param.put("UserID", User.UserId);
        param.put("OrgID", orgID);
        param.put("TaskName", taskName);
        param.put("Period", period);
        param.put("StartTime", startTime);
        param.put("EndTime", endTime);
        param.put("TaskContent", taskContent);
        WebService.getInstance(context).post("TaskService.svc/CreateSuggestTask", param, callback);
    }

    /**
     * 新增巡园任务
     */
    public static void CreateRoundsTask(Context context, int orgID, String taskName, String roundsName, int pointQuantity,
                                        int pointPictureCount, String taskContent, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        // Same request shape as the suggestion call, but with the rounds name, the number of
        // points and the photos each point needs; these counts are sent unchecked, so zero or
        // negative values reach the server as given.
        param.put("UserID", User.UserId);
        param.put("OrgID", orgID);
        param.put("TaskName", taskName);
        param.put("RoundsName", roundsName);
        param.put("PointQuantity", pointQuantity);
        param.put("PointPictureCount", pointPictureCount);
        param.put("TaskContent", taskContent);
        WebService.getInstance(context).post("TaskService.svc/CreateRoundsTask", param, callback);
    }

    public int getDoneCount() {
        return DoneCount;
    }
}
