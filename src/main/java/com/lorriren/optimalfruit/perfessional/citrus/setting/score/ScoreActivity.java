/*
 * Sets up the score screen and keeps its header current. onResume draws the header from the cached
 * User, asks the server for fresh user data and draws again on success. Two fragments fill a
 * tabbed ViewPager. An EventBus subscription, registered in onCreate and removed in onDestroy,
 * closes the screen on a cancel message.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting.score;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityScoreBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的积分: header with avatar, nickname and score (tap: settings), the way to the score records,
 * and the day and achievement pages. Closes when the user logs out.
 */
public class ScoreActivity extends MainActivity {

    private ActivityScoreBinding binding;
    /**
     * Created with the activity, but the adapter only asks getItem for a page the fragment manager
     * does not already hold. After re-creation the restored fragments are used, and these new ones
     * stay unattached.
     */
    private final Fragment[] fragments = {new ScoreDayFragment(), new ScoreAchievementFragment()};
    /**
     * Indexed in step with fragments. getCount uses fragments.length, so both arrays need the same
     * length.
     */
    private final String[] titles = {"每日积分", "成就积分"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score);
        setTitle("我的积分");
        // Gives the layout this activity as a variable, through which its bindings can reach the
        // public click methods below.
        binding.setActivity(this);
        setTitleBar(binding.toolbar);
        // Registered for the whole life of the activity, not just while it is visible, so a logout
        // posted from another screen still reaches it. onDestroy undoes this.
        EventBus.getDefault().register(this);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Redraws the header from the cached user (the settings may have changed it), then again once
     * the server's score has arrived.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showHeader();
        User.getInstance(this).getUserInfor(new User.UserCallBack() {
            @Override
            public void exe(boolean isSuccess, String message) {
                if (isSuccess) {
                    // The callback is not assumed to arrive on the main thread, so the views are
                    // touched through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showHeader();
                        }
                    });
                }
            }
        });
    }

    private void showHeader() {
        User user = User.getInstance(this);
        ImageUtil.ShowUserAvatar(binding.imageAvatar, WebService.FormatPhotoUrl(user.getHeadUrl()));
        // TextUtils.isEmpty covers both null and empty text, so an unset nickname falls back to
        // the user name.
        binding.textViewNickName.setText(TextUtils.isEmpty(user.getNickName()) ? user.UserName : user.getNickName());
        binding.textViewScore.setText("积分:" + user.getUserScore());
    }

    public void setOnClickBySetting(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    public void setOnClickByScoreRecord(View view) {
        startActivity(new Intent(this, ScoreRecordActivity.class));
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("cancel")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
