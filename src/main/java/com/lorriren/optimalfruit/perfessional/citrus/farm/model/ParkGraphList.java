/*
 * Loads the logged-in user's blocks with their plans, and deletes a block, by posting a parameter
 * map built from the static User.UserId to GardenService. Replies are parsed into the MainListObj
 * envelope of ItemsBean, whose Diagram member carries the block's LayoutDiagram. The static
 * ParkGraphs list keeps what the manage screen last read, so it is shared across screens.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * The user's blocks with their plans {Total, Info, Items:[{OrgID, OrgName, CropID, CropName,
 * Diagram}]}, listed by the manage screen.
 */
public class ParkGraphList extends MainListObj<ParkGraphList.ItemsBean> {

    /**
     * The list the manage screen last loaded; cleared when the user changes.
     */
    public static List<ItemsBean> ParkGraphs;

    /**
     * 获取用户地块的平面图
     */
    public static void GetGardenGraphListByUserID(Context context, JsonCallback callback) {
        // Only the user id is sent, with no page size or page number, unlike
        // GetGardenListByUserID.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("UserID", User.UserId);
        WebService.getInstance(context).post("GardenService.svc/GetGardenGraphListByUserID", param, callback);
    }

    /**
     * 删除地块
     */
    public static void DeleteGarden(Context context, int orgID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("UserID", User.UserId);
        // Both the user and the block id are sent; User.UserId is read when the call is made, so
        // it must already hold the current user.
        param.put("OrgID", orgID);
        WebService.getInstance(context).post("GardenService.svc/DeleteGarden", param, callback);
    }

    public static class ItemsBean implements Serializable {
        private int OrgID;
        private String OrgName;
        private int CropID;
        private String CropName;
        /**
         * The JSON key Diagram is mapped to this lower-case public field, so renaming the field
         * does not change the wire name.
         */
        @SerializedName("Diagram")
        public LayoutDiagram diagram;

        public int getOrgID() {
            return OrgID;
        }

        public String getOrgName() {
            return OrgName;
        }

        public String getCropName() {
            return CropName;
        }
    }
}
