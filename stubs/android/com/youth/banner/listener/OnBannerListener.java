// Stand-in for the click listener of the youth Banner library (not served by the registry).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
