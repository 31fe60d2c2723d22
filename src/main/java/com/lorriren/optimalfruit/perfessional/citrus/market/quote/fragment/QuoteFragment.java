/*
 * Loads quoted-price records page by page into a SuperRecyclerView through the base fragment's
 * refresh and next-page hooks. refresh resets to page 1 and fetches. nextPage fetches whatever
 * pageNumber now holds, which a successful load has already advanced. Each request remembers the
 * page it asked for, and its UI-thread callback ignores the reply if pageNumber has changed since,
 * so a late reply cannot clear or extend a newer list.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.quote.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentQuoteBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.quote.model.TradeQuotedPriceList;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

public class QuoteFragment extends TCBaseSuperRecyclerViewFragment {


    private FragmentQuoteBinding binding;
    private DataBindingAdapter adapter = new DataBindingAdapter(R.layout.item_quote_layout, BR.item);
    private int total;
    private int pageNumber = 1;


    public static QuoteFragment newInstance() {
        QuoteFragment fragment = new QuoteFragment();
        return fragment;
    }

    public QuoteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding exists only from here on, so nothing that touches binding may run before the
        // view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quote, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setAdapter(adapter);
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
        // Captured before the request so the callbacks can tell whether a refresh or another load
        // has moved pageNumber since.
        final int requestedPage = pageNumber;
        TradeQuotedPriceList.GetTradeQuotedPriceList(getActivity(), pageNumber, new JsonCallback<TradeQuotedPriceList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                final Activity activity = getActivity();
                // Replies can arrive after the fragment is detached, when getActivity returns
                // null. The result is then dropped without touching any view.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a failure for the current page calls refreshComplete. pageNumber is
                        // left unchanged, so the next nextPage retries the same page.
                        if (requestedPage == pageNumber) {
                            refreshComplete();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, TradeQuotedPriceList object) throws IOException {
                if (object != null) {
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A response for a page that is no longer the current one is dropped.
                            if (requestedPage != pageNumber) {
                                return;
                            }
                            // Page 1 replaces the whole list, and later pages append to it.
                            if (pageNumber == 1) {
                                adapter.clearAll();
                            }
                            // Integer.valueOf throws NumberFormatException on a null or
                            // non-numeric total, which stops this run before the items are added.
                            total = Integer.valueOf(object.getTotal());
                            adapter.addAll(object.getItems());
                            refreshComplete();
                            // Advanced only after a successful load. For example, refresh sets 1
                            // and its reply makes pageNumber 2, so nextPage asks for page 2. If
                            // refresh runs before that reply arrives, pageNumber is back to 1 and
                            // the page-2 reply is dropped above.
                            pageNumber++;
                        }
                    });
                }
            }
        });
    }
}
