/*
 * Binds a list of commodities, each row holding its own nested list of inquiries. The adapter
 * keeps its own copy of the items: addAll appends and reports only the inserted range, and
 * clearAll empties the list. Each Holder builds a nested DataBindingAdapter and wires it to the
 * row's inner RecyclerView once, when it is created. onBindViewHolder rebinds the row variables
 * and refills that nested adapter, because holders are reused for other positions.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList;
import tc.android.databinding.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * The enquiry list: one row a commodity (bound as brVariable, its line tagged with the item and passed to
 * the click listener) with its inquiries listed under it (item_enquiry_provide_list_layout rows, which
 * open EnquiryDetailActivity themselves).
 */
public class EnquiryListAdapter extends RecyclerView.Adapter<EnquiryListAdapter.Holder> {

    /**
     * The row layout must contain a RecyclerView with id recyclerView, which Holder looks up.
     */
    private final int layoutRes;
    private final int brVariable;
    private final List<TradeInquiryPriceList.ItemsBeanX> items = new ArrayList<>();
    private View.OnClickListener onClickListener;

    /**
     * The context may be null (the list fragment builds this before it is attached): rows inflate with
     * their parent's context.
     */
    public EnquiryListAdapter(Context context, int layoutRes, int brVariable) {
        this.layoutRes = layoutRes;
        this.brVariable = brVariable;
    }

    /**
     * Refreshes every row so that rows already bound pick up the new listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        notifyDataSetChanged();
    }

    public void clearAll() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. For example, with 10 items, adding 5 reports an insert of 5 rows
     * starting at position 10.
     */
    public void addAll(List<TradeInquiryPriceList.ItemsBeanX> list) {
        if (list == null) return;
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TradeInquiryPriceList.ItemsBeanX item = items.get(position);
        holder.binding.setVariable(brVariable, item);
        holder.binding.setVariable(BR.onClickListener, onClickListener);
        // Applies the bindings now rather than on the next frame, so the row shows the new item
        // before it is measured.
        holder.binding.executePendingBindings();
        // A recycled holder still holds the previous row's inquiries, so it is cleared first;
        // otherwise an item with no inquiry list would show another row's.
        holder.inquiries.clearAll();
        if (item.getInquiryList() != null) {
            holder.inquiries.addAll(item.getInquiryList().getItems());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        /**
         * One nested adapter per holder, reused for every item the holder is bound to.
         */
        final DataBindingAdapter<TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean> inquiries =
                new DataBindingAdapter<>(R.layout.item_enquiry_provide_list_layout, BR.item);

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            RecyclerView list = binding.getRoot().findViewById(R.id.recyclerView);
            list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            // Inner scrolling is off so the nested list scrolls along with the outer list.
            list.setNestedScrollingEnabled(false);
            list.setAdapter(inquiries);
        }
    }
}
