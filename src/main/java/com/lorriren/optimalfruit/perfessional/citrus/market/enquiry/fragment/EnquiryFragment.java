/*
 * Lists price inquiries page by page in a recycler view and opens the commodity detail screen for
 * a tapped entry. The base fragment drives paging through refresh, nextPage and getTotal. Both
 * refresh and nextPage call getNetData, which fetches the page in pageNumber and then, on the UI
 * thread, appends the items, stores the server total and advances pageNumber. refresh resets the
 * counter to 1 so the list restarts from the first page.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentQuoteBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.Adapter.EnquiryListAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryFruitDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

public class EnquiryFragment extends TCBaseSuperRecyclerViewFragment {

    private FragmentQuoteBinding binding;
    /**
     * Binds each entry into item_enquiry_layout through the BR.item variable; onViewCreated
     * attaches its click listener.
     */
    private EnquiryListAdapter adapter = new EnquiryListAdapter(getActivity(), R.layout.item_enquiry_layout, BR.item);

    /**
     * Total item count from the last accepted reply, handed to the base class through getTotal.
     */
    private int total;
    /**
     * Next page to request; it starts at 1 and rises by one after each accepted reply.
     */
    private int pageNumber = 1;

    public static EnquiryFragment newInstance() {
        EnquiryFragment fragment = new EnquiryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quote, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(listener);
        refresh();
    }

    @Override
    protected void refresh() {
        pageNumber = 1;
        getNetData();
    }

    @Override
    protected int getTotal() {
        return total;
    }

    @Override
    protected void nextPage() {
        getNetData();
    }

    @Override
    protected SuperRecyclerView getSuperRecyclerView() {
        return binding.recyclerView;
    }

    public void getNetData() {

        // Captured so a late reply can be checked against the page the fragment currently expects.
        final int requestedPage = pageNumber;
        TradeInquiryPriceList.GetTradeInquiryPriceList(getActivity(), pageNumber, new JsonCallback<TradeInquiryPriceList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // pageNumber is not advanced on failure, so the next attempt asks for the same
                // page.
                refreshCompleteOnUiThread();
            }

            @Override
            public void onResponse(Call call, final TradeInquiryPriceList object) throws IOException {
                Activity activity = getActivity();
                // A null reply, or a fragment no longer attached to an activity, leaves the list
                // and counters unchanged.
                if (object != null && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Drops stale replies: if a refresh resets pageNumber to 1 while page
                            // 3 is loading, the page 3 reply no longer matches and is ignored; two
                            // requests for the same page keep only the first reply.
                            if (requestedPage != pageNumber) {
                                return;
                            }
                            if (requestedPage == 1) {
                                adapter.clearAll();
                            }
                            // The total arrives as a string, and a non-numeric value throws
                            // NumberFormatException here.
                            total = Integer.valueOf(object.getTotal());
                            adapter.addAll(object.getItems());
                            refreshComplete();
                            // Advancing only after a matching reply means a loaded page 1 leads to
                            // a request for page 2 next.
                            pageNumber++;
                        }
                    });
                }
            }
        });
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only taps whose view tag is an inquiry list entry open the detail screen, which
            // receives the whole entry as a Serializable extra.
            if (v.getTag() instanceof TradeInquiryPriceList.ItemsBeanX) {
                TradeInquiryPriceList.ItemsBeanX bean = (TradeInquiryPriceList.ItemsBeanX) v.getTag();
                startActivityForResult(new Intent(v.getContext(), EnquiryFruitDetailActivity.class)
                        .putExtra("", bean), -1);
            }
        }
    };
}
