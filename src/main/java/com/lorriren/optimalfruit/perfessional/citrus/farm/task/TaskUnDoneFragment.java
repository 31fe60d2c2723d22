/*
 * Paged list of a block's questionnaire and rounds tasks, switched between unfinished and finished
 * ones by showDone. Requests go through TaskList.GetTaskList with TYPES, the finished flag and a
 * page. Every reply or failure lands in done on the UI thread, which stops the spinners, replaces
 * rows on page one or appends later pages, keeps Total for paging and shows the finished count or
 * 收起. A row opens its rounds or questionnaire screen, and "createTask" or "finishTask" events
 * reload the list.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.task;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentTaskUndoneListLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.TaskList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.questionnaire.QuestionnaireTaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.rounds.RoundsTaskActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

/**
 * 农事调查: the questionnaires and rounds tasks of a block still to do (item_task_layout), with the
 * count of finished ones; the 已完成的任务 row switches to the finished ones and back. A row opens
 * its questionnaire or rounds task. Tasks added or finished ("createTask", "finishTask") reload.
 */
public class TaskUnDoneFragment extends TCBaseSuperRecyclerViewFragment implements View.OnClickListener {

    /** The task kinds of this page: questionnaires and rounds. */
    static final String TYPES = Task.TYPE_QUESTIONNAIRE + "," + Task.TYPE_ROUNDS;

    private FragmentTaskUndoneListLayoutBinding binding;
    private DataBindingAdapter<Task> adapter;
    private Garden garden;
    /**
     * False lists unfinished tasks and true lists finished ones; it is sent as 0 or 1 and changed
     * only by the 已完成的任务 toggle.
     */
    private boolean showDone;
    /**
     * Last page received; it moves only when a page arrives, so a failed nextPage asks for the
     * same page again.
     */
    private int pageNumber = 1;
    private int total;
    /**
     * Finished-task count from the last reply, shown on the toggle row while unfinished tasks are
     * listed.
     */
    private int doneCount;

    /**
     * Puts the block into the arguments, where onCreate reads it back.
     */
    public static TaskUnDoneFragment newInstance(Garden garden) {
        TaskUnDoneFragment fragment = new TaskUnDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("Garden", garden);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            garden = (Garden) getArguments().getSerializable("Garden");
        // The subscription lasts from onCreate to onDestroy, so events can arrive before the view
        // exists; onMessageEvent checks binding for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_undone_list_layout, container, false);
        binding.setFragment(this);
        adapter = new DataBindingAdapter<>(R.layout.item_task_layout, BR.item);
        adapter.setOnClickListener(this);
        binding.superRecyclerViewTaskUnDone.setAdapter(adapter);
        // Loads page one in the current showDone mode each time the view is created.
        refresh();
        return binding.getRoot();
    }

    /**
     * 已完成的任务: shows the finished tasks, or again the unfinished ones.
     */
    public void setOnClickByTask(View view) {
        // Flipping the mode always restarts from page one, and that page's reply clears the old
        // rows.
        showDone = !showDone;
        refresh();
    }

    @Override
    protected void refresh() {
        getData(1);
    }

    @Override
    protected void nextPage() {
        getData(pageNumber + 1);
    }

    @Override
    protected int getTotal() {
        return total;
    }

    @Override
    protected SuperRecyclerView getSuperRecyclerView() {
        return binding.superRecyclerViewTaskUnDone;
    }

    void getData(final int page) {
        if (garden == null || getActivity() == null)
            return;
        // The finished flag goes out as 1 while finished tasks are shown and 0 otherwise, together
        // with the comma-joined type ids in TYPES.
        TaskList.GetTaskList(getActivity(), garden.getOrgID(), TYPES, showDone ? 1 : 0, page, new JsonCallback<TaskList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failure still goes through done, with null, so the spinners stop.
                done(null, page);
            }

            @Override
            public void onResponse(Call call, TaskList object) throws IOException {
                done(object, page);
            }
        });
    }

    private void done(final TaskList object, final int page) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // binding is null until onCreateView has run, and a reply arriving then is
                // dropped.
                if (binding == null)
                    return;
                refreshComplete();
                binding.superRecyclerViewTaskUnDone.hideMoreProgress();
                if (object == null || object.getItems() == null)
                    return;
                // Page one replaces the rows; later pages append to them.
                if (page == 1)
                    adapter.clearAll();
                pageNumber = page;
                adapter.addAll(object.getItems());
                try {
                    // If Total isn't a number, the count of rows held becomes the total, ending
                    // paging at what is loaded.
                    total = Integer.parseInt(object.getTotal());
                } catch (NumberFormatException e) {
                    total = adapter.getItemCount();
                }
                doneCount = object.getDoneCount();
                // While finished tasks are listed the row reads 收起, for switching back; otherwise
                // it shows the finished count, e.g. "3".
                binding.textDoneCount.setText(showDone ? "收起" : String.valueOf(doneCount));
            }
        });
    }

    /** A row: its questionnaire or rounds task. */
    @Override
    public void onClick(View v) {
        // Only views tagged with a Task are rows; other clicks do nothing.
        if (!(v.getTag() instanceof Task))
            return;
        Task task = (Task) v.getTag();
        // Rounds tasks open RoundsTaskActivity and any other type opens QuestionnaireTaskActivity,
        // each with the task and the block.
        Class<?> screen = task.getTypeID() == Task.TYPE_ROUNDS ? RoundsTaskActivity.class : QuestionnaireTaskActivity.class;
        startActivity(new Intent(getActivity(), screen).putExtra("Task", task).putExtra("Garden", garden));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A new task and a finished one both change what this list holds, so either one reloads
        // page one in the current mode.
        if (binding != null && ("createTask".equals(event.getMessage()) || "finishTask".equals(event.getMessage())))
            refresh();
    }
}
