package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The crop catalogue {Total, Info, Items:[{CropID, CropName, CropTypeID, SortID}]} that the
 * register screen, the question filter and the new-block screen offer.
 */
public class Crop extends MainListObj<Crop.ItemsBean> {

    /**
     * 获取作物种类
     */
    public static void GetBaseCrop(Context context, JsonCallback<Crop> callback) {
        // An empty body: the whole catalogue, no paging.
        HashMap<String, Integer> param = new HashMap<>();
        WebService.getInstance(context).post("CropVarietyService.svc/GetCropNameList", param, callback);
    }

    public static class ItemsBean implements Serializable {
        private int CropID;
        private String CropName;
        private int CropTypeID;
        private int SortID;

        public ItemsBean() {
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
    }
}
