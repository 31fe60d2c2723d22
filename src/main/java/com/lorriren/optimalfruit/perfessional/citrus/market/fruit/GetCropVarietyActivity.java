/*
 * Lists the varieties of one crop, whose ID arrives in the launching intent, and is the middle
 * step of the crop, variety and grade pick. Tapping a variety records its name and opens
 * GetGradeActivity with the variety ID. When a grade comes back with result 0, the variety name is
 * put in front, and the combined name and the grade's id extra are returned with result 0. A name
 * that comes back with result 1 is passed upward unchanged with result 1. The list is fetched once
 * in onCreate.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityGetCropVarietyBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

public class GetCropVarietyActivity extends MainActivity {

    private ActivityGetCropVarietyBinding binding;

    /**
     * The crop whose varieties are shown. It is 0 when the intent has no such extra.
     */
    private int cropID;

    private DataBindingAdapter adapter = new DataBindingAdapter<CropVarietyList.ItemsBean>(R.layout.item_crop_variety_list_layout, BR.item);

    /**
     * Bean of the last variety tapped. Only its name is used later, and that name is kept
     * separately in varietyName.
     */
    private CropVarietyList.ItemsBean variety;

    /**
     * Name of the clicked variety, kept across activity recreation.
     */
    private String varietyName;

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            variety = (CropVarietyList.ItemsBean) v.getTag();
            // Copied into a String field so that onSaveInstanceState can keep it even when the
            // bean field is lost on recreation.
            varietyName = String.valueOf(variety.getVarietyName());
            // The variety ID goes under the extra key that GetGradeActivity reads with
            // getIntExtra.
            startActivityForResult(new Intent(GetCropVarietyActivity.this, GetGradeActivity.class).putExtra("", variety.getVarietyID()), 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the name before any result is delivered, so a grade returned to a recreated
        // activity can still get its prefix.
        if (savedInstanceState != null) {
            varietyName = savedInstanceState.getString("varietyName");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_crop_variety);
        setTitleBar(binding.toolbar);

        adapter.setOnClickListener(listener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        cropID = getIntent().getIntExtra("", 0);
        getCropVarietyList(cropID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onActivityResult still has the name after the activity is recreated.
        outState.putString("varietyName", varietyName);
    }

    public void setOnClickByEdit(View view) {
        // Flag 3 is used by the grade screen and flag 1 by the crop screen; the edit screen's
        // result is handled below.
        startActivityForResult(new Intent(this, EditFruitNameActivity.class).putExtra("flag", 2), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode alone. A back press gives 0 with null data, which the null
        // check ignores, so this screen stays open.
        switch (resultCode) {
            case 0:
                if (data != null && data.getStringExtra("name") != null ) {
                    Intent mIntent = new Intent();
                    mIntent.setClass(getBaseContext(), GetCropActivity.class);
                    // For example, variety "V" and grade "G" give "V-G", and GetCropActivity then
                    // puts the crop name in front.
                    mIntent.putExtra("name", varietyName+"-"+data.getStringExtra("name"));
                    // The id extra, which is the grade bean from GetGradeActivity, is passed on
                    // untouched.
                    mIntent.putExtra("id", data.getSerializableExtra("id"));
                    setResult(0, mIntent);
                    finish();
                }
                break;
            case 1:
                if (data != null && data.getStringExtra("name") != null ) {
                    Intent mIntent = new Intent();
                    mIntent.setClass(getBaseContext(), GetCropActivity.class);
                    mIntent.putExtra("name", data.getStringExtra("name"));
                    // Keeps code 1 so that GetCropActivity also passes this name on without a
                    // prefix.
                    setResult(1, mIntent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void getCropVarietyList(int cropID) {
        showLoading();
        CropVarietyList.GetCropVarietyList(this, cropID, new JsonCallback<CropVarietyList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final CropVarietyList object) throws IOException {
                // View changes are posted to the UI thread because onResponse may run off it.
                GetCropVarietyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if(object!=null) {
                            // An empty list hides the RecyclerView and shows textView; otherwise
                            // the rows are added and the list shown.
                            if (object.getItems().size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.textView.setVisibility(View.GONE);
                                adapter.addAll(object.getItems());
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.textView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        });
    }
}
