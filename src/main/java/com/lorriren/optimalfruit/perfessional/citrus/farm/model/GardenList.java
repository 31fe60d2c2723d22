package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;
import java.util.List;

/**
 * Reply {Total, Info, Items:[Garden]} of the garden lists.
 */
public class GardenList extends MainListObj<Garden> {

    /**
     * The user's gardens as the farm tab last loaded them (OrgSelectActivity lists these). Cleared
     * when the user changes. Inside this class the simple name GardenList means this field.
     */
    public static List<Garden> GardenList;

    /**
     * The OrgIDs of GardenList, in the same order.
     */
    public static List<Integer> OrgIDList;

    /**
     * 获取用户的地块（提问时选择地块）
     */
    public static void GetOrgTreeByUserConsultationAsk(Context context, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("UserID", User.UserId);
        param.put("FunctionID", 100);
        param.put("OrgType", 90);
        WebService.getInstance(context).post("BaseService.svc/GetOrgTreeByUser", param, callback);
    }

    /**
     * 获取用户的地块列表；name 为空、cropID 为 0 时不筛选
     */
    public static void GetGardenListByUserID(Context context, String name, int cropID, int pageNumber, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        if (cropID > 0)
            param.put("CropID", cropID);
        param.put("UserID", User.UserId);
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put(WebService.PageNumber, pageNumber);
        if (name != null && name.length() > 0)
            param.put("Name", name);
        WebService.getInstance(context).post("GardenService.svc/GetGardenListByUserID", param, callback);
    }
}
