/*
 * Destination that accepts bytes from a Buffer and supports flush, timeout and close.
 */
package com.sendbird.android.shadow.okio;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
   void write(Buffer source, long byteCount);

   @Override
   void flush();

   Timeout timeout();

   @Override
   void close();
}
