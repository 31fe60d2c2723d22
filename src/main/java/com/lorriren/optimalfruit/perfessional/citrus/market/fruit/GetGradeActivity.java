/*
 * Lists the grades of one variety and ends the pick chain. Tapping a grade returns its name and
 * its bean with result 0 and closes this screen. The variety ID comes in the launching intent and
 * drives a single fetch in onCreate. Its items fill the list, or the empty-state text shows when
 * none come back. A name that returns from EditFruitNameActivity with result 1 is passed upward
 * with result 1, and other results are ignored.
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
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityGetGradeBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.DBCropVarietyGradeList;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

public class GetGradeActivity extends MainActivity {

    private ActivityGetGradeBinding binding;

    /**
     * The variety whose grades are shown. It is 0 if the extra is missing.
     */
    private int varietyID;

    private DataBindingAdapter adapter = new DataBindingAdapter<DBCropVarietyGradeList.ItemsBean>(R.layout.item_crop_variety_grade_list_layout, BR.item);

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast expects each row view's tag to hold that row's grade bean.
            DBCropVarietyGradeList.ItemsBean itemsBean = (DBCropVarietyGradeList.ItemsBean) v.getTag();
            Intent mIntent = new Intent();
            // setClass names the variety screen, but setResult delivers this intent to whichever
            // activity started this one.
            mIntent.setClass(getBaseContext(), GetCropVarietyActivity.class);
            mIntent.putExtra("name", itemsBean.getGradeName());
            // The whole bean is stored as the id extra; GetCropVarietyActivity reads it with
            // getSerializableExtra and passes it up unchanged.
            mIntent.putExtra("id", itemsBean);
            // Result 0 tells GetCropVarietyActivity to put the variety name in front of the grade
            // name.
            setResult(0, mIntent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_grade);
        setTitleBar(binding.toolbar);

        adapter.setOnClickListener(listener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        varietyID = getIntent().getIntExtra("", 0);
        getDBCropVarietyGradeList(varietyID);
    }

    public void setOnClickByEdit(View view) {
        // Flag 3 marks a request from the grade level, and only a result 1 from the edit screen is
        // acted on here.
        startActivityForResult(new Intent(this, EditFruitNameActivity.class).putExtra("flag", 3), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1 is handled. A back press from the edit screen gives code 0, which falls to
        // default and keeps this screen open.
        switch (resultCode) {
            case 1:
                if (data != null && data.getStringExtra("name") != null ) {
                    Intent mIntent = new Intent();
                    mIntent.setClass(getBaseContext(), GetCropVarietyActivity.class);
                    mIntent.putExtra("name", data.getStringExtra("name"));
                    setResult(1, mIntent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void getDBCropVarietyGradeList(int varietyID) {
        showLoading();
        DBCropVarietyGradeList.GetDBCropVarietyGradeList(this, varietyID, new JsonCallback<DBCropVarietyGradeList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final DBCropVarietyGradeList object) throws IOException {
                // View changes are posted to the UI thread because onResponse may run off it.
                GetGradeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // A null body only dismisses the loading dialog and leaves the views
                        // unchanged.
                        if(object!=null) {
                            // An empty list hides the RecyclerView and shows textView; otherwise
                            // the grades are added and the list shown.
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
