/*
 * Lets the user pick a crop from a four-column grid and turns the later picks into one fruit name,
 * which it hands back to its caller with setResult. Tapping a crop stores it and opens
 * GetCropVarietyActivity, which opens GetGradeActivity in turn. The chosen names come back up
 * through onActivityResult, and each level puts its own name in front. The crop list is fetched
 * once in onCreate and shown through the adapter, or swapped for the empty-state text when no
 * items come back.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityGetCropBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropNameList;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

public class GetCropActivity extends MainActivity {

    private ActivityGetCropBinding binding;

    private DataBindingAdapter adapterCrop = new DataBindingAdapter<CropNameList.ItemsBean>(R.layout.item_crop_list_layout, BR.item);

    /**
     * The last crop tapped. onActivityResult reads its name when the variety screen returns, so it
     * must be set before that screen starts.
     */
    private CropNameList.ItemsBean crop;

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast expects each row view's tag to hold that row's CropNameList.ItemsBean.
            crop = (CropNameList.ItemsBean) v.getTag();
            // The crop ID goes under the same extra key that GetCropVarietyActivity reads back
            // with getIntExtra.
            startActivityForResult(new Intent(GetCropActivity.this, GetCropVarietyActivity.class).putExtra("", crop.getCropID()), 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_crop);
        setTitleBar(binding.toolbar);

        adapterCrop.setOnClickListener(listener);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapterCrop);

        getCropNameList();
    }

    /**
     * Opens EditFruitNameActivity with flag 1. Its result comes back through the same
     * onActivityResult as the variety screen's, with request code 0.
     */
    public void setOnClickByEdit(View view) {
        startActivityForResult(new Intent(this, EditFruitNameActivity.class).putExtra("flag", 1), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode only, because both screens started from here use request code 0.
        // A back press gives code 0 with null data, which the null check ignores, so this screen
        // stays open.
        switch (resultCode) {
            case 0:
                if (data != null && data.getStringExtra("name") != null ) {
                    Intent mIntent = new Intent();
                    mIntent.setClass(getBaseContext(), AddFruitActivity.class);
                    // For example, crop name "C" and a returned name "V-G" give "C-V-G".
                    mIntent.putExtra("name", crop.getCropName() + "-" + data.getStringExtra("name"));
                    // The id extra is copied only when present, so a result without one still
                    // passes its name on.
                    if (data.getSerializableExtra("id") != null)
                        mIntent.putExtra("id", data.getSerializableExtra("id"));
                    setResult(0, mIntent);
                    finish();
                }
                break;
            // A name returned with code 1 is passed on as typed, with no crop prefix, but reported
            // upward with code 0, the same code as a full pick.
            case 1:
                if (data != null && data.getStringExtra("name") != null ) {
                    Intent mIntent = new Intent();
                    mIntent.setClass(getBaseContext(), AddFruitActivity.class);
                    mIntent.putExtra("name", data.getStringExtra("name"));
                    setResult(0, mIntent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void getCropNameList() {
        showLoading();
        CropNameList.GetCropNameList(this, new JsonCallback<CropNameList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final CropNameList object) throws IOException {
                // View changes are posted to the UI thread because onResponse may run off it.
                GetCropActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // A null body only dismisses the loading dialog and leaves both views as
                        // the layout set them.
                        if(object!=null) {
                            // An empty item list hides the RecyclerView and shows textView; a
                            // non-empty one does the reverse and loads the rows.
                            if (object.getItems().size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.textView.setVisibility(View.GONE);
                                adapterCrop.addAll(object.getItems());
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
