package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model;


import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;

/**
 * Photos taken on a block's rounds, newest first: {Total, Info, Items:[{PhotoID, PointName,
 * ThumbnailURL, PicURL, UploadTime}]}. ThumbnailURL may hold several sizes joined by "|".
 */
public class RoundGardenPhotoList extends MainListObj<RoundGardenPhotoList.ItemsBean> {

    public static class ItemsBean implements Serializable {
        private int PhotoID;
        private String PointName;
        private String ThumbnailURL;
        private String PicURL;
        private String UploadTime;

        public String getThumbnailURL() {
            return ThumbnailURL;
        }

        public String getPicURL() {
            return PicURL;
        }
    }
}
