/*
 * Builds the form that creates a farm block, or edits one when ORG_ID is positive, and saves it.
 * onCreate binds a ParkInfor to the layout, fills the three fixed spinners, arms the plan's tap
 * listener and loads the crop list. With an id it also fetches the stored block, and showGarden
 * swaps it in as infor; otherwise an empty plan is shown. Picking a crop reloads the variety
 * spinner, the city is chosen in two dialogs, and location and date go straight into infor. submit
 * runs check, which copies the typed fields, spinners and plan into infor, then posts it and on
 * success sends a "createFarm" event and finishes.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.manage;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNewFarmSetupTwoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.model.City;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Crop;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.LayoutDiagram;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkInfor;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.location.Location;
import com.lorriren.optimalfruit.perfessional.citrus.utils.location.LocationUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 新建地块 (or, with extra ORG_ID, 修改地块): name, area, crop and variety, city and location,
 * manager and phone, planting date, pack house, cold store and road access, and the block's plan
 * (a tap on the plan adds a check point there). 完成 checks the form, saves the block, posts
 * "createFarm" and closes.
 */
public class NewFarmSetup2Activity extends MainActivity implements View.OnClickListener {

    /** Extra: the OrgID of a block to edit; absent for a new block. */
    public static final String ORG_ID = "OrgID";

    /**
     * Spinner positions index these arrays both ways: check saves the text at the selected
     * position, and select finds the position of a saved text, so the first entry is what a new
     * block saves unless changed.
     */
    static final String[] PACK = {"有", "无"};
    static final String[] COOL = {"有", "无"};
    static final String[] TRAFFIC = {"公路直达", "机耕道", "无道路"};

    private ActivityNewFarmSetupTwoLayoutBinding binding;
    /**
     * showGarden replaces this object, so the listeners below read the field each time rather than
     * keeping a reference to the first instance.
     */
    private ParkInfor infor = new ParkInfor();
    /**
     * Stays null until setDiagram runs, and the touch listener ignores taps until then.
     */
    private LayoutDiagram diagram;

