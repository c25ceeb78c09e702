/*
 * Three data-binding observable flags for a view: shown starts true, while loading and enabled
 * start false.
 */
package com.dortato.utils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class ObservableFlags extends BaseObservable {

    public ObservableField shown = new ObservableField(true);

    public ObservableField loading;
    public ObservableField enabled;

    public ObservableFlags() {
        this.loading = new ObservableField(false);
        this.enabled = new ObservableField(false);
    }
}
