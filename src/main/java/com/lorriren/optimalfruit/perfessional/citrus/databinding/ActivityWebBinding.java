/*
 * Binds a Garden, a News and a Report onto the activity_web layout, showing or hiding sections by
 * whether each is null and filling the news text fields. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose mask matches. Bit 0x8 is set by invalidateAll and
 * is part of every mask, so a full invalidation refreshes everything. Only the Garden is
 * registered for change callbacks, which arrive in onFieldChange under local id 0. Instances come
 * from the static inflate and bind methods, which check the root view's tag first.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;

import tc.android.util.UTCDateTimeFormat;

public class ActivityWebBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array indexes 10–15 so mapBindings can place views found by id
     * rather than by binding tag; the constructor reads them back from the same indexes.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.recordWebView, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.textView1, 13);
        sViewsWithIds.put(R.id.textViewContent, 14);
        sViewsWithIds.put(R.id.webView, 15);
    }
    // views
    public final com.github.lzyzsd.circleprogress.ArcProgress arcProgress;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.RelativeLayout mboundView9;
    public final android.webkit.WebView recordWebView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textViewContent;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtNewsTitle;
    public final android.webkit.WebView webView;
    // variables
    private Garden mGardenReport;
    private News mNews;
    private Report mReport;

    public ActivityWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable fields this binding may register, matching the single
        // local id 0 used by setGardenReport.
        super(bindingComponent, root, 1);
        // 16 is the size of the array: indexes 0–9 come from the layout's binding tags and 10–15
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.arcProgress = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[8];
        // Views located by binding tag have that tag cleared once mapped; views found only by id
        // (toolbar, both web views, scroll view, textView1, textViewContent) are stored without
        // touching their tag.
        this.arcProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recordWebView = (android.webkit.WebView) bindings[11];
        this.scrollView = (android.widget.ScrollView) bindings[12];
        this.textView1 = (android.widget.TextView) bindings[13];
        this.textViewContent = (android.widget.TextView) bindings[14];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.txtNewsTitle = (android.widget.TextView) bindings[3];
        this.txtNewsTitle.setTag(null);
        this.webView = (android.webkit.WebView) bindings[15];
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8, so the first executeBindings runs all
        // three value blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone intersects masks 0x9, 0xa and 0xc, so every
                // view group is refreshed and earlier per-variable bits are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a setter since the last pass, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 22, 42 and 49, each routed to its typed setter; other ids
        // return false and nothing changes. A value of the wrong type for its id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (22 == variableId) {
            setGardenReport((Garden) variable);
        }
        else if (42 == variableId) {
            setNews((News) variable);
        }
        else if (49 == variableId) {
            setReport((Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGardenReport(Garden GardenReport) {
        // Registers the Garden under local field id 0 so its change notifications come back
        // through onFieldChange; setNews and setReport do no such registration, so changes inside
        // a News or Report are seen only when their setter is called again.
        updateRegistration(0, GardenReport);
        this.mGardenReport = GardenReport;
        synchronized(this) {
            // Bit 0x1 is in mask 0x9 only, so the next pass refreshes just the garden section's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public Garden getGardenReport() {
        return mGardenReport;
    }
    public void setNews(News News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa: after setNews, dirtyFlags is 0x2, and 0x2&0x9 = 0,
            // 0x2&0xa = 0x2, 0x2&0xc = 0, so only the news views are touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public News getNews() {
        return mNews;
    }
    public void setReport(Report Report) {
        this.mReport = Report;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc only, which drives the arc progress and the report section.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public Report getReport() {
        return mReport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the one registered in setGardenReport; any other id yields false, meaning
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeGardenReport((Garden) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGardenReport(Garden GardenReport, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the garden dirty and returns true so a rebind follows; other field
            // ids of the Garden return false and leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets setters that run during this pass set
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same Garden, News
        // and Report even if a setter runs meanwhile.
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden gardenReport = mGardenReport;
        java.lang.String newsSource = null;
        int reportScore = 0;
        java.lang.String newsTitle = null;
        int newsVisibility = 0;
        java.lang.String newsAuthor = null;
        com.lorriren.optimalfruit.perfessional.citrus.news.model.News news = mNews;
        java.lang.String newsReleaseTime = null;
        java.lang.String newsReleaseTimeFormatted = null;
        int newsReleaseTimeVisibility = 0;
        int gardenReportVisibility = 0;
        int reportVisibility = 0;
        com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report report = mReport;

        // Mask 0x9 is the garden bit or the invalidate-all bit; the Garden's contents are not
        // read, only whether it is null, which picks VISIBLE or GONE for mboundView1.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (gardenReport) != (null)
                boolean gardenReportNotNull = (gardenReport) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(gardenReportNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (gardenReport) != (null) ? View.VISIBLE : View.GONE
                gardenReportVisibility = ((gardenReportNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When news is null, title, author, source and release time stay null, so the text views
        // below are cleared and mboundView2 is hidden.
        if ((dirtyFlags & 0xaL) != 0) {

                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.releaseTime
                    newsReleaseTime = news.getReleaseTime();
                    // read news.author
                    newsAuthor = news.getAuthor();
                    // read news.source
                    newsSource = news.getSource();
                }

                // read (news) != (null)
                boolean newsNotNull = (news) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(newsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (news.releaseTime) != (null)
                boolean newsReleaseTimeNotNull = (newsReleaseTime) != (null);
                // read UTCDateTimeFormat.parse(news.releaseTime,"yyyy-MM-dd")
                newsReleaseTimeFormatted = UTCDateTimeFormat.parse(newsReleaseTime, "yyyy-MM-dd");
                // read (news) != (null) ? View.VISIBLE : View.GONE
                newsVisibility = ((newsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(newsReleaseTimeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (news.releaseTime) != (null) ? View.VISIBLE : View.GONE
                newsReleaseTimeVisibility = ((newsReleaseTimeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc covers the report bit and invalidate-all; a null report leaves reportScore at 0
        // and hides mboundView7.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (report) != (null)
                boolean reportNotNull = (report) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(reportNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (report != null) {
                    // read report.score
                    reportScore = report.getScore();
                }

                // read (report) != (null) ? View.VISIBLE : View.GONE
                reportVisibility = ((reportNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The score goes to the static ReportDetailsActivity.setArc_progress together with the arc
        // view; for a null report that call receives 0.
        if ((dirtyFlags & 0xcL) != 0) {

            // read ReportDetailsActivity.setArc_progress(arcProgress,report.score)
            com.lorriren.optimalfruit.perfessional.citrus.farm.report.ReportDetailsActivity.setArc_progress(arcProgress, reportScore);
            this.mboundView7.setVisibility(reportVisibility);
        }
        // Views are written only after all values are computed, each group under the same mask
        // that computed its values, so a pass triggered by one setter leaves the other groups as
        // they were.
        if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView1.setVisibility(gardenReportVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView2.setVisibility(newsVisibility);
                // The date text is the release time passed through UTCDateTimeFormat.parse with
                // pattern "yyyy-MM-dd", and mboundView4 is GONE whenever the release time is null,
                // separately from whether news itself is null.
                TextViewBindingAdapter.setText(this.mboundView4, newsReleaseTimeFormatted);
                this.mboundView4.setVisibility(newsReleaseTimeVisibility);
                TextViewBindingAdapter.setText(this.mboundView5, newsAuthor);
                TextViewBindingAdapter.setText(this.mboundView6, newsSource);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewsTitle, newsTitle);
        }
    }

    /**
     * Inflates activity_web and binds its views.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload lets a
        // caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_web and binds its views.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.activity_web and builds the binding for it,
        // which is why the cast to this class holds.
        return (ActivityWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates activity_web and binds its views.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_web and binds its views.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root tag
        // check applies here as well.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }

    /**
     * Binds data binding with all views in the supplied layout hierarchy
     */
    public static ActivityWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds data binding with all views in the supplied layout hierarchy
     */
    public static ActivityWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_web_0"; a view from any other layout fails
        // here with RuntimeException instead of being mapped with wrong indexes.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gardenReport
        flag 1 (0x2L): news
        flag 2 (0x4L): report
        flag 3 (0x8L): null
    flag mapping end*/
}
