/*
 * Empty abstract observable base class with no members of its own.
 */
package com.dortato.chat.viewmodel;

import androidx.databinding.BaseObservable;

public abstract class ChatViewModelBaseB extends BaseObservable {

}
