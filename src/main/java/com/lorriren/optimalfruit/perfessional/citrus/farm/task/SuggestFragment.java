package com.lorriren.optimalfruit.perfessional.citrus.farm.task;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentSuggestLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.TaskList;
import com.malinskiy.superrecyclerview.OnMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

import okhttp3.Call;

/**
 * The suggestion tasks (农事建议) of a block (item_suggest_layout), newest first; the add button
 * opens AddSuggestActivity, and a suggestion added ("createTask") reloads the list.
 */
public class SuggestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /** The row layout's variable: items (37). */
    private static final int BR_ITEMS = 37;

    private FragmentSuggestLayoutBinding binding;
    private DataBindingAdapter<Task> adapter;
    private Garden garden;
    private int pageNumber = 1;
    private int loaded;
    private int total;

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
        adapter = new DataBindingAdapter<>(R.layout.item_suggest_layout, BR_ITEMS);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setupMoreListener(this, 1);
        binding.recyclerView.setRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        onRefresh();
        return binding.getRoot();
    }

    /**
     * 新增农事建议
     */
    public void setOnClickByTask(View view) {
        startActivity(new Intent(getActivity(), AddSuggestActivity.class).putExtra("Garden", garden));
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (loaded < total) {
            getData(pageNumber + 1);
        } else {
            binding.recyclerView.hideMoreProgress();
            binding.recyclerView.setLoadingMore(false);
        }
    }

    void getData(final int page) {
        if (garden == null || getActivity() == null)
            return;
        TaskList.GetTaskList(getActivity(), garden.getOrgID(), String.valueOf(Task.TYPE_SUGGEST), null, page,
                new JsonCallback<TaskList>() {
                    @Override
                    public void onFailure(Call call, Exception e) {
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
                if (binding == null)
                    return;
                binding.recyclerView.setRefreshing(false);
                binding.recyclerView.hideMoreProgress();
                if (object == null || object.getItems() == null)
                    return;
                if (page == 1) {
                    adapter.clearAll();
                    loaded = 0;
                }
                pageNumber = page;
                loaded += object.getItems().size();
                try {
                    total = Integer.parseInt(object.getTotal());
                } catch (NumberFormatException e) {
                    total = loaded;
                }
                adapter.addAll(object.getItems());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (binding != null && "createTask".equals(event.getMessage()))
            onRefresh();
    }
}
