/*
 * Fills a list row with the icon, title and content strings of one AnswerBean and attaches a
 * caller-supplied click listener to the row layout. setItem and setOnClickListener each store a
 * value, set their own dirty bit (0x1 or 0x2) and request a rebind, and invalidateAll sets 0x4,
 * which covers both. executeBindings clears the bits under the lock. It updates the texts and tag
 * only when the item bit or the full bit is set, and the listener only when its own bit or the
 * full bit is set. The row layout is tagged with the item, so the item is reachable from the view
 * passed to the listener.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

public class ItemTestSoilAnswerListBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView iconView;
    private final android.widget.LinearLayout answerLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView contentView;
    /**
     * May be null; then the row tag and all three texts are bound with null.
     */
    private com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.ApplyTestSoilActivity.TestSoilAnswerData.AnswerBean mItem;
    /**
     * Supplied by the caller, never created here; if it was never set, the row gets a null
     * listener.
     */
    private android.view.View.OnClickListener mOnClickListener;

    public ItemTestSoilAnswerListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps four views to indexes 0 to 3, which must match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.answerLayout = (android.widget.LinearLayout) bindings[0];
        this.answerLayout.setTag(null);
        this.iconView = (android.widget.TextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the texts, the tag and the listener are all applied
        // on the first pass.
        invalidateAll();
    }

    /**
     * Setting 0x4 alone is enough because both masks used in executeBindings, 0x5 and 0x6, include
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Id 36 takes an AnswerBean and id 44 an OnClickListener, each cast unchecked, so a wrong type
     * throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            case 36 :
                setItem((com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.ApplyTestSoilActivity.TestSoilAnswerData.AnswerBean) variable);
                break;
            case 44 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.ApplyTestSoilActivity.TestSoilAnswerData.AnswerBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.ApplyTestSoilActivity.TestSoilAnswerData.AnswerBean getItem() {
        return mItem;
    }
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-set the listener without rereading the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * No observable fields are tracked, so only the setters and invalidateAll cause rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a concurrent setter's bit for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorriren.optimalfruit.perfessional.citrus.farm.monitor.ApplyTestSoilActivity.TestSoilAnswerData.AnswerBean item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: setItem alone leaves 0x1, so 0x1 & 0x5 is nonzero and the texts update, while
        // 0x1 & 0x6 is zero and the listener is untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.icon
                itemIcon = item.getIcon();
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
            }
        }
        // Example: setOnClickListener alone gives 0x2, so 0x2 & 0x6 is nonzero and the listener is
        // set, while 0x2 & 0x5 is zero and the texts stay.
        if ((dirtyFlags & 0x6L) != 0) {
            this.answerLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears any tag an earlier item left.
            this.answerLayout.setTag(item);
            // The adapter is passed null strings when there is no item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Variants without a component use DataBindingUtil's default component.
     */
    public static ItemTestSoilAnswerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTestSoilAnswerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTestSoilAnswerListBinding>inflate(inflater, com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_test_soil_answer_list, root, attachToRoot, bindingComponent);
    }
    public static ItemTestSoilAnswerListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTestSoilAnswerListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so there are no parent layout params, then checks the tag in
        // bind.
        return bind(inflater.inflate(com.lorriren.optimalfruit.perfessional.citrus.R.layout.item_test_soil_answer_list, null, false), bindingComponent);
    }
    public static ItemTestSoilAnswerListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTestSoilAnswerListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws
        // RuntimeException before the views are mapped.
        if (!"layout/item_test_soil_answer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTestSoilAnswerListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
