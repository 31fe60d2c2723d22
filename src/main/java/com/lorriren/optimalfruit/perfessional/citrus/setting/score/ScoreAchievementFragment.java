/*
 * Shows the user's achievement score events in a vertical list. When the view exists,
 * onViewCreated builds a data-binding adapter for the item layout, attaches it to the RecyclerView
 * and then requests the achievement scores. A non-null response gets its icons from
 * ScoreList.FormatScoreImg and goes into the adapter on the UI thread. Failures are ignored, so
 * the list stays empty.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.score;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentScoreAchievementLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.ScoreList;
import tc.android.databinding.BR;

import java.io.IOException;

import okhttp3.Call;

public class ScoreAchievementFragment extends Fragment {

    FragmentScoreAchievementLayoutBinding binding;
    DataBindingAdapter adapter;

    public ScoreAchievementFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_score_achievement_layout, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created before getData runs because the response callback writes to it.
        // Each row binds its Score to the item variable.
        adapter = new DataBindingAdapter<Score>(R.layout.item_score_ach_layout, BR.item);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        getData();
    }

    void getData() {
        // onFailure does nothing, so a network error shows no message and the list stays as it
        // was.
        ScoreList.GetAchievementScore(getActivity(), new JsonCallback<ScoreList>() {
            @Override
            public void onFailure(Call call, Exception e) {}

            @Override
            public void onResponse(Call call, ScoreList object) throws IOException {
                if (object != null) {
                    // The response arrives off the UI thread, and the adapter must only change on
                    // it. Nothing is done if the fragment has been detached in the meantime.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // FormatScoreImg fills in each row's icon before the list reaches the
                            // adapter.
                            adapter.addAll(ScoreList.FormatScoreImg(object.getScoreList().getItems()));
                        }
                    });
                }
            }
        });
    }

}
