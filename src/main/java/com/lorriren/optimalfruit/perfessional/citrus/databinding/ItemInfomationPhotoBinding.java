/*
 * Binds one News object to a news list item layout that has three alternative presentations,
 * showing the one whose container matches the item's newsType (1, 2 or 5) and hiding the other
 * two. Setting the news through setNews or setVariable marks dirty bit 0x1 and schedules a rebind.
 * executeBindings then copies and clears the dirty bits under the lock, reads title, release time,
 * title picture and type once, and pushes them into every view that shows them. The click listener
 * comes from the static InformationFragment.itemNewsOnClick and is attached only on a full pass
 * (bit 0x8), which the constructor triggers through invalidateAll. Instances come from the inflate
 * and bind factories, which require the layout's root tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.news.InformationFragment;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

public class ItemInfomationPhotoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of titleRel and recyclerView to slots 13 and 14 of the bindings array,
     * so those two views are located by id. The other views are located by tag, which is why only
     * they get setTag(null) in the constructor and these two do not.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRel, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    public final android.widget.ImageView imageView12;
    public final android.widget.LinearLayout infoLinLayout;
    public final android.widget.ImageView ivItem;
    public final android.widget.LinearLayout linearLayoutSpe;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    public final com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView recyclerView;
    public final android.widget.TextView textView18;
    public final android.widget.TextView textView19;
    public final android.widget.RelativeLayout titleRel;
    // variables
    private News mNews;
    private View mView;
    private InformationFragment mInformationFragment;

    public ItemInfomationPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 15 views of the layout into an array indexed by binding slot; each cast
        // below depends on its slot holding the view type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imageView12 = (android.widget.ImageView) bindings[2];
        this.imageView12.setTag(null);
        this.infoLinLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLinLayout.setTag(null);
        this.ivItem = (android.widget.ImageView) bindings[9];
        this.ivItem.setTag(null);
        this.linearLayoutSpe = (android.widget.LinearLayout) bindings[11];
        this.linearLayoutSpe.setTag(null);
        // Clearing each tag after lookup leaves it free; executeBindings later stores the News in
        // the tags of infoLinLayout, linearLayoutSpe and mboundView1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.RecyclerViewWithScrollView) bindings[14];
        this.textView18 = (android.widget.TextView) bindings[7];
        this.textView18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[8];
        this.textView19.setTag(null);
        this.titleRel = (android.widget.RelativeLayout) bindings[13];
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, including the click listeners,
        // which only a full pass sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind. executeBindings tests it alone for the
                // listener, and together with setNews' bit 0x1 (mask 0x9) for the news-driven
                // values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not reached the views yet; executeBindings clears all
            // bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the three handled here, so the caller can tell the
        // variable does not belong to this layout.
        switch(variableId) {
            case 42 :
                setNews((News) variable);
                break;
            case 57 :
                setView((View) variable);
                break;
            case 30 :
                setInformationFragment((InformationFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only this setter marks a bit and requests a rebind. The News fields are read again only in
     * executeBindings, so edits made inside the same object show only after another setNews or
     * invalidateAll.
     */
    public void setNews(News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 42, the same id setVariable routes here, before
        // scheduling the rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public News getNews() {
        return mNews;
    }
    /**
     * Stores the view without marking any dirty bit, so this call alone causes no rebind.
     */
    public void setView(View View) {
        this.mView = View;
    }
    public View getView() {
        return mView;
    }
    /**
     * Like setView, this only stores the reference; the click listener bound below is read from
     * the InformationFragment class, not from this field.
     */
    public void setInformationFragment(InformationFragment InformationFragment) {
        this.mInformationFragment = InformationFragment;
    }
    public InformationFragment getInformationFragment() {
        return mInformationFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setter called while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsNewsTypeInt2ViewVISIBLEViewGONE = 0;
        java.lang.String newsTitle = null;
        java.lang.String newsReleaseTime = null;
        int newsNewsType = 0;
        java.lang.String newsTitlePic = null;
        android.view.View.OnClickListener informationFragmentItemNewsOnClick = null;
        int newsNewsTypeInt5ViewVISIBLEViewGONE = 0;
        boolean newsNewsTypeInt5 = false;
        boolean newsNewsTypeInt2 = false;
        News news = mNews;
        int newsNewsTypeInt1ViewVISIBLEViewGONE = 0;
        boolean newsNewsTypeInt1 = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null news every read keeps its default: texts and image url stay null and
                // newsType stays 0, so none of the three type tests below match.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.releaseTime
                    newsReleaseTime = news.getReleaseTime();
                    // read news.titlePic
                    newsTitlePic = news.getTitlePic();
                    // read news.newsType
                    newsNewsType = news.getNewsType();
                }


                // read ((news.newsType) == (5)) ? (true) : (false)
                newsNewsTypeInt5 = (newsNewsType) == (5);
                // read ((news.newsType) == (2)) ? (true) : (false)
                newsNewsTypeInt2 = (newsNewsType) == (2);
                // read ((news.newsType) == (1)) ? (true) : (false)
                newsNewsTypeInt1 = (newsNewsType) == (1);
            // These branches record each type test's outcome as extra bits in the local copy of
            // the flags.
            if((dirtyFlags & 0x9L) != 0) {
                if(newsNewsTypeInt5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(newsNewsTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(newsNewsTypeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // VISIBLE (0) for type 5, otherwise GONE (8)
                newsNewsTypeInt5ViewVISIBLEViewGONE = (newsNewsTypeInt5) ? (0) : (8);
                // VISIBLE (0) for type 2, otherwise GONE (8)
                newsNewsTypeInt2ViewVISIBLEViewGONE = (newsNewsTypeInt2) ? (0) : (8);
                // VISIBLE (0) for type 1, otherwise GONE (8)
                newsNewsTypeInt1ViewVISIBLEViewGONE = (newsNewsTypeInt1) ? (0) : (8);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The listener is read from a static field of InformationFragment at binding time,
                // so every item bound afterwards shares that one listener.
                informationFragmentItemNewsOnClick = InformationFragment.itemNewsOnClick;
        }
        // Example: newsType 2 makes mboundView1 VISIBLE while mboundView10 and mboundView5 become
        // GONE; newsType 3 or a null news makes all three GONE. The title goes to three text views
        // and the release time to two, so whichever container shows already holds its text.
        if ((dirtyFlags & 0x9L) != 0) {

            // Both image views get the same title picture url; what appears for a null url is up
            // to ImageUtil.setShowImage.
            ImageUtil.setShowImage(this.imageView12, newsTitlePic);
            // The News goes into the tag of each view that also gets the click listener, so the
            // clicked view carries the News of its own item.
            this.infoLinLayout.setTag(news);
            ImageUtil.setShowImage(this.ivItem, newsTitlePic);
            this.linearLayoutSpe.setTag(news);
            this.mboundView1.setVisibility(newsNewsTypeInt2ViewVISIBLEViewGONE);
            this.mboundView1.setTag(news);
            this.mboundView10.setVisibility(newsNewsTypeInt5ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, newsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsTitle);
            TimeUtil.setShowDate(this.mboundView4, newsReleaseTime);
            this.mboundView5.setVisibility(newsNewsTypeInt1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, newsTitle);
            TimeUtil.setShowDate(this.textView19, newsReleaseTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass, so setNews alone never reattaches the listener.
            this.infoLinLayout.setOnClickListener(informationFragmentItemNewsOnClick);
            this.linearLayoutSpe.setOnClickListener(informationFragmentItemNewsOnClick);
            this.mboundView1.setOnClickListener(informationFragmentItemNewsOnClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemInfomationPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInfomationPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates item_infomation_photo and returns its
        // binding, attaching the root to the parent only when attachToRoot is true.
        return (ItemInfomationPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.item_infomation_photo, root, attachToRoot, bindingComponent);
    }
    public static ItemInfomationPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInfomationPhotoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.item_infomation_photo, null, false), bindingComponent);
    }
    public static ItemInfomationPhotoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInfomationPhotoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException that shows the tag found.
        if (!"layout/item_infomation_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInfomationPhotoBinding(bindingComponent, view);
    }
}
