/*
 * Binds a News onto the activity_yg_news_details layout: title, formatted release date, author and
 * source go into four text views, while the toolbar and the details web view are only exposed as
 * fields. setNews stores the news, sets bit 0x1 and requests a rebind; invalidateAll sets 0x4;
 * executeBindings takes and clears the flags and refreshes the texts when either bit is present
 * (mask 0x5). The YGHtmlNewsDetailsActivity variable is only stored and returned by its getter.
 * Instances come from inflate or bind, which checks the root tag first.
 */
package com.lorriren.optimalfruit.perfessional.citrus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.news.YGHtmlNewsDetailsActivity;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;

import tc.android.util.UTCDateTimeFormat;

public class ActivityYgNewsDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        // Toolbar and web view are found by id at indexes 5 and 6; indexes 0–4 come from binding
        // tags, hence the array size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.webView_news_details, 6);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final Toolbar toolbar;
    public final TextView txtNewsTitle;
    public final WebView webViewNewsDetails;
    private News mNews;
    private YGHtmlNewsDetailsActivity mYgNewsDetailsActivity;

    public ActivityYgNewsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: the News is not registered, so changes inside a News reach the
        // views only after setNews is called again.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        toolbar = (Toolbar) bindings[5];
        txtNewsTitle = (TextView) bindings[1];
        txtNewsTitle.setTag(null);
        webViewNewsDetails = (WebView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches mask 0x5, so the first pass after construction writes all four
            // text views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 42 routes to setNews and 62 to setYgNewsDetailsActivity; any other id returns false
        // and stores nothing.
        boolean variableSet = true;
        if (42 == variableId) {
            setNews((News) variable);
        } else if (62 == variableId) {
            setYgNewsDetailsActivity((YGHtmlNewsDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(News News) {
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public News getNews() {
        return mNews;
    }

    public void setYgNewsDetailsActivity(YGHtmlNewsDetailsActivity YgNewsDetailsActivity) {
        // Stores the reference without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mYgNewsDetailsActivity = YgNewsDetailsActivity;
    }

    public YGHtmlNewsDetailsActivity getYgNewsDetailsActivity() {
        return mYgNewsDetailsActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setNews during this pass leaves bit
        // 0x1 set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsAuthor = null;
        com.lorriren.optimalfruit.perfessional.citrus.news.model.News news = mNews;
        java.lang.String newsSource = null;
        java.lang.String newsTitle = null;
        java.lang.String newsReleaseTime = null;

        // With a null news the four strings stay null, so every text view is cleared; no view is
        // hidden here.
        if ((dirtyFlags & 0x5L) != 0) {


            if (news != null) {
                // read news.author
                newsAuthor = news.getAuthor();
                // read news.source
                newsSource = news.getSource();
                // read news.title
                newsTitle = news.getTitle();
                // read news.releaseTime
                newsReleaseTime = news.getReleaseTime();
            }

        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The release time goes through UTCDateTimeFormat.parse with pattern "yyyy-MM-dd"
            // before display, and this call is made even when the release time is null.
            TextViewBindingAdapter.setText(this.mboundView2, UTCDateTimeFormat.parse(newsReleaseTime, "yyyy-MM-dd"));
            TextViewBindingAdapter.setText(this.mboundView3, newsAuthor);
            TextViewBindingAdapter.setText(this.mboundView4, newsSource);
            TextViewBindingAdapter.setText(this.txtNewsTitle, newsTitle);
        }
    }

    /**
     * Inflates activity_yg_news_details and binds its views.
     */
    public static ActivityYgNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_yg_news_details and binds its views.
     */
    public static ActivityYgNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityYgNewsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yg_news_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates activity_yg_news_details and binds its views.
     */
    public static ActivityYgNewsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_yg_news_details and binds its views.
     */
    public static ActivityYgNewsDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_yg_news_details, null, false), bindingComponent);
    }

    /**
     * Binds data binding with all views in the supplied layout hierarchy
     */
    public static ActivityYgNewsDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds data binding with all views in the supplied layout hierarchy
     */
    public static ActivityYgNewsDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root lacking the tag "layout/activity_yg_news_details_0" fails with RuntimeException
        // instead of being bound with wrong indexes.
        if (!"layout/activity_yg_news_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYgNewsDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): news
    flag mapping end*/
}
