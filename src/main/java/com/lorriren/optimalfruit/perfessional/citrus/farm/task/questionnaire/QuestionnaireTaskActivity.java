/*
 * Shows a questionnaire task as a list of questions whose answers the user types, adds and
 * removes, then sends them all in one submit. The Task from the intent supplies the ID and a
 * provisional header. getData replaces it with the server's Questionnaire and copies its questions
 * into the shared questions list, which QuestionAdapter renders after a header row, so question i
 * sits at adapter position i+1. Answers are edited in place on the Question objects. The state
 * from isFinish() both hides the editing controls and blocks submit. A successful submit announces
 * finishTask on EventBus and reloads, which shows the answers fixed.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.task.questionnaire;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityQuestionnaireTaskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemQuestionnaireTaskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemQuestionnaireTaskTabLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ViewFarmQuestionHeadBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Questionnaire;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 农事调查: the questions of a questionnaire task (extra "Task"), each with its fill-in answers
 * (item_questionnaire_task_tab_layout; an answer can be removed, another added) while the task is
 * not finished; 提交 sends the answers, posts "finishTask" and shows the questionnaire finished
 * (提交 hidden, answers fixed).
 */
public class QuestionnaireTaskActivity extends MainActivity {

    /**
     * Row kinds: position 0 is always the head, every other position a question.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_QUESTION = 1;

    private ActivityQuestionnaireTaskLayoutBinding binding;
    private Task task;
    private Questionnaire questionnaire;
    /**
     * The rows' backing list; it holds the same Question objects the server returned, so answers
     * edited here are the ones submitted.
     */
    private final List<Questionnaire.Question> questions = new ArrayList<>();
    private final QuestionAdapter adapter = new QuestionAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_task_layout);
        task = (Task) mIntent.getSerializableExtra("Task");
        setTitle("农事调查");
        setTitleBar(binding.toolbar);
        // Starts as finished so the layout's finished-state binding applies until the server says
        // otherwise; this agrees with isFinish(), which treats a not-yet-loaded questionnaire as
        // finished.
        binding.setTaskIsFinish(true);
        binding.recyclerViewQuestionnaireList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewQuestionnaireList.setAdapter(adapter);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Without a Task extra no request is made.
        if (task != null)
            getData();
    }

    void getData() {
        showLoading();
        Questionnaire.GetQuestionnaireByTaskID(this, task.getTaskID(), new JsonCallback<Questionnaire>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Questionnaire object) throws IOException {
                dismissDialog();
                // A null reply, or one without items, leaves the current list and state unchanged.
                if (object == null || object.getItems() == null)
                    return;
                // The shared list, the binding and the adapter are only touched on the UI thread,
                // since the callback may run elsewhere.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionnaire = object;
                        questions.clear();
                        questions.addAll(object.getItems());
                        binding.setTaskIsFinish(object.isFinish());
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    boolean isFinish() {
        // No questionnaire yet counts as finished, so before the load arrives answers can't be
        // edited and submit does nothing.
        return questionnaire == null || questionnaire.isFinish();
    }

    /** Adds a question's typed answer; an empty one is ignored. */
    void addFill(Questionnaire.Question question, String text) {
        // The text is stored trimmed: an input of "  12 " becomes "12", and one of only spaces is
        // dropped.
        if (TextUtils.isEmpty(text.trim()))
            return;
        question.getAnswers().add(text.trim());
        // The +1 skips the head row: the question at index 2 of questions is adapter position 3,
        // and rebinding it redraws its answers.
        adapter.notifyItemChanged(questions.indexOf(question) + 1);
    }

    /** 删除 of an answer: the one at index. */
    void removeFill(Questionnaire.Question question, int index) {
        // Out-of-range indexes are ignored instead of throwing.
        if (index < 0 || index >= question.getAnswers().size())
            return;
        question.getAnswers().remove(index);
        adapter.notifyItemChanged(questions.indexOf(question) + 1);
    }

    /**
     * 提交: every question needs an answer (typed text not yet added counts).
     */
    void submit() {
        if (isFinish())
            return;
        // Typed text not yet added is moved into the answers first, so a question answered only in
        // its input box still passes the check below.
        adapter.takeTyped();
        for (int i = 0; i < questions.size(); i++) {
            // Stops at the first question with no answer; the toast number is 1-based, so the
            // question at index 0 reads 请回答第1题.
            if (questions.get(i).getAnswers().isEmpty()) {
                ToastManager.showShortToast(this, "请回答第" + (i + 1) + "题");
                return;
            }
        }
        showSubmiting();
        // questions itself is passed, so the answers sent are the ones just edited and taken.
        Questionnaire.SubmitQuestionnaire(this, task.getTaskID(), questions, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Submit object) throws IOException {
                dismissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply only leaves the already dismissed dialog closed.
                        if (object == null)
                            return;
                        ToastManager.showShortToast(QuestionnaireTaskActivity.this, object.getStatusText());
                        if (object.isSuccess()) {
                            // Tells other screens this task ID is finished; the reload then
                            // fetches the server's finished state, which hides submit and the
                            // answer controls.
                            EventBus.getDefault().post(new MessageEvent("finishTask", task.getTaskID()));
                            getData();
                        }
                    }
                });
            }
        });
    }

    /** The head (view_farm_question_head), then one row a question (item_questionnaire_task_layout). */
    class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** The question rows shown, to read what is typed but not added. */
        private final List<QuestionHolder> holders = new ArrayList<>();

        /**
         * For each created holder that is bound to a question, any non-blank input is trimmed,
         * appended as an answer and cleared, and that question's row is refreshed at its index
         * plus one for the head.
         */
        void takeTyped() {
            for (QuestionHolder holder : holders) {
                if (holder.question == null)
                    continue;
                String text = holder.binding.editTextFill.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    holder.question.getAnswers().add(text.trim());
                    holder.binding.editTextFill.setText("");
                    notifyItemChanged(questions.indexOf(holder.question) + 1);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the head.
            return position == 0 ? TYPE_HEAD : TYPE_QUESTION;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEAD) {
                ViewFarmQuestionHeadBinding head = DataBindingUtil.inflate(inflater, R.layout.view_farm_question_head, parent, false);
                return new HeadHolder(head);
            }
            ItemQuestionnaireTaskLayoutBinding item = DataBindingUtil.inflate(inflater, R.layout.item_questionnaire_task_layout, parent, false);
            QuestionHolder holder = new QuestionHolder(item);
            // Recorded once per created holder, since only created holders own input boxes and
            // takeTyped reads them all.
            holders.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeadHolder) {
                ViewFarmQuestionHeadBinding head = ((HeadHolder) holder).binding;
                // Before the questionnaire arrives the header falls back to the Task passed in,
                // and the state reads 已完成 because isFinish() is true then.
                head.textViewName.setText(questionnaire != null ? questionnaire.getTaskName() : task.getTaskName());
                head.textViewContent.setText(questionnaire != null ? questionnaire.getTaskContent() : task.getTaskContent());
                head.textViewState.setText(isFinish() ? "已完成" : "待填写");
                return;
            }
            ((QuestionHolder) holder).bind(questions.get(position - 1), position);
        }

        @Override
        public int getItemCount() {
            // One row more than the questions for the head, so an empty questionnaire still shows
            // the header.
            return questions.size() + 1;
        }

        class HeadHolder extends RecyclerView.ViewHolder {
            final ViewFarmQuestionHeadBinding binding;

            HeadHolder(ViewFarmQuestionHeadBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        class QuestionHolder extends RecyclerView.ViewHolder {
            final ItemQuestionnaireTaskLayoutBinding binding;
            Questionnaire.Question question;

            QuestionHolder(ItemQuestionnaireTaskLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(final Questionnaire.Question q, int number) {
                // When a recycled holder is bound to a different question its input is cleared, so
                // text typed for one question is not taken as another's answer; rebinding the same
                // question keeps it.
                if (question != q)
                    binding.editTextFill.setText("");
                question = q;
                // Read once so every answer row and the input area agree on the finished state.
                boolean finished = isFinish();
                binding.textViewTitle.setText(number + ". " + q.getTitle());
                // The answer rows are rebuilt on each bind; without clearing, rows from the
                // previous bind would stay and repeat.
                binding.linearLayoutFills.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
                for (int i = 0; i < q.getAnswers().size(); i++) {
                    // Inflated straight into the container, one per answer, with the activity,
                    // text and index handed to the binding; executePendingBindings applies them
                    // before the delete icon is adjusted.
                    ItemQuestionnaireTaskTabLayoutBinding fill = ItemQuestionnaireTaskTabLayoutBinding.inflate(inflater,
                            binding.linearLayoutFills, true);
                    fill.setQuestionnaireTaskActivity(QuestionnaireTaskActivity.this);
                    fill.setFillItem(q.getAnswers().get(i));
                    fill.setFillItemIndex(i);
                    fill.executePendingBindings();
                    fill.deleteFillContenImageView.setVisibility(finished ? View.GONE : View.VISIBLE);
                    fill.deleteFillContenImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index comes from the clicked view's tag, cast to Integer, so
                            // that tag must hold the answer's position.
                            removeFill(q, (Integer) v.getTag());
                        }
                    });
                }
                // A finished questionnaire hides the input area, as it hides each answer's delete
                // icon above.
                binding.linearLayoutInput.setVisibility(finished ? View.GONE : View.VISIBLE);
                binding.textViewAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = binding.editTextFill.getText().toString();
                        // The box is cleared before adding, so even blank input that addFill drops
                        // leaves it empty.
                        binding.editTextFill.setText("");
                        addFill(q, text);
                    }
                });
            }
        }
    }
}
