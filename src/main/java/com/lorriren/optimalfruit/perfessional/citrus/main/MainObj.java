package com.lorriren.optimalfruit.perfessional.citrus.main;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the observable models that screens bind and pass on in Intents.
 */
public class MainObj extends BaseObservable implements Serializable {

    public MainObj() {
    }
}
