/*
 * Covers adding and changing a fruit under Robolectric. The add form's fruit name comes back
 * through a chain of picker screens (crop, variety, grade, or a name editor). Each screen is
 * started by the one before and answered with Market.returnResult from the innermost outwards. The
 * first test fills the whole form, picks dates and a photo and submits. It then finds the fruit in
 * the list under the spinner's positions, removes its photo and changes its state in the detail
 * screen. The second test submits with fields missing and checks the message at each step.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.support.v7.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.AddFruitActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.GetCropActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.GetCropVarietyActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.GetGradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My fruit: add one through the crop → variety → grade picker, find it under its state, unlist it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FruitTest {
    /**
     * The name the picker chain must build from 柑橘, 温州蜜柑 and 二级 joined with hyphens, and the text
     * the list is searched for.
     */
    private static final String NAME = "柑橘-温州蜜柑-二级";
    private Application app;
    private FruitActivity fruits;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Market.start(app);
        StandIn.login(Market.SUPPLIER);
        fruits = Robolectric.buildActivity(FruitActivity.class, new Intent(app, FruitActivity.class)).setup().get();
        // 脐橙-纽荷尔-特级 is already listed for this account; waiting for it means the first load
        // finished.
        StandIn.await(() -> list().contains("脐橙-纽荷尔-特级"));
    }


    @Test
    public void aFruitAddedThroughThePickerIsListedAndCanBeUnlisted() throws Exception {
        fruits.findViewById(R.id.btn_add).performClick();
        Intent started = Shadows.shadowOf(fruits).getNextStartedActivity();
        AddFruitActivity add = Robolectric.buildActivity(AddFruitActivity.class, started).setup().get();

        // Click handlers here are called directly with a null View rather than through a view
        // click.
        add.choiceFruit(null);
        Intent toCrop = Shadows.shadowOf(add).getNextStartedActivity();
        GetCropActivity crop = Robolectric.buildActivity(GetCropActivity.class, toCrop).setup().get();
        StandIn.await(() -> Screen.texts(crop.getWindow().getDecorView()).contains("柑橘"));
        Screen.click(crop.getWindow().getDecorView(), "柑橘");
        Intent toVariety = Shadows.shadowOf(crop).getNextStartedActivity();
        // The controller is kept, not only the activity, so this screen can be recreated later.
        ActivityController<GetCropVarietyActivity> varieties = Robolectric.buildActivity(GetCropVarietyActivity.class, toVariety).setup();
        GetCropVarietyActivity variety = varieties.get();
        StandIn.await(() -> Screen.texts(variety.getWindow().getDecorView()).contains("温州蜜柑"));
        Screen.click(variety.getWindow().getDecorView(), "温州蜜柑");
        Intent toGrade = Shadows.shadowOf(variety).getNextStartedActivity();
        GetGradeActivity grade = Robolectric.buildActivity(GetGradeActivity.class, toGrade).setup().get();
        StandIn.await(() -> Screen.texts(grade.getWindow().getDecorView()).contains("二级"));
        Screen.click(grade.getWindow().getDecorView(), "二级");
        // the variety screen is turned while the grades are open, and still names the picked variety
        GetCropVarietyActivity turned = varieties.recreate().get();
        // Results go innermost first: grade to variety, variety to crop, crop to the form.
        // returnResult throws if a child has not finished, so each picker must close after a
        // choice.
        Market.returnResult(turned, toGrade, grade);
        Market.returnResult(crop, toVariety, turned);
        Market.returnResult(add, toCrop, crop);
        assertEquals(NAME, text(add, R.id.textFruit));

        set(add, R.id.textStandard, "55-65mm");
        set(add, R.id.textPacking, "5kg/箱");
        set(add, R.id.textUnitPrice, "4.8");
        set(add, R.id.textQuantity, "3000");
        // Opens a date dialog; pickDate sets its DatePicker and presses the positive button.
        add.setOnClickBySupplyTime(null);
        // Months count from 0, so (2027, 2, 5) shows as 2027-03-05.
        pickDate(2027, 2, 5);
        assertEquals("2027-03-05", text(add, R.id.textSupplyTime));
        add.setOnClickByPublishTime(null);
        // This publish time, 2027-01-02, is checked later on the detail screen.
        pickDate(2027, 0, 2);
        set(add, R.id.textSupplyRegion, "浙江台州");
        set(add, R.id.textDeliveryAddr, "浙江台州黄岩区");
        set(add, R.id.textLogistics, "物流配送");
        set(add, R.id.textDescription, "皮薄汁多。");
        add.setOnClickByAddImage(null);
        // Market.pick answers the image picker started on the line above with one temporary JPEG
        // drawn in a single colour.
        Market.pick(add, Screen.picture(File.createTempFile("fruit", ".jpg"), 0xffff8800));
        add.setOnClickBySubmit(null);
        // Finishing plus the 发布成功 toast means the server accepted the publish.
        StandIn.await(add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // the list reloads on the "Fruit" news; the new fruit is listed
        StandIn.await(() -> list().contains(NAME));
        // With spinner position 1, 柚子-沙田柚-特级 must disappear while the new fruit stays listed.
        spinner().setSelection(1);
        StandIn.await(() -> list().contains(NAME) && !list().contains("柚子-沙田柚-特级"));

        // unlist it in its detail
        Screen.click(fruitsRoot(), NAME);
        started = Shadows.shadowOf(fruits).getNextStartedActivity();
        FruitDetailActivity detail = Robolectric.buildActivity(FruitDetailActivity.class, started).setup().get();
        // A fixed 200 ms idle lets the detail load; the asserts below read its fields directly.
        StandIn.idleFor(200);
        assertEquals("2027-01-02", text(detail, R.id.textPublishTime));
        assertEquals(1, detail.attaches.size());
        // The photo sent with the fruit comes back as one attachment with an id above 0.
        assertTrue(detail.attaches.get(0).getAttachmentID() > 0);
        // its stored photo shows; its ✕ removes it
        detail.findViewById(R.id.imageButton).performClick();
        // The ✕ drops the attachment from the local list at once, before any submit.
        assertEquals(0, detail.attaches.size());
        // After this choice is saved, the fruit leaves the position-1 list and shows under
        // position 2.
        detail.findViewById(R.id.radioButton2).performClick();
        detail.setOnClickBySubmit(null);
        StandIn.await(detail::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The list drops the fruit without being selected again once the detail has saved.
        StandIn.await(() -> !list().contains(NAME));
        spinner().setSelection(2);
        StandIn.await(() -> list().contains(NAME) && list().contains("柚子-沙田柚-特级"));
        Screen.click(fruitsRoot(), NAME);
        // A fresh detail screen loads no attachment, so the photo removal was saved with the
        // change.
        FruitDetailActivity again = Robolectric.buildActivity(FruitDetailActivity.class, Shadows.shadowOf(fruits).getNextStartedActivity()).setup().get();
        StandIn.idleFor(200);
        assertEquals(0, again.attaches.size());
    }

    @Test
    public void theFormStopsMissingFields() throws Exception {
        // Built with no intent, the form starts empty, so each submit below stops at the first
        // missing field: name, then spec, then supply time.
        AddFruitActivity add = Robolectric.buildActivity(AddFruitActivity.class).setup().get();
        add.setOnClickBySubmit(null);
        assertEquals("请填写水果名称", ShadowToast.getTextOfLatestToast());
        // a typed name comes back from the name editor
        add.choiceFruit(null);
        Intent toCrop = Shadows.shadowOf(add).getNextStartedActivity();
        GetCropActivity crop = Robolectric.buildActivity(GetCropActivity.class, toCrop).setup().get();
        // Opens the free-text name editor instead of picking a crop.
        crop.setOnClickByEdit(null);
        Intent toEdit = Shadows.shadowOf(crop).getNextStartedActivity();
        com.lorriren.optimalfruit.perfessional.citrus.market.fruit.EditFruitNameActivity edit =
                Robolectric.buildActivity(com.lorriren.optimalfruit.perfessional.citrus.market.fruit.EditFruitNameActivity.class, toEdit).setup().get();
        set(edit, R.id.editText, "自家橘子");
        edit.setOnClickBySubmit(null);
        // The typed name passes back through the crop screen to the form, the same way as a picked
        // name.
        Market.returnResult(crop, toEdit, edit);
        Market.returnResult(add, toCrop, crop);
        assertEquals("自家橘子", text(add, R.id.textFruit));
        add.setOnClickBySubmit(null);
        // With the name set, the spec fields are the next thing missing.
        assertEquals("请填写规格信息", ShadowToast.getTextOfLatestToast());
        set(add, R.id.textStandard, "55-65mm");
        set(add, R.id.textPacking, "5kg/箱");
        set(add, R.id.textUnitPrice, "4.8");
        set(add, R.id.textQuantity, "3000");
        add.setOnClickBySubmit(null);
        // With the four spec fields filled, the supply time is missing, so the form refuses again
        // and stays open.
        assertEquals("请选择供应时间", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    private android.view.View fruitsRoot() {
        return fruits.findViewById(R.id.content);
    }

    private String list() {
        return Screen.texts(fruitsRoot());
    }

    private Spinner spinner() {
        return (Spinner) fruits.findViewById(R.id.spinner);
    }

    private static String text(android.app.Activity a, int id) {
        // Trimmed so whitespace around a value does not break the equality checks.
        return ((TextView) a.findViewById(id)).getText().toString().trim();
    }

    /** Sets the latest date dialog's picker (month from 0) and confirms it. */
    private static void pickDate(int year, int month, int day) throws InterruptedException {
        // Takes whichever dialog opened last, so this must run right after the handler that opened
        // the date dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short idle lets the confirm callback write the date into the form before the caller
        // reads it.
        StandIn.idleFor(50);
    }

    private static void set(android.app.Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }
}
