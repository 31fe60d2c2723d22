/*
 * Shows the four daily score events. The response from GetEverydayScore is scanned, and each row
 * with event id 100, 102, 110 or 112 goes into its own binding variable, which the layout
 * displays. The fragment registers itself with the binding so the layout can call
 * setOnClickByStartActivity, which opens ScoreDescriptionActivity for the tapped event. Failures
 * are ignored.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.score;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentScoreDayLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.ScoreList;

import java.io.IOException;

import okhttp3.Call;

/**
 * 每日积分
 */

public class ScoreDayFragment extends Fragment {

    FragmentScoreDayLayoutBinding binding;
    Score everday;

    public ScoreDayFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_score_day_layout, container, false);
        // Lets the layout reach setOnClickByStartActivity through the fragment variable.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }

    /**
     * Expects the clicked view's tag to hold its Score. The event id is passed under the same
     * extra key that ScoreDescriptionActivity reads, so both places must change together.
     */
    public void setOnClickByStartActivity(View view) {
        Score entity = (Score) view.getTag();
        view.getContext().startActivity(new Intent(view.getContext(), ScoreDescriptionActivity.class)
            .putExtra("", entity.getEventID()));
    }

    void getData() {
        ScoreList.GetEverydayScore(getActivity(), new JsonCallback<ScoreList>() {
            @Override
            public void onFailure(Call call, Exception e) {}

            @Override
            public void onResponse(Call call, ScoreList object) throws IOException {
                // Binding setters update views, so they run on the UI thread. If the activity is
                // gone when the response arrives, the response is dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null) {
                            // Ids map to slots as 100 to everday, 102 to day7, 110 to question and
                            // 112 to answer. Other ids are skipped, and if one id appears twice,
                            // the later row is the one shown.
                            for (Score score : object.getScoreList().getItems()) {
                                if (score.getEventID() == 100) binding.setEverday(score);
                                else if (score.getEventID() == 102) binding.setDay7(score);
                                else if (score.getEventID() == 110) binding.setQuestion(score);
                                else if (score.getEventID() == 112) binding.setAnswer(score);
                            }
                        }
                    }
                });
            }
        });
    }

}
