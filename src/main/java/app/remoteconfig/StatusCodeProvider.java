/*
 * Supplies an integer status code through its single getter.
 */
package app.remoteconfig;

public interface StatusCodeProvider {
  int getCode();
}
