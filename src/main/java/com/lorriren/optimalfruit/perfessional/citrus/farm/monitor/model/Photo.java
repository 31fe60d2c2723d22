package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A block's round photos grouped by day (作物情况): {Total, Info, Items:[{Date, Items:[photo]}]},
 * newest day first; Total counts days.
 */
public class Photo extends MainListObj<Photo.Pic> {

    /**
     * 按日期获取地块巡园照片（分页，按天）
     */
    public static void GetRoundGardenPhotoListByDate(Context context, int orgID, int pageNumber, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("OrgID", orgID);
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put(WebService.PageNumber, pageNumber);
        WebService.getInstance(context).post("RoundService.svc/GetRoundGardenPhotoListByDate", param, callback);
    }

    /**
     * One day's photos.
     */
    public static class Pic implements Serializable {
        private String Date;
        private List<RoundGardenPhotoList.ItemsBean> Items;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public List<RoundGardenPhotoList.ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<RoundGardenPhotoList.ItemsBean> Items) {
            this.Items = Items;
        }
    }
}
