/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value the LiveData emits is
 * passed straight to the function, and the function's result is dropped. Equality and hash code
 * both come from the wrapped function.
 */
package com.dortato.staffing.agency.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards LiveData changes to a Kotlin function; equal when wrapping the same function.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other Observer that also exposes a function delegate is equal when the two delegates
        // match per Intrinsics.areEqual; anything else is never equal.
        return (other instanceof Observer && other instanceof FunctionAdapter) ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