    /**
     * Both lists line up with their spinners shifted by one, because position 0 of each spinner is
     * a placeholder.
     */
    private final List<Crop.ItemsBean> crops = new ArrayList<>();
    private final List<CropVarietyList.ItemsBean> varieties = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_farm_setup_two_layout);
        // Defaults to 0 when the extra is absent, so any id that is not positive opens an empty
        // form.
        int orgID = mIntent.getIntExtra(ORG_ID, 0);
        setTitle(orgID > 0 ? "修改地块" : getString(R.string.farmCreate));
        setTitleBar(binding.toolbar);
        binding.setInfor(infor);
        binding.setOnClickListener(this);

        setChoices(binding.spinnerPack, PACK);
        setChoices(binding.spinnerCool, COOL);
        setChoices(binding.spinnerTraffic, TRAFFIC);
        initDiagram();
        // getCrop and getGarden run at the same time and either may answer first; showGarden
        // re-runs showCrops so the crop spinner always ends up on the loaded block's crop.
        getCrop();
        if (orgID > 0)
            getGarden(orgID);
        else
            setDiagram(newDiagram());
    }

    private void setChoices(Spinner spinner, String[] choices) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, choices);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spinner.setAdapter(adapter);
    }

    /**
     * If no entry matches, for example when the saved value is null, the spinner keeps its current
     * position.
     */
    private static void select(Spinner spinner, String[] choices, String value) {
        for (int i = 0; i < choices.length; i++) {
            if (choices[i].equals(value))
                spinner.setSelection(i);
        }
    }

    /** An empty 100 x 100 plan. */
    private static LayoutDiagram newDiagram() {
        LayoutDiagram d = new LayoutDiagram();
        d.setWidth(100);
        d.setHeight(100);
        d.setItems(new ArrayList<LayoutDiagram.ItemsBean>());
        return d;
    }

    /**
     * A plan loaded with no item list gets an empty one, so the touch listener can always add to
     * it.
     */
    private void setDiagram(LayoutDiagram d) {
        diagram = d;
        if (diagram.getItems() == null)
            diagram.setItems(new ArrayList<LayoutDiagram.ItemsBean>());
        ManageFarmActivity.setGardenGraph(binding.diagram, diagram);
    }

    /** A tap on the plan adds the next check point (N号点) at that place. */
    private void initDiagram() {
        binding.diagram.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_DOWN claims the gesture, which is what lets the later
                // ACTION_UP reach this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    return true;
                if (event.getAction() != MotionEvent.ACTION_UP || diagram == null || binding.diagram.getChildCount() == 0)
                    return false;
                // The cast expects the first child of binding.diagram to be a GardenDiagramView.
                ManageFarmActivity.GardenDiagramView view = (ManageFarmActivity.GardenDiagramView) binding.diagram.getChildAt(0);
                // A null result means no point is made for that spot, and the tap is dropped.
                LayoutDiagram.ItemsBean point = view.pointAt(event.getX(), event.getY());
                if (point == null)
                    return false;
                // Names follow the current count, so a plan that already holds 3 items gets "4号点".
                point.setName((diagram.getItems().size() + 1) + "号点");
                point.setTypeID(10);
                diagram.getItems().add(point);
                view.invalidate();
                return true;
            }
        });
    }

    private void getCrop() {
        Crop.GetBaseCrop(this, new JsonCallback<Crop>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Crop object) throws IOException {
                // An empty or failed answer leaves the crop spinner without entries, and no
                // message is shown.
                if (object == null || object.getItems() == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCrops(object.getItems());
                    }
                });
            }
        });
    }

    /**
     * The list is copied into crops before the names are built, so the position math below matches
     * the spinner. For example, if infor's CropID equals that of crops[2], the spinner opens at
     * position 3; with no match it stays on the placeholder.
     */
    private void showCrops(List<Crop.ItemsBean> list) {
        crops.clear();
        crops.addAll(list);
        List<String> names = new ArrayList<>();
        names.add("请选择作物");
        int selected = 0;
        for (int i = 0; i < crops.size(); i++) {
            names.add(crops.get(i).getCropName());
            if (crops.get(i).getCropID() == infor.getCropID())
                selected = i + 1;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinnerCrop.setAdapter(adapter);
        binding.spinnerCrop.setSelection(selected);
        binding.spinnerCrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to CropID 0, which check rejects. A different crop clears the
                // variety, while re-selecting the same crop keeps it, so an edited block's variety
                // survives the spinner's own selection event.
                int cropID = position == 0 ? 0 : crops.get(position - 1).getCropID();
                if (cropID != infor.getCropID())
                    infor.setVarietyID(0);
                infor.setCropID(cropID);
                getVariety(cropID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Clearing first shows the placeholder alone while the request runs, and the variety listener
     * leaves VarietyID alone while the list is empty. With crop 0 the request is skipped and only
     * the placeholder remains.
     */
    private void getVariety(int cropID) {
        varieties.clear();
        showVarieties();
        if (cropID == 0)
            return;
        CropVarietyList.GetCropVarietyList(this, cropID, new JsonCallback<CropVarietyList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final CropVarietyList object) throws IOException {
                if (object == null || object.getItems() == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        varieties.clear();
                        varieties.addAll(object.getItems());
                        showVarieties();
                    }
                });
            }
        });
    }

    /**
     * Picks the position whose VarietyID matches infor, with the same +1 shift as the crop
     * spinner; this is how a loaded block's variety is shown once its list arrives.
     */
    private void showVarieties() {
        List<String> names = new ArrayList<>();
        names.add("请选择品种");
        int selected = 0;
        for (int i = 0; i < varieties.size(); i++) {
            names.add(varieties.get(i).getVarietyName());
            if (varieties.get(i).getVarietyID() == infor.getVarietyID())
                selected = i + 1;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinnerCropVal.setAdapter(adapter);
        binding.spinnerCropVal.setSelection(selected);
        binding.spinnerCropVal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder list shown while the varieties load must not clear the block's variety.
                if (!varieties.isEmpty())
                    infor.setVarietyID(position == 0 ? 0 : varieties.get(position - 1).getVarietyID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Fills the form with the block being edited. */
    private void getGarden(int orgID) {
        showLoading();
        ParkInfor.GetGardenByOrgID(this, orgID, new JsonCallback<ParkInfor>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final ParkInfor object) throws IOException {
                // The loading dialog from showLoading is dismissed before the answer is checked,
                // so it also closes on a bad answer.
                dismissDialog();
                // An answer with OrgID 0 counts as not found: the error is shown and the screen
                // closes instead of editing a blank block.
                if (object == null || object.getOrgID() == 0) {
                    showError();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showGarden(object);
                    }
                });
            }
        });
    }

    private void showGarden(ParkInfor garden) {
        // The binding is pointed at the new object as well, otherwise it would keep showing and
        // writing the empty one made at construction.
        infor = garden;
        binding.setInfor(infor);
        binding.editTextName.setText(infor.getName());
        binding.editTextScale.setText(infor.getScale());
        binding.editTextCreator.setText(infor.getCreatorName());
        binding.editTextPhone.setText(infor.getPhone());
        binding.textViewCity.setText(infor.getCityName());
        binding.textViewLocation.setText(infor.getAddress());
        binding.textViewDate.setText(infor.getPlantTime());
        select(binding.spinnerPack, PACK, infor.getPack());
        select(binding.spinnerCool, COOL, infor.getCool());
        select(binding.spinnerTraffic, TRAFFIC, infor.getTraffic());
        // A block saved without a plan gets the same empty 100 x 100 plan as a new one.
        setDiagram(infor.getDiagram() != null ? infor.getDiagram() : newDiagram());
        // A copy is passed because showCrops clears crops before adding; passing crops itself
        // would empty it first. If crops have not arrived yet, getCrop's own showCrops later reads
        // the new infor.
        if (!crops.isEmpty())
            showCrops(new ArrayList<>(crops));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textViewCity:
                // ParentID 0 with an empty name starts the choice at the province list.
                chooseCity(0, "");
                break;
            case R.id.textViewLocation:
                locate();
                break;
            case R.id.textViewDate:
                showDate();
                break;
            case R.id.textViewSubmit:
                submit();
                break;
        }
    }

    /**
     * 城市: the provinces, then the cities of the chosen one.
     */
    private void chooseCity(final int parentID, final String parentName) {
        City.GetCityList(this, parentID, new JsonCallback<City>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final City object) throws IOException {
                if (object == null || object.getItems() == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCities(object.getItems(), parentID, parentName);
                    }
                });
            }
        });
    }

    private void showCities(final List<City.ItemsBean> cities, final int parentID, final String parentName) {
        // The answer can come back after the screen has closed, and a dialog must not be shown on
        // a finishing activity.
        if (isFinishing())
            return;
        if (cities.isEmpty()) {
            // A region without cities under it is chosen itself.
            if (parentID > 0)
                setCity(parentID, parentName);
            return;
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getDataName();
        }
        new AlertDialog.Builder(this)
                .setTitle(parentID == 0 ? "选择省份" : parentName)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        City.ItemsBean city = cities.get(which);
                        // Only two levels are offered: a province tap loads its cities, and a city
                        // tap sets the value and ends the choice.
                        if (parentID == 0)
                            chooseCity(city.getDataID(), city.getDataName());
                        else
                            setCity(city.getDataID(), city.getDataName());
                    }
                })
                .show();
    }

    private void setCity(int cityID, String cityName) {
        infor.setCityID(cityID);
        infor.setCityName(cityName);
        binding.textViewCity.setText(cityName);
    }

    /** 位置: the phone's current position (LocationUtil). */
    private void locate() {
        LocationUtil.getInstance().start();
        Location location = User.getInstance(this).location;
        // With no position stored on User the form is left unchanged and the user is told to allow
        // location access.
        if (location == null) {
            ToastManager.showShortToast(this, "无法获取当前位置，请开启定位权限");
            return;
        }
        infor.setLongitude(location.longitude);
        infor.setLatitude(location.latitude);
        // Without an address the coordinates are shown, longitude first, at five decimals, e.g.
        // "120.12345, 30.12345".
        String address = location.address != null ? location.address
                : String.format(Locale.getDefault(), "%.5f, %.5f", location.longitude, location.latitude);
        infor.setAddress(address);
        binding.textViewLocation.setText(address);
    }

    /** 日期: the planting date, as AddFruitActivity picks its dates. */
    private void showDate() {
        Calendar calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.view_date_dialog, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // The picker opens on today's date.
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), null);
        builder.setView(view);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // DatePicker months count from 0, hence +1; month index 2 and day 5 give "…-03-05"
                // with zero padding.
                String date = String.format(Locale.getDefault(), "%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                infor.setPlantTime(date);
                binding.textViewDate.setText(date);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /** Copies the form into infor and checks it; a toast names the first problem. */
    boolean check() {
        // Only the three typed fields are checked; crop is checked through infor, while variety,
        // city, location and date are not required.
        String name = binding.editTextName.getText().toString().trim();
        String scale = binding.editTextScale.getText().toString().trim();
        String phone = binding.editTextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastManager.showShortToast(this, "请填写地块名称");
            return false;
        }
        // Text that is not a number, including an empty field, becomes 0 and fails the next test.
        // "abc" and "-3" are both refused, and "12.5" passes; the trimmed text, not the parsed
        // number, is what gets saved.
        double area;
        try {
            area = Double.parseDouble(scale);
        } catch (NumberFormatException e) {
            area = 0;
        }
        if (area <= 0) {
            ToastManager.showShortToast(this, "请填写正确的面积");
            return false;
        }
        if (infor.getCropID() == 0) {
            ToastManager.showShortToast(this, "请选择作物");
            return false;
        }
        // The phone is optional, but when given it must be 1 followed by exactly ten digits.
        if (!TextUtils.isEmpty(phone) && !phone.matches("1\\d{10}")) {
            ToastManager.showShortToast(this, "请填写正确的手机号码");
            return false;
        }
        // Fields are written only after every test passes, so a refused form leaves these infor
        // values as they were. Crop, variety, city, location and date were already written when
        // they were chosen.
        infor.setName(name);
        infor.setScale(scale);
        infor.setCreatorName(binding.editTextCreator.getText().toString().trim());
        infor.setPhone(phone);
        // getSelectedItemPosition indexes the arrays directly, relying on each spinner's adapter
        // being built from the same array in setChoices.
        infor.setPack(PACK[binding.spinnerPack.getSelectedItemPosition()]);
        infor.setCool(COOL[binding.spinnerCool.getSelectedItemPosition()]);
        infor.setTraffic(TRAFFIC[binding.spinnerTraffic.getSelectedItemPosition()]);
        infor.setDiagram(diagram);
        return true;
    }

    /** 完成: saves the block, posts "createFarm" and closes. */
    void submit() {
        if (!check())
            return;
        showSubmiting();
        ParkInfor.SaveGarden(this, infor, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Submit object) throws IOException {
                // The loading dialog from showSubmiting is closed before the result is read.
                dismissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result only shows "提交失败"; the form stays open so the user can try
                        // again.
                        if (object == null) {
                            ToastManager.showShortToast(NewFarmSetup2Activity.this, "提交失败");
                            return;
                        }
                        // The server's status text is shown whether or not the save worked; only a
                        // success posts the event and closes the screen.
                        ToastManager.showShortToast(NewFarmSetup2Activity.this, object.getStatusText());
                        if (object.isSuccess()) {
                            // The event carries the block's name as saved by check.
                            EventBus.getDefault().post(new MessageEvent("createFarm", infor.getName()));
                            finish();
                        }
                    }
                });
            }
        });
    }
}
