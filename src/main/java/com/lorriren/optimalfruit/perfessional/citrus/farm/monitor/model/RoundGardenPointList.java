/*
 * Describes the reply of the check-point request and issues that request: GetRoundGardenPointList
 * posts the block's OrgID to the round service, and the caller's callback, typed as
 * RoundGardenPointList in MonitorActivity, receives the parsed reply. Each ItemsBeanXX is one
 * point with its status and nested results. The whole tree implements Serializable so a point can
 * be handed to CheckPointDetailsActivity as an intent extra, results included.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.CheckPointDetailsActivity;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A block's check points with their latest inspection results:
 * {Total, Info, Items:[{PointID, PointName, Status, CheckTime, PointResult:{Items:[{Name,
 * Standard, UnitName, Description, Data}]}}]}.
 */
public class RoundGardenPointList extends MainListObj<RoundGardenPointList.ItemsBeanXX> {

    /**
     * 获取地块检查点及最近检查结果
     */
    public static void GetRoundGardenPointList(Context context, int orgID, JsonCallback callback) {
        // The request body holds a single key, OrgID; callback is a raw JsonCallback, so the
        // result type comes from the generic argument the caller chose.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("OrgID", orgID);
        WebService.getInstance(context).post("RoundService.svc/GetRoundGardenPointList", param, callback);
    }

    public static class ItemsBeanXX implements Serializable {
        /**
         * Status : 0 未检查, 10 正常, 20 异常
         */
        private int PointID;
        private String PointName;
        private int Status;
        private String CheckTime;
        /**
         * May be null in a reply; MonitorActivity's adapter treats a missing result as an empty
         * list.
         */
        private PointResultBean PointResult;

        /**
         * 打开检查点详情
         */
        public void setOStartCheckPointDetailsActivity(View view) {
            // Passes this point itself as a Serializable extra under
            // CheckPointDetailsActivity.POINT, so every nested bean must stay Serializable; taking
            // a View lets a layout wire it straight to a click.
            Context context = view.getContext();
            context.startActivity(new Intent(context, CheckPointDetailsActivity.class)
                    .putExtra(CheckPointDetailsActivity.POINT, this));
        }

        public String getPointName() {
            return PointName;
        }

        public int getStatus() {
            return Status;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public PointResultBean getPointResult() {
            return PointResult;
        }

        /**
         * Wraps the result list to match the nested PointResult:{Items:[...]} shape; getItems may
         * return null when the reply has no Items.
         */
        public static class PointResultBean implements Serializable {
            private List<ItemsBean> Items;

            public List<ItemsBean> getItems() {
                return Items;
            }

            /**
             * One measured item, e.g. 叶片氮含量: Data 2.8 against Standard "2.5-3.0", UnitName "%".
             */
            public static class ItemsBean implements Serializable {
                private String Name;
                private String Standard;
                private String UnitName;
                private String Description;
                private float Data;

                public String getName() {
                    return Name;
                }

                public String getStandard() {
                    return Standard;
                }

                public String getUnitName() {
                    return UnitName;
                }

                public String getDescription() {
                    return Description;
                }

                public float getData() {
                    return Data;
                }
            }
        }
    }
}
