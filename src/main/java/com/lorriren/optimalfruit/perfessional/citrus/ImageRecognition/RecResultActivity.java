/*
 * Shows the result of one image recognition: the photo decoded from a local path, the current
 * address and date, and a list of candidate results. onCreate reads the path and an ImageRecSubmit
 * from the launching intent. initView builds the views and the adapter before initData fills the
 * list, so the adapter exists when items are added. Tapping a row's detail area opens
 * RecResultDetailActivity for that candidate. Tapping its confirm button posts the choice and
 * closes the screen when the server reports success.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecSubmit;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRecResultLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

/**
 * 识别结果
 */

public class RecResultActivity extends MainActivity implements View.OnClickListener {

    /**
     * Paging state: pageNumber starts at 1 and initData clears the adapter only while it is 1,
     * then advances it, so after the single call from onCreate it reads 2; total is replaced by
     * the loaded item count.
     */
    private static final int PageSize = 20;
    private int pageNumber = 1;
    private int total = 2 * PageSize;
    private DataBindingAdapter adapter;
    private ActivityRecResultLayoutBinding binding;
    /**
     * Local path of the photo and the server's recognition response, both read from the intent in
     * onCreate under ImageRecognition's key constants.
     */
    String pathRec;
    ImageRecSubmit imageRec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rec_result_layout);
        setTitle("识别结果");
        setTitleBar(binding.toolbar);
        pathRec = mIntent.getStringExtra(ImageRecognition.ImagePath);
        imageRec = (ImageRecSubmit) mIntent.getSerializableExtra(ImageRecognition.RecResult);
        initView();
        initData(imageRec);
    }

    private void initView() {

        // The address is shown only when the shared User has a location with a non-null address;
        // otherwise the layout's own text stays.
        if (User.getInstance(this).location != null && User.getInstance(this).location.address != null)
            binding.textViewAddress.setText(User.getInstance(this).location.address);
        binding.textViewDate.setText(TimeUtil.getStringDateShort());
        // BitmapFactory.decodeFile returns null for a missing or undecodable path, which leaves
        // the image view empty.
        binding.imageViewRec.setImageBitmap(BitmapFactory.decodeFile(pathRec));
        // Each row binds one ImageRecognition to the item layout's BR.item variable, and the rows'
        // clicks come back to this activity's onClick.
        adapter = new DataBindingAdapter(R.layout.item_rec_result_layout, BR.item);
        adapter.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void refreshComplete() {
        if (binding.recyclerView != null) {
            binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
            binding.recyclerView.hideProgress();
        }
    }

    /**
     * When the response carries no recognition result, nothing is added and the list stays empty.
     */
    private void initData(ImageRecSubmit object) {
        if (object.getImageRecognitionResult() != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing only on the first page keeps a first load from stacking onto rows
                    // already in the adapter.
                    if (pageNumber == 1) {
                        adapter.clearAll();
                    }
                    total = object.getImageRecognitionResult().getItems().size();
                    adapter.addAll(object.getImageRecognitionResult().getItems());
                    refreshComplete();
                    pageNumber++;
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        // Each clickable view in a row is expected to carry that row's ImageRecognition as its
        // tag; the cast fails for a tag of any other type.
        ImageRecognition recognition = (ImageRecognition) view.getTag();
        switch (view.getId()) {
            case R.id.linearLayoutDetail:
                Intent intent = new Intent(this, RecResultDetailActivity.class);
                // The detail screen reads this extra under the same RecResult key and sends its
                // record and result IDs to fetch the full detail.
                intent.putExtra(ImageRecognition.RecResult, recognition);
                startActivity(intent);
                break;
            case R.id.buttonSure: {
                submit(recognition);
                break;
            }
            case R.id.buttonExpert: {
                Intent intentEx = new Intent(this, RecResultDetailActivity.class);
                startActivity(intentEx);
            }
            break;

        }
    }

    /**
     * The progress dialog is dismissed in both callbacks, and both move onto the UI thread before
     * touching the dialog or showing a Toast.
     */
    void submit(ImageRecognition recognition) {
        showSubmiting();
        ImageRecSubmit.ConfirmImageRecognitionResult(this, recognition, new JsonCallback<ImageRecSubmit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        Toast.makeText(RecResultActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final ImageRecSubmit object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        Toast.makeText(RecResultActivity.this, object.getStatusText(), Toast.LENGTH_SHORT).show();
                        // The server's status text is shown either way, but only a successful
                        // confirmation closes the screen, so a rejected one can be tried again.
                        if (object.isSuccess()) finish();

                    }
                });
            }
        });
    }
}
