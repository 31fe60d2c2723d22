/*
 * Shows the user's image recognition records as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen when an item is tapped. onCreate and each pull call onRefresh, which
 * resets pageNumber to 1 and calls getNetData. Load-more calls getNetData again with the current
 * page. The network callback hands the result to initData or loadFailed, which switch to the UI
 * thread. pageNumber advances only after a successful page, and total comes from the server. Each
 * onStart also posts a request marking warning messages as read.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.RecRecord;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.RecRecordList;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRecRecordLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.malinskiy.superrecyclerview.OnMoreListener;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class RecRecordActivity extends MainActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, View.OnClickListener {

    private ActivityRecRecordLayoutBinding binding;
    private DataBindingAdapter adapter;
    /**
     * One-based page to request next. Reset by onRefresh and incremented by initData after each
     * successful load.
     */
    private int pageNumber = 1;
    /**
     * Server-reported record count, compared with the loaded item count in onMoreAsked. The value
     * 40 applies only until the first response arrives.
     */
    private int total = 40;
    /**
     * Read from the intent extra and forwarded unchanged to NoticeSubmitActivity. It is null when
     * the caller supplied none.
     */
    private Garden garden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rec_record_layout);
        setTitle("识别记录");
        setTitleBar(binding.toolbar);
        garden = (Garden) getIntent().getSerializableExtra("Garden");
        initView();
        onRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the read-marking request is repeated each time the screen
        // returns to view.
        setAllWarningMessageMessageRead();
    }

    private void initView() {
        adapter = new DataBindingAdapter(R.layout.item_rec_record_layout, BR.item);
        adapter.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        // Registers this activity as the load-more listener, with 1 as the threshold that decides
        // when onMoreAsked fires.
        binding.recyclerView.setupMoreListener(this, 1);
        binding.recyclerView.getSwipeToRefresh().setDistanceToTriggerSync(220);
        binding.recyclerView.setRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        getNetData();
    }

    /**
     * Requests another page only while fewer items are shown than the total. For example, with a
     * total of 45, 40 loaded items fetch the next page, while 45 loaded items just stop the
     * load-more spinner.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (overallItemsCount < total)
            nextPage();
        else {
            binding.recyclerView.hideMoreProgress();
            binding.recyclerView.setLoadingMore(false);
        }
    }


    /**
     * Opens NoticeSubmitActivity, carrying the garden received by this screen.
     */
    public void setOnClickByAddNotice(View view) {
        startActivity(new Intent(this, NoticeSubmitActivity.class).putExtra("Garden", garden));
    }

    /**
     * 获取网络数据
     */
    private void getNetData() {
        // Without network no request is made, and only the refresh spinners are stopped.
        if (!Network.checkNetwork(this)) {
            refreshComplete();
        } else {
            RecRecordList.GetImageRecognitionRecord(this, pageNumber, new JsonCallback<RecRecordList>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    loadFailed();
                }

                @Override
                public void onResponse(Call call, RecRecordList object) throws IOException {
                    // Both a failure reported by IsSuccess and a transport failure go through
                    // loadFailed, which leaves pageNumber unchanged, so the same page is asked for
                    // next time.
                    if (RecRecordList.IsSuccess(object)) {
                        initData(object);
                    } else {
                        loadFailed();
                    }
                }
            });
        }
    }


    /**
     * 获取下一页
     */
    private void nextPage() {
        // The next page number is already set, because initData advanced pageNumber after the
        // previous load.
        getNetData();
    }

    private void refreshComplete() {
        if (binding.recyclerView != null) {
            binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
            binding.recyclerView.hideProgress();
        }
    }

    private void loadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshComplete();
                binding.recyclerView.hideMoreProgress();
                binding.recyclerView.setLoadingMore(false);
            }
        });
    }

    /**
     * Runs on the UI thread. For page 1 the list is cleared first, so a refresh replaces the data
     * instead of appending to it. getTotal is parsed with Integer.valueOf, which throws
     * NumberFormatException if the text is not a number.
     */
    private void initData(final RecRecordList records) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pageNumber == 1)
                    adapter.clearAll();
                total = Integer.valueOf(records.getTotal());
                adapter.addAll(records.getItems());
                refreshComplete();
                pageNumber++;
            }
        });
    }

    /**
     * Posts ReceiverID and TypeID to the message service, and ignores both the response and any
     * failure.
     */
    private void setAllWarningMessageMessageRead() {
        if (Network.checkNetwork(this)) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("ReceiverID", User.UserId);
            param.put("TypeID", 20);

            WebService.getInstance(this).post("MessageService.svc/SetAllWarningMessageMessageRead", param, new JsonCallback<Submit>() {
                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, Submit object) throws IOException {
                }
            });
        }
    }

    /**
     * Each item view's tag must hold a RecRecord, or the cast throws ClassCastException. That
     * record is passed to RecResultDetailActivity.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, RecResultDetailActivity.class);
        intent.putExtra("RecRecord", (RecRecord) view.getTag());
        startActivity(intent);
    }

}
