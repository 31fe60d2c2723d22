package com.lorriren.optimalfruit.perfessional.citrus.deprecated;

import android.support.v4.app.Fragment;

/**
 * Common base of the app's list fragments (see TCBaseSuperRecyclerViewFragment). It adds nothing
 * to the support Fragment: subclasses declare their own helpers.
 */
public abstract class TCBaseFragment extends Fragment {
}
