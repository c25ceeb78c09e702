/*
 * Reads one config value as a boolean, double, long, int or string.
 */
package app.remoteconfig;

public interface ConfigValue {

  boolean getBoolean();

  double getDouble();

  long getLong();

  int getInt();

  String getString();

}
