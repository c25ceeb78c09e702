/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.dortato.account.activity;

public abstract class BaseActivity {
}
