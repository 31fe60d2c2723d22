package com.lorriren.optimalfruit.perfessional.citrus.farm.task.models;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A rounds task (巡园任务) with its points and the photos each point needs:
 * {TaskID, TaskName, TaskContent, PointPictureCount, IsFinish, RoundsPoint:{Total, Info, Items:[{PointID,
 * Number, PointName, isFinish, photoCount, Photos:[{PicURL, ThumbnailURL, isFinish}]}]}}.
 */
public class RoundsPointPhoto implements Serializable {

    private int TaskID;
    private String TaskName;
    private String TaskContent;
    private int PointPictureCount;
    private boolean IsFinish;
    private RoundsPoint RoundsPoint;

    /**
     * 获取巡园任务的检查点和照片
     */
    public static void GetRoundsTaskPointList(Context context, int taskID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("TaskID", taskID);
        WebService.getInstance(context).post("TaskService.svc/GetRoundsTaskPointList", param, callback);
    }

    /**
     * 提交巡园任务: for each point the server paths of its photos just uploaded,
     * {UserID, TaskID, Points:[{PointID, Photos:[path]}]}.
     */
    public static void SubmitRoundsTask(Context context, int taskID, List<HashMap<String, Object>> points, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("UserID", User.UserId);
        param.put("TaskID", taskID);
        param.put("Points", points);
        WebService.getInstance(context).post("TaskService.svc/SubmitRoundsTask", param, callback);
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public String getTaskName() {
        return TaskName;
    }

    public String getTaskContent() {
        return TaskContent;
    }

    public int getPointPictureCount() {
        return PointPictureCount;
    }

    public RoundsPoint getRoundsPoint() {
        return RoundsPoint;
    }

    public static class RoundsPoint extends MainListObj<RoundsPoint.ItemsBean> {

        /**
         * One point of the round. isFinish: its photos are uploaded; photoCount: photos taken so
         * far.
         */
        public static class ItemsBean implements Serializable {
            public boolean isFinish;
            public int photoCount;
            private int PointID;
            private int Number;
            private String PointName;
            private List<ItemsPhoto> Photos;

            public int getPointID() {
                return PointID;
            }

            public int getNumber() {
                return Number;
            }

            public String getPointName() {
                return PointName;
            }

            public List<ItemsPhoto> getPhotos() {
                return Photos;
            }

            public void setPhotos(List<ItemsPhoto> Photos) {
                this.Photos = Photos;
            }
        }

        /**
         * One photo of a point: a stored one (isWeb, server path) or one just taken (a local
         * file, not yet uploaded). isFinish: stored on the server, can no longer be deleted.
         */
        public static class ItemsPhoto extends Photo {
            public boolean isFinish;

            public ItemsPhoto() {
            }

            /**
             * A photo just taken, at a local path.
             */
            public ItemsPhoto(String path) {
                isWeb = false;
                PicURL = path;
                ThumbnailURL = path;
            }
        }
    }
}
