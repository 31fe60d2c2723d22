/*
 * Declares one kind of list row: its layout id, whether an item matches it, and how to bind that
 * item.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils.HeaderAndFooterRecyclerView.base;

public interface ItemViewDelegate<T>{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
