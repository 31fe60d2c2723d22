/*
 * Lists the user's score history page by page, with load-more paging. The request path and the
 * load-more callback share pageNumber and total. getNetData asks for the current pageNumber. On
 * the UI thread, initData clears the adapter for page 1, stores the server's total, appends the
 * new rows and only then advances pageNumber. onMoreAsked requests another page while fewer rows
 * are shown than total.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.score;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityScoreRecordLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.ScoreList;
import com.malinskiy.superrecyclerview.OnMoreListener;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

/**
 * 积分记录
 */

public class ScoreRecordActivity extends MainActivity implements OnMoreListener {

    private ActivityScoreRecordLayoutBinding binding;
    private DataBindingAdapter adapter;
    private int pageNumber = 1; //页码 从1开始
    /**
     * Every response overwrites this with the server's count. Before the first response arrives, a
     * load-more check compares against this starting value.
     */
    private int total = 40;   //总记录数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_record_layout);
        setTitle("积分记录");
        setTitleBar(binding.toolbar);

        initView();
        getNetData();
    }

    private void initView() {
        adapter = new DataBindingAdapter<Score>(R.layout.item_score_record_layout, BR.item);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setupMoreListener(this, 1); //加载更多监听
        binding.recyclerView.getSwipeToRefresh().setDistanceToTriggerSync(220); //下拉刷新高度改变
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * With 10 rows shown and total at 25, 10 < 25 requests the next page. Once 25 rows are shown
     * the check fails, and the load-more spinner is hidden instead.
     */
    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        if (numberOfItems < total) nextPage();
        else {
            binding.recyclerView.hideMoreProgress();
            binding.recyclerView.setLoadingMore(false);
        }
    }

    private void getNetData() {
        ScoreList.GetScoreListByOwnerID(this, pageNumber, new JsonCallback<ScoreList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failed page only stops the load-more indicator. pageNumber stays the same, so
                // the next load-more asks for the same page again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.hideMoreProgress();
                        binding.recyclerView.setLoadingMore(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, ScoreList object) throws IOException {
                if (object != null) {
                    initData(object);
                }
            }
        });
    }

    private void nextPage() {
        getNetData();
    }

    private void refreshComplete() {
        if (binding.recyclerView != null) {
            binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
            binding.recyclerView.hideProgress();
        }
    }

    private void initData(ScoreList object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pageNumber == 1) adapter.clearAll(); //第一页 需要清空所有数据
                // Integer.valueOf throws NumberFormatException if the total is not a decimal
                // integer string, and then the rows below are never added.
                total = Integer.valueOf(object.getTotal());
                adapter.addAll(ScoreList.FormatScoreImg(object.getItems()));
                refreshComplete();
                // Advanced only after a page has been applied, so pageNumber always names the next
                // page to request.
                pageNumber += 1;
            }
        });
    }

}
