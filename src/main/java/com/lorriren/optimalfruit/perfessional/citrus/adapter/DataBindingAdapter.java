package com.lorriren.optimalfruit.perfessional.citrus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import tc.android.databinding.BR;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter whose rows are data binding layouts. Each row gets its item as the variable
 * brVariable (normally 36, item) and the adapter's click listener as variable 44
 * (onClickListener); the row's binding puts the item as tag on its clickable views, so the
 * listener reads the item from the clicked view. Rows without an onClickListener variable ignore it.
 */
public class DataBindingAdapter<T> extends RecyclerView.Adapter<DataBindingAdapter.BindingHolder> {

    private final int layoutRes;
    private final int brVariable;
    protected final List<T> items = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public DataBindingAdapter(int layoutRes, int brVariable) {
        this.layoutRes = layoutRes;
        this.brVariable = brVariable;
    }

    public void addAll(Collection<? extends T> list) {
        if (list == null) return;
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearAll() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutRes, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(brVariable, items.get(position));
        holder.binding.setVariable(BR.onClickListener, onClickListener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
