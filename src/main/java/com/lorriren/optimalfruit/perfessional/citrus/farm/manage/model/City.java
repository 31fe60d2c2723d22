/*
 * Fetches the region list one level at a time: GetCityList posts a ParentID and the callback
 * receives the child regions. NewFarmSetup2Activity starts with 0 for provinces, then passes the
 * chosen DataID back in for the next level.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.manage.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Regions {Total, Info, Items:[{DataID, DataName, ParentID}]}: provinces for ParentID 0, then the
 * cities (and counties) under the chosen one.
 */
public class City extends MainListObj<City.ItemsBean> {

    /**
     * 获取下级行政区
     */
    public static void GetCityList(Context context, int parentID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        // The request body carries only this key; 0 asks for the top level.
        param.put("ParentID", parentID);
        WebService.getInstance(context).post("BaseService.svc/GetCityList", param, callback);
    }

    /**
     * ParentID has no getter, so callers read only DataID and DataName.
     */
    public static class ItemsBean implements Serializable {
        private int DataID;
        private String DataName;
        private int ParentID;

        public int getDataID() {
            return DataID;
        }

        public String getDataName() {
            return DataName;
        }
    }
}
