// Stand-in for the tab-entry interface of the FlycoTabLayout library (not served by the registry):
// only the members the app calls.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
