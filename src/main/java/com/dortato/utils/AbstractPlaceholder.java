/*
 * An empty abstract class that declares no fields or methods.
 */
package com.dortato.utils;

public abstract class AbstractPlaceholder {
}
