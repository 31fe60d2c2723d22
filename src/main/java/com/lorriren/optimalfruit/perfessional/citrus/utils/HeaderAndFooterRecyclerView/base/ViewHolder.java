/*
 * Wraps a ready made row view so RecyclerView can hold it; the holder stores nothing else.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils.HeaderAndFooterRecyclerView.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of the header/footer wrapper and of ItemViewDelegate rows.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * Factory the wrapper calls for header rows, built around the stored header view itself.
     */
    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }
}
