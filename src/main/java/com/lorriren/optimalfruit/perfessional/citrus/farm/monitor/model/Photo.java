package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.model;


import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

import java.io.Serializable;
import java.util.List;

/**
 * A block's round photos grouped by day (作物情况): {Total, Info, Items:[{Date, Items:[photo]}]},
 * newest day first; Total counts days.
 */
public class Photo extends MainListObj<Photo.Pic> {

    /**
     * One day's photos.
     */
    public static class Pic implements Serializable {
        private String Date;
        private List<RoundGardenPhotoList.ItemsBean> Items;

        public String getDate() {
            return Date;
        }
    }
}
