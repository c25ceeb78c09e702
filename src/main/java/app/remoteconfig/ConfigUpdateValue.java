/*
 * Value object holding the set of changed keys; a null set throws NullPointerException at
 * construction.
 */
package app.remoteconfig;

import java.util.Set;

final class ConfigUpdateValue extends ConfigUpdate {
  private final Set updatedKeys;

  ConfigUpdateValue(Set updatedKeys) {
    if (updatedKeys == null) {
      throw new NullPointerException("Null updatedKeys");
    }
    this.updatedKeys = updatedKeys;
  }

  @Override
  public Set getUpdatedKeys() {
    return updatedKeys;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any ConfigUpdate, of any subclass, that reports an equal key set.
    if (o instanceof ConfigUpdate) {
      ConfigUpdate that = (ConfigUpdate) o;
      return (this.updatedKeys.equals(that.getUpdatedKeys()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) XOR the key set's hash.
    int h = 1;
    h *= 1000003;
    h ^= updatedKeys.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ConfigUpdate{"
        + "updatedKeys=" + updatedKeys
        + "}";
  }

}
