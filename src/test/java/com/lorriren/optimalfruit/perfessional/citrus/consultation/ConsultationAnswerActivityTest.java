/*
 * Robolectric tests of answering a question and replying to an answer. setUp signs in, hosts the
 * question list fragment and waits for its 4 seeded rows, and each test opens the details of the
 * second question through ConsultationDetailsActivityTest.open. The started helper turns the
 * recorded intent into a built ConsultationAnswerActivity. The write helper fills the text, feeds
 * one generated picture through the picker result and submits. The details are then reopened and
 * checked for the new text, author label and answer picture count.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering a question and replying to an answer, each with a picture; both show under the question. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationAnswerActivityTest {
    /**
     * The text of an existing answer under the second question. It is used both to wait until the
     * details have loaded and to find that answer's row.
     */
    static final String A4 = "像是溃疡病，可用铜制剂防治，注意雨后及时喷药。";

    private ActivityController<FragmentActivity> host;
    private FragmentActivity list;

    @Before
    public void setUp() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication());
        User.getInstance(RuntimeEnvironment.getApplication()).cancel();
        // Sticky events stay on the default bus between tests, so they are cleared before any
        // screen subscribes.
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.login("13800000001");
        ConsultationFragment fragment = ConsultationFragment.newInstance();
        host = Screen.host(fragment);
        list = host.get();
        fragment.getDataWithWorkMain();
        // The list loads asynchronously, and the four seeded questions mark it as ready.
        StandIn.await(() -> Screen.texts(list, R.id.textView4).size() == 4);
    }

    @After
    public void tearDown() {
        // The host is taken through its lifecycle to destroy so that fragments and subscriptions
        // from one test do not outlive it.
        host.pause().stop().destroy();
    }

    private ConsultationDetailsActivity detailsOfQ2() throws Exception {
        ConsultationDetailsActivity details = ConsultationDetailsActivityTest.open(list, ConsultationListTest.Q2);
        // Waiting for the known answer text makes sure the answers have loaded before anything is
        // counted or clicked.
        StandIn.await(() -> Screen.texts(details, R.id.textView4).contains(A4));
        return details;
    }

    private static ConsultationAnswerActivity started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ConsultationAnswerActivity.class.getName(), intent.getComponent().getClassName());
        // The target is checked by class name before the activity is built with the same intent,
        // so extras such as the question reach it.
        return Robolectric.buildActivity(ConsultationAnswerActivity.class, intent).setup().get();
    }

    /** Types the text, picks one picture through the picker, submits and waits for the screen to close. */
    private static void write(ConsultationAnswerActivity answer, String text, String toast) throws Exception {
        ((EditText) answer.findViewById(R.id.editText)).setText(text);
        answer.findViewById(R.id.imageAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(answer).getNextStartedActivityForResult();
        Intent result = new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, picture(answer));
        shadowOf(answer).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // Exactly one thumbnail must show after the picker result, so the submission carries one
        // picture.
        assertEquals(1, Screen.views(answer, R.id.img_image).size());

        answer.findViewById(R.id.textViewSubmit).performClick();
        // The screen closes only after the submission succeeds, and the toast is read after that.
        StandIn.await(answer::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a 64x48 solid green PNG named leaf.png into the activity's cache directory and
     * returns its path as the single-entry list the picker result expects. Each call overwrites
     * the same file.
     */
    static ArrayList<String> picture(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "leaf.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 160, 60));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        return paths;
    }

    /** Pictures in the answers' strips (the avatars share the id, so only those inside a strip count). */
    private static int answerPictures(Activity details) {
        int n = 0;
        for (View v : Screen.views(details, R.id.imageView)) {
            if (v.getParent().getParent() instanceof RecyclerView
                    && ((View) v.getParent().getParent()).getId() == R.id.recyclerView) n++;
        }
        return n;
    }

    @Test
    public void answerAppearsUnderTheQuestionWithItsPicture() throws Exception {
        ConsultationDetailsActivity details = detailsOfQ2();
        // Before the new answer the question's answers hold one picture, so a successful answer
        // raises the count to 2.
        assertEquals(1, answerPictures(details));

        Screen.withText(details, "回答").performClick();
        ConsultationAnswerActivity answer = started(details);
        assertEquals("回答", answer.getTitle().toString());
        ((EditText) answer.findViewById(R.id.editText)).setText("先剪除病叶，");
        // The voice button opens a dialog with an edit box, and confirming it appends the entered
        // text to what is already typed.
        Screen.withText(answer, "语音").performClick();
        View voice = ShadowDialog.getLatestDialog().getWindow().getDecorView();   // the speech stand-in: type what is said
        ((EditText) Screen.find(voice, EditText.class)).setText("再喷铜制剂。");
        Screen.withText(voice, "确定").performClick();
        // "先剪除病叶，" plus "再喷铜制剂。" must join in that order, which shows the spoken text is appended
        // and does not replace the typed text.
        assertEquals("先剪除病叶，再喷铜制剂。", ((EditText) answer.findViewById(R.id.editText)).getText().toString());
        write(answer, "先剪除病叶，再喷铜制剂。", "回答成功");

        // The details are reopened rather than refreshed, so the new answer must come from a fresh
        // load.
        ConsultationDetailsActivity again = detailsOfQ2();
        StandIn.await(() -> Screen.texts(again, R.id.textView4).contains("先剪除病叶，再喷铜制剂。"));
        assertEquals(2, answerPictures(again));
        assertTrue(Screen.texts(again, R.id.textView).contains("果农小王"));
    }

    @Test
    public void replyToAnAnswerNamesItsAuthor() throws Exception {
        ConsultationDetailsActivity details = detailsOfQ2();

        // Tapping the existing answer's row opens the same answer screen in reply mode, titled
        // "回复".
        Screen.inRowWith(details, R.id.textView3, A4).performClick();
        ConsultationAnswerActivity reply = started(details);
        assertEquals("回复", reply.getTitle().toString());
        write(reply, "谢谢老师，铜制剂隔几天喷一次？", "回复成功");

        ConsultationDetailsActivity again = detailsOfQ2();
        StandIn.await(() -> Screen.texts(again, R.id.textView4).contains("谢谢老师，铜制剂隔几天喷一次？"));
        // A reply's author label joins the replier's name, "回复" and the answer author's name.
        assertTrue(Screen.texts(again, R.id.textView).contains("果农小王 回复 柑橘专家李老师"));
        assertEquals(2, answerPictures(again));
    }

    @Test
    public void textIsRequired() throws Exception {
        ConsultationDetailsActivity details = detailsOfQ2();
        Screen.withText(details, "回答").performClick();
        ConsultationAnswerActivity answer = started(details);

        answer.findViewById(R.id.textViewSubmit).performClick();
        // The idle time lets any pending work run, so a late toast or finish would still be seen
        // before the asserts.
        StandIn.idleFor(300);
        assertEquals(answer.getString(R.string.str_please_input_note), ShadowToast.getTextOfLatestToast());
        // With empty text the screen must stay open and show the please-input-note string.
        assertFalse(answer.isFinishing());
    }
}
