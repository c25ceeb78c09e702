/*
 * Holds two observable int flags, showLoading and showEmpty, both starting at 1, and keeps the
 * context passed to the constructor; nothing in the class changes either flag.
 */
package com.dortato.staffing.agency.fragments.share.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableInt;

public class ViewStateVM {

    private Context context;
    public ObservableInt showLoading = new ObservableInt(1);
    public ObservableInt showEmpty = new ObservableInt(1);

    public ViewStateVM(Context context) {
        this.context = context;
    }

}
