/*
 * Shows one question passed in the launching Intent, its attached pictures in a horizontal strip
 * and its answers in a paged, pull-to-refresh list, and lets the user collect it, reply to it or
 * delete it. onCreate reads the question and loads its pictures once. onResume and pull-to-refresh
 * reset answer paging to page 1, and onMoreAsked pulls further pages until the server total is
 * reached. Network callbacks move onto the UI thread before touching views or the shared fields
 * pageNumber, total and IsFocus. Outcomes are broadcast over EventBus as MessageEvent objects,
 * which ConsultationFragment uses to refresh, update a mark or drop a deleted question.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.adapter.ConsultationDetailsAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Answer;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.AnswerList;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.SingleQuestion;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.IPicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.PicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.adapter.TaskNoteImageAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.malinskiy.superrecyclerview.OnMoreListener;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own click, refresh and load-more listener, so the data-binding layout and the
 * answer list route their events back into this instance.
 */
public class ConsultationDetailsActivity extends MainActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    /**
     * Answer rows are bound through BR.item, and init hands this activity to the adapter as its
     * click listener.
     */
    private ConsultationDetailsAdapter adapter = new ConsultationDetailsAdapter(this, R.layout.item_consultation_answer_layout, BR.item);
    private int PageSize = 20;
    /**
     * Next answer page to request, counted from 1; onRefresh resets it, and each accepted page
     * advances it by one.
     */
    private int pageNumber = 1;
    /**
     * Answer count reported by the server with the latest page; onMoreAsked stops paging once the
     * list holds this many.
     */
    private int total;
    private ActivityConsultationDetailsLayoutBinding binding;
    private Question question;


    TaskNoteImageAdapter<IPicDetails> adapterPic;
    /**
     * Local collected state: it is set from the question on load, flipped before the focus request
     * is sent, and flipped back if that request fails or is rejected.
     */
    private boolean IsFocus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultation_details_layout);
        setTitle("咨询详情");
        setTitleBar(binding.toolbar);
        // The caller must put a Serializable Question under the "Question" key; if it is absent,
        // question is null and both the detail load and answer paging skip their requests.
        question = (Question) getIntent().getSerializableExtra("Question");
        binding.setOnClickListener(this);
        adapterPic = new TaskNoteImageAdapter<>(ConsultationDetailsActivity.this);
        adapterPic.isEditMode = false;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapterPic);
        // init wires the answer list before the question is bound; the first answer page is not
        // requested here but in onResume, which runs after onCreate.
        init();
        getQuestionRecordByID(question);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Answers are reloaded from page 1 whenever the activity comes back to the foreground,
        // including when the ConsultationAnswerActivity started by the reply buttons closes.
        onRefresh();
    }

    private void init() {
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView2.setupMoreListener(this, 1);
        binding.recyclerView2.setRefreshListener(this);
        binding.recyclerView2.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's tag string, so every view given this listener needs a
        // non-null tag; only the delete-question case acts, and the other two tags do nothing.
        switch (v.getTag().toString()) {
            case "回答":
                break;
            case "收藏":
                break;
            case "删除问题":
                // Asks for confirmation first; the delete request is sent only from the dialog's
                // positive button, and the dialog is cancelled before the call goes out.
                showAlertDialog("删除话题",null, false, "删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        ConsultationSubmit.DeleteQuestionRecordByID(ConsultationDetailsActivity.this, question, new JsonCallback<ConsultationSubmit>() {
                            @Override
                            public void onFailure(Call call, Exception e) {

                            }

                            @Override
                            public void onResponse(Call call, final ConsultationSubmit object) throws IOException {
                                // The response is handled off the UI thread, so the toast and
                                // finish are posted to it.
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        Toast.makeText(ConsultationDetailsActivity.this, object.getStatusText(), Toast.LENGTH_SHORT)
                                                .show();
                                        if (object.isSuccess()) {
                                            // Posted sticky so ConsultationFragment receives it
                                            // even when it registers after this post; its handler
                                            // removes the question from its list.
                                            EventBus.getDefault()
                                                    .postSticky(new MessageEvent("ConsulationRemove",
                                                            question));
                                            finish();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Flips IsFocus before sending, so collectQuestion submits the new state (false becomes true
     * and 1 is sent); nothing happens for a logged-out user.
     */
    public void setOnClickCollect(View view) {
        if (User.getInstance(view.getContext()).isLogin()) {
            IsFocus = !IsFocus;
            collectQuestion();
        }
    }

    public void setOnClickReply(View view) {
        if (User.getInstance(view.getContext()).isLogin()) {
            // Posted sticky before the activity starts, so the question ID stays available to a
            // subscriber that registers afterward.
            EventBus.getDefault().postSticky(question.getQuestionID());
            startActivity(new Intent(this, ConsultationAnswerActivity.class));
        }
    }

    public void setOnClickAnswer(View view) {
        if (User.getInstance(view.getContext()).isLogin()) {
            // Relies on the clicked view carrying its Answer as its tag; the Answer is handed over
            // by sticky post, as in setOnClickReply.
            Answer answer = (Answer) view.getTag();
            EventBus.getDefault().postSticky(answer);
            startActivity(new Intent(this, ConsultationAnswerActivity.class));
        }
    }

    private void getQuestionRecordByID(final Question question) {
        // Returns before binding anything when offline or without a question, leaving the header,
        // the delete button and the mark unset.
        if (!Network.checkNetwork(this) || question == null)
            return;
        // The delete button shows only when the question's sender ID equals the logged-in user's
        // ID.
        binding.textViewRemove.setVisibility(question.getSenderID() == User.UserId ? View.VISIBLE : View.GONE);

        binding.setQuestion(question);
        // A server flag of 1 means collected; any other value counts as not collected.
        IsFocus = question.getIsFocus() == 1;
        showMark();

        showLoading();
        SingleQuestion.GetQuestionRecordByID(this, question, new JsonCallback<SingleQuestion>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final SingleQuestion object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<SingleQuestion.AttachmentBean.ItemsBean> questionPicList = object.getAttachment().getItems();
                        dismissDialog();
                        // With no attachments the picture strip is hidden entirely.
                        if (questionPicList.size() < 1) {
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            // The new URLs are appended to the list the adapter already holds,
                            // which is then handed back.
                            List<IPicDetails> picList = adapterPic.getImageList();
                            for (SingleQuestion.AttachmentBean.ItemsBean questionPic : questionPicList) {
                                String path = WebService.FormatPhotoUrl(questionPic.getFilePath());
                                IPicDetails p = new PicDetails(path,0);
                                picList.add(p);
                            }

                            adapterPic.setImageList(picList);
                        }
                    }
                });
            }
        });
    }
    /**
     * Keeps the collect button's text and icon in step with IsFocus; call it after every change
     * that should be shown.
     */
    void showMark(){
        if (IsFocus) {
            binding.collect.setText("取消");
            binding.collect.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.ic_mark_selected), null, null, null);
        }else {
            binding.collect.setText("收藏");
            binding.collect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mark),
                    null,
                    null,
                    null);
        }
    }

    private void getNetData() {

        // When offline, only the refresh indicators are stopped so the swipe spinner does not keep
        // turning.
        if (!Network.checkNetwork(this)) {
            refreshComplete();
        } else if (question != null) {
            // Captures the page this request is for. If page 2 is in flight and a refresh resets
            // pageNumber to 1, the late page 2 reply finds 2 != 1 and is ignored.
            final int requestedPage = pageNumber;
            AnswerList.GetQuestionReplyList(this, question, pageNumber, new JsonCallback<AnswerList>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshComplete();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final AnswerList object) throws IOException {
                    if (object != null)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A page that no longer matches the page counter is dropped.
                                if (requestedPage != pageNumber)
                                    return;
                                // Page 1 replaces the list, so a refresh does not append
                                // duplicates.
                                if (pageNumber == 1)
                                    adapter.clearAll();
                                total = Integer.valueOf(object.getTotal());
                                adapter.addAll(object.getItems());
                                refreshComplete();
                                // Advanced only after the page is shown, so the next load-more
                                // asks for the following page.
                                pageNumber++;
                            }
                        });
                }
            });
        }
    }


    private void collectQuestion() {
        // Sends the state already flipped by setOnClickCollect, as 1 or 0.
        Question.FocusQuestion tmpQuestion = new Question.FocusQuestion(question.getQuestionID(), IsFocus ? 1 : 0);
        ConsultationSubmit.UpdateUserFocus(this, tmpQuestion, new JsonCallback<ConsultationSubmit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // The request failed, so the flip is undone; the button was not yet changed, so no
                // redraw is needed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IsFocus = !IsFocus;
                    }
                });
            }

            @Override
            public void onResponse(Call call, final ConsultationSubmit object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sent sticky whether or not the server accepted the change, so the
                        // question list refreshes in both cases.
                        EventBus.getDefault().postSticky(new MessageEvent("refreshQuestion", null));
                        if (object.isSuccess()) {
                            Toast.makeText(ConsultationDetailsActivity.this, object.getStatusText(), Toast.LENGTH_SHORT)
                                    .show();

                            // The button is redrawn only after the server confirms, and the list
                            // row learns the new state through a plain, non-sticky post.
                            showMark();
                            Question.FocusQuestion tmpQus=new Question.FocusQuestion(question.getQuestionID(),
                                    IsFocus?1:0);
                            EventBus.getDefault().post(new MessageEvent("updateConsulationMark", tmpQus));
                        } else
                            IsFocus = !IsFocus;

                    }
                });
            }
        });

    }

    @Override
    public void onRefresh() {
        // Restarts paging so that the next reply clears the list.
        pageNumber = 1;
        getNetData();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Loads more only while the adapter holds fewer rows than the server total. With a total
        // of 45 and 40 rows, the next page is fetched; at 45 the more-spinner is hidden and
        // loading-more is cleared.
        if (overallItemsCount < total)
            nextPage();
        else {
            binding.recyclerView2.hideMoreProgress();
            binding.recyclerView2.setLoadingMore(false);
        }
    }

    private void nextPage() {
        getNetData();
    }

    private void refreshComplete() {
        // Stops both the pull-to-refresh spinner and the list's progress view; it is called after
        // a page is taken, on failure and when offline.
        if (binding.recyclerView2 != null) {
            binding.recyclerView2.getSwipeToRefresh().setRefreshing(false);
            binding.recyclerView2.hideProgress();
        }
    }

}
