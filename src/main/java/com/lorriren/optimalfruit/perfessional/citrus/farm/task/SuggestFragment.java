/*
 * Paged list of a block's suggestion tasks, fetched with TaskList.GetTaskList filtered to
 * Task.TYPE_SUGGEST. TCBaseSuperRecyclerViewFragment drives paging through refresh, nextPage and
 * getTotal. Every request, failed or not, ends in done, which runs on the UI thread, stops the
 * refresh and load-more spinners and, when there is data, replaces or appends rows. The fragment
 * stays subscribed to EventBus from onCreate to onDestroy and reloads page one on "createTask",
 * which AddSuggestActivity posts after a successful save.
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
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentSuggestLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.TaskList;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

/**
 * The suggestion tasks (农事建议) of a block (item_suggest_layout), newest first; the add button
 * opens AddSuggestActivity, and a suggestion added ("createTask") reloads the list.
 */
public class SuggestFragment extends TCBaseSuperRecyclerViewFragment {

    private FragmentSuggestLayoutBinding binding;
    private DataBindingAdapter<Task> adapter;
    private Garden garden;
    /**
     * Last page received; it moves only when a page arrives, so a failed nextPage asks for the
     * same page again.
     */
    private int pageNumber = 1;
    /**
     * The server's Total, returned by getTotal for the base class's paging.
     */
    private int total;

    /**
     * Puts the block into the arguments, where onCreate reads it back.
     */
    public static SuggestFragment newInstance(Garden garden) {
        SuggestFragment fragment = new SuggestFragment();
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
        // The subscription lasts for the whole fragment lifetime, so events can arrive while no
        // view exists; onMessageEvent checks binding for that.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggest_layout, container, false);
        binding.setFragment(this);
        adapter = new DataBindingAdapter<>(R.layout.item_suggest_layout, BR.items);
        binding.recyclerView.setAdapter(adapter);
        // Loads page one each time the view is created.
        refresh();
        return binding.getRoot();
    }

    /**
     * 新增农事建议
     */
    public void setOnClickByTask(View view) {
        startActivity(new Intent(getActivity(), AddSuggestActivity.class).putExtra("Garden", garden));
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
        return binding.recyclerView;
    }

    void getData(final int page) {
        // With no block or no host activity, no request is made.
        if (garden == null || getActivity() == null)
            return;
        // Sends the suggestion type id as text and null in place of the finished flag that
        // TaskUnDoneFragment passes.
        TaskList.GetTaskList(getActivity(), garden.getOrgID(), String.valueOf(Task.TYPE_SUGGEST), null, page,
                new JsonCallback<TaskList>() {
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
                binding.recyclerView.hideMoreProgress();
                if (object == null || object.getItems() == null)
                    return;
                // Page one replaces the rows; later pages append to them.
                if (page == 1)
                    adapter.clearAll();
                pageNumber = page;
                adapter.addAll(object.getItems());
                // If Total isn't a number, the count of rows held becomes the total, which ends
                // paging at what is already loaded.
                try {
                    total = Integer.parseInt(object.getTotal());
                } catch (NumberFormatException e) {
                    total = adapter.getItemCount();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "createTask" reloads; other messages on the bus are ignored.
        if (binding != null && "createTask".equals(event.getMessage()))
            refresh();
    }
}
