package com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for pages holding PhotoViews. Pinch-zooming a PhotoView inside a ViewPager makes
 * ViewPager's touch handling throw IllegalArgumentException ("pointerIndex out of range"); the
 * gesture is dropped instead.
 */
public class ViewPagerWithPhotoView extends ViewPager {

    public ViewPagerWithPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
