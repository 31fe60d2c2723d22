/*
 * Robolectric tests of the question list tab. open hosts the fragment, loads it and waits until
 * there are 4 rows and the crop spinner has more than its first entry. The select helper sets a
 * spinner and waits until the rows match an exact ordered list. The seeded questions Q1 to Q4 are
 * listed newest first. A signed-in user gets three scope options and can collect a question with
 * its row's mark. A guest gets a single scope option and no response to the mark.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.support.v4.app.FragmentActivity;
import android.widget.Spinner;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The question list tab: crop, mine and collected filters; the mark collects with the server's text. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationListTest {
    /**
     * Seeded question texts, shared with the other consultation tests as row keys.
     */
    static final String Q1 = "脐橙叶片发黄，叶脉还是绿的，这是什么原因？";
    static final String Q2 = "砂糖橘果皮上出现褐色小斑点，需要打什么药？";
    static final String Q3 = "沙田柚今年落果很严重，怎么保果？";
    static final String Q4 = "沃柑什么时候施冬肥比较好？";

    private ActivityController<FragmentActivity> host;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        StandIn.start(RuntimeEnvironment.getApplication());
        User.getInstance(RuntimeEnvironment.getApplication()).cancel();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    private List<String> rows() {
        return Screen.texts(activity, R.id.textView4);
    }

    private void open() throws Exception {
        ConsultationFragment fragment = ConsultationFragment.newInstance();
        host = Screen.host(fragment);
        activity = host.get();
        fragment.getDataWithWorkMain();
        // The crop spinner fills separately from the rows, so both conditions are awaited before
        // any selection.
        StandIn.await(() -> rows().size() == 4 && ((Spinner) activity.findViewById(R.id.spinner1)).getCount() > 1);
    }

    private void select(int spinner, int position, List<String> expected) throws Exception {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // The wait ends only on an exact, ordered match, so extra or misordered rows keep it
        // waiting.
        StandIn.await(() -> rows().equals(expected));
    }

    @Test
    public void filtersByCropMineAndCollected() throws Exception {
        StandIn.login("13800000001");
        open();
        assertEquals(Arrays.asList(Q4, Q3, Q2, Q1), rows());
        // A signed-in user gets three scope options: all, mine and collected.
        assertEquals(3, ((Spinner) activity.findViewById(R.id.spinner2)).getCount());

        select(R.id.spinner1, 2, Arrays.asList(Q1));                 // 脐橙
        select(R.id.spinner1, 0, Arrays.asList(Q4, Q3, Q2, Q1));     // 所有作物
        select(R.id.spinner2, 1, Arrays.asList(Q3, Q1));             // 我的提问
        select(R.id.spinner2, 2, Arrays.asList(Q2));                 // 我的收藏 (seeded)
    }

    @Test
    public void markCollectsWithServerTextAndCollectedListFollows() throws Exception {
        StandIn.login("13800000001");
        open();

        Screen.inRowWith(activity, R.id.mark, Q3).performClick();
        StandIn.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Collecting the third question puts it ahead of the seeded collected one.
        select(R.id.spinner2, 2, Arrays.asList(Q3, Q2));
    }

    @Test
    public void guestGetsOnlyAllQuestionsAndCannotMark() throws Exception {
        open();
        // A guest gets only the all-questions option.
        assertEquals(1, ((Spinner) activity.findViewById(R.id.spinner2)).getCount());

        Screen.inRowWith(activity, R.id.mark, Q3).performClick();
        StandIn.idleFor(300);
        // A null latest toast means that no toast was shown at all, not even a refusal.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
