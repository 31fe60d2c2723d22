/*
 * Tests NoticeActivity's list of a block's notices and the NoticeSubmitActivity form. notices
 * opens the list for a Garden and waits for an exact row count. titles reads each row's hidden
 * textView10, and icons collects, in view order, the ImageViews whose drawable came from one of
 * the two notice icons. The send test goes through OrgSelectActivity to pick both blocks, fills
 * the title, content and voice-input suggestion, submits, and expects the new notice at the top of
 * each block's list. The last test hands in the parcel choice as a selectParcel MessageEvent to
 * reach the later checks.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.NoticeSubmitActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A block's notices; sending one (parcels chosen in OrgSelectActivity, voice input) to two blocks; the parcel choice's own check. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * The wait ends only when the list holds exactly rows rows.
     */
    private static NoticeActivity notices(Garden garden, int rows) throws Exception {
        NoticeActivity notices = Farm.open(NoticeActivity.class, garden);
        StandIn.await(() -> titles(notices).size() == rows);
        return notices;
    }

    /** The rows' titles (each row also keeps them in its hidden detail part, textView10). */
    private static List<String> titles(Activity notices) {
        Screen.texts(notices, View.NO_ID);
        // Reads only the row views currently laid out in the SuperRecyclerView's inner
        // RecyclerView, in display order.
        android.view.ViewGroup list = ((com.malinskiy.superrecyclerview.SuperRecyclerView) notices.findViewById(R.id.recyclerView)).getRecyclerView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.textView10)).getText().toString());
        }
        return titles;
    }

    /**
     * Skips views that are not ImageViews or have no drawable; the drawable's shadow tells which
     * resource it was created from, and only the two notice icons are kept.
     */
    private static List<Integer> icons(Activity a) {
        List<Integer> icons = new ArrayList<>();
        for (View v : Screen.views(a, View.NO_ID)) {
            if (!(v instanceof ImageView) || ((ImageView) v).getDrawable() == null) continue;
            int res = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            if (res == R.drawable.ic_notice || res == R.drawable.ic_notice_manually) icons.add(res);
        }
        return icons;
    }

    @Test
    public void blockNoticesNewestFirstWithTheirIconsAndAddOpensTheFormForTheBlock() throws Exception {
        Farm.grower();
        NoticeActivity notices = notices(Farm.garden("东山一号地块"), 2);
        // Titles and icons follow row order, so the first row pairs with ic_notice and the second
        // with ic_notice_manually.
        assertEquals(Arrays.asList("红蜘蛛预警", "灌溉提醒"), titles(notices));
        Screen.withText(notices, "红蜘蛛预警");
        assertEquals(Arrays.asList(R.drawable.ic_notice, R.drawable.ic_notice_manually), icons(notices));

        // AddNotice starts NoticeSubmitActivity with the list's block as its Garden extra, here
        // block 1001.
        notices.findViewById(R.id.AddNotice).performClick();
        Intent started = shadowOf(notices).getNextStartedActivity();
        assertEquals(NoticeSubmitActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1001, ((Garden) started.getSerializableExtra("Garden")).getOrgID());
    }

    @Test
    public void noticeSentToTwoChosenParcelsAppearsInBoth() throws Exception {
        Farm.grower();
        NoticeActivity east = notices(Farm.garden("东山一号地块"), 2);
        east.findViewById(R.id.AddNotice).performClick();
        NoticeSubmitActivity form = (NoticeSubmitActivity) Farm.open(shadowOf(east).getNextStartedActivity());
        // The form opens with the sending block already chosen.
        assertEquals("东山一号地块", Screen.texts(form, R.id.text_orgid).get(0));

        Screen.click(form.findViewById(R.id.text_orgid));
        // peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity on the
        // next line still returns it; the wait also covers a start that comes after the click
        // returns.
        StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        OrgSelectActivity select = (OrgSelectActivity) Farm.open(shadowOf(form).getNextStartedActivity());
        ListView list = select.findViewById(R.id.list);
        Screen.texts(select, View.NO_ID);
        // The choice lists the grower's two blocks.
        assertEquals(2, list.getChildCount());
        // Confirming with nothing checked gives 请选择地块; setOnClickByConfirm is called directly with
        // a null view.
        select.setOnClickByConfirm(null);
        assertEquals("请选择地块", ShadowToast.getTextOfLatestToast());
        // Clicking both rows checks both, and txtcount then reads 共选择了2项.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals("共选择了2项", Screen.texts(select, R.id.txtcount).get(0));
        select.setOnClickByConfirm(null);
        assertTrue(select.isFinishing());
        // Idling delivers the choice back to the form, so text_orgid names both blocks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String chosen = Screen.texts(form, R.id.text_orgid).get(0);
        assertTrue(chosen, chosen.contains("东山一号地块") && chosen.contains("西坡二号地块"));

        ((EditText) form.findViewById(R.id.editTitle)).setText("采果前停药");
        ((EditText) form.findViewById(R.id.editContent)).setText("采果前20天停止使用农药。");
        // Opens the suggestion dialog; the text typed into its EditText reaches editSuggest after
        // its 确定 is clicked and the looper idles.
        form.setOnClickByVoiceInputSuggest(null);
        Dialog voice = ShadowDialog.getLatestDialog();
        ((EditText) Screen.find(voice.getWindow().getDecorView(), EditText.class)).setText("请按期执行");
        Screen.withText(voice.getWindow().getDecorView(), "确定").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请按期执行", ((EditText) form.findViewById(R.id.editSuggest)).getText().toString());

        // A successful send finishes the form. The east list, still open, grows to 3 rows with the
        // new notice first, and the west list, opened fresh, also starts with it.
        form.setOnClickBySubmit(null);
        StandIn.await(form::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        StandIn.await(() -> titles(east).size() == 3);
        assertEquals("采果前停药", titles(east).get(0));
        NoticeActivity west = notices(Farm.garden("西坡二号地块"), 2);
        assertEquals("采果前停药", titles(west).get(0));
    }

    @Test
    public void formNeedsAParcelATitleAndContent() throws Exception {
        Farm.grower();
        NoticeSubmitActivity form = Farm.open(NoticeSubmitActivity.class, null);   // RecRecordActivity's Garden is null
        // With no Garden, no parcel is chosen, so the first check fails.
        form.setOnClickBySubmit(null);
        assertEquals("请选择地块", ShadowToast.getTextOfLatestToast());
        // Hands the form one chosen block as a selectParcel event, calling onMessageEvent directly
        // instead of posting it on the bus.
        form.onMessageEvent(new com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent("selectParcel",
                new ArrayList<>(Arrays.asList(Farm.garden("西坡二号地块")))));
        form.setOnClickBySubmit(null);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editTitle)).setText("标题");
        form.setOnClickBySubmit(null);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // Each of the three failed checks leaves the form open.
        assertFalse(form.isFinishing());
    }
}
