/*
 * Covers a block's task screen and the two forms that add to it. The screen has two pages: 农事调查
 * lists tasks and 农事建议 lists suggestions. The tasks helper opens the screen and waits for its two
 * undone rows. suggestionsPage switches pages by checking the second radio button, and date sets a
 * form's date field through its picker dialog. The tests check the rows, what each row and button
 * starts, that entries made in the forms appear on an already open task screen, and the toasts
 * each form shows for bad fields.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.AddRoundsTaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.AddSuggestActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.TaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.questionnaire.QuestionnaireTaskActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.rounds.RoundsTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The two task pages of a block, and a suggestion and a rounds task added through their forms. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    static TaskActivity tasks(Garden garden) throws Exception {
        TaskActivity tasks = Farm.open(TaskActivity.class, garden);
        // Waiting for exactly two rows ties the helper to this block's data, which holds two
        // undone tasks; RoundsTaskActivityTest also reaches its task rows through it.
        StandIn.await(() -> Screen.texts(tasks, R.id.textViewName).size() == 2);
        return tasks;
    }

    private static void suggestionsPage(TaskActivity tasks) throws Exception {
        ((RadioButton) tasks.findViewById(R.id.radioButton2)).setChecked(true);
        StandIn.await(() -> !Screen.texts(tasks, R.id.taskName).isEmpty());
    }

    /**
     * Opens the field's picker, sets the date, presses OK and runs the main looper so the field is
     * redrawn, then returns the text the field shows. month is 1-based here, while
     * DatePickerDialog counts months from 0, so 6 is passed on as 5.
     */
    private static String date(Activity form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return Screen.texts(form, field).get(0);
    }

    @Test
    public void surveyPageListsUndoneTasksWithTheDoneCountAndSuggestionPageItsSuggestions() throws Exception {
        Farm.grower();
        TaskActivity tasks = tasks(Farm.garden("东山一号地块"));
        assertEquals("农事调查", Screen.texts(tasks, R.id.radioButton1).get(0));
        assertEquals("农事建议", Screen.texts(tasks, R.id.radioButton2).get(0));
        // Row order is fixed: the rounds task first, then the questionnaire, each with its type
        // label below.
        assertEquals(Arrays.asList("每周巡园", "春季农事调查"), Screen.texts(tasks, R.id.textViewName));
        assertEquals(Arrays.asList("巡园", "农事调查"), Screen.texts(tasks, R.id.textViewType));
        assertEquals("1", Screen.texts(tasks, R.id.text_done_count).get(0));

        // Each row starts the screen for its type: the rounds row starts RoundsTaskActivity and
        // the questionnaire row starts QuestionnaireTaskActivity.
        Screen.click(Screen.views(tasks, R.id.textViewName).get(0));
        assertEquals(RoundsTaskActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
        Screen.click(Screen.views(tasks, R.id.textViewName).get(1));
        assertEquals(QuestionnaireTaskActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());

        // The 已完成的任务 control swaps the list for the finished tasks and turns its own count label
        // into 收起.
        Screen.click(Screen.withText(tasks, "已完成的任务"));
        StandIn.await(() -> Screen.texts(tasks, R.id.textViewName).equals(Arrays.asList("冬季清园调查")));
        assertEquals("收起", Screen.texts(tasks, R.id.text_done_count).get(0));

        // bt_submit starts a different form on each page: AddRoundsTaskActivity here, and
        // AddSuggestActivity once the suggestion page is shown.
        tasks.findViewById(R.id.bt_submit).performClick();
        assertEquals(AddRoundsTaskActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
        suggestionsPage(tasks);
        assertEquals(Arrays.asList("春梢施肥"), Screen.texts(tasks, R.id.taskName));
        Screen.click(Screen.withText(tasks, "+ 添加农事建议"));
        Intent add = shadowOf(tasks).getNextStartedActivity();
        assertEquals(AddSuggestActivity.class.getName(), add.getComponent().getClassName());
        // The suggestion form gets the block through the Garden extra; OrgID 1001 is the value
        // checked.
        assertEquals(1001, ((Garden) add.getSerializableExtra("Garden")).getOrgID());
        tasks.findViewById(R.id.bt_submit).performClick();
        assertEquals(AddSuggestActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addedSuggestionAndRoundsTaskShowInTheirPages() throws Exception {
        Farm.grower();
        Garden east = Farm.garden("东山一号地块");
        TaskActivity tasks = tasks(east);

        // The task screen opened above stays open while the form is filled, so the new rounds task
        // must appear in it without reopening it.
        AddRoundsTaskActivity rounds = Farm.open(AddRoundsTaskActivity.class, east);
        ((EditText) rounds.findViewById(R.id.taskName)).setText("采前巡园");
        ((EditText) rounds.findViewById(R.id.taskRoundsName)).setText("南坡");
        ((EditText) rounds.findViewById(R.id.taskPointQuantity)).setText("3");
        ((EditText) rounds.findViewById(R.id.taskPointPictureCount)).setText("1");
        // Calls the submit handler directly with a null view; the form finishing and the 创建成功
        // toast mark success.
        rounds.setOnClickBySubmit(null);
        StandIn.await(rounds::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        StandIn.await(() -> Screen.texts(tasks, R.id.textViewName).contains("采前巡园"));

        AddSuggestActivity suggest = Farm.open(AddSuggestActivity.class, east);
        ((EditText) suggest.findViewById(R.id.taskName)).setText("保果喷施");
        // Each date call returns the field's text, so these lines check both the picked day and
        // its zero-padded display.
        assertEquals("2026-06-10", date(suggest, R.id.startTime, 2026, 6, 10));
        assertEquals("2026-06-20", date(suggest, R.id.endTime, 2026, 6, 20));
        ((EditText) suggest.findViewById(R.id.taskContent)).setText("谢花后喷施保果剂");
        suggest.setOnClickBySubmit(null);
        StandIn.await(suggest::isFinishing);
        suggestionsPage(tasks);
        StandIn.await(() -> Screen.texts(tasks, R.id.taskName).contains("保果喷施"));
        // The content is looked up by the new name's index, so it must belong to that same row.
        assertEquals("谢花后喷施保果剂", Screen.texts(tasks, R.id.taskContent).get(Screen.texts(tasks, R.id.taskName).indexOf("保果喷施")));
    }

    @Test
    public void formsCheckTheirFields() throws Exception {
        Farm.grower();
        Garden east = Farm.garden("东山一号地块");
        AddRoundsTaskActivity rounds = Farm.open(AddRoundsTaskActivity.class, east);
        // Each row holds the four field values in the order of ids, followed by the expected
        // toast. 0 and 51 sit one step outside each end of the point range 1-50, and 10 is one
        // above the picture limit 9.
        String[][] cases = {{"", "南坡", "3", "1", "请输入任务名称"}, {"巡园", "", "3", "1", "请输入巡园名称"},
                {"巡园", "南坡", "0", "1", "巡园点数量应为1-50"}, {"巡园", "南坡", "51", "1", "巡园点数量应为1-50"},
                {"巡园", "南坡", "3", "10", "每点图片数应为1-9"}};
        for (String[] c : cases) {
            int[] ids = {R.id.taskName, R.id.taskRoundsName, R.id.taskPointQuantity, R.id.taskPointPictureCount};
            // Every field is rewritten on each round, so each case differs from the valid values
            // 巡园, 南坡, 3, 1 only in the field it names.
            for (int i = 0; i < ids.length; i++) ((EditText) rounds.findViewById(ids[i])).setText(c[i]);
            rounds.setOnClickBySubmit(null);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }

        AddSuggestActivity suggest = Farm.open(AddSuggestActivity.class, east);
        ((EditText) suggest.findViewById(R.id.taskName)).setText("保果喷施");
        suggest.setOnClickBySubmit(null);
        // With only the name set, the missing dates are reported before the empty content.
        assertEquals("请选择开始和结束时间", ShadowToast.getTextOfLatestToast());
        // End before start is the next check. Setting only the end date later clears it and leaves
        // the content check.
        date(suggest, R.id.startTime, 2026, 6, 20);
        date(suggest, R.id.endTime, 2026, 6, 10);
        suggest.setOnClickBySubmit(null);
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        date(suggest, R.id.endTime, 2026, 6, 30);
        suggest.setOnClickBySubmit(null);
        assertEquals("请输入建议内容", ShadowToast.getTextOfLatestToast());
        // No failed submit may close either form.
        assertFalse(suggest.isFinishing() || rounds.isFinishing());
    }
}
