/*
 * Lets a user apply to become a supplier, or view and resubmit a saved application, by filling
 * text fields and attaching one photo to each of seven document slots. onCreate either loads the
 * saved application, when User holds a supplier id, or opens a blank form;
 * getTradeSupplierBySupplierID fills the fields, the attachment lists and the str* server paths,
 * and switches isCreate off so that submitting goes to the update call. Photo picks flow through
 * addPhotoFlag: a slot's click handler sets it, showImages opens the picker, and loadImages then
 * progressPhoto route the result into that slot's list. Previews and deletions travel over
 * EventBus from static handlers to subscribed instance methods, which receive only between
 * onResume and onPause. setOnClickBySubmit validates by person or company and certificate type,
 * then creates or updates.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.supplier;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.SubmitPhoto;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.Disposables;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.FileUploader;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityApplySupplierBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemSupplierAttachmentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity;
import com.lorriren.optimalfruit.perfessional.citrus.market.service.Service;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models.SupplierResponse;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models.TradeSupplier;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.IdCardUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ShowImageActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tc.android.util.Log;

public class SupplierApplyActivity extends MainSendActivity {

    /**
     * Written to User as the supplier status after a successful create or update;
     * getTradeSupplierBySupplierID tests the loaded status against the same raw values 0, 1 and
     * -1.
     */
    public static final int SupplierStatusApplying = 0; //申请中
    public static final int SupplierStatusApprove = 1; //已批准
    public static final int SupplierStatusRejected = -1; //已拒绝

    /**
     * Key of the MessageEvent posted, with false, after a successful create or update, just before
     * the activity finishes.
     */
    public static final String isUpdateSupplier = "isUpdateSupplier";

    private ActivityApplySupplierBinding binding;

    /**
     * Company type labels in dialog order. setOnClickByCompanyType maps positions 0, 1, 2, 3 to A,
     * F, G and K, and loading maps them back the same way, so the label and the code stay in step.
     */
    private String[] SupplierTypeNameList = {"贸易商", "农业组织", "个体户", "品牌商"};
    /**
     * Codes sent to the server. A, F, G and K (K is declared further down) are the values the
     * company type dialog stores, H is set for the person radio, E and B are stored by the papers
     * dialog and C is set for a person. A and E share the value 10 and B and K share 20, so a case
     * on A also matches E.
     */
    public final static int A = 10;
    public final static int B = 20;
    public final static int C = 50;
    public final static int E = 10;
    public final static int F = 15;
    public final static int G = 25;
    public final static int H = 4;
    /**
     * Papers dialog labels: row 0 stores E with the general license layout, row 1 stores B with
     * the three-in-one layout.
     */
    private String[] CertTypeNameList = {"常规证件", "三证合一"};

    /**
     * Read from the launching intent in onCreate; when true, a loaded application is always made
     * editable and sent through the update path, whatever its status.
     */
    private boolean isResubmit;

    /**
     * Server paths of the documents, sent by UpdateTradeSupplier. setCertificateTypeAttachPhoto
     * fills them from the loaded application with a leading slash added, and progressPhoto
     * replaces one with the path SubmitPhoto returns when a photo is picked while isCreate is
     * false. The create path does not read them; it sends the attachment entities instead.
     */
    private String strIdentityCardFront;
    private String strIdentityCardBack;
    private String strOrganizationCodeUrl;
    private String strBusinessLicense;
    private String strTaxRegistrationCertificate;
    private String strBankAccount;
    private String strThreeInOne;

    /**
     * Gates editing: setOnClickBySubmit refuses while false and willUpdateAttach ignores
     * deletions. Both fields are public so the layout can read them through
     * binding.setActivity(this).
     */
    public ObservableBoolean canInput = new ObservableBoolean();
    /**
     * Holds the first status value of the loaded application, one of the values of the
     * SupplierStatus constants when the server returns those.
     */
    public ObservableInt status = new ObservableInt();

    /**
     * One list per document slot. Each holds at most one entity because the click handlers refuse
     * a second pick. The number given to each AttachmentEntity, 1 to 7, is the slot's
     * addPhotoFlag, and willUpdateAttach uses it to find the list to remove from.
     */
    public ObservableList<AttachmentEntity> IdentityCardFront = new ObservableArrayList<>();
    public ObservableList<AttachmentEntity> IdentityCardBack = new ObservableArrayList<>();
    public ObservableList<AttachmentEntity> OrganizationCodeUrl = new ObservableArrayList<>();
    public ObservableList<AttachmentEntity> ThreeInOne = new ObservableArrayList<>();
    public ObservableList<AttachmentEntity> BusinessLicense = new ObservableArrayList<>();
    public ObservableList<AttachmentEntity> TaxRegistrationCertificate = new ObservableArrayList<>();
    public ObservableList<AttachmentEntity> BankAccount = new ObservableArrayList<>();

    @Keep
    public final Class<ItemSupplierAttachmentBinding> bindingClass = ItemSupplierAttachmentBinding.class;

    /**
     * Read from User in onCreate. Above 0 means a saved application exists to load; it is also the
     * id sent with UpdateTradeSupplier.
     */
    private int supplierId;

    /**
     * Reused on every submit: cleared, then given the first entity of each slot the chosen form
     * requires, then passed to CreateTradeSupplier.
     */
    private List<AttachmentEntity> attachmentEntities = new ArrayList<>();

    /**
     * Slot for the next picked photo, 1 to 7 in the order of the click handlers below. While it is
     * still 0, progressPhoto adds to no list. The SubmitPhoto callback reads it again when the
     * response arrives.
     */
    private int addPhotoFlag = 0;

    /**
     * Start at A and E, so a fresh company form sends type A with the general certificate type if
     * the user never opens either dialog.
     */
    private int SupplierType = A;
    private int CertificateType = E;

    /**
     * True routes submit to CreateTradeSupplier. Loading sets it false when the application is
     * approved, rejected or resubmitted, which routes submit to UpdateTradeSupplier and makes
     * newly picked photos upload at once in progressPhoto.
     */
    private boolean isCreate = true;

    /**
     * Picks the company document set: true needs the organization code (except for type G), the
     * tax number and the business license with their photos; false needs the credit code and the
     * three-in-one photo.
     */
    private boolean isGeneral = true;

    /**
     * Collects the Rx subscriptions of CreateTradeSupplier and submitPic so onDestroy can dispose
     * them; the JsonCallback requests are not added here.
     */
    Disposables disposables = new Disposables();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_supplier);

        isResubmit = mIntent.getBooleanExtra("", false);

        setTitleBar(binding.toolbar);

        // Exposes this activity to the layout, which is how canInput, status, the attachment lists
        // and the click handlers reach the views.
        binding.setActivity(this);

        // Stays hidden on a new form; loading shows it when there is a status to report.
        binding.statusView.setVisibility(View.GONE);

        // Set before any radio check so that checks made while loading also run the listener and
        // update isPerson, SupplierType and CertificateType. A RadioGroup calls it only when the
        // checked button changes.
        binding.radioGroup.setOnCheckedChangeListener(supplierTypeListener);

        supplierId = User.getInstance(this).getSupplierID();
        // A saved id means an application exists: input stays locked until the loaded status shows
        // that it may be edited.
        if (supplierId > 0) {
            canInput.set(false);
            //状态跟联网一样
            getTradeSupplierBySupplierID(supplierId);
        } else {
            // A new form is editable only when a network is present now. NetworkConnectChanged
            // acts only when supplierId is above 0, so it does not unlock this case later.
            if (Network.checkNetwork(this)) {
                canInput.set(true);
            } else {
                canInput.set(false);
            }
            // Prefills the contact phone field with the user name held by User; the user can still
            // change it.
            binding.textContactPhone.setText(User.getInstance(this).getUserName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so willPickAttach and willUpdateAttach receive
        // events only while the activity is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes the tracked Rx subscriptions before teardown so their consumers are no longer
        // called for this activity.
        disposables.disposeAll();
        super.onDestroy();
    }

    /**
     * Overrides the MainSendActivity hook for connectivity changes. With a saved application it
     * locks input again and reloads it from the server; without one it does nothing.
     */
    @Override
    public void NetworkConnectChanged(boolean isNetworkConnected) {
        if (isNetworkConnected && supplierId > 0) {
            canInput.set(false);
            //状态跟联网一样
            getTradeSupplierBySupplierID(supplierId);
        }
    }

    /**
     * Each slot handler allows one photo: with a photo present it only warns; otherwise it records
     * the slot in addPhotoFlag before opening the picker, because the result comes back later
     * through loadImages with no slot of its own. This handler is slot 1.
     */
    public void setOnClickByIdentityCardFront(View view) {
        if (IdentityCardFront.size() > 0) {
            ToastManager.showShortToast(this, "只能放1张图片");
        } else {
            addPhotoFlag = 1;
            showImages();
        }
    }

    public void setOnClickByIdentityCardBack(View view) {
        if (IdentityCardBack.size() > 0) {
            ToastManager.showShortToast(this, "只能放1张图片");
        } else {
            addPhotoFlag = 2;
            showImages();
        }
    }

    public void setOnClickByBusinessLicense(View view) {
        if (BusinessLicense.size() > 0) {
            ToastManager.showShortToast(this, "只能放1张图片");
        } else {
            addPhotoFlag = 3;
            showImages();
        }
    }

    public void setOnClickByTaxRegistrationCertificate(View view) {
        if (TaxRegistrationCertificate.size() > 0) {
            ToastManager.showShortToast(this, "只能放1张图片");
        } else {
            addPhotoFlag = 4;
            showImages();
        }
    }

    public void setOnClickByBankAccount(View view) {
        if (BankAccount.size() > 0) {
            ToastManager.showShortToast(this, "只能放1张图片");
        } else {
            addPhotoFlag = 5;
            showImages();
        }
    }

    public void setOnClickByThreeInOne(View view) {
        if (ThreeInOne.size() > 0) {
            ToastManager.showShortToast(this, "只能放1张图片");
        } else {
            addPhotoFlag = 6;
            showImages();
        }
    }

    public void setOnClickByOrganizationCodeUrl(View view) {
        if (OrganizationCodeUrl.size() > 0) {
            ToastManager.showShortToast(this, "只能放1张图片");
        } else {
            addPhotoFlag = 7;
            showImages();
        }
    }

    /**
     * Picker result. The base class gets only photoPaths; tmpPaths is handed on to progressPhoto,
     * which does not read it.
     */
    @Override
    protected void loadImages(ArrayList<String> photoPaths, ArrayList<String> tmpPaths) {
        super.loadImages(photoPaths);

        progressPhoto(photoPaths, tmpPaths);
    }

    /**
     * Wraps each picked path in an AttachmentEntity for the current slot, passing the path as both
     * of the first two arguments. For a saved application (isCreate false) it also uploads the
     * first path at once, because the update call sends server paths rather than entities.
     */
    private void progressPhoto(ArrayList<String> photoPaths, ArrayList<String> paths) {
        switch (addPhotoFlag) {
            case 1:
                for (String path : photoPaths) {
                    AttachmentEntity entity = new AttachmentEntity(path, path, 1);
                    IdentityCardFront.add(entity);
                }
                break;
            case 2:
                for (String path : photoPaths) {
                    AttachmentEntity entity = new AttachmentEntity(path, path, 2);
                    IdentityCardBack.add(entity);
                }
                break;
            case 3:
                for (String path : photoPaths) {
                    AttachmentEntity entity = new AttachmentEntity(path, path, 3);
                    BusinessLicense.add(entity);
                }
                break;
            case 4:
                for (String path : photoPaths) {
                    AttachmentEntity entity = new AttachmentEntity(path, path, 4);
                    TaxRegistrationCertificate.add(entity);
                }
                break;
            case 5:
                for (String path : photoPaths) {
                    AttachmentEntity entity = new AttachmentEntity(path, path, 5);
                    BankAccount.add(entity);
                }
                break;
            case 6:
                for (String path : photoPaths) {
                    AttachmentEntity entity = new AttachmentEntity(path, path, 6);
                    ThreeInOne.add(entity);
                }
                break;
            case 7:
                for (String path : photoPaths) {
                    AttachmentEntity entity = new AttachmentEntity(path, path, 7);
                    OrganizationCodeUrl.add(entity);
                }
                break;
            default:
                break;
        }
        // Only photoPaths.get(0) is uploaded; the slot handlers let a slot start empty, and a pick
        // normally yields one path for it.
        if (!isCreate) {
            SubmitPhoto.PostPhoto(this, photoPaths.get(0), new JsonCallback<SubmitPhoto>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    showError();
                }

                @Override
                public void onResponse(Call call, final SubmitPhoto object) throws IOException {
                    // The result is applied with runOnUiThread so the str fields are written on
                    // the UI thread, where submit reads them.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (SubmitPhoto.IsSuccess(object)) {
                                // addPhotoFlag is read when the response arrives, so the field
                                // written is the one for the slot most recently picked at that
                                // moment. A failed upload changes no field.
                                switch (addPhotoFlag) {
                                    case 1:
                                        strIdentityCardFront = object.getPath();
                                        break;
                                    case 2:
                                        strIdentityCardBack = object.getPath();
                                        break;
                                    case 3:
                                        strBusinessLicense = object.getPath();
                                        break;
                                    case 4:
                                        strTaxRegistrationCertificate = object.getPath();
                                        break;
                                    case 5:
                                        strBankAccount = object.getPath();
                                        break;
                                    case 6:
                                        strThreeInOne = object.getPath();
                                        break;
                                    case 7:
                                        strOrganizationCodeUrl = object.getPath();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * EventBus subscriber for the View posted by willShowAttach. The view's tag must be an
     * AttachmentEntity; a view without one is ignored. Its thumbnail opens in ShowImageActivity,
     * flagged isWeb when it starts with "http"; photos just picked carry the paths from the
     * picker.
     */
    @Subscribe
    public void willPickAttach(@NonNull View view) {
        AttachmentEntity entity = (AttachmentEntity) view.getTag();
        if (entity != null) {
            Photo photo = new Photo();
            photo.PicURL = entity.getThumb();
            photo.ThumbnailURL = entity.getThumb();
            photo.isWeb = entity.getThumb().startsWith("http");
            // A negative request code is treated as a plain start, so no onActivityResult comes
            // back for this launch.
            startActivityForResult(new Intent(view.getContext(), ShowImageActivity.class)
                            .putExtra("Photo", photo),
                    -1);
        }
    }

    /**
     * Static so a layout can call it with only the view; it reaches the activity by posting the
     * View itself, which matches willPickAttach's parameter type. Before posting it sets the
     * view's id to its hashCode.
     */
    @Keep
    public static void willShowAttach(@NonNull View v) {
        v.setId(v.hashCode());
        EventBus.getDefault().post(v);
    }

    /**
     * Posts the tag of the view; willUpdateAttach receives it when the tag is an AttachmentEntity
     * and the activity is resumed.
     */
    @Keep
    public static void willDeleteAttach(@NonNull View v) {
        AttachmentEntity tag = (AttachmentEntity) v.getTag();
        EventBus.getDefault().post(tag);
    }

    /**
     * Removes the posted entity from the list named by its slot number, only while canInput is
     * true, so a locked pending application keeps its photos. remove matches by equals. Slot
     * numbers outside 1 to 7 remove nothing.
     */
    @Subscribe
    public void willUpdateAttach(@NonNull AttachmentEntity entity) {
        if (canInput.get()) {
            switch (entity.getAddPhotoFlag()) {
                case 1:
                    IdentityCardFront.remove(entity);
                    break;
                case 2:
                    IdentityCardBack.remove(entity);
                    break;
                case 3:
                    BusinessLicense.remove(entity);
                    break;
                case 4:
                    TaxRegistrationCertificate.remove(entity);
                    break;
                case 5:
                    BankAccount.remove(entity);
                    break;
                case 6:
                    ThreeInOne.remove(entity);
                    break;
                case 7:
                    OrganizationCodeUrl.remove(entity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shown when submit is pressed while canInput is false, such as for a pending application.
     */
    private void toastCannotInput() {
        ToastManager.showShortToast(this, "不能修改");
    }

    /**
     * Loads the saved application and sets the screen from its two status values, then fills the
     * type radios, certificate type, text fields and photos. On failure only showError runs, so
     * canInput stays as the caller left it, which is false.
     */
    private void getTradeSupplierBySupplierID(int SupplierID) {
        showLoading();
        TradeSupplier.GetTradeSupplierBySupplierID(this, SupplierID, new JsonCallback<TradeSupplier>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final TradeSupplier object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (object != null) {

                            // sta decides the main display; mySta matters only when it is -1.
                            int sta = object.getBaiGuoStatus();
                            int mySta = object.getStatus();
                            status.set(sta);

                            // Person versus company cannot be changed for a loaded application.
                            binding.rbCompany.setClickable(false);
                            binding.rbPerson.setClickable(false);

                            // Pending: read-only with no submit button. isCreate stays true, but
                            // submit is refused anyway by canInput.
                            if (sta == 0) {
                                binding.statusView.setVisibility(View.VISIBLE);
                                binding.submitLayout.setVisibility(View.GONE);
                                binding.statusView.setText("审核中");
                                canInput.set(false);
                            } else if (sta == 1) {
                                binding.statusView.setVisibility(View.VISIBLE);
                                binding.submitLayout.setVisibility(View.VISIBLE);
                                binding.statusView.setText("审核通过");
                                isCreate = false;
                                canInput.set(true);
                            }
                            // Runs after the block above, so a rejection in mySta overrides a
                            // pending or approved sta. Example: sta 0 and mySta -1 first lock the
                            // form, then this block shows submit, unlocks input and turns on
                            // update mode, showing mySta's text. When sta is -1 its own text is
                            // shown.
                            if (sta == -1 || mySta == -1) {
                                binding.statusView.setVisibility(View.VISIBLE);
                                binding.submitLayout.setVisibility(View.VISIBLE);
                                binding.statusView.setText(sta == -1 ? "远山供应商审核未通过\n" + object.getBaiGuoStatusText() : "晴川供应商审核未通过\n" + object.getStatusText());
                                binding.statusView.setTextColor(Color.RED);
                                binding.statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                                isCreate = false;
                                canInput.set(true);
                            }

                            // isResubmit overrides every status message above. It unlocks input and
                            // switches to update mode regardless of sta.
                            if (isResubmit) {
                                binding.statusView.setText("您不是远山的供应商，请重新提交同步供应商到远山");
                                binding.statusView.setTextColor(Color.RED);
                                binding.statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                                canInput.set(true);
                                binding.submitLayout.setVisibility(View.VISIBLE);
                                isCreate = false;
                            }

                            // TempSupplierType is set before the radio checks below, because
                            // checking rbCompany fires the listener, which copies TempSupplierType
                            // into SupplierType; setting it afterwards would let the listener
                            // bring back the old value. Codes not listed leave the radios and
                            // labels unchanged.
                            TempSupplierType = SupplierType = object.getSupplierType();
                            switch (SupplierType) {
                                case A: //类型为A
                                    CompanyTypePosition = 0;
                                    setSupplierType(CompanyTypePosition);
                                    break;
                                case F: //类型为F
                                    CompanyTypePosition = 1;
                                    setSupplierType(CompanyTypePosition);
                                    break;
                                case K: //类型为K
                                    CompanyTypePosition = 3;
                                    setSupplierType(CompanyTypePosition);
                                    break;
                                case G: //类型为G
                                    CompanyTypePosition = 2;
                                    // Tells the layout the type is G. Validation does not read
                                    // this flag; it skips the organization code checks by testing
                                    // SupplierType against G.
                                    binding.setIsG(true);
                                    setSupplierType(CompanyTypePosition);
                                    break;
                                case H: //个人
                                    // Checking rbPerson fires the listener, which sets isPerson,
                                    // SupplierType H and CertificateType C.
                                    binding.radioGroup.check(R.id.rbPerson);
                                    binding.linearLayoutGroup.setVisibility(View.GONE);
                                    binding.linearLayoutPerson.setVisibility(View.VISIBLE);
                                    break;
                                // The value 6 checks the company radio without setting a company
                                // type label or position.
                                case 6:
                                    binding.radioGroup.check(R.id.rbCompany);
                                    binding.linearLayoutGroup.setVisibility(View.VISIBLE);
                                    binding.linearLayoutPerson.setVisibility(View.GONE);
                                    break;
                            }

                            // Set after the radio checks, so it overwrites the CertificateType the
                            // listener copied from the old TempCertificateType, and for a person
                            // it replaces C with the loaded value.
                            TempCertificateType = CertificateType = object.getCertificateType();
                            // Only 10 and 20 change the papers label and layouts; other values,
                            // such as C (50), leave them as they were.
                            setCertificateType(object.getCertificateType());

                            // Stores both loaded statuses on User.
                            User.getInstance(SupplierApplyActivity.this).setBaiGuoSupplierStatus(sta);
                            User.getInstance(SupplierApplyActivity.this).setSupplierStatus(object.getStatus());

                            binding.textSupplierName.setText(object.getSupplierName());
                            binding.textOrganizationCode.setText(object.getOrganizationCode());
                            binding.textUnifiedSocialCreditCode.setText(object.getCreditCode());
                            binding.textIdentityCardNo.setText(object.getIdentityCardNo());
                            binding.textContactUserName.setText(object.getContactUserName());
                            binding.textContactPhone.setText(object.getContactPhone());

                            binding.textAddress.setText(object.getAddress());
                            binding.textTaxRegisterNo.setText(object.getTaxRegisterNo());//TaxRegisterNo 税务登记号
                            binding.textBusinessLicenseCode.setText(object.getBusinessLicenseCode());//BusinessLicenseCode 营业执照注册号

                            // Fills the lists and str fields from the loaded paths. It adds to the
                            // lists without clearing them first.
                            setCertificateTypeAttachPhoto(object);
                        }
                    }
                });
            }
        });
    }

    /**
     * Gives a server path one leading slash and turns null or empty into "", so callers can test
     * emptiness. Example: "img/a.jpg" becomes "/img/a.jpg"; "/img/a.jpg" is returned unchanged.
     */
    private String setImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("/")) {
            url = "/" + url;
        }
        return url;
    }

    /**
     * Checks the company radio and shows the company layout, then labels the type by position. The
     * position must be 0 to 3, the bounds of SupplierTypeNameList.
     */
    private void setSupplierType(int CompanyTypePosition) {
        binding.radioGroup.check(R.id.rbCompany);
        binding.linearLayoutGroup.setVisibility(View.VISIBLE);
        binding.linearLayoutPerson.setVisibility(View.GONE);

        binding.companyType.setText(SupplierTypeNameList[CompanyTypePosition]);
    }

    /**
     * The parameter hides the CertificateType field, which is not changed here. Case A (10) is the
     * same value as E, the code the papers dialog stores for general certificates, so both load
     * the general layout.
     */
    private void setCertificateType(int CertificateType) {
        switch (CertificateType) {
            case A: //常规证件
                binding.papersType.setText(CertTypeNameList[0]);
                PapersTypePosition = 0;
                isGeneral = true;
                binding.generalLicenseLayout.setVisibility(View.VISIBLE);
                binding.threeInOneLayout.setVisibility(View.GONE);
                break;
            case B: //三证合一
                binding.papersType.setText(CertTypeNameList[1]);
                PapersTypePosition = 1;
                isGeneral = false;
                binding.generalLicenseLayout.setVisibility(View.GONE);
                binding.threeInOneLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * For each of the seven slots: normalise the stored path, keep it in the str field for a later
     * update, and, when it is not empty, add one entity built from WebService.FormatPhotoUrl with
     * the slot's number. An empty path leaves the str field as "" and the list as it was.
     */
    private void setCertificateTypeAttachPhoto(@NonNull TradeSupplier object) {
        strIdentityCardFront = setImgUrl(object.getIdentityCardFront());
        if (!TextUtils.isEmpty(strIdentityCardFront)) {
            IdentityCardFront.add(new AttachmentEntity(WebService.FormatPhotoUrl(strIdentityCardFront), WebService.FormatPhotoUrl(strIdentityCardFront), 1));
        }

        strIdentityCardBack = setImgUrl(object.getIdentityCardBack());
        if (!TextUtils.isEmpty(strIdentityCardBack)) {
            IdentityCardBack.add(new AttachmentEntity(WebService.FormatPhotoUrl(strIdentityCardBack), WebService.FormatPhotoUrl(strIdentityCardBack), 2));
        }

        strBusinessLicense = setImgUrl(object.getBusinessLicenseCodeUrl());
        if (!TextUtils.isEmpty(strBusinessLicense)) {
            BusinessLicense.add(new AttachmentEntity(WebService.FormatPhotoUrl(strBusinessLicense), WebService.FormatPhotoUrl(strBusinessLicense), 3));
        }

        strTaxRegistrationCertificate = setImgUrl(object.getTaxRegisterNoUrl());
        if (!TextUtils.isEmpty(strTaxRegistrationCertificate)) {
            TaxRegistrationCertificate.add(new AttachmentEntity(WebService.FormatPhotoUrl(strTaxRegistrationCertificate), WebService.FormatPhotoUrl(strTaxRegistrationCertificate), 4));
        }

        strBankAccount = setImgUrl(object.getBankAccount());
        if (!TextUtils.isEmpty(strBankAccount)) {
            BankAccount.add(new AttachmentEntity(WebService.FormatPhotoUrl(strBankAccount), WebService.FormatPhotoUrl(strBankAccount), 5));
        }

        strThreeInOne = setImgUrl(object.getThreeInOne());
        if (!TextUtils.isEmpty(strThreeInOne)) {
            ThreeInOne.add(new AttachmentEntity(WebService.FormatPhotoUrl(strThreeInOne), WebService.FormatPhotoUrl(strThreeInOne), 6));
        }
        strOrganizationCodeUrl = setImgUrl(object.getOrganizationCodeUrl());
        if (!TextUtils.isEmpty(strOrganizationCodeUrl)) {
            OrganizationCodeUrl.add(new AttachmentEntity(WebService.FormatPhotoUrl(strOrganizationCodeUrl), WebService.FormatPhotoUrl(strOrganizationCodeUrl), 7));
        }
    }

    /**
     * Company type stored by dialog row 3; it has the same value as B.
     */
    public static final int K = 20;
    /**
     * The Position fields preselect the rows of the two dialogs. The Temp fields keep the last
     * company choices so switching to the person radio and back restores them.
     */
    private int CompanyTypePosition = 0;
    private int TempSupplierType = A;
    private int PapersTypePosition = 0;
    private int TempCertificateType = A;

    /**
     * Chooses person or company validation and attachments; only the radio listener sets it, and
     * it starts false.
     */
    private boolean isPerson;

    /**
     * Person forces type H and certificate C; company restores the Temp values. Example: pick K in
     * the dialog, tap person (type becomes H), tap company again, and SupplierType is K once more.
     */
    private RadioGroup.OnCheckedChangeListener supplierTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            switch (checkedId) {
                case R.id.rbCompany:
                    isPerson = false;
                    SupplierType = TempSupplierType; //TempSupplierType 用户选择
                    CertificateType = TempCertificateType; //TempCertificateType 用户选择
                    binding.linearLayoutGroup.setVisibility(View.VISIBLE);
                    binding.linearLayoutPerson.setVisibility(View.GONE);
                    break;
                case R.id.rbPerson:
                    isPerson = true;
                    SupplierType = H;
                    CertificateType = C;
                    binding.linearLayoutGroup.setVisibility(View.GONE);
                    binding.linearLayoutPerson.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends a new application with the current codes and attachment entities. The same TimeUtil
     * date string is passed for two arguments and User.UserId for two others. A BiConsumer
     * receives either a response or an error; on error the response is null, so the code only
     * dismisses the dialog and shows nothing.
     */
    private void CreateTradeSupplier(String textSupplierName, String textOrganizationCode, String textIdentityCardNo,
                                     String textContactUserName, String textContactPhone, String textAddress, String textCreditCode, String textTaxRegisterNo, String textBusinessLicenseCode, List<AttachmentEntity> attachmentEntities) {

        Single<SupplierResponse> request = Service.CreateTradeSupplier(Preferences.getInstance(this).getKeyUserOrgid(), SupplierType, textSupplierName, textOrganizationCode, textCreditCode, textIdentityCardNo, CertificateType, "", TimeUtil.getStringDate(), TimeUtil.getStringDate(), User.UserId, textContactUserName, textContactPhone, textAddress, User.UserId, attachmentEntities, isGeneral, User.getInstance(this).getNickName(), textTaxRegisterNo, textBusinessLicenseCode);
        disposables.add(request
                .subscribe(new BiConsumer<SupplierResponse, Throwable>() {
                    @Override
                    public void accept(final SupplierResponse response, Throwable throwable) throws Exception {
                        Log.i("", "");
                        // This code does not choose the Single's thread, so the UI work is posted
                        // with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                if (response != null) {
                                    Log.i("", "");
                                    Toast.makeText(SupplierApplyActivity.this, response.StatusText, Toast.LENGTH_LONG).show();
                                    // On success the user is stored as a pending supplier under
                                    // the returned id, other listeners are told through the
                                    // MessageEvent, and the activity closes. On failure the
                                    // server's text is shown and the form stays for correction.
                                    if (response.isSucceed()) {
                                        User.getInstance(SupplierApplyActivity.this).setSupplierID(response.SupplierID);
                                        User.getInstance(SupplierApplyActivity.this).setSupplierStatus(SupplierStatusApplying);
                                        User.getInstance(SupplierApplyActivity.this).setBaiGuoSupplierStatus(SupplierStatusApplying);
                                        User.getInstance(SupplierApplyActivity.this).setIsBaiGuoSupplier(User.BaiGuoSupplier);
                                        EventBus.getDefault().post(new MessageEvent(isUpdateSupplier, false));
                                        finish();
                                    }
                                }
                            }
                        });
                    }
                })
        );
    }

    /**
     * Validates in a fixed order; the first failing check shows a toast and returns before any
     * dialog or network call.
     */
    public void setOnClickBySubmit(View view) {

        if (!canInput.get()) {
            toastCannotInput();
        } else {
            String textSupplierName = binding.textSupplierName.getText().toString().trim();
            String textOrganizationCode = binding.textOrganizationCode.getText().toString().trim();
            String textCreditCode = binding.textUnifiedSocialCreditCode.getText().toString().trim();
            String textIdentityCardNo = binding.textIdentityCardNo.getText().toString().trim();
            String textContactUserName = binding.textContactUserName.getText().toString().trim();
            String textContactPhone = binding.textContactPhone.getText().toString().trim();
            String textAddress = binding.textAddress.getText().toString().trim();
            String textTaxRegisterNo = binding.textTaxRegisterNo.getText().toString().trim();//TaxRegisterNo 税务登记号
            String textBusinessLicenseCode = binding.textBusinessLicenseCode.getText().toString().trim();//BusinessLicenseCode 营业执照注册号

            // Common fields come first, in this order: contact name, contact phone, supplier name,
            // address.
            if (TextUtils.isEmpty(textContactUserName)) {
                ToastManager.showShortToast(this, "请填写联系人");
                return;
            }
            if (TextUtils.isEmpty(textContactPhone)) {
                ToastManager.showShortToast(this, "请填写联系人电话");
                return;
            }

            if (TextUtils.isEmpty(textSupplierName)) {
                ToastManager.showShortToast(this, "请填写供应商名称");
                return;
            }

            if (TextUtils.isEmpty(textAddress)) {
                ToastManager.showShortToast(this, "请填写供应商地址");
                return;
            }

            // Company with general certificates: organization code and photo (skipped for type G),
            // then tax number and photo, then business license number and photo. Company with
            // three-in-one: credit code and photo. Person: card number, then both card photos.
            if (!isPerson) {
                if (isGeneral) {

                    if (SupplierType != G) {
                        if (TextUtils.isEmpty(textOrganizationCode)) {
                            ToastManager.showShortToast(this, "请填写组织机构代码");
                            return;
                        }
                        if (OrganizationCodeUrl.size() < 1) {
                            ToastManager.showShortToast(this, "请添加组织机构代码证");
                            return;
                        }
                    }

                    if (TextUtils.isEmpty(textTaxRegisterNo)) {
                        ToastManager.showShortToast(this, "请填写税务登记号");
                        return;
                    }
                    if (TaxRegistrationCertificate.size() < 1) {
                        ToastManager.showShortToast(this, "请添加税务登记证");
                        return;
                    }

                    if (TextUtils.isEmpty(textBusinessLicenseCode)) {
                        ToastManager.showShortToast(this, "请填写营业执照注册号");
                        return;
                    }
                    if (BusinessLicense.size() < 1) {
                        ToastManager.showShortToast(this, "请添加营业执照");
                        return;
                    }

                } else {
                    if (TextUtils.isEmpty(textCreditCode)) {
                        ToastManager.showShortToast(this, "请填写统一社会信用代码");
                        return;
                    }
                    if (ThreeInOne.size() < 1) {
                        ToastManager.showShortToast(this, "请添加三证合一照");
                        return;
                    }
                }
            } else {
                // Any non-zero result from isCorrect counts as an error, shown with the text from
                // getErrMsg.
                IdCardUtil idCard = new IdCardUtil(textIdentityCardNo);
                int iErr = idCard.isCorrect();
                if (iErr != 0) {
                    String msg = idCard.getErrMsg();
                    ToastManager.showShortToast(this, msg);
                    return;
                }
                if (IdentityCardFront.size() < 1) {
                    ToastManager.showShortToast(this, "请添加身份证正面照");
                    return;
                }
                if (IdentityCardBack.size() < 1) {
                    ToastManager.showShortToast(this, "请添加身份证背面照");
                    return;
                }

            }

            // Built after validation, so each get(0) below reads a list checked as non-empty;
            // OrganizationCodeUrl may be empty for type G, so it is tested first.
            attachmentEntities.clear();

            if (isPerson) {
                attachmentEntities.add(IdentityCardFront.get(0));
                attachmentEntities.add(IdentityCardBack.get(0));
            } else {
                if (isGeneral) {
                    if (OrganizationCodeUrl.size() > 0) {
                        attachmentEntities.add(OrganizationCodeUrl.get(0));
                    }
                    attachmentEntities.add(TaxRegistrationCertificate.get(0));
                    attachmentEntities.add(BusinessLicense.get(0));
                } else {
                    attachmentEntities.add(ThreeInOne.get(0));
                }
            }

            // Dismissed by dismissDialog in the response handlers.
            showSubmiting();

            // Create sends the entities; update sends the str paths and does not pass
            // attachmentEntities, which is why progressPhoto uploads each pick at once when
            // isCreate is false.
            if (isCreate) {
                CreateTradeSupplier(textSupplierName, textOrganizationCode, textIdentityCardNo,
                        textContactUserName, textContactPhone, textAddress, textCreditCode, textTaxRegisterNo, textBusinessLicenseCode, attachmentEntities);
            } else {
                TradeSupplier.UpdateTradeSupplier(this, textSupplierName, textOrganizationCode, textIdentityCardNo,
                        textContactUserName, textContactPhone, textAddress, textCreditCode, supplierId, SupplierType,
                        CertificateType, isPerson,
                        strIdentityCardFront, strIdentityCardBack,
                        isGeneral,
                        strOrganizationCodeUrl, strBusinessLicense, strTaxRegistrationCertificate,
                        strThreeInOne, textTaxRegisterNo, textBusinessLicenseCode, new JsonCallback<Submit>() {
                            @Override
                            public void onFailure(Call call, Exception e) {
                                showError();
                            }

                            @Override
                            public void onResponse(Call call, final Submit object) throws IOException {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog();
                                        // Same success handling as create, except the supplier id
                                        // on User is left unchanged.
                                        if (object != null) {
                                            ToastManager.showShortToast(SupplierApplyActivity.this, object.getStatusText());
                                            if (object.isSuccess()) {
                                                User.getInstance(SupplierApplyActivity.this).setSupplierStatus(SupplierStatusApplying);
                                                User.getInstance(SupplierApplyActivity.this).setBaiGuoSupplierStatus(SupplierStatusApplying);
                                                User.getInstance(SupplierApplyActivity.this).setIsBaiGuoSupplier(User.BaiGuoSupplier);
                                                EventBus.getDefault().post(new MessageEvent(isUpdateSupplier, false));
                                                finish();
                                            }
                                        }
                                    }
                                });
                            }
                        });
            }

        }
    }

    /**
     * Single-choice dialog preselected at CompanyTypePosition. Each row stores its code in both
     * SupplierType and TempSupplierType, so the choice survives a switch to the person radio and
     * back.
     */
    public void setOnClickByCompanyType(View view) {
        new MaterialDialog.Builder(this).items(SupplierTypeNameList[0], SupplierTypeNameList[1], SupplierTypeNameList[2], SupplierTypeNameList[3]).itemsCallbackSingleChoice(CompanyTypePosition, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                switch (which) {
                    case 0: //A
                        TempSupplierType = SupplierType = A;
                        binding.setIsG(false);
                        break;
                    case 1: //F
                        TempSupplierType = SupplierType = F;
                        binding.setIsG(false);
                        break;
                    case 2: //G
                        TempSupplierType = SupplierType = G;
                        //个体户不校验组织机构代码
                        binding.setIsG(true);
                        break;
                    case 3: //K
                        TempSupplierType = SupplierType = K;
                        binding.setIsG(false);
                        break;
                    default:
                        break;
                }

                CompanyTypePosition = which;
                binding.companyType.setText(text);
                return false;
            }
        }).show();
    }

    /**
     * Row 0 stores E (10) and row 1 stores B (20), the two values setCertificateType also handles;
     * isGeneral and the two layouts switch with the code.
     */
    public void setOnClickByPapersType(View view) {
        new MaterialDialog.Builder(this).items(CertTypeNameList[0], CertTypeNameList[1]).itemsCallbackSingleChoice(PapersTypePosition, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                switch (which) {
                    case 0:
                        isGeneral = true;
                        TempCertificateType = CertificateType = E;
                        binding.generalLicenseLayout.setVisibility(View.VISIBLE);
                        binding.threeInOneLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        isGeneral = false;
                        TempCertificateType = CertificateType = B;
                        binding.generalLicenseLayout.setVisibility(View.GONE);
                        binding.threeInOneLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                PapersTypePosition = which;
                binding.papersType.setText(text);
                return false;
            }
        }).show();
    }

    /**
     * Uploads the file path of each given entity through FileUploader and tracks the subscription
     * in disposables so onDestroy can dispose it. The callback does nothing with the returned list
     * or any error except a log call.
     */
    private void submitPic(List<AttachmentEntity> attachmentEntities) {
        List<String> list = new ArrayList<>();
        for (AttachmentEntity entity : attachmentEntities) {
            list.add(entity.getFilePath());
        }
        Single<List<String>> single = FileUploader.upload(list);
        disposables.add(single.subscribe(new BiConsumer<List<String>, Throwable>() {
            @Override
            public void accept(List<String> s, Throwable throwable) throws Exception {
                Log.i("", "");
            }
        }));
    }

}
