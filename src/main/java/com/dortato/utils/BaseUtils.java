/*
 * An empty abstract base type with no members or behavior.
 */
package com.dortato.utils;

public abstract class BaseUtils {
}
