/*
 * Robolectric tests of asking a question. The ask screen loads the user's blocks into the first
 * spinner, and the second spinner follows with the chosen block's crop. Text is required before
 * submitting, and a user without blocks gets an entry that starts farm creation instead. Only the
 * first test hosts the question list, to check that a submitted question heads it without a
 * reload. Each test signs in with its own account, after setUp has cleared the signed-in user and
 * sticky events.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.NewFarmSetup2Activity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import me.nereo.multi_image_selector.MultiImageSelector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Asking: the user's blocks and their crop, text required, a picture; the new question heads the list. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationAskActivityTest {
    /**
     * Set only by the test that hosts the list, hence the null check in tearDown.
     */
    private ActivityController<FragmentActivity> host;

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

    /**
     * Builds the ask screen from an explicit intent with no extras, as started from the list.
     */
    private static ConsultationAskActivity ask() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationAskActivity.class);
        return Robolectric.buildActivity(ConsultationAskActivity.class, intent).setup().get();
    }

    private static Object selected(Activity a, int spinner) {
        return ((Spinner) a.findViewById(spinner)).getSelectedItem();
    }

    /** Picks the block and waits for the crop spinner to show its crop. */
    private static void choose(ConsultationAskActivity ask, String block, String crop) throws Exception {
        // Every matching position is selected in turn, so with duplicate names the last match
        // stays selected.
        Spinner blocks = ask.findViewById(R.id.spinner1);
        for (int i = 0; i < blocks.getCount(); i++) {
            if (block.equals(blocks.getItemAtPosition(i))) blocks.setSelection(i);
        }
        // The crop spinner fills asynchronously after a block is chosen, so the wait ends only
        // when it shows the expected crop.
        StandIn.await(() -> {
            // The returned list is discarded; only the crop check decides when the wait ends.
            Screen.texts(ask, View.NO_ID);
            return crop.equals(selected(ask, R.id.spinner2));
        });
    }

    @Test
    public void newQuestionWithBlockAndPictureHeadsTheList() throws Exception {
        StandIn.login("13800000001");
        ConsultationFragment fragment = ConsultationFragment.newInstance();
        host = Screen.host(fragment);
        FragmentActivity list = host.get();
        fragment.getDataWithWorkMain();
        StandIn.await(() -> Screen.texts(list, R.id.textView4).size() == 4);

        ConsultationAskActivity ask = ask();
        // This account has two blocks, and the spinner holding both means loading is finished.
        StandIn.await(() -> ((Spinner) ask.findViewById(R.id.spinner1)).getCount() == 2);
        assertEquals("我要提问", ((android.support.v7.widget.Toolbar) ask.findViewById(R.id.toolbar)).getTitle().toString());
        choose(ask, "东山一号地块", "柑橘");
        // Switching to the second block must change the crop from "柑橘" to "脐橙", which shows the
        // crop follows the selection.
        choose(ask, "西坡二号地块", "脐橙");

        ((EditText) ask.findViewById(R.id.editText)).setText("西坡的脐橙果实开裂怎么办？");
        ask.findViewById(R.id.imageAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(ask).getNextStartedActivityForResult();
        shadowOf(ask).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, ConsultationAnswerActivityTest.picture(ask)));
        ask.findViewById(R.id.textViewSubmit).performClick();
        StandIn.await(ask::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());

        // The already open list must grow from 4 to 5 rows with the new question first, without
        // being reloaded.
        StandIn.await(() -> Screen.texts(list, R.id.textView4).size() == 5);
        assertEquals("西坡的脐橙果实开裂怎么办？", Screen.texts(list, R.id.textView4).get(0));
        // The first row's crop label comes from the block chosen at submit time.
        assertEquals("脐橙", Screen.texts(list, R.id.textView3).get(0));
        assertEquals(4, Screen.views(list, R.id.img_image).size());   // the seeded questions show 3
    }

    @Test
    public void textIsRequired() throws Exception {
        StandIn.login("13800000001");
        ConsultationAskActivity ask = ask();
        StandIn.await(() -> ((Spinner) ask.findViewById(R.id.spinner1)).getCount() == 2);

        ask.findViewById(R.id.textViewSubmit).performClick();
        // The check runs synchronously on submit, so the toast is already there and the screen
        // stays open.
        assertEquals("请填写内容/图片", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
    }

    @Test
    public void userWithoutBlocksIsOfferedToCreateOne() throws Exception {
        // An account with no blocks is used, so the create-garden entry shows and the block row is
        // hidden.
        StandIn.login("13800000003");
        ConsultationAskActivity ask = ask();
        StandIn.await(() -> ask.findViewById(R.id.linearLayoutCreateGarden).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ask.findViewById(R.id.linearLayoutOrg).getVisibility());

        ask.findViewById(R.id.linearLayoutCreateGarden).performClick();
        // Tapping the entry must start NewFarmSetup2Activity.
        assertEquals(NewFarmSetup2Activity.class.getName(),
                shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
    }
}
