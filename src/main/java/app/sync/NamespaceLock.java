/*
 * Pairs a namespace with a private monitor and a volatile active flag that is read and set without
 * that monitor.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

public final class NamespaceLock {
   private final Object lock;
   private final String namespace;
   private volatile boolean active;

   public NamespaceLock(String namespace) {
      this.namespace = namespace;
      this.lock = new Object();
   }

   public final void runSynchronized(Function1 func) {
      // Invocations on one instance run one at a time.
      synchronized(this.lock) {
         func.invoke(this);
      }
   }

   public final boolean getActive() {
      return this.active;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }
}
