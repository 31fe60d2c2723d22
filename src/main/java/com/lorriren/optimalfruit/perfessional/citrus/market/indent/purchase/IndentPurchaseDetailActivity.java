/*
 * Shows one purchase order passed in from the order list, loads its line items from the server,
 * and lets the user confirm the order. onCreate reads the list row from the Intent and publishes
 * it and its status through observable fields that the layout binds via setActivity. It then
 * starts the detail request, whose reply fills orderRecord and the item adapter. setOnClickByOK
 * posts status 1 for the stored id and closes the screen when the server reports success. Both
 * network callbacks hop to the main thread before touching views, dialogs or the adapter.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.indent.purchase;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityIndentPurchaseDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordByID;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.models.TradeOrderRecordList;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class IndentPurchaseDetailActivity extends MainSendActivity{
    /**
     * Order id taken from the Intent row in onCreate; submit sends it, so onCreate must have run
     * before any confirmation.
     */
    private int id;
    private ActivityIndentPurchaseDetailBinding binding;
    /**
     * Row from the list, shown at once while the fuller record in orderRecord is still loading.
     */
    public ObservableField<TradeOrderRecordList.ItemsBean> tradeOrderRecord = new ObservableField<>();
    public ObservableField<TradeOrderRecordByID> orderRecord = new ObservableField<>();
    //1是确认，2是完成,4是未确认
    public ObservableInt status = new ObservableInt();
    private DataBindingAdapter adapter = new DataBindingAdapter<TradeOrderRecordByID.TradeOrderDtlBean.ItemsBean>(R.layout.item_indent_purchase_detail_list_layout, BR.item);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_indent_purchase_detail);
        setTitleBar(binding.toolbar);
        binding.setActivity(this);
        // The extra key must match the one PurchaseFragment uses in putExtra; without that extra
        // itemsBean is null, so this screen can only be opened with a row.
        TradeOrderRecordList.ItemsBean itemsBean = (TradeOrderRecordList.ItemsBean) getIntent().getSerializableExtra("");
        id = itemsBean.getID();
        status.set(itemsBean.getStatus());
        tradeOrderRecord.set(itemsBean);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        GetTradeOrderRecordByID(itemsBean.getID());
    }
    /**
     * 采购订单确认
     * @param view
     */
    public void setOnClickByOK(View view){
        // The submitting dialog stays up until a reply; dismissDialog is called only on the
        // response path, and failures go to showError instead.
        showSubmiting();
        submit(new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, Submit object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // A null reply only closes the dialog; otherwise the server's status text
                        // is shown, and the screen finishes only when isSuccess is true, so a
                        // rejected confirmation leaves the user on the order.
                        if (object != null) {
                            ToastManager.showShortToast(IndentPurchaseDetailActivity.this, object.getStatusText());
                            if (object.isSuccess()) {
                                IndentPurchaseDetailActivity.this.finish();
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * 采购订单提交  status  1是确认，2是完成
     */
    private  void  submit(JsonCallback callback){
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("ID",id);
        // Sends status 1, the confirmed code, every time, so this screen cannot mark an order
        // completed.
        maps.put("Status", 1);
        WebService.getInstance(this).post("TradeService.svc/UpdateTradeOrderRecordStatusByID", maps, callback);
    }


    private void GetTradeOrderRecordByID(int id) {
        TradeOrderRecordByID.GetTradeOrderRecordByID(this, id, new JsonCallback<TradeOrderRecordByID>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, TradeOrderRecordByID object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null) {
                            orderRecord.set(object);
                            // orderRecord is set even for an order without lines, but adding is
                            // skipped for an empty line list; getTradeOrderDtl and getItems must
                            // be non-null for this check.
                            if(object.getTradeOrderDtl().getItems().size()>0){
                                adapter.addAll(object.getTradeOrderDtl().getItems());
                            }
                        }
                    }
                });
            }
        });

    }



}
