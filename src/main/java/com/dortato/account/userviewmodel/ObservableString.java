/*
 * Bindable string holder whose setter stores the value and then raises a data-binding change for
 * the fixed property ID 249.
 */
package com.dortato.account.userviewmodel;

import androidx.databinding.BaseObservable;

public class ObservableString extends BaseObservable {
   private String value;

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
      this.notifyPropertyChanged(249);
   }
}
