/*
 * Shows a list of arrival entries in the base class's pull-to-refresh list. The rows use a
 * data-binding adapter, and tapping one opens the returns detail screen for a result. The view is
 * inflated in onCreateView and the adapter is attached in onViewCreated. The base class reaches
 * the list through getSuperRecyclerView, so the binding must exist before those later calls.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.indent.arrival;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentArrivalBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.returns.IndentReturnsDetailActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

public class ArrivalFragment extends TCBaseSuperRecyclerViewFragment {
    private FragmentArrivalBinding binding;
    /**
     * Created with the field so onCreate can attach the click listener before any view exists;
     * BR.item is the layout variable each row binds to.
     */
    private DataBindingAdapter adapter = new DataBindingAdapter<Object>(R.layout.item_indent_arrival_layout, BR.item);
    /**
     * Fixed count handed to the base class by getTotal; nothing in this class changes it.
     */
    private int total = 40;
    private int pageNumber=1;
    private final static int PageSize = 10;
    public static ArrivalFragment newInstance() {
        ArrivalFragment fragment = new ArrivalFragment();
        return fragment;
    }
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the detail screen with request code 1; the tapped view's tag is not read, so
            // no row data is passed along.
            startActivityForResult(new Intent(v.getContext(), IndentReturnsDetailActivity.class), 1);
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.setOnClickListener(listener);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arrival, container, false);
        return binding.getRoot();
    }


    @Override
    protected void refresh() {
        pageNumber = 1;

    }

    @Override
    protected int getTotal() {
        return total;
    }


    @Override
    protected void nextPage() {
    }

    @Override
    protected SuperRecyclerView getSuperRecyclerView() {
        // Reads the list from the binding, so this is only valid after onCreateView has assigned
        // it.
        return binding.recyclerView;
    }

}
