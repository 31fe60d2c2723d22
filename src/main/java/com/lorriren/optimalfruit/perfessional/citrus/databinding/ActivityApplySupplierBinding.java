/*
 * Connects the activity_apply_supplier layout's views to two variables, a SupplierApplyActivity
 * and a Boolean isG, and keeps them in step. Setters and observable callbacks OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes and clears
 * those bits, reads only the activity fields whose bits are set, re-registers listeners on those
 * observables and pushes the values into views. canInput sets the clickable or enabled state of
 * the form's inputs and buttons, isG hides or shows one section, and seven AttachmentEntity lists
 * each fill a RecyclerView through BindingViewAdapter.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Holds every mapped view plus the two variables. The ViewDataBinding base supplies mapBindings,
 * requestRebind and updateRegistration, and calls back into onFieldChange and executeBindings.
 */
public class ActivityApplySupplierBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 40 to 50 sit after the tagged views in slots 0 to 39, which is why the constructor
        // asks mapBindings for 51 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 40);
        sViewsWithIds.put(R.id.statusView, 41);
        sViewsWithIds.put(R.id.radioGroup, 42);
        sViewsWithIds.put(R.id.rbCompany, 43);
        sViewsWithIds.put(R.id.rbPerson, 44);
        sViewsWithIds.put(R.id.textContactPhone, 45);
        sViewsWithIds.put(R.id.taxRegistrationCertificateLayout, 46);
        sViewsWithIds.put(R.id.businessLicenseLayout, 47);
        sViewsWithIds.put(R.id.threeInOneLayout, 48);
        sViewsWithIds.put(R.id.bankAccountLayout, 49);
        sViewsWithIds.put(R.id.submitLayout, 50);
    }
    /**
     * Public views that have an id in the layout; callers use these directly.
     */
    public final LinearLayout bankAccountLayout;
    public final LinearLayout businessLicenseLayout;
    public final TextView companyType;
    public final LinearLayout generalLicenseLayout;
    public final ImageButton imageButton2;
    public final LinearLayout linearLayoutGroup;
    public final LinearLayout linearLayoutPerson;
    public final TextView papersType;
    public final RadioGroup radioGroup;
    public final RadioButton rbCompany;
    public final RadioButton rbPerson;
    public final TextView statusView;
    public final LinearLayout submitLayout;
    public final LinearLayout taxRegistrationCertificateLayout;
    public final EditText textAddress;
    public final EditText textBusinessLicenseCode;
    public final EditText textContactPhone;
    public final EditText textContactUserName;
    public final EditText textIdentityCardNo;
    public final EditText textOrganizationCode;
    public final EditText textSupplierName;
    public final EditText textTaxRegisterNo;
    public final EditText textUnifiedSocialCreditCode;
    public final LinearLayout threeInOneLayout;
    public final Toolbar toolbar;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.ImageButton mboundView16;
    private final android.support.v7.widget.RecyclerView mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.ImageButton mboundView20;
    private final android.support.v7.widget.RecyclerView mboundView21;
    private final android.widget.LinearLayout mboundView22;
    private final android.support.v7.widget.RecyclerView mboundView25;
    private final android.widget.LinearLayout mboundView26;
    private final android.widget.ImageButton mboundView28;
    private final android.support.v7.widget.RecyclerView mboundView29;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageButton mboundView30;
    private final android.support.v7.widget.RecyclerView mboundView31;
    private final android.widget.LinearLayout mboundView33;
    private final android.widget.ImageButton mboundView35;
    private final android.support.v7.widget.RecyclerView mboundView36;
    private final android.widget.ImageButton mboundView37;
    private final android.support.v7.widget.RecyclerView mboundView38;
    private final android.widget.Button mboundView39;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView8;
    // variables
    private com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity mActivity;
    /**
     * May be null; executeBindings unboxes it with safeUnbox, so null behaves like false.
     */
    private java.lang.Boolean mIsG;
    /**
     * Bit set of pending work, guarded by synchronized(this); the bit meanings are listed in the
     * mapping at the end of the class. The constructor's invalidateAll replaces the initial -1
     * with 0x400.
     */
    private long mDirtyFlags = -1;

    public ActivityApplySupplierBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable listener slots, matching localFieldId values 0 to 7 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 8);
        // Walks the root view once and fills the 51-slot array, finding views in slots 0 to 39 by
        // binding tag and views in slots 40 to 50 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds);
        this.bankAccountLayout = (android.widget.LinearLayout) bindings[49];
        this.businessLicenseLayout = (android.widget.LinearLayout) bindings[47];
        this.companyType = (android.widget.TextView) bindings[11];
        // Each view found by its binding tag has that tag cleared after lookup; the id-only views
        // in slots 40 to 50 below get no setTag call.
        this.companyType.setTag(null);
        this.generalLicenseLayout = (android.widget.LinearLayout) bindings[13];
        this.generalLicenseLayout.setTag(null);
        this.imageButton2 = (android.widget.ImageButton) bindings[24];
        this.imageButton2.setTag(null);
        this.linearLayoutGroup = (android.widget.LinearLayout) bindings[10];
        this.linearLayoutGroup.setTag(null);
        this.linearLayoutPerson = (android.widget.LinearLayout) bindings[32];
        this.linearLayoutPerson.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.support.v7.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.support.v7.widget.RecyclerView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.ImageButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.support.v7.widget.RecyclerView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.support.v7.widget.RecyclerView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.ImageButton) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.support.v7.widget.RecyclerView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageButton) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.support.v7.widget.RecyclerView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.Button) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.papersType = (android.widget.TextView) bindings[12];
        this.papersType.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[42];
        this.rbCompany = (android.widget.RadioButton) bindings[43];
        this.rbPerson = (android.widget.RadioButton) bindings[44];
        this.statusView = (android.widget.TextView) bindings[41];
        this.submitLayout = (android.widget.LinearLayout) bindings[50];
        this.taxRegistrationCertificateLayout = (android.widget.LinearLayout) bindings[46];
        this.textAddress = (android.widget.EditText) bindings[9];
        this.textAddress.setTag(null);
        this.textBusinessLicenseCode = (android.widget.EditText) bindings[23];
        this.textBusinessLicenseCode.setTag(null);
        this.textContactPhone = (android.widget.EditText) bindings[45];
        this.textContactUserName = (android.widget.EditText) bindings[5];
        this.textContactUserName.setTag(null);
        this.textIdentityCardNo = (android.widget.EditText) bindings[34];
        this.textIdentityCardNo.setTag(null);
        this.textOrganizationCode = (android.widget.EditText) bindings[15];
        this.textOrganizationCode.setTag(null);
        this.textSupplierName = (android.widget.EditText) bindings[7];
        this.textSupplierName.setTag(null);
        this.textTaxRegisterNo = (android.widget.EditText) bindings[19];
        this.textTaxRegisterNo.setTag(null);
        this.textUnifiedSocialCreditCode = (android.widget.EditText) bindings[27];
        this.textUnifiedSocialCreditCode.setTag(null);
        this.threeInOneLayout = (android.widget.LinearLayout) bindings[48];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[40];
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 5 goes to setActivity and 32 goes to setIsG. Any other id returns
     * false and changes nothing, while a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setActivity((com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity) variable);
                break;
            case 32 :
                setIsG((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the field write sits outside the lock. Bit 0x100 re-runs only the isG branch (mask
     * 0x500), so the activity's observables are not re-read.
     */
    public void setIsG(@Nullable java.lang.Boolean IsG) {
        this.mIsG = IsG;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners under id 32, the same id setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public java.lang.Boolean getIsG() {
        return mIsG;
    }
    /**
     * Bit 0x200 is in every activity-dependent mask (0x6ff, 0x6fd and all 0x6xx masks), so a new
     * activity re-reads bindingClass, canInput and all seven lists and moves each listener onto
     * the new objects. The isG branch (0x500) does not include it.
     */
    public void setActivity(@Nullable com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityThreeInOne((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
            case 1 :
                return onChangeActivityCanInput((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityIdentityCardFront((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
            case 3 :
                return onChangeActivityOrganizationCodeUrl((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
            case 4 :
                return onChangeActivityTaxRegistrationCertificate((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
            case 5 :
                return onChangeActivityIdentityCardBack((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
            case 6 :
                return onChangeActivityBankAccount((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
            case 7 :
                return onChangeActivityBusinessLicense((android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty; any other fieldId returns false and leaves the flags
     * alone. The same pattern holds for each handler below, each with its own bit.
     */
    private boolean onChangeActivityThreeInOne(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> ThreeInOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which triggers only the canInput read and the enabled or clickable pass (mask
     * 0x602).
     */
    private boolean onChangeActivityCanInput(android.databinding.ObservableBoolean CanInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityIdentityCardFront(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> IdentityCardFront, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityOrganizationCodeUrl(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> OrganizationCodeUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityTaxRegistrationCertificate(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> TaxRegistrationCertificate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityIdentityCardBack(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> IdentityCardBack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityBankAccount(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> BankAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityBusinessLicense(android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> BusinessLicense, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isGVisibility = 0;
        // Reads each variable once into a local so that the whole pass uses the same values.
        java.lang.Boolean isG = mIsG;
        boolean canInputEnabled = false;
        boolean isGUnboxed = false;
        com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity activity = mActivity;
        java.lang.Class<com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemSupplierAttachmentBinding> activityBindingClass = null;
        android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityThreeInOne = null;
        android.databinding.ObservableBoolean activityCanInput = null;
        android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityIdentityCardFront = null;
        android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityOrganizationCodeUrl = null;
        android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityTaxRegistrationCertificate = null;
        android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityIdentityCardBack = null;
        android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityBankAccount = null;
        android.databinding.ObservableList<com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity> activityBusinessLicense = null;

        // Runs when isG changed (0x100) or on a full invalidate (0x400).
        if ((dirtyFlags & 0x500L) != 0) {
            // read DynamicUtil.safeUnbox(isG)
            isGUnboxed = DynamicUtil.safeUnbox(isG);
        // Records which branch was taken in bits 11 and 12 of the local copy only; mDirtyFlags is
        // not touched.
        if((dirtyFlags & 0x500L) != 0) {
            if(isGUnboxed) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

            // read DynamicUtil.safeUnbox(isG) ? View.GONE : View.VISIBLE
            isGVisibility = ((isGUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6ff covers bits 0 to 7 plus activity and invalidate, meaning every value that is read
        // from the activity.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x6fd is 0x6ff without the canInput bit. bindingClass feeds only the seven adapters,
            // so any list change re-reads it and every setAdapter call below gets the current
            // class.
            if ((dirtyFlags & 0x6fdL) != 0) {

                    if (activity != null) {
                        // read activity.bindingClass
                        activityBindingClass = activity.bindingClass;
                    }
            }
            // Each block below pairs one list bit with 0x600, so it reads that field when the list
            // itself, the activity or everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (activity != null) {
                        // read activity.ThreeInOne
                        activityThreeInOne = activity.ThreeInOne;
                    }
                    // Moves listener slot 0 onto the list just read, which may be a different
                    // object after setActivity, so later changes reach onChangeActivityThreeInOne.
                    updateRegistration(0, activityThreeInOne);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (activity != null) {
                        // read activity.canInput
                        activityCanInput = activity.canInput;
                    }
                    // Registers on canInput before reading it, so a later change to its value
                    // reaches onChangeActivityCanInput.
                    updateRegistration(1, activityCanInput);


                    // With no activity or no canInput the value stays false, which disables every
                    // input below.
                    if (activityCanInput != null) {
                        // read activity.canInput.get()
                        canInputEnabled = activityCanInput.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (activity != null) {
                        // read activity.IdentityCardFront
                        activityIdentityCardFront = activity.IdentityCardFront;
                    }
                    updateRegistration(2, activityIdentityCardFront);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (activity != null) {
                        // read activity.OrganizationCodeUrl
                        activityOrganizationCodeUrl = activity.OrganizationCodeUrl;
                    }
                    updateRegistration(3, activityOrganizationCodeUrl);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (activity != null) {
                        // read activity.TaxRegistrationCertificate
                        activityTaxRegistrationCertificate = activity.TaxRegistrationCertificate;
                    }
                    updateRegistration(4, activityTaxRegistrationCertificate);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (activity != null) {
                        // read activity.IdentityCardBack
                        activityIdentityCardBack = activity.IdentityCardBack;
                    }
                    updateRegistration(5, activityIdentityCardBack);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (activity != null) {
                        // read activity.BankAccount
                        activityBankAccount = activity.BankAccount;
                    }
                    updateRegistration(6, activityBankAccount);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (activity != null) {
                        // read activity.BusinessLicense
                        activityBusinessLicense = activity.BusinessLicense;
                    }
                    updateRegistration(7, activityBusinessLicense);
            }
        }
        // Runs for canInput changes, a new activity or invalidate. The EditText fields are
        // switched with setEnabled, while the buttons and the two TextViews only switch
        // setClickable.
        if ((dirtyFlags & 0x602L) != 0) {

            this.companyType.setClickable(canInputEnabled);
            this.imageButton2.setClickable(canInputEnabled);
            this.mboundView16.setClickable(canInputEnabled);
            this.mboundView20.setClickable(canInputEnabled);
            this.mboundView28.setClickable(canInputEnabled);
            this.mboundView30.setClickable(canInputEnabled);
            this.mboundView35.setClickable(canInputEnabled);
            this.mboundView37.setClickable(canInputEnabled);
            this.mboundView39.setClickable(canInputEnabled);
            this.papersType.setClickable(canInputEnabled);
            this.textAddress.setEnabled(canInputEnabled);
            this.textBusinessLicenseCode.setEnabled(canInputEnabled);
            this.textContactUserName.setEnabled(canInputEnabled);
            this.textIdentityCardNo.setEnabled(canInputEnabled);
            this.textOrganizationCode.setEnabled(canInputEnabled);
            this.textSupplierName.setEnabled(canInputEnabled);
            this.textTaxRegisterNo.setEnabled(canInputEnabled);
            this.textUnifiedSocialCreditCode.setEnabled(canInputEnabled);
        }
        // mboundView14 is the only view bound to isG.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView14.setVisibility(isGVisibility);
        }
        // Each RecyclerView gets its list plus an item creator built from activityBindingClass.
        // The pairs are 17 with OrganizationCodeUrl, 21 with TaxRegistrationCertificate, 25 with
        // BusinessLicense, 29 with ThreeInOne, 31 with BankAccount, 36 with IdentityCardFront and
        // 38 with IdentityCardBack.
        if ((dirtyFlags & 0x608L) != 0) {

            com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.mboundView17, activityOrganizationCodeUrl, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(activityBindingClass));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.mboundView21, activityTaxRegistrationCertificate, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(activityBindingClass));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.mboundView25, activityBusinessLicense, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(activityBindingClass));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.mboundView29, activityThreeInOne, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(activityBindingClass));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.mboundView31, activityBankAccount, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(activityBindingClass));
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.mboundView36, activityIdentityCardFront, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(activityBindingClass));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.setAdapter(this.mboundView38, activityIdentityCardBack, com.lorriren.optimalfruit.perfessional.citrus.adapter.BindingViewAdapter.creator(activityBindingClass));
        }
    }

    @NonNull
    public static ActivityApplySupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplySupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment and then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(R.layout.activity_apply_supplier, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplySupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplySupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and pick the binding class
        // for this layout.
        return (ActivityApplySupplierBinding)android.databinding.DataBindingUtil.<ActivityApplySupplierBinding>inflate(inflater, R.layout.activity_apply_supplier, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityApplySupplierBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityApplySupplierBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_apply_supplier_0". A view from another
        // layout, or one whose tag was changed, throws RuntimeException before any view is mapped.
        if (!"layout/activity_apply_supplier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the new binding starts with
        // all bindings pending.
        return new ActivityApplySupplierBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ThreeInOne
        flag 1 (0x2L): canInput
        flag 2 (0x4L): IdentityCardFront
        flag 3 (0x8L): OrganizationCodeUrl
        flag 4 (0x10L): TaxRegistrationCertificate
        flag 5 (0x20L): IdentityCardBack
        flag 6 (0x40L): BankAccount
        flag 7 (0x80L): BusinessLicense
        flag 8 (0x100L): isG
        flag 9 (0x200L): activity
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): isG false -> View.VISIBLE
        flag 12 (0x1000L): isG true -> View.GONE
    flag mapping end*/
}
