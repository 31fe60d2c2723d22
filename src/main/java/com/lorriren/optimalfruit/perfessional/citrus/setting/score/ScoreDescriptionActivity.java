/*
 * Shows the rule and detail text for one score event, whose id arrives as an int intent extra. The
 * header colour and icon are chosen from the id first, and then the description is taken from the
 * static cache in Score. Only on a cache miss is it fetched from the server. A fetched description
 * is both shown and stored in that cache, so reopening the same event needs no request. A failed
 * request leaves the page without a description.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.score;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityScoreDescriptionBinding;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.ScoreDescription;

import java.io.IOException;

import okhttp3.Call;

public class ScoreDescriptionActivity extends Activity {

    private ActivityScoreDescriptionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_description);

        // Makes the window fill the screen in both directions, whatever size the theme would give
        // it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A missing extra yields 0, which matches no header case and is then looked up and
        // requested like any other id.
        int EventID = getIntent().getIntExtra("", 0);
        setTopLayoutColor(EventID);

        ScoreDescription scoreDescription = Score.getScoreDescriptionList(EventID);
        if (scoreDescription != null) binding.setScoreDescription(scoreDescription);
        else getData(EventID);
    }

    /**
     * Only ids 100, 102, 110 and 112 get a coloured header and an icon; any other id keeps what
     * the layout defines.
     */
    private void setTopLayoutColor(int EventID) {
        switch (EventID) {
            case 100:
                binding.topLayout.setBackgroundResource(R.drawable.score_green_top_radius_bg);
                binding.topImage.setImageResource(R.mipmap.ic_score_phone);
                break;
            case 102:
                binding.topLayout.setBackgroundResource(R.drawable.score_blue_top_radius_bg);
                binding.topImage.setImageResource(R.mipmap.ic_score_calendar);
                break;
            case 110:
                binding.topLayout.setBackgroundResource(R.drawable.score_red_top_radius_bg);
                binding.topImage.setImageResource(R.mipmap.ic_score_question);
                break;
            case 112:
                binding.topLayout.setBackgroundResource(R.drawable.score_yellow_top_radius_bg);
                binding.topImage.setImageResource(R.mipmap.ic_score_answer);
                break;
        }
    }

    public void setOnClickByBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void getData(int EventID) {
        ScoreDescription.GetScoreEventByEventID(this, EventID, new JsonCallback<ScoreDescription>() {
            @Override
            public void onFailure(Call call, Exception e) {}

            @Override
            public void onResponse(Call call, ScoreDescription object) throws IOException {
                // The binding update and the cache write both happen on the UI thread, which is
                // the only place the shown code writes the cache.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null) {
                            binding.setScoreDescription(object);
                            Score.setScoreDescriptionList(object);
                        }
                    }
                });
            }
        });
    }
}
