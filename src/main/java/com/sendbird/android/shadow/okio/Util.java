/*
 * Static helpers for comparing byte ranges, checking bounds, reversing byte order and rethrowing
 * any Throwable without a throws clause.
 */
package com.sendbird.android.shadow.okio;

import java.nio.charset.Charset;

abstract class Util {
   public static final Charset UTF_8 = Charset.forName("UTF-8");

   /**
    * Performs no bounds checks, so callers must validate both ranges first.
    */
   public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
      for(int i = 0; i < byteCount; ++i) {
         if (a[i + aOffset] != b[i + bOffset]) {
            return false;
         }
      }

      return true;
   }

   public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
      // OR-ing offset and count sets the sign bit if either one is negative. For example, size 10,
      // offset 8 and count 3 fails because 10 - 8 < 3.
      if ((offset | count) < 0L || offset > arrayLength || arrayLength - offset < count) {
         throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
      }
   }

   public static int reverseBytesInt(int i) {
      // Swaps all four bytes, so 0x11223344 becomes 0x44332211.
      return (i & 255) << 24 | (i & -16777216) >>> 24 | (i & 16711680) >>> 8 | (i & '\uff00') << 8;
   }

   public static short reverseBytesShort(short s) {
      int i = s & '\uffff';
      return (short)((i & 255) << 8 | (i & '\uff00') >>> 8);
   }

   public static void sneakyRethrow(Throwable t) {
      throwUnchecked(t);
   }

   private static void throwUnchecked(Throwable t) {
      // T is inferred as an unchecked type at this call, so neither caller needs a throws clause.
      throwMine(t);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> void throwMine(Throwable t) throws T {
      throw (T)t;
   }
}
