/*
 * Shows the commodity behind an inquiry list entry, including its attachments, and opens a full
 * image view when an attachment is tapped. onCreate registers with the default EventBus, reads the
 * list entry from the intent and fetches the commodity by ID. On the UI thread the reply fills
 * commodityInfo and appends one AttachmentEntity per attachment to attaches. A tapped attachment
 * view goes through the static willShowAttach, which posts the view on the EventBus, to
 * willPickAttach on the registered instance. Registering in onCreate is paired with unregistering
 * in onDestroy.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.enquiry;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryFruitDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemEnquiryFruitDetailAttachmentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ShowImageActivity;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnquiryFruitDetailActivity extends MainSendActivity{

    private ActivityEnquiryFruitDetailBinding binding;
    public ObservableField<TradeCommodityInfoList.ItemsBeanX> commodityInfo = new ObservableField<>();
    /**
     * Kept through code shrinking because no Java code here reads it; entries are only ever
     * appended here.
     */
    @Keep
    public final ObservableList<AttachmentEntity> attaches = new ObservableArrayList<>();
    /**
     * Item binding class exposed alongside attaches, kept through shrinking for the same reason.
     */
    @Keep
    public final Class<ItemEnquiryFruitDetailAttachmentBinding> bindingClass = ItemEnquiryFruitDetailAttachmentBinding.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry_fruit_detail);
        binding.setActivity(this);
        setTitleBar(binding.toolbar);
        // Only the commodity ID of the incoming inquiry entry is used.
        TradeInquiryPriceList.ItemsBeanX commodityDetailsBean = (TradeInquiryPriceList.ItemsBeanX) getIntent().getSerializableExtra("");
        if (commodityDetailsBean != null) {
            showLoading();
            GetCommodityInfo(commodityDetailsBean.getCommodityID());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void GetCommodityInfo(int CommodityID) {
        TradeCommodityInfoList.GetTradeCommodityInfoByID(this, CommodityID, new JsonCallback<TradeCommodityInfoList.ItemsBeanX>() {
            @Override
            public void onFailure(Call call, Exception e) {

                showError();
            }

            @Override
            public void onResponse(Call call, final TradeCommodityInfoList.ItemsBeanX object) throws IOException {
                // The extra thread only posts the real work back to the UI thread, where the bound
                // fields are updated and the loading dialog is closed.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EnquiryFruitDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                if (object != null) {
                                    commodityInfo.set(object);
                                    // Each attachment item becomes one AttachmentEntity, with its
                                    // file path passed for two of the constructor arguments; a
                                    // commodity with three attachments adds three entries.
                                    if (object.getAttachment().getItems().size() > 0) {
                                        for (TradeCommodityInfoList.ItemsBeanX.AttachmentBean.ItemsBean path : object.getAttachment().getItems()) {
                                            AttachmentEntity entity=new AttachmentEntity(path.getAttachmentID(), path.getFileName(), path.getFilePath(), path.getFilePath(), path.getOwnerID());
                                            attaches.add(entity);
                                        }
                                    }

                                }

                            }
                        });
                    }
                }).start();
            }
        });
    }

    // Hands the tapped attachment view to willPickAttach through the EventBus
    @Keep
    static public void willShowAttach(@NonNull View v) {
        v.setId(v.hashCode());
        // Every subscriber registered for View events receives this, including each live
        // EnquiryFruitDetailActivity.
        EventBus.getDefault().post(v);
    }

    /**
     * EventBus calls this for each View posted while the activity is registered; the view's tag
     * must hold the AttachmentEntity, and views without a tag are ignored.
     */
    @Subscribe
    public void willPickAttach(@NonNull View view) {
        AttachmentEntity attach= (AttachmentEntity) view.getTag();
        if (attach!=null) {
            // The entity's thumb value is passed as photoUrl; a request code of -1 means no result
            // comes back, as with startActivity.
            startActivityForResult(new Intent(view.getContext(), ShowImageActivity.class)
                    .putExtra("photoUrl", attach.getThumb()), -1);
        }
    }
}
