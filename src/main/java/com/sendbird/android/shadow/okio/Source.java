/*
 * Origin of bytes read into a Buffer, returning a count, with a timeout and close.
 */
package com.sendbird.android.shadow.okio;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
   long read(Buffer sink, long byteCount);

   Timeout timeout();

   @Override
   void close() throws IOException;
}
