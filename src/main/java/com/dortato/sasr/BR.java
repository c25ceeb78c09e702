package com.dortato.sasr;

/**
 * Data-binding property ids of the app, as the data-binding compiler generates them. The bindings
 * and view models pass the other ids as plain numbers; only the whole-object id is read by name.
 */
public class BR {
  public static final int _all = 0;
}
