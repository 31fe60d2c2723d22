/*
 * A LinearLayout that intercepts every touch event itself, keeping those events from its children,
 * unless setCanMove(true) has been called.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DiagramLinearLayout extends LinearLayout {

    /**
     * 是否可以移动，false-->拦截所有触摸事件，子视图收不到
     */
    private boolean canMove;

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public DiagramLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DiagramLinearLayout(Context context) {
        super(context);
    }

    public DiagramLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When moving is allowed, interception follows LinearLayout's normal rule.
        return canMove ? super.onInterceptTouchEvent(ev) : true;
    }
}
