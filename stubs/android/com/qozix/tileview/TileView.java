// Stand-in for TileView of the qozix TileView library (not served by the registry). The tile
// renderer is not rebuilt: this is a plain FrameLayout, so the farm diagram shows whatever views
// the app adds to it. The app calls no member of it beyond its type.
package com.qozix.tileview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TileView extends FrameLayout {

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
