/*
 * Empty abstract base type for settings events, declaring no members.
 */
package com.dortato.appsettings;

public abstract class SettingsEventBase {
}
