/*
 * Walks one questionnaire task from its row in the block's task list through adding, deleting and
 * checking answers, then sending them, and then reopens it from the same intent. Answers reach a
 * question in two ways. The type helper fills a field and presses that question's add button,
 * which makes a deletable entry. The loop before the final submit only fills the remaining fields.
 * After sending, the submit button must be hidden and the task marked finished, and the reopened
 * screen must show both kinds of answer as text with no input fields left.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A questionnaire's answers are filled in (one removed), checked, sent, and it then shows finished without 提交. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTaskActivityTest {

    /**
     * Picks the question's field and add button by the same index, so it relies on the screen
     * listing one of each per question, in order; index 0 is the first question.
     */
    private static void type(Activity q, int question, String text) {
        List<View> fields = Screen.views(q, R.id.editTextFill);
        ((EditText) fields.get(question)).setText(text);
        Screen.views(q, R.id.textViewAdd).get(question).performClick();
        Farm.settle();
    }

    @Test
    public void answeredQuestionnaireIsSentAndThenShownFinished() throws Exception {
        Farm.grower();
        Activity q = RoundsTaskActivityTest.openFromTaskRow("春季农事调查");
        StandIn.await(() -> Screen.texts(q, R.id.textViewTitle).size() > 1);
        int questions = Screen.texts(q, R.id.textViewTitle).size();
        // Before anything is sent, the first question's state reads 待填写 and the submit button is
        // visible; the finished checks below are measured against this.
        assertEquals("待填写", Screen.texts(q, R.id.textViewState).get(0));
        assertEquals(View.VISIBLE, q.findViewById(R.id.tvSubmit).getVisibility());

        type(q, 0, "复合肥");
        type(q, 0, "写错了");
        // Two entries on question 0 give two delete icons. Deleting the one at index 1, the second
        // entry 写错了, leaves only 复合肥, which the reopened screen must still show.
        assertEquals(2, Screen.views(q, R.id.deleteFillContenImageView).size());
        Screen.views(q, R.id.deleteFillContenImageView).get(1).performClick();
        Farm.settle();
        assertEquals(1, Screen.views(q, R.id.deleteFillContenImageView).size());

        q.findViewById(R.id.tvSubmit).performClick();
        // Only question 0 has an answer, so the check names the first empty question counting from
        // 1: index 1 becomes 第2题.
        assertEquals("请回答第2题", ShadowToast.getTextOfLatestToast());
        // Fills the fields from index 1 up to questions - 1 without pressing add, so the submit
        // check must count typed but unadded text as an answer.
        for (int i = 1; i < questions; i++) ((EditText) Screen.views(q, R.id.editTextFill).get(i)).setText("答案" + i);
        q.findViewById(R.id.tvSubmit).performClick();
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && q.findViewById(R.id.tvSubmit).getVisibility() == View.GONE);
        StandIn.await(() -> "已完成".equals(Screen.texts(q, R.id.textViewState).get(0)));

        // Reopening with the same intent must rebuild the page from what was sent: the titles are
        // awaited up to the original count, and both the added entry and a typed-only answer must
        // appear as text.
        Activity again = Farm.open(q.getIntent());
        StandIn.await(() -> Screen.texts(again, R.id.textViewTitle).size() == questions);
        assertEquals(View.GONE, again.findViewById(R.id.tvSubmit).getVisibility());
        assertTrue(Screen.views(again, R.id.editTextFill).isEmpty());
        Screen.withText(again, "复合肥");
        Screen.withText(again, "答案1");
    }
}
