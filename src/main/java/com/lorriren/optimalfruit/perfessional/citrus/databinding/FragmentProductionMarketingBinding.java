/*
 * Binds a screen layout to a ProductionMarketingFragment and shows five of its ObservableInt
 * counters (enquiry, purchase, orders, fruit, quote) in five TextViews. Each counter is hidden
 * when it is zero, shown as "99" at 100 or more, and otherwise shown as its decimal value.
 * setFrament or a counter change sets bits in a shared long, mDirtyFlags, and asks for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the affected counters and
 * updates only their views. The static inflate and bind methods are the ways to create an instance
 * from the layout.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;

/**
 * Dirty-bit layout: 0x1, 0x2, 0x4, 0x8 and 0x10 are the enquiry, purchase, orders, fruit and quote
 * counters (local field ids 0 to 4), 0x20 is the fragment variable and 0x40 is a full
 * invalidation. Bits from 0x80 up are never stored in mDirtyFlags; executeBindings sets them only
 * in its local copy to record which branch of each ternary it needs.
 */
public class FragmentProductionMarketingBinding extends ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no sub-bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 6 to 26 are views
     * found by id, while slots 0 to 5 (the root and the five count views) are found through
     * binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewDesc, 6);
        sViewsWithIds.put(R.id.tvPurchasePlan, 7);
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.tvMyQuote, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.tvMyFruit, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.tvMyInquiry, 13);
        sViewsWithIds.put(R.id.imageView4, 14);
        sViewsWithIds.put(R.id.tvSupplierApplyFor, 15);
        sViewsWithIds.put(R.id.tvMyOrderList, 16);
        sViewsWithIds.put(R.id.imageView9, 17);
        sViewsWithIds.put(R.id.imageView5, 18);
        sViewsWithIds.put(R.id.textView6, 19);
        sViewsWithIds.put(R.id.imageView6, 20);
        sViewsWithIds.put(R.id.tvMyContract, 21);
        sViewsWithIds.put(R.id.textView7, 22);
        sViewsWithIds.put(R.id.imageView7, 23);
        sViewsWithIds.put(R.id.tvMyDelivery, 24);
        sViewsWithIds.put(R.id.textView8, 25);
        sViewsWithIds.put(R.id.imageView8, 26);
    }
    // views
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imageView5;
    public final android.widget.ImageView imageView6;
    public final android.widget.ImageView imageView7;
    public final android.widget.ImageView imageView8;
    public final android.widget.ImageView imageView9;
    /**
     * Root LinearLayout of the layout; its binding tag is cleared in the constructor, but no
     * binding expression writes to it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textViewDesc;
    /**
     * The five count TextViews (enquiry, fruit, orders, purchase, quote) are the only views that
     * executeBindings writes to; the other view fields are just exposed for the fragment's own
     * code.
     */
    public final android.widget.TextView tvEnquiryCount;
    public final android.widget.TextView tvFruitCount;
    public final android.widget.TextView tvMyContract;
    public final android.widget.TextView tvMyDelivery;
    public final android.widget.RelativeLayout tvMyFruit;
    public final android.widget.RelativeLayout tvMyInquiry;
    public final android.widget.RelativeLayout tvMyOrderList;
    public final android.widget.RelativeLayout tvMyQuote;
    public final android.widget.TextView tvOrdersCount;
    public final android.widget.TextView tvPurchaseCount;
    public final android.widget.RelativeLayout tvPurchasePlan;
    public final android.widget.TextView tvQuoteCount;
    public final android.widget.RelativeLayout tvSupplierApplyFor;
    // variables
    private com.lorriren.optimalfruit.perfessional.citrus.market.ProductionMarketingFragment mFrament;

    /**
     * Takes a view already inflated from fragment_production_marketing; bind checks the root tag
     * before calling this.
     */
    public FragmentProductionMarketingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5);
        // 27 is the slot count: slot 0 for the root, 1 to 5 for the tagged count views, 6 to 26
        // for the ids listed in sViewsWithIds. Casting a slot to the wrong widget type would throw
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.imageView1 = (android.widget.ImageView) bindings[8];
        this.imageView2 = (android.widget.ImageView) bindings[10];
        this.imageView3 = (android.widget.ImageView) bindings[12];
        this.imageView4 = (android.widget.ImageView) bindings[14];
        this.imageView5 = (android.widget.ImageView) bindings[18];
        this.imageView6 = (android.widget.ImageView) bindings[20];
        this.imageView7 = (android.widget.ImageView) bindings[23];
        this.imageView8 = (android.widget.ImageView) bindings[26];
        this.imageView9 = (android.widget.ImageView) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free for other use; the other tagged views below get the same treatment.
        this.mboundView0.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[19];
        this.textView7 = (android.widget.TextView) bindings[22];
        this.textView8 = (android.widget.TextView) bindings[25];
        this.textViewDesc = (android.widget.TextView) bindings[6];
        this.tvEnquiryCount = (android.widget.TextView) bindings[4];
        this.tvEnquiryCount.setTag(null);
        this.tvFruitCount = (android.widget.TextView) bindings[3];
        this.tvFruitCount.setTag(null);
        this.tvMyContract = (android.widget.TextView) bindings[21];
        this.tvMyDelivery = (android.widget.TextView) bindings[24];
        this.tvMyFruit = (android.widget.RelativeLayout) bindings[11];
        this.tvMyInquiry = (android.widget.RelativeLayout) bindings[13];
        this.tvMyOrderList = (android.widget.RelativeLayout) bindings[16];
        this.tvMyQuote = (android.widget.RelativeLayout) bindings[9];
        this.tvOrdersCount = (android.widget.TextView) bindings[5];
        this.tvOrdersCount.setTag(null);
        this.tvPurchaseCount = (android.widget.TextView) bindings[1];
        this.tvPurchaseCount.setTag(null);
        this.tvPurchasePlan = (android.widget.RelativeLayout) bindings[7];
        this.tvQuoteCount = (android.widget.TextView) bindings[2];
        this.tvQuoteCount.setTag(null);
        this.tvSupplierApplyFor = (android.widget.RelativeLayout) bindings[15];
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every count view, even before a fragment
        // is set.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only the 0x40 bit, which every group mask in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x40 alone already selects
                // every group; it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning setFrament, a counter change or
     * invalidateAll has happened since the last executeBindings cleared the flags.
     */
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
     * Generic setter used by the data-binding framework; only variable id 20 is accepted, and the
     * cast throws ClassCastException if the object is not a ProductionMarketingFragment. Any other
     * id returns false, so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 20 :
                setFrament((com.lorriren.optimalfruit.perfessional.citrus.market.ProductionMarketingFragment) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the fragment before raising bit 0x20, so the next executeBindings reads the new
     * fragment. Passing null is allowed; executeBindings then treats every count as 0.
     */
    public void setFrament(com.lorriren.optimalfruit.perfessional.citrus.market.ProductionMarketingFragment Frament) {
        this.mFrament = Frament;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 20 that setVariable accepts, so observers of this binding learn that
        // the fragment variable changed.
        notifyPropertyChanged(20);
        // Schedules executeBindings rather than running it now, so several updates in a row are
        // batched into one pass.
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.market.ProductionMarketingFragment getFrament() {
        return mFrament;
    }

    /**
     * Called when a registered ObservableInt reports a change; localFieldId is the slot passed to
     * updateRegistration in executeBindings. An unknown slot returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFramentEnquiryCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFramentPurchaseCount((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFramentOrdersCount((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFramentFruitCount((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFramentQuoteCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableInt reports, marks bit 0x1 and returns
     * true so a rebind follows; any other fieldId is ignored.
     */
    private boolean onChangeFramentEnquiryCount(android.databinding.ObservableInt FramentEnquiryCount, int fieldId) {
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
     * Same pattern as the enquiry handler, marking bit 0x2 for the purchase counter.
     */
    private boolean onChangeFramentPurchaseCount(android.databinding.ObservableInt FramentPurchaseCount, int fieldId) {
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
    /**
     * Same pattern, marking bit 0x4 for the orders counter.
     */
    private boolean onChangeFramentOrdersCount(android.databinding.ObservableInt FramentOrdersCount, int fieldId) {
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
    /**
     * Same pattern, marking bit 0x8 for the fruit counter.
     */
    private boolean onChangeFramentFruitCount(android.databinding.ObservableInt FramentFruitCount, int fieldId) {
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
    /**
     * Same pattern, marking bit 0x10 for the quote counter.
     */
    private boolean onChangeFramentQuoteCount(android.databinding.ObservableInt FramentQuoteCount, int fieldId) {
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

    /**
     * Recomputes each counter group whose bit, the fragment bit 0x20 or the invalidation bit 0x40
     * is set, then writes text and visibility to the matching TextView. It runs in three stages:
     * read counters and set branch bits, build only the strings the branch bits ask for, then
     * apply them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags under the lock; a counter change that arrives while
        // this pass runs sets fresh bits in mDirtyFlags and leads to another pass, so no change is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt framentEnquiryCount = null;
        java.lang.String framentOrdersCountJavaLangString = null;
        java.lang.String framentFruitCountJavaLangString = null;
        java.lang.String framentEnquiryCountInt100JavaLangString99FramentEnquiryCountJavaLangString = null;
        java.lang.String framentQuoteCountJavaLangString = null;
        java.lang.String framentQuoteCountInt100JavaLangString99FramentQuoteCountJavaLangString = null;
        // Read once into a local so the whole pass uses the same fragment even if setFrament runs
        // meanwhile.
        com.lorriren.optimalfruit.perfessional.citrus.market.ProductionMarketingFragment frament = mFrament;
        boolean framentOrdersCountInt100 = false;
        java.lang.String framentFruitCountInt100JavaLangString99FramentFruitCountJavaLangString = null;
        int framentFruitCountInt0ViewGONEViewVISIBLE = 0;
        boolean framentEnquiryCountInt100 = false;
        boolean framentQuoteCountInt100 = false;
        boolean framentPurchaseCountInt100 = false;
        java.lang.String framentPurchaseCountJavaLangString = null;
        java.lang.String framentEnquiryCountJavaLangString = null;
        int framentFruitCountGet = 0;
        android.databinding.ObservableInt framentPurchaseCount = null;
        int framentEnquiryCountInt0ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableInt framentOrdersCount = null;
        java.lang.String framentOrdersCountInt100JavaLangString99FramentOrdersCountJavaLangString = null;
        android.databinding.ObservableInt framentFruitCount = null;
        int framentOrdersCountInt0ViewGONEViewVISIBLE = 0;
        int framentEnquiryCountGet = 0;
        boolean framentEnquiryCountInt0 = false;
        android.databinding.ObservableInt framentQuoteCount = null;
        boolean framentPurchaseCountInt0 = false;
        int framentQuoteCountGet = 0;
        int framentOrdersCountGet = 0;
        int framentPurchaseCountGet = 0;
        boolean framentFruitCountInt0 = false;
        boolean framentFruitCountInt100 = false;
        int framentQuoteCountInt0ViewGONEViewVISIBLE = 0;
        int framentPurchaseCountInt0ViewGONEViewVISIBLE = 0;
        boolean framentQuoteCountInt0 = false;
        java.lang.String framentPurchaseCountInt100JavaLangString99FramentPurchaseCountJavaLangString = null;

        // 0x7f covers all five counter bits plus 0x20 and 0x40; when none is set, no group below
        // is read.
        if (((dirtyFlags & 0x7fL) != 0)) {

                // 0x61 is enquiry (0x1), fragment (0x20) and invalidate (0x40), so the enquiry
                // group is redone when its counter changes, the fragment is replaced or everything
                // is invalidated.
                if (((dirtyFlags & 0x61L) != 0)) {

                        if (frament != null) {
                            // read frament.enquiryCount
                            framentEnquiryCount = frament.enquiryCount;
                        }
                        // Re-points listener slot 0 at the fragment's current enquiryCount, so a
                        // replaced fragment's old counter stops triggering rebinds; with a null
                        // fragment the slot gets null.
                        updateRegistration(0, framentEnquiryCount);


                        if (framentEnquiryCount != null) {
                            // read frament.enquiryCount.get()
                            framentEnquiryCountGet = framentEnquiryCount.get();
                        }


                    // With a null fragment or a null counter the value stays 0. Example: 0 is
                    // equal to 0 so the view is GONE; 150 is >= 100 so it shows "99"; 7 shows "7".
                    framentEnquiryCountInt0 = (framentEnquiryCountGet) == (0);
                    framentEnquiryCountInt100 = (framentEnquiryCountGet) >= (100);
                        // Records the outcome of each comparison as a local branch bit
                        // (0x1000000/0x800000 for zero, 0x400000/0x200000 for the 100 cap), so
                        // later stages only build the string that will be shown. For 150 the bit
                        // 0x400000 is set and the string conversion guarded by 0x200000 is
                        // skipped.
                        if((dirtyFlags & 0x61L) != 0) {
                            if(framentEnquiryCountInt0) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(framentEnquiryCountInt100) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                    // A count of 0 removes the view from the layout entirely (GONE, not
                    // INVISIBLE); any other value, including a negative one, leaves it visible.
                    framentEnquiryCountInt0ViewGONEViewVISIBLE = ((framentEnquiryCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Purchase group, bit 0x2 plus 0x20 and 0x40, using listener slot 1; its cap
                // branch bits are 0x10000 (>= 100) and 0x8000 (below 100).
                if (((dirtyFlags & 0x62L) != 0)) {

                        if (frament != null) {
                            // read frament.purchaseCount
                            framentPurchaseCount = frament.purchaseCount;
                        }
                        updateRegistration(1, framentPurchaseCount);


                        if (framentPurchaseCount != null) {
                            // read frament.purchaseCount.get()
                            framentPurchaseCountGet = framentPurchaseCount.get();
                        }


                    framentPurchaseCountInt0 = (framentPurchaseCountGet) == (0);
                    framentPurchaseCountInt100 = (framentPurchaseCountGet) >= (100);
                        if((dirtyFlags & 0x62L) != 0) {
                            if(framentPurchaseCountInt0) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x62L) != 0) {
                            if(framentPurchaseCountInt100) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                    framentPurchaseCountInt0ViewGONEViewVISIBLE = ((framentPurchaseCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Orders group, bit 0x4 plus 0x20 and 0x40, using listener slot 2; its cap branch
                // bits are 0x4000 and 0x2000.
                if (((dirtyFlags & 0x64L) != 0)) {

                        if (frament != null) {
                            // read frament.ordersCount
                            framentOrdersCount = frament.ordersCount;
                        }
                        updateRegistration(2, framentOrdersCount);


                        if (framentOrdersCount != null) {
                            // read frament.ordersCount.get()
                            framentOrdersCountGet = framentOrdersCount.get();
                        }


                    framentOrdersCountInt100 = (framentOrdersCountGet) >= (100);
                    boolean framentOrdersCountInt0 = (framentOrdersCountGet) == (0);
                        if((dirtyFlags & 0x64L) != 0) {
                            if(framentOrdersCountInt100) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x64L) != 0) {
                            if(framentOrdersCountInt0) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                    framentOrdersCountInt0ViewGONEViewVISIBLE = ((framentOrdersCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Fruit group, bit 0x8 plus 0x20 and 0x40, using listener slot 3; its cap branch
                // bits are 0x40000 and 0x20000.
                if (((dirtyFlags & 0x68L) != 0)) {

                        if (frament != null) {
                            // read frament.fruitCount
                            framentFruitCount = frament.fruitCount;
                        }
                        updateRegistration(3, framentFruitCount);


                        if (framentFruitCount != null) {
                            // read frament.fruitCount.get()
                            framentFruitCountGet = framentFruitCount.get();
                        }


                    framentFruitCountInt0 = (framentFruitCountGet) == (0);
                    framentFruitCountInt100 = (framentFruitCountGet) >= (100);
                        if((dirtyFlags & 0x68L) != 0) {
                            if(framentFruitCountInt0) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(framentFruitCountInt100) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                    framentFruitCountInt0ViewGONEViewVISIBLE = ((framentFruitCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Quote group, bit 0x10 plus 0x20 and 0x40, using listener slot 4; its cap branch
                // bits are 0x100000 and 0x80000.
                if (((dirtyFlags & 0x70L) != 0)) {

                        if (frament != null) {
                            // read frament.quoteCount
                            framentQuoteCount = frament.quoteCount;
                        }
                        updateRegistration(4, framentQuoteCount);


                        if (framentQuoteCount != null) {
                            // read frament.quoteCount.get()
                            framentQuoteCountGet = framentQuoteCount.get();
                        }


                    framentQuoteCountInt100 = (framentQuoteCountGet) >= (100);
                    framentQuoteCountInt0 = (framentQuoteCountGet) == (0);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(framentQuoteCountInt100) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if((dirtyFlags & 0x70L) != 0) {
                            if(framentQuoteCountInt0) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                    framentQuoteCountInt0ViewGONEViewVISIBLE = ((framentQuoteCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Each of these five conversions runs only when its below-100 branch bit was set, which
        // can only happen inside its group above; a capped count never builds its decimal string.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read frament.purchaseCount + ""
                framentPurchaseCountJavaLangString = (framentPurchaseCountGet) + ("");
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // read frament.quoteCount + ""
                framentQuoteCountJavaLangString = (framentQuoteCountGet) + ("");
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read frament.ordersCount.get() + ""
                framentOrdersCountJavaLangString = (framentOrdersCountGet) + ("");
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read frament.enquiryCount.get() + ""
                framentEnquiryCountJavaLangString = (framentEnquiryCountGet) + ("");
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read frament.fruitCount.get() + ""
                framentFruitCountJavaLangString = (framentFruitCountGet) + ("");
        }

        // Chooses the shown text: "99" for 100 or more, otherwise the decimal string built above.
        // Example: orders 250 gives "99", orders 42 gives "42", and 0 gives "0" on a view that is
        // hidden.
        if ((dirtyFlags & 0x64L) != 0) {

                // read frament.ordersCount.get() >= 100 ? "99" : frament.ordersCount.get() + ""
                framentOrdersCountInt100JavaLangString99FramentOrdersCountJavaLangString = framentOrdersCountInt100 ? "99" : framentOrdersCountJavaLangString;
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read frament.purchaseCount >= 100 ? "99" : frament.purchaseCount + ""
                framentPurchaseCountInt100JavaLangString99FramentPurchaseCountJavaLangString = framentPurchaseCountInt100 ? "99" : framentPurchaseCountJavaLangString;
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read frament.fruitCount.get() >= 100 ? "99" : frament.fruitCount.get() + ""
                framentFruitCountInt100JavaLangString99FramentFruitCountJavaLangString = framentFruitCountInt100 ? "99" : framentFruitCountJavaLangString;
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // read frament.quoteCount >= 100 ? "99" : frament.quoteCount + ""
                framentQuoteCountInt100JavaLangString99FramentQuoteCountJavaLangString = framentQuoteCountInt100 ? "99" : framentQuoteCountJavaLangString;
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // read frament.enquiryCount.get() >= 100 ? "99" : frament.enquiryCount.get() + ""
                framentEnquiryCountInt100JavaLangString99FramentEnquiryCountJavaLangString = framentEnquiryCountInt100 ? "99" : framentEnquiryCountJavaLangString;
        }
        // Writes text and visibility only for groups whose mask matched, so the other count views
        // keep their earlier values; setText is the binding adapter rather than a direct TextView
        // call.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnquiryCount, framentEnquiryCountInt100JavaLangString99FramentEnquiryCountJavaLangString);
            this.tvEnquiryCount.setVisibility(framentEnquiryCountInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvFruitCount, framentFruitCountInt100JavaLangString99FramentFruitCountJavaLangString);
            this.tvFruitCount.setVisibility(framentFruitCountInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrdersCount, framentOrdersCountInt100JavaLangString99FramentOrdersCountJavaLangString);
            this.tvOrdersCount.setVisibility(framentOrdersCountInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvPurchaseCount, framentPurchaseCountInt100JavaLangString99FramentPurchaseCountJavaLangString);
            this.tvPurchaseCount.setVisibility(framentPurchaseCountInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuoteCount, framentQuoteCountInt100JavaLangString99FramentQuoteCountJavaLangString);
            this.tvQuoteCount.setVisibility(framentQuoteCountInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the layout with the default binding component; attachToRoot decides whether the new
     * view is added to root.
     */
    public static FragmentProductionMarketingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates this binding for it, using the given
     * component for any binding adapters.
     */
    public static FragmentProductionMarketingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProductionMarketingBinding>inflate(inflater, R.layout.fragment_production_marketing, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    public static FragmentProductionMarketingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, then binds the new root; layout parameters that
     * need a parent are not applied.
     */
    public static FragmentProductionMarketingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_production_marketing, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static FragmentProductionMarketingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root that carries this layout's binding tag, so a view from another layout
     * cannot be cast into these fields.
     */
    public static FragmentProductionMarketingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag gives null here, so untagged views also throw, and the message includes
        // the tag that was found.
        if (!"layout/fragment_production_marketing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductionMarketingBinding(bindingComponent, view);
    }
}
