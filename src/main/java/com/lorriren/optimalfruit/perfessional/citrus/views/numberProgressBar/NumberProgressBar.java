/*
 * Draws a thin horizontal bar as a reached segment, then the percentage text, then an unreached
 * segment, laid out left to right inside the padding. setProgress clamps the value and
 * invalidates, so onDraw rebuilds the whole layout from progress on each pass. onMeasure sizes the
 * height to fit the taller of the text and the bar, and takes the width the parent allows.
 * Colours, text size, bar height and gaps are fixed in the constructor and converted from dp or sp
 * for the display.
 */
package com.lorriren.optimalfruit.perfessional.citrus.views.numberProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar with its value written as "n%" after the reached part: the reached
 * part, the text, then the unreached part.
 */
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = Color.rgb(66, 145, 241);
    private static final int UNREACHED_COLOR = Color.rgb(204, 204, 204);

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;
    private final int sidePadding;
    private int progress;
    /**
     * Fixed at 100 with no setter, so the shown percentage progress * 100 / max equals progress
     * itself.
     */
    private final int max = 100;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text shares the reached colour, so the number reads as part of the filled segment.
        reachedPaint.setColor(REACHED_COLOR);
        unreachedPaint.setColor(UNREACHED_COLOR);
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextSize(sp(14));
        barHeight = dp(2);
        textOffset = dp(4);
        sidePadding = (int) dp(20);
        // Set after super(context, attrs), so these 20dp paddings on every side replace any
        // padding given in XML attributes.
        setPadding(sidePadding, sidePadding, sidePadding, sidePadding);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped rather than rejected: -5 becomes 0 and 150 becomes 100.
        if (progress < 0) progress = 0;
        if (progress > max) progress = max;
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // descent() - ascent() is the text line height, since ascent is negative; the larger of
        // that and the bar height, plus top and bottom padding, is the wanted height, which
        // resolveSize then fits to the parent's spec.
        int height = (int) Math.max(textPaint.descent() - textPaint.ascent(), barHeight)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Track length left after reserving the text width and a gap on each side of it, so the
        // text still fits before right at 100%; e.g. width 400px, paddings 20, text 40, gap 4
        // gives 400 - 40 - 40 - 8 = 312.
        float usable = right - left - textWidth - 2 * textOffset;
        // With those numbers and progress 50, reachedEnd = 20 + 312 * 50 / 100 = 176.
        float reachedEnd = left + usable * progress / max;

        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        // At 0 no reached segment is drawn, so the text starts at the left padding edge with no
        // leading gap.
        float textStart = progress > 0 ? reachedEnd + textOffset : left;
        // Moves the baseline so the text's vertical middle sits on centerY.
        float textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textY, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At 100 the start works out to left + usable + 2 * textOffset + textWidth, which is
        // right, so no grey segment is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }

    private float dp(float value) {
        // Needs getResources(), so it is only usable once the View constructor has run, as in this
        // class's constructor.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
