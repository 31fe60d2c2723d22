/*
 * Searches released news by keyword and pages through the results. A text watcher keeps
 * searchContent trimmed and toggles the clear button; the search button and the keyboard's search
 * action both reset pageNumber to 1 and call getData. Each non-empty reply is sorted, formatted
 * and appended, and pageNumber then moves to the following page. onMoreAsked asks for more only
 * while the list holds fewer items than the last reported total, and getData drops replies for any
 * page other than the one now expected.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNewsSearchBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.news.adapter.NewsAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.NewsList;
import com.lorriren.optimalfruit.perfessional.citrus.utils.KeyboardUtil;
import com.malinskiy.superrecyclerview.OnMoreListener;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class NewsSearchActivity extends MainActivity implements OnMoreListener {

    /**
     * Next page to request: reset to 1 by each new search and raised only after a non-empty page.
     */
    private int pageNumber = 1;
    /**
     * Total from the latest non-empty reply; while it is 0, onMoreAsked never loads more.
     */
    private int total;

    private ActivityNewsSearchBinding binding;
    private NewsAdapter adapter;
    private String searchContent;

    List<News> titleNewsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_search);
        setSupportActionBar(binding.toolbar);


        binding.etSearch.addTextChangedListener(textWatcher);
        binding.etSearch.setOnEditorActionListener(onEditorActionListener);

        // Pull-to-refresh is turned off, so only searches and load-more fetch data.
        binding.list.getSwipeToRefresh().setEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // This activity receives load-more calls, with 1 as the list's threshold.
        binding.list.setupMoreListener(this, 1);

        adapter = new NewsAdapter(this, R.layout.item_infomation_photo, BR.news);
        binding.list.setAdapter(adapter);
    }

    public void setOnClickByBack(View view) {
        finish();
    }

    /**
     * Clearing empties searchContent, so a later search shows the empty-input toast; the results
     * already shown stay in the list.
     */
    public void setOnClickByClear(View view) {
        binding.etSearch.setText("");
        searchContent = "";
        binding.btClear.setVisibility(View.GONE);
    }

    public void setOnClickBySearch(View view) {
        // Empty input, including spaces only once trimmed, shows a toast instead of a search.
        if (!TextUtils.isEmpty(searchContent)) {
            binding.list.getProgressView().setVisibility(View.VISIBLE);
            KeyboardUtil.CloseKeyboard(binding.etSearch);
            pageNumber = 1;
            getData();
        } else {
            ToastManager.showShortToast(this, "请输入搜索内容");
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so "  " counts as empty and hides the clear button.
            searchContent = s.toString().trim();
            if (TextUtils.isEmpty(searchContent)) {
                binding.btClear.setVisibility(View.GONE);
            } else {
                binding.btClear.setVisibility(View.VISIBLE);
            }
        }
    };

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean flag = false;
            // Only the search action is handled and consumed; any other action returns false and
            // keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (!TextUtils.isEmpty(searchContent)) {
                    binding.list.getProgressView().setVisibility(View.VISIBLE);
                    KeyboardUtil.CloseKeyboard(binding.etSearch);
                    pageNumber = 1;
                    getData();
                } else {
                    ToastManager.showShortToast(NewsSearchActivity.this, "请输入搜索内容");
                }
                flag = true;
            }
            return flag;
        }
    };

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // For example, a total of 25 with 20 items shown asks for the next page; with 25 shown,
        // the load-more spinner stops.
        if (overallItemsCount < total) {
            nextPage();
        } else {
            binding.list.hideMoreProgress();
            binding.list.setLoadingMore(false);
        }
    }

    private void nextPage() {
        getData();
    }

    private void refreshComplete() {
        if (binding.list != null) {
            binding.list.getSwipeToRefresh().setRefreshing(false);
            binding.list.hideProgress();
        }
    }

    private void getData() {
        // A failure leaves pageNumber unchanged; a reply for another page than the one now
        // expected belongs to an earlier search and is dropped.
        final int requestedPage = pageNumber;
        // The request carries searchContent as it stands at call time.
        NewsList.GetReleasedNewsList(this, pageNumber, searchContent, new JsonCallback<NewsList>() {

            @Override
            public void onFailure(Call call, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (requestedPage != pageNumber) {
                            return;
                        }
                        binding.list.getProgressView().setVisibility(View.GONE);
                        refreshComplete();
                        binding.list.hideMoreProgress();
                        binding.list.setLoadingMore(false);
                        ToastManager.showShortToast(NewsSearchActivity.this, "加载失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final NewsList object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (requestedPage != pageNumber) {
                            return;
                        }
                        binding.list.getProgressView().setVisibility(View.GONE);
                        if (object != null) {
                            List<News> items = object.getItems();
                            if (items.size() > 0) {
                                // A new search replaces earlier results only once its first page
                                // has items.
                                if (pageNumber == 1) {
                                    adapter.clear();
                                }
                                total = object.getTotal();
                                titleNewsList = object.getItems();
                                NewsList.SortNews(titleNewsList);
                                NewsList.FormatNews(titleNewsList);

                                adapter.addAll(titleNewsList);
                                refreshComplete();
                                // The page advances only after success, so a failed page is
                                // requested again.
                                pageNumber++;
                            } else if (pageNumber == 1) {
                                // An empty first page clears the whole list.
                                adapter.clear();
                                ToastManager.showShortToast(NewsSearchActivity.this, "没有找到相关内容");
                            } else {
                                // An empty later page means the end was reached, so the load-more
                                // spinner stops.
                                binding.list.hideMoreProgress();
                                binding.list.setLoadingMore(false);
                            }
                        }
                    }
                });
            }
        });
    }
}
