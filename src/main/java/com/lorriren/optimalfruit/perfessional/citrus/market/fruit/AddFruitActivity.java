/*
 * Collects the fields of a new fruit listing, checks that the required ones are filled and sends
 * them to the commodity service, with the photo row's image paths as attachments. Crop, variety
 * and grade IDs come either from the GetCropActivity result in onActivityResult or from a
 * three-level spinner cascade. In that cascade each level's selection fetches the next level's
 * list and clears the choices below it. All of these write the same shared fields (CropID,
 * VarietyID, GradeID and the name strings), which submit reads at the moment it runs. The submit
 * subscription is kept in disposables, which onDestroy disposes, and a successful answer posts a
 * "Fruit" MessageEvent before the screen closes.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.Disposables;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.SimpleResponse;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityAddFruitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.IPicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.PicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.adapter.TaskNoteImageAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CommodityList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropNameList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.DBCropVarietyGradeList;
import com.lorriren.optimalfruit.perfessional.citrus.market.service.Service;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import tc.android.util.Log;

public class AddFruitActivity extends MainSendActivity {

    private ActivityAddFruitBinding binding;
    private TaskNoteImageAdapter<IPicDetails> adapter;
    private Calendar calendar;

    /**
     * Rebuilt from the adapter's image paths on every submit that passes the checks, then sent
     * with the request; each entry uses the path for both constructor arguments.
     */
    private List<AttachmentEntity> AttachmentList = new ArrayList<>();
    /**
     * Never changed in this class: a new fruit is published listed (1), with QC status 0.
     */
    private int publishStatus = 1;
    private int qcStatus = 0;
    private String cropName;           // 果品名称
    private String varietyName;
    private String gradeName;
    /**
     * IDs sent on submit; 0 means nothing chosen, which is also the ID of each spinner's
     * placeholder first row and the value used when the picker result carries no item.
     */
    private int CropID;            // 果品ID
    private int VarietyID;        // 品种ID
    private int GradeID;

    private Button bt_cancel;
    private Button bt_confirm;
    private List<CommodityList.ItemsBean> commoditys = new ArrayList<>();
    private EditText et_fruit;
    private Spinner spinner1;
    private Spinner spinner2;
    private Spinner spinner3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fruit);
        setTitleBar(binding.toolbar);

        // Lets the description wrap over several lines.
        binding.textDescription.setSingleLine(false);
        selectMaxNumber = 3;
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // Disposes the collected submit subscription before the superclass teardown runs.
        disposables.disposeAll();
        super.onDestroy();
    }

    /**
     * 初始化添加证件控件
     */
    private void initRecyclerView() {
        adapter = new TaskNoteImageAdapter<>(this);
        adapter.isEditMode = true;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.offsetChildrenHorizontal(30);
        binding.recyclerViewPhoto.setLayoutManager(linearLayoutManager);
        binding.recyclerViewPhoto.setHasFixedSize(true);
        binding.recyclerViewPhoto.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewPhoto.setAdapter(adapter);
    }

    public void setOnClickByAddImage(View view) {
        showImages();
    }

    /**
     * Collects the submit subscription so that onDestroy can dispose it.
     */
    protected final Disposables disposables = new Disposables();
    @Override
    protected void loadImages(ArrayList<String> photoPaths) {
        // The superclass handles the picked paths first, then they are merged into the photo row.
        super.loadImages(photoPaths);

        progressPhoto(photoPaths);
    }

    /**
     * Appends each picked path that the adapter does not show yet, so picking the same photo again
     * keeps one copy. The comparison list is taken once, before the loop, from the images shown
     * before this call. Example: shown [a, b] and picked [b, c] give [a, b, c].
     */
    private void progressPhoto(List<String> paths) {
        ArrayList<String> list = adapter.convertToStringList();
        List<IPicDetails> picList = adapter.getImageList();

        for (String path : paths) {
            boolean alreadyAdd = false;
            for (String s : list) {
                if (path.equals(s)) {
                    alreadyAdd = true;
                }
            }

            if (!alreadyAdd) {
                picList.add(new PicDetails(path, 0));
            }
        }

        // Hands the merged list back to the adapter.
        adapter.setImageList(picList);
    }

    public void setOnClickByQC(View view) {
        // A negative request code makes Android deliver no result for QCActivity, so
        // onActivityResult is not called for it.
        startActivityForResult(new Intent(this, QCActivity.class), -1);
    }

    /**
     * Checks the ten required fields in screen order and toasts only the first empty one. Publish
     * time may stay empty because the request then uses today's date. Only when every check passes
     * are the attachments rebuilt, the submitting indicator shown and the request started.
     */
    public void setOnClickBySubmit(View view) {
        String textFruit = binding.textFruit.getText().toString().trim();      // 水果
        String textSpecifications = binding.textStandard.getText().toString().trim(); // 规格信息
        String textPacking = binding.textPacking.getText().toString().trim();   // 包装信息
        String textUnitPrice = binding.textUnitPrice.getText().toString().trim(); // 价格信息
        String textQuantity = binding.textQuantity.getText().toString().trim(); // 商品数量
        String textSupplyTime = binding.textSupplyTime.getText().toString().trim(); // 供应时间
        String textSupplyRegion = binding.textSupplyRegion.getText().toString().trim(); // 供应地址
        String textDeliveryAddr = binding.textDeliveryAddr.getText().toString().trim(); // 发货地址
        String textLogistics = binding.textLogistics.getText().toString().trim();   // 物流方式
        String textDescription = binding.textDescription.getText().toString().trim(); // 商品描述
        String textPublishTime = binding.textPublishTime.getText().toString().trim(); // 发布时间

        if (TextUtils.isEmpty(textFruit)) {
            ToastManager.showShortToast(this, "请填写水果名称");
        } else if (TextUtils.isEmpty(textSpecifications)) {
            ToastManager.showShortToast(this, "请填写规格信息");
        } else if (TextUtils.isEmpty(textPacking)) {
            ToastManager.showShortToast(this, "请填写包装信息");
        } else if (TextUtils.isEmpty(textUnitPrice)) {
            ToastManager.showShortToast(this, "请填写价格信息");
        } else if (TextUtils.isEmpty(textQuantity)) {
            ToastManager.showShortToast(this, "请填写商品数量");
        } else if (TextUtils.isEmpty(textSupplyTime)) {
            ToastManager.showShortToast(this, "请选择供应时间");
        } else if (TextUtils.isEmpty(textSupplyRegion)) {
            ToastManager.showShortToast(this, "请填写供应地址");
        } else if (TextUtils.isEmpty(textDeliveryAddr)) {
            ToastManager.showShortToast(this, "请填写发货地址");
        } else if (TextUtils.isEmpty(textLogistics)) {
            ToastManager.showShortToast(this, "请填写物流方式");
        } else if (TextUtils.isEmpty(textDescription)) {
            ToastManager.showShortToast(this, "请填写商品描述");
        } else {
            // Clearing first keeps paths from an earlier failed submit from being sent twice.
            AttachmentList.clear();
            ArrayList<String> paths = adapter.convertToStringList();
            AttachmentEntity entity;
            for (String path : paths) {
                entity = new AttachmentEntity(path, path);
                AttachmentList.add(entity);
            }
            showSubmiting();
            CreateTradeCommodityInfo(textFruit, textSpecifications, textPacking, textUnitPrice, textQuantity, textSupplyTime, textSupplyRegion, textDeliveryAddr, textLogistics, textDescription, textPublishTime);
        }
    }

    /**
     * 创建商品信息
     */
    private void CreateTradeCommodityInfo(String textFruit, String textSpecifications, String textPacking, String textUnitPrice, String textQuantity, String textSupplyTime, String textSupplyRegion, String textDeliveryAddr, String textLogistics, String textDescription, String textPublishTime) {
        // An empty publish time becomes TimeUtil.getStringDateShort(). The organisation and
        // supplier IDs come from stored preferences and the user, and the crop, variety and grade
        // IDs are whatever the picker or spinners last set.
        Single<SimpleResponse> request = Service.CreateTradeCommodityInfo(textSpecifications, textPacking, textUnitPrice, textQuantity, textSupplyTime, textSupplyRegion, textDeliveryAddr, textLogistics, textDescription, TextUtils.isEmpty(textPublishTime) ? TimeUtil.getStringDateShort() : textPublishTime, AttachmentList, textFruit, Preferences.getInstance(this).getKeyUserOrgid(), publishStatus, qcStatus, CropID, VarietyID,GradeID, User.getInstance(this).getSupplierID());
        disposables.add(request.subscribe(new Consumer<SimpleResponse>() {
            @Override
            public void accept(SimpleResponse simpleResponse) throws Exception {
                // Any non-null response shows its StatusText. Only a succeeded one posts the event
                // and closes the screen, so a rejected listing keeps the form filled for another
                // try.
                if (simpleResponse != null) {
                    Log.i("", "");
                    Toast.makeText(AddFruitActivity.this,simpleResponse.StatusText,Toast.LENGTH_LONG).show();
                    if (simpleResponse.isSucceed()) {
                        // Tells subscribers on the default EventBus that a fruit listing was
                        // added.
                        EventBus.getDefault().post(new MessageEvent("Fruit",""));
                        finish();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On an error the submitting dialog is dismissed and the form stays open with its
                // input.
                dismissDialog();
                Toast.makeText(AddFruitActivity.this, "提交失败", Toast.LENGTH_LONG).show();
            }
        }));
    }

    public void setOnClickBySupplyTime(View view) {
        showDateBySupplyTime();
    }

    public void setOnClickByPublishTime(View view) {
        showDateByPublishTime();
    }

    void showDateBySupplyTime() {
        // calendar only supplies today's date as the picker's starting value and is replaced each
        // time the dialog opens.
        calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.view_date_dialog, null);

        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);

        // 设置为当前日期
        calendar.setTimeInMillis(System.currentTimeMillis());
        // No change listener is set; the picker's value is read only when the positive button is
        // pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), null);
        builder.setView(view);
        builder.setTitle("设置日期信息");

        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // DatePicker months are 0-based, hence the +1. %02d pads with a zero:
                // month 3 and day 5 give "03" and "05".
                String date = String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                binding.textSupplyTime.setText(date);
                dialog.cancel();
            }
        });

        // Cancelling leaves the supply time field unchanged.
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same dialog as the supply-time one, but the chosen date fills the publish time field, which
     * submit may also leave empty.
     */
    void showDateByPublishTime() {
        calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.view_date_dialog, null);

        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);

        // 设置为当前日期
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), null);
        builder.setView(view);
        builder.setTitle("设置日期信息");

        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String date = String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                binding.textPublishTime.setText(date);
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

    /**
     * 选择水果
     * @param v
     */
    public void choiceFruit(View v) {
        // Request code 0; onActivityResult does not check the request code, only the result code.
        startActivityForResult(new Intent(this, GetCropActivity.class),0);
    }


    /**
     * Acts on any request whose result code is 0 and whose data carries a "name" extra. The
     * optional "id" extra, a serializable grade-list item, supplies all three IDs. Without it,
     * they all fall back to 0, so IDs from an earlier choice are not submitted with the new name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( resultCode == 0){
            if(data != null){
                if(data.getStringExtra("name")!=null){
                    String name = data.getStringExtra("name");
                    DBCropVarietyGradeList.ItemsBean itemsBean = (DBCropVarietyGradeList.ItemsBean) data.getSerializableExtra("id");

                    if (itemsBean != null) {
                        CropID = itemsBean.getCropID();
                        VarietyID = itemsBean.getVarietyID();
                        GradeID = itemsBean.getGradeID();
                    }else{
                        CropID = 0;
                        VarietyID = 0;
                        GradeID = 0;
                    }
                    // The returned name is shown whether or not IDs came with it.
                    binding.textFruit.setText(name);
                }
            }
        }
    }



    /**
     * 获取果品名称列表
     */
    private void getCropNameList() {
        // Failures are ignored and leave spinner1 as it was. A non-null answer is applied on the
        // UI thread because it rebuilds the spinner.
        CropNameList.GetCropNameList(this,new JsonCallback<CropNameList>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, final CropNameList object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null) {
                            initCropNameList(object.getItems());
                        }
                    }
                });
            }
        });
    }
    /**
     * False right after a crop is chosen, and set true by the first variety selection after that.
     * The variety handler uses it to decide whether to rebuild the grade spinner or only clear
     * GradeID.
     */
    private boolean isLoadCropVariety = false;

    /**
     * 初始化果品名称列表
     */
    private void initCropNameList(final List<CropNameList.ItemsBean> list) {
        List<String> names = new ArrayList<>();
        CropNameList.ItemsBean item = new CropNameList.ItemsBean();
        item.setCropID(0);
        item.setCropName("全部水果");
        list.add(0,item);
        for (CropNameList.ItemsBean bean : list) {
            names.add(bean.getCropName());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_left_layout, names);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spinner1.setAdapter(spinnerAdapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new crop restarts variety tracking, so the next variety selection rebuilds the
                // grade spinner.
                isLoadCropVariety = false;
                CropNameList.ItemsBean bean = list.get(position);
                // The placeholder row gives an empty name, which keeps it out of the fruit text
                // field.
                cropName = position == 0 ? "" : bean.getCropName();
                if (!TextUtils.isEmpty(cropName)) {
                    et_fruit.setText(cropName);
                }
                int cropID = bean.getCropID();
                // CropID must be stored before getCropVarietyList, which reads the field rather
                // than a parameter.
                CropID = cropID;
                // With no crop chosen, the variety spinner is rebuilt with only its placeholder
                // instead of being fetched.
                if (CropID == 0) {
                    List<CropVarietyList.ItemsBean> list1 = new ArrayList<>();
                    initCropVarietyList(list1);
                }else{
                    getCropVarietyList();
                }
                // Variety and grade choices belonged to the previous crop, so they are cleared in
                // both branches; a fetched variety list arrives later and rebuilds the spinner.
                VarietyID = 0;
                GradeID = 0;
                varietyName = "";
                gradeName = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 获取果品种类列表
     */
    private void getCropVarietyList() {
        // Loads varieties for the current CropID; as with crops, failures and null answers leave
        // the spinner as it was.
        CropVarietyList.GetCropVarietyList(this, CropID,new JsonCallback<CropVarietyList>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, final CropVarietyList object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null) {
                            initCropVarietyList(object.getItems());
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化果品种类列表
     * @param list
     */
    private void initCropVarietyList(final List<CropVarietyList.ItemsBean> list) {
        // The ID 0 placeholder is added to the passed list, so an empty list gives a spinner with
        // only that row.
        List<String> names = new ArrayList<>();
        CropVarietyList.ItemsBean item = new CropVarietyList.ItemsBean();
        item.setVarietyID(0);
        item.setVarietyName("全部水果种类");
        list.add(0,item);
        for (CropVarietyList.ItemsBean bean : list) {
            names.add(bean.getVarietyName());
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_left_layout, names);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spinner2.setAdapter(spinnerAdapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CropVarietyList.ItemsBean bean = list.get(position);
                varietyName = position == 0 ? "" : bean.getVarietyName();
                int varietyID = bean.getVarietyID();
                if (!TextUtils.isEmpty(varietyName)) {
                    // Example: crop "Orange" and variety "Navel" give "Orange-Navel".
                    et_fruit.setText(cropName + "-" + varietyName);
                }
                gradeName = "";

                 // Stored before getDBCropVarietyGradeList, which reads VarietyID to build its
                 // request.
                 VarietyID = varietyID;
                if (VarietyID != 0) {
                    getDBCropVarietyGradeList();
                }
                // The first variety selection after a crop change rebuilds the grade spinner with
                // only its placeholder, and later selections only zero GradeID. A grade fetch
                // started above replaces the spinner when its answer arrives.
                if (isLoadCropVariety) {
                    GradeID = 0;
                }else{
                    List<DBCropVarietyGradeList.ItemsBean> list1 = new ArrayList<>();
                    initDBCropVarietyGradeList(list1);
                }
                isLoadCropVariety = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 获取水果品级列表
     */
    private void getDBCropVarietyGradeList() {
        // Loads grades for the current VarietyID and applies them on the UI thread; errors and
        // null answers are ignored.
        DBCropVarietyGradeList.GetDBCropVarietyGradeList(this, VarietyID, new JsonCallback<DBCropVarietyGradeList>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, final DBCropVarietyGradeList object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null) {
                            initDBCropVarietyGradeList(object.getItems());
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化水果品级列表
     * @param list
     */
    private void initDBCropVarietyGradeList(final List<DBCropVarietyGradeList.ItemsBean> list) {
        // Like the crop and variety lists, the passed list gets an ID 0 placeholder at index 0.
        List<String> names = new ArrayList<>();
        DBCropVarietyGradeList.ItemsBean item = new DBCropVarietyGradeList.ItemsBean();
        item.setGradeID(0);
        item.setGradeName("全部品级");
        list.add(0, item);
        for (DBCropVarietyGradeList.ItemsBean bean : list) {
            names.add(bean.getGradeName());
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_left_layout, names);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spinner3.setAdapter(spinnerAdapter);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DBCropVarietyGradeList.ItemsBean bean = list.get(position);
                // Choosing the placeholder sets GradeID to 0 and leaves the text field unchanged.
                gradeName = position == 0 ? "" : bean.getGradeName();
                GradeID = bean.getGradeID();
                if (!TextUtils.isEmpty(gradeName)) {
                    // Example: "Orange", "Navel" and "Grade A" give "Orange-Navel-Grade A".
                    et_fruit.setText(cropName + "-" + varietyName + "-" + gradeName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
