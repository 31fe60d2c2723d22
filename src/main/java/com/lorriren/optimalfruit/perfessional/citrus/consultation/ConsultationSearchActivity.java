/*
 * Searches questions by keyword and shows the results in a list that loads more pages as the user
 * scrolls. The text watcher keeps searchContent in step with the search box. The search button and
 * the keyboard's search key both reset to page 1 and call getData. getData asks QuestionList for
 * one page; its callbacks run on the UI thread, drop replies for a page that is no longer
 * expected, and then either replace or extend the adapter's items. onMoreAsked calls getData again
 * while the list holds fewer items than the server's total, and tapping a row's mark toggles its
 * saved state through ConsultationSubmit.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.content.Intent;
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
import com.lorriren.optimalfruit.perfessional.citrus.consultation.adapter.ConsultationAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.QuestionList;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationSearchBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.KeyboardUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.malinskiy.superrecyclerview.OnMoreListener;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ConsultationSearchActivity extends MainActivity implements OnMoreListener {

    private ActivityConsultationSearchBinding binding;
    private ConsultationAdapter adapter;

    /**
     * Next 1-based page to request. A new search sets it back to 1, and it grows by one only after
     * a reply that has items, so after a failure the same page is asked for again.
     */
    private int pageNumber = 1;
    /**
     * Item count the server reports for the whole search, parsed from the reply's Total string;
     * onMoreAsked stops paging once the list holds this many.
     */
    private int total;
    /**
     * Trimmed text of the search box, kept current by textWatcher. It stays null until the user
     * types, so onResume fetches nothing on the first start.
     */
    private String searchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultation_search);

        setSupportActionBar(binding.toolbar);

        binding.etSearch.addTextChangedListener(textWatcher);
        binding.etSearch.setOnEditorActionListener(onEditorActionListener);
        // BR.item names the layout variable the adapter fills for each row, and listener handles
        // taps that are told apart by view id.
        adapter = new ConsultationAdapter(this, R.layout.item_consultation_layout, BR.item);
        adapter.setOnClickListener(listener);
        // Pull-to-refresh is turned off, so the list is refilled only by a new search, by onResume
        // or by loading more.
        binding.list.getSwipeToRefresh().setEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // Registers this activity's onMoreAsked as the callback that asks for the next page.
        binding.list.setupMoreListener(this, 1);
        binding.list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 如果当前已经有搜索的需要刷新表单。
        if (!TextUtils.isEmpty(searchContent)) {
            // Page 1 is fetched again and its reply replaces the list, so coming back to this
            // screen shows current data for the same search.
            pageNumber = 1;
            getData();
        }
    }

    public void setOnClickByBack(View view) {
        finish();
    }

    /**
     * Only empties the box; the results already shown and pageNumber stay. setText also runs
     * afterTextChanged, which sets the same two values. With searchContent empty, onResume no
     * longer refetches.
     */
    public void setOnClickByClear(View view) {
        binding.etSearch.setText("");
        searchContent = "";
        binding.btClear.setVisibility(View.GONE);
    }

    public void setOnClickBySearch(View view) {
        // 搜索一个新的内容，那么刷新表单开始还是从第一页开始。
        if (!TextUtils.isEmpty(searchContent)) {
            // The progress view is shown here and hidden again when getData's reply or failure
            // arrives on the UI thread.
            binding.list.getProgressView().setVisibility(View.VISIBLE);
            KeyboardUtil.CloseKeyboard(binding.etSearch);
            pageNumber = 1;
            getData();
        } else {
            ToastManager.showShortToast(this, "请输入搜索内容");
        }
    }

    /**
     * Example: total is 25 and the list holds 20, so nextPage asks for the page held in
     * pageNumber. At 25 of 25 the load-more spinner is stopped and nothing is requested.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // 只有总项目没有被填充完成
        if (overallItemsCount < total) {
            nextPage();
        } else {
            binding.list.hideMoreProgress();
            binding.list.setLoadingMore(false);
        }
    }

    private void nextPage() {
        // 这里是加载下一页数据，所以不需要刷新表单。
        getData();
    }

    /**
     * Stops the swipe spinner and the main progress indicator. It runs after a failed network
     * check, after a failed request and after a page with items arrives.
     */
    private void refreshComplete() {
        if (binding.list != null) {
            binding.list.getSwipeToRefresh().setRefreshing(false);
            binding.list.hideProgress();
        }
    }

    /**
     * Without network it only stops the progress indicators and returns, leaving pageNumber and
     * the list unchanged.
     */
    private void getData() {
        // 如果网络不可用，停止并隐藏进度提示框
        if (!Network.checkNetwork(ConsultationSearchActivity.this)) {
            refreshComplete();
            return;
        }

        // Captured so the callbacks can tell whether pageNumber moved on before the reply came.
        // Example: page 3 is requested, then a new search sets pageNumber to 1; page 3's reply
        // finds 3 ≠ 1 and is ignored.
        final int requestedPage = pageNumber;
        QuestionList.GetQuestionSearchList(this, pageNumber, searchContent, new JsonCallback<QuestionList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // OkHttp callbacks arrive off the main thread, so all view work is posted with
                // runOnUiThread.
                ConsultationSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure for a page that is no longer expected leaves the current views
                        // alone, and pageNumber is not changed here.
                        if (requestedPage != pageNumber) {
                            return;
                        }
                        binding.list.getProgressView().setVisibility(View.GONE);
                        refreshComplete();
                        binding.list.hideMoreProgress();
                        binding.list.setLoadingMore(false);
                        ToastManager.showShortToast(ConsultationSearchActivity.this, "加载失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final QuestionList object) throws IOException {
                ConsultationSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply for a page other than the one now expected belongs to an
                        // earlier search and is dropped.
                        if (requestedPage != pageNumber) {
                            return;
                        }
                        binding.list.getProgressView().setVisibility(View.GONE);
                        // A null reply changes nothing beyond hiding the progress view.
                        if (object != null) {
                            List<Question> items = object.getItems();
                            if (items.size() > 0) {
                                // 如果是搜索了新的内容，那么刷新表单的时候需要清理当前的表单
                                if (pageNumber == 1) {
                                    adapter.clearAll();
                                }
                                // Total arrives as a string and is read again on every page, so
                                // onMoreAsked always compares against the latest count.
                                total = Integer.valueOf(object.getTotal());
                                adapter.addAll(object.getItems());
                                refreshComplete();
                                // This is the only place the page advances, so the next getData
                                // call asks for the following page.
                                pageNumber++;
                            } else if (pageNumber == 1) {
                                // An empty first page clears the whole list.
                                adapter.clearAll();
                                ToastManager.showShortToast(ConsultationSearchActivity.this, "没有找到相关内容");
                            } else {
                                // An empty page after the first ends paging by stopping the
                                // load-more spinner; pageNumber stays where it is.
                                binding.list.hideMoreProgress();
                                binding.list.setLoadingMore(false);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the new saved state and shows the server's status text. Only on success is the adapter
     * row updated and the FocusQuestion posted on EventBus for other subscribers. A failed request
     * shows nothing.
     */
    private void collectQuestion(final Question.FocusQuestion question) {
        ConsultationSubmit.UpdateUserFocus(this, question, new JsonCallback<ConsultationSubmit>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, final ConsultationSubmit object) throws IOException {
                ConsultationSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null) {
                            ToastManager.showShortToast(ConsultationSearchActivity.this, object.getStatusText());
                            if (object.isSuccess()) {
                                adapter.updateFocus(question);
                                //广播该问题的变更状态
                                EventBus.getDefault().post(question);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Only afterTextChanged does work. It stores the trimmed text, so text made only of spaces
     * counts as empty and hides the clear button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            searchContent = s.toString().trim();
            if (TextUtils.isEmpty(searchContent)) {
                binding.btClear.setVisibility(View.GONE);
            } else {
                binding.btClear.setVisibility(View.VISIBLE);
            }
        }
    };

    // 弹出的键盘点击搜索的回调
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true for the search action whether or not a search ran, so that key is
            // consumed here; other actions return false and keep their default handling.
            boolean handler = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(searchContent)) {
                    binding.list.getProgressView().setVisibility(View.VISIBLE);
                    KeyboardUtil.CloseKeyboard(binding.etSearch);
                    pageNumber = 1;
                    getData();
                } else {
                    ToastManager.showShortToast(ConsultationSearchActivity.this, "请输入搜索内容");
                }
                handler = true;
            }
            return handler;
        }
    };

    /**
     * Rows and their mark views share this listener, and the tapped view's tag holds the row's
     * Question.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Question question = (Question) v.getTag();
            switch (v.getId()) {
                case R.id.list_item:
                    // Question is Serializable, so it travels whole as the "Question" extra.
                    Intent intent = new Intent(ConsultationSearchActivity.this, ConsultationDetailsActivity.class);
                    intent.putExtra("Question", question);
                    startActivity(intent);
                    break;
                case R.id.mark:
                    // 收藏问题
                    if (User.getInstance(ConsultationSearchActivity.this).isLogin()) {
                        // Flips the saved flag: 0 becomes 1, and any other value becomes 0. When
                        // the user is not logged in, a tap on the mark does nothing.
                        int focus = question.getIsFocus() == 0 ? 1 : 0;
                        Question.FocusQuestion focusQuestion = new Question.FocusQuestion(question.getQuestionID(), focus);
                        collectQuestion(focusQuestion);
                    }
                    break;
            }
        }
    };
}
