package com.lorriren.optimalfruit.perfessional.citrus.main;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list reply: Items, Total (the whole count, as the service sends it, a numeric
 * string) and Info.
 */
public class MainListObj<T> implements Serializable {

    private List<T> Items;
    private String Total;
    private String Info;

    public List<T> getItems() {
        return Items;
    }

    public String getTotal() {
        return Total;
    }

    /**
     * A reply that holds at least one item.
     */
    public static boolean IsSuccess(MainListObj obj) {
        return obj != null && obj.Items != null && !obj.Items.isEmpty();
    }
}
