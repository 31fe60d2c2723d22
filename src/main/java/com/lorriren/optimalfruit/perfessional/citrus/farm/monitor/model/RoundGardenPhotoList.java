package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Photos taken on a block's rounds, newest first: {Total, Info, Items:[{PhotoID, PointName,
 * ThumbnailURL, PicURL, UploadTime}]}. ThumbnailURL may hold several sizes joined by "|".
 */
public class RoundGardenPhotoList extends MainListObj<RoundGardenPhotoList.ItemsBean> {

    /**
     * 获取地块巡园照片（分页）
     */
    public static void GetRoundGardenPhotoList(Context context, int orgID, int pageNumber, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("OrgID", orgID);
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put(WebService.PageNumber, pageNumber);
        WebService.getInstance(context).post("RoundService.svc/GetRoundGardenPhotoList", param, callback);
    }

    public static class ItemsBean implements Serializable {
        private int PhotoID;
        private String PointName;
        private String ThumbnailURL;
        private String PicURL;
        private String UploadTime;

        public int getPhotoID() {
            return PhotoID;
        }

        public void setPhotoID(int PhotoID) {
            this.PhotoID = PhotoID;
        }

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String PointName) {
            this.PointName = PointName;
        }

        public String getThumbnailURL() {
            return ThumbnailURL;
        }

        public void setThumbnailURL(String ThumbnailURL) {
            this.ThumbnailURL = ThumbnailURL;
        }

        public String getPicURL() {
            return PicURL;
        }

        public void setPicURL(String PicURL) {
            this.PicURL = PicURL;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String UploadTime) {
            this.UploadTime = UploadTime;
        }
    }
}
