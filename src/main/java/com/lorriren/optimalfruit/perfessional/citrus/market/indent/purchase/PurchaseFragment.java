/*
 * Lists the supplier's purchase orders page by page, filtered by a status chosen in a spinner, and
 * opens a detail screen for a tapped order. onResume and spinner changes call refresh, which
 * resets to page 1 and fetches. The base list's nextPage hook fetches further pages, and both
 * paths go through getNetData, which posts the request and merges the reply. pageNumber, total and
 * status are shared between the spinner listener, the request builder and the response handler,
 * and the reply changes them only after moving to the main thread. Each tap passes the row's
 * ItemsBean to IndentPurchaseDetailActivity, and returning from it reloads the list through
 * onResume.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.indent.purchase;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentPurchaseBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

public class PurchaseFragment extends TCBaseSuperRecyclerViewFragment {

    private FragmentPurchaseBinding binding;
    private DataBindingAdapter adapter;
    /**
     * Starting total, replaced by the server's Total after each reply with data; getTotal hands it
     * to the base class.
     */
    private int total = 40;
    private int pageNumber=1;
    /**
     * Comma-separated status codes sent as the filter; the default matches spinner position 0, all
     * orders.
     */
    private String status="1,2,4";
    private ObservableList<TradeOrderRecordList.ItemsBean> tradeOrderList = new ObservableArrayList<>();
    public static PurchaseFragment newInstance() {
        PurchaseFragment fragment = new PurchaseFragment();
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it exists before onViewCreated attaches it to the list.
        adapter = new DataBindingAdapter<TradeOrderRecordList.ItemsBean>(R.layout.item_indent_purchase_layout, BR.item);
        adapter.setOnClickListener(listener);
    }
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rows carry their ItemsBean as the view tag; any other tag, including null, is
            // ignored.
            if(v.getTag() instanceof TradeOrderRecordList.ItemsBean){
                TradeOrderRecordList.ItemsBean bean = (TradeOrderRecordList.ItemsBean)v.getTag();
                // The row travels as a Serializable extra under the key that
                // IndentPurchaseDetailActivity reads back.
                startActivityForResult(new Intent(v.getContext(), IndentPurchaseDetailActivity.class).putExtra("",bean), 1);
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatus();
        binding.recyclerView.setAdapter(adapter);
    }
    // Set after the spinner's first selection so the initial callback does not reload the list
    private boolean flag = false;
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so an order confirmed in the detail screen shows
        // its new state after returning.
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase, container, false);
        return binding.getRoot();
    }


    @Override
    protected void refresh() {
        pageNumber = 1;
        getNetData();
    }

    private void getNetData(){
        TradeOrderRecordList.GetTradeOrderRecordList(getActivity(), pageNumber,status, new JsonCallback<TradeOrderRecordList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                refreshCompleteOnUiThread();
            }

            @Override
            public void onResponse(Call call, TradeOrderRecordList object) throws IOException {
                Activity activity = getActivity();
                // The reply can arrive after the fragment has left its activity; it is then
                // dropped instead of touching views.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(object != null) {
                            // Page 1 replaces the list while later pages append. Example: refresh
                            // sets pageNumber to 1, the reply clears and adds rows, and pageNumber
                            // becomes 2; the next nextPage asks for page 2 and leaves it at 3.
                            if (pageNumber == 1) {
                                adapter.clearAll();
                            }
                            // Total must be numeric text; Integer.valueOf throws
                            // NumberFormatException otherwise.
                            total = Integer.valueOf(object.getTotal());
                            tradeOrderList.addAll(object.getItems());
                            adapter.addAll(object.getItems());
                            pageNumber++;
                        }
                        // Also reached for a null reply, so the base list's refreshing state ends
                        // even when no data came back; request failures end it through
                        // refreshCompleteOnUiThread.
                        refreshComplete();
                    }
                });
            }
        });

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

    private void setStatus() {
        ArrayList<String> statusList = new ArrayList<>();
        // Labels read all orders, confirmed, completed and unconfirmed, and their positions must
        // stay in step with the switch below.
        statusList.add("全部订单");
        statusList.add("已确认");
        statusList.add("已完成");
        statusList.add("未确认");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_left_layout, statusList);
        statusAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinner1.setAdapter(statusAdapter);
        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: choosing completed at position 2 sets status to "2", and once flag is
                // set, refresh requests page 1 with only completed orders.
                switch (i) {
                    case 0:
                        status = "1,2,4";
                        break;
                    case 1:
                        status = "1";
                        break;
                    case 2:
                        status = "2";
                        break;
                    case 3:
                        status = "4";
                        break;
                    default:
                        break;
                }
                if (flag) {
                    refresh();
                }
                flag = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

}
