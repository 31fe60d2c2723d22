/*
 * Robolectric tests of the question details screen, opened by tapping a row in the hosted list.
 * setUp signs in and waits for the list's 4 questions. The static open helper is shared with the
 * answer tests: it taps the row, checks the started intent and builds the details screen from a
 * parcelled copy of that intent. The tests check the answers, pictures, title and delete button,
 * and that deleting as the sender removes the row from the still open list.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A question's details, opened from its row: answers, pictures; its sender deletes it and the list drops it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationDetailsActivityTest {
    private ActivityController<FragmentActivity> host;
    private FragmentActivity list;

    @Before
    public void setUp() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication());
        User.getInstance(RuntimeEnvironment.getApplication()).cancel();
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.login("13800000001");
        ConsultationFragment fragment = ConsultationFragment.newInstance();
        host = Screen.host(fragment);
        list = host.get();
        fragment.getDataWithWorkMain();
        StandIn.await(() -> Screen.texts(list, R.id.textView4).size() == 4);
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    /** Taps the question's row in the list and opens the screen it starts. */
    static ConsultationDetailsActivity open(FragmentActivity list, String question) {
        // The row is found by its question text inside list_item.
        Screen.inRowWith(list, R.id.list_item, question).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ConsultationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // As on a device, the screen gets a copy of the Intent (its Question is a new object).
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The parcel is rewound before reading, or createFromParcel would start at the end of the
        // written data. recycle returns it to the pool afterwards.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(ConsultationDetailsActivity.class, copy).setup().get();
    }

    @Test
    public void showsAnswersAndPictures() throws Exception {
        ConsultationDetailsActivity details = open(list, ConsultationListTest.Q1);
        // Answers and pictures arrive asynchronously, so the wait needs both 4 answer texts and 2
        // pictures.
        StandIn.await(() -> Screen.texts(details, R.id.textView4).size() == 4
                && Screen.views(details, R.id.img_image).size() == 2);

        List<String> contents = Screen.texts(details, R.id.textView4);
        assertTrue(contents.contains("这是典型的缺镁症状，建议叶面喷施0.2%硫酸镁，连喷2-3次。"));
        assertTrue(Screen.texts(details, R.id.textView).contains("果农小王 回复 柑橘专家李老师"));
        assertEquals(2, Screen.views(details, R.id.img_image).size());
        // The first question was asked by the signed-in user, so its delete button is visible.
        assertEquals(View.VISIBLE, details.findViewById(R.id.textViewRemove).getVisibility());
        // the title shows in the toolbar, not over the question's pictures
        assertEquals("咨询详情", ((android.support.v7.widget.Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        assertFalse(((android.support.design.widget.CollapsingToolbarLayout) details.findViewById(R.id.toolbar_layout)).isTitleEnabled());
    }

    @Test
    public void onlyTheSenderMayDeleteAndTheListDropsIt() throws Exception {
        ConsultationDetailsActivity other = open(list, ConsultationListTest.Q2);
        // The second question belongs to someone else, and its delete button is hidden.
        assertEquals(View.GONE, other.findViewById(R.id.textViewRemove).getVisibility());
        // Finishing this screen first leaves the next started intent for the row tapped next.
        other.finish();

        ConsultationDetailsActivity details = open(list, ConsultationListTest.Q1);
        details.findViewById(R.id.textViewRemove).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deleting needs the positive button of the confirmation dialog, and the screen finishes
        // once the server has accepted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(details::isFinishing);

        // The list is not reloaded, so dropping from 4 to 3 rows shows that it removed the
        // question itself.
        assertFalse(Screen.texts(list, R.id.textView4).contains(ConsultationListTest.Q1));
        assertEquals(3, Screen.texts(list, R.id.textView4).size());
    }
}
