package com.lorriren.optimalfruit.perfessional.citrus.adapter;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import tc.android.databinding.BR;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Adapter the binding classes put on a RecyclerView for an ObservableList: each row is inflated
 * through the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class the creator
 * names, and gets its element as variable 36 (item).
 * The bindings call setAdapter again whenever the list or the binding class changes.
 */
public class BindingViewAdapter<T> extends RecyclerView.Adapter<BindingViewAdapter.BindingHolder> {

    private final ObservableList<T> items;
    private final Creator creator;

    public BindingViewAdapter(ObservableList<T> items, Creator creator) {
        this.items = items;
        this.creator = creator;
    }

    /**
     * Shows list on view, one row per element, in a horizontal row unless the view has its own
     * layout manager; no list or no row class leaves the view empty.
     */
    public static <T> void setAdapter(RecyclerView view, ObservableList<T> list, Creator creator) {
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        if (list == null || creator == null) {
            view.setAdapter(null);
        } else {
            view.setAdapter(new BindingViewAdapter<>(list, creator));
        }
    }

    /**
     * Row maker for a binding class; null when there is no class yet.
     */
    public static Creator creator(Class<? extends ViewDataBinding> bindingClass) {
        return bindingClass == null ? null : new Creator(bindingClass);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(creator.create(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(BR.item, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inflates rows of one binding class.
     */
    public static class Creator {
        private final Method inflate;

        Creator(Class<? extends ViewDataBinding> bindingClass) {
            try {
                inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(bindingClass.getName() + " has no static inflate", e);
            }
        }

        ViewDataBinding create(LayoutInflater inflater, ViewGroup parent) {
            try {
                return (ViewDataBinding) inflate.invoke(null, inflater, parent, false);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            }
        }
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
