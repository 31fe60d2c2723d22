// Stand-in for the tab-selection listener of the FlycoTabLayout library (not served by the registry).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
