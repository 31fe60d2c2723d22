/*
 * Shows a paged list of indent returns in a SuperRecyclerView. A data-binding adapter renders each
 * row with the item layout, and tapping a row opens the returns detail screen for a result. The
 * base fragment drives paging through refresh, getTotal, nextPage and getSuperRecyclerView. The
 * adapter is attached only after onCreateView has inflated the binding.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.indent.returns;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentReturnsBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

public class ReturnsFragment extends TCBaseSuperRecyclerViewFragment {

    private static final int PageSize = 10;

    private FragmentReturnsBinding binding;

    /**
     * Rows are bound through the BR.item variable of the row layout. The adapter exists before the
     * view, so the click listener can be set in onCreate.
     */
    private DataBindingAdapter adapter = new DataBindingAdapter(R.layout.item_indent_returns_layout, BR.item);
    /**
     * Fixed at 40 and reported by getTotal; nothing in this class changes it.
     */
    private int total = 40;
    private int pageNumber = 1;

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Request code 1 identifies this launch when a result comes back.
            startActivityForResult(new Intent(v.getContext(),IndentReturnsDetailActivity.class),1);
        }
    };

    public static ReturnsFragment newInstance() {
        ReturnsFragment fragment = new ReturnsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.setOnClickListener(listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having assigned binding, which the fragment lifecycle runs before
        // onViewCreated.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_returns, container, false);
        return binding.getRoot();
    }

    @Override
    protected void refresh() {
        // Only resets the page counter; the rows already in the adapter are left as they are.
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
        // Valid only once onCreateView has assigned binding.
        return binding.recyclerView;
    }
}
