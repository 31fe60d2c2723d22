/*
 * Checks the points screens for the seeded grower, who is logged in during setUp. The test fetches
 * the user info itself, so it knows the server's point count and can wait for the header to show
 * it. It then finds the day page's card tagged with event 100 and follows it to
 * ScoreDescriptionActivity. It checks that the settings and record entries start the right
 * screens, and that the record list fills from the server.
 */
package com.lorriren.optimalfruit.perfessional.citrus.account;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityScoreRecordLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.setting.SettingActivity;
import com.lorriren.optimalfruit.perfessional.citrus.setting.model.Score;
import com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreActivity;
import com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreDescriptionActivity;
import com.lorriren.optimalfruit.perfessional.citrus.setting.score.ScoreRecordActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import android.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Score: header with the user's points, day page, record list, description, way to the settings. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIn.start(app);
        User.getInstance(app).cancel();
        // ScoreActivity and the info request below need a logged-in user, so login must succeed
        // first.
        assertTrue(StandIn.login("13800000001", "123456"));
    }

    @Test
    public void pointsShowInHeaderDayPageAndRecordList() throws Exception {
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        TextView score = activity.findViewById(R.id.textViewScore);
        // the seeded grower has points; the header shows the server's count once GetUserInfo is back
        AtomicReference<Boolean> info = new AtomicReference<>();
        // Called directly so the test knows when the server's reply has arrived before it reads
        // the score.
        User.getInstance(app).getUserInfor((ok, message) -> info.set(ok));
        StandIn.await(() -> info.get() != null);
        int points = User.getInstance(app).getUserScore();
        assertTrue(points > 0);
        // The header text is "积分:" followed by the count, e.g. 积分:120 for 120 points; the test
        // waits until it matches.
        StandIn.await(() -> ("积分:" + points).equals(score.getText().toString()));
        assertEquals("果农小王", ((TextView) activity.findViewById(R.id.textViewNickName)).getText().toString());

        // the day page: today's login card opens its description
        StandIn.await(() -> scoreCard(activity.getWindow().getDecorView(), 100) != null);
        // The card is found by its Score tag, not by its text, so layout changes to the card do
        // not break the lookup.
        scoreCard(activity.getWindow().getDecorView(), 100).performClick();
        Intent description = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreDescriptionActivity.class.getName(), description.getComponent().getClassName());
        // The event id travels under the empty-string extra key; 0 would mean the extra is
        // missing.
        assertEquals(100, description.getIntExtra("", 0));
        ScoreDescriptionActivity rule = Robolectric.buildActivity(ScoreDescriptionActivity.class, description).setup().get();
        // Waits until the description screen shows the 每日登录 rule for that event.
        StandIn.await(() -> Screen.find(rule.getWindow().getDecorView(), "每日登录") != null);

        Screen.click(activity, "设置");
        assertEquals(SettingActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screen.click(activity, "积分记录");
        assertEquals(ScoreRecordActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Built on its own, because the previous assertion only checked which screen would start.
        ScoreRecordActivity records = Robolectric.buildActivity(ScoreRecordActivity.class).setup().get();
        // The data binding is recovered from the content's first child so that the wrapped
        // RecyclerView can be reached.
        ActivityScoreRecordLayoutBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) records.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = binding.recyclerView.getRecyclerView();
        // Waits until the server's records have reached the adapter.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
    }

    /**
     * Searches depth first, parents before children, and returns the first view whose tag is a
     * Score with that event id, or null.
     */
    private static View scoreCard(View v, int eventId) {
        if (v.getTag() instanceof Score && ((Score) v.getTag()).getEventID() == eventId) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = scoreCard(((ViewGroup) v).getChildAt(i), eventId);
                if (found != null) return found;
            }
        }
        return null;
    }
}
