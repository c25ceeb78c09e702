/*
 * Exposes the first byteCount bytes of a Buffer as an immutable ByteString without copying them.
 * The constructor walks the buffer's segment list, keeps each segment's byte array, records
 * cumulative end offsets and start positions in directory, and marks each segment shared. getByte,
 * rangeEquals, hashCode, write and toByteArray locate bytes with segmentIndex or by walking
 * directory. Text, case and substring operations first flatten everything into a plain ByteString.
 */
package com.sendbird.android.shadow.okio;

import java.util.Arrays;

final class SegmentedByteString extends ByteString {
   /**
    * Arrays are referenced from the source segments, not copied.
    */
   final transient byte[][] segments;
   // First half: cumulative end offset of each segment; second half: start position of each segment in its array.
   final transient int[] directory;

   SegmentedByteString(Buffer buffer, int byteCount) {
      // No flat array is passed. Size and content come from segments and directory.
      super((byte[])null);
      // Throws if byteCount exceeds the buffer's size.
      Util.checkOffsetAndCount(buffer.size, 0L, (long)byteCount);
      int offset = 0;
      int segmentCount = 0;

      Segment s;
      // The first pass only counts how many segments are needed to cover byteCount, and an empty
      // segment is treated as an assertion failure.
      for(s = buffer.head; offset < byteCount; s = s.next) {
         if (s.limit == s.pos) {
            throw new AssertionError("s.limit == s.pos");
         }

         offset += s.limit - s.pos;
         ++segmentCount;
      }

      this.segments = new byte[segmentCount][];
      this.directory = new int[segmentCount * 2];
      int index = 0;
      offset = 0;

      for(s = buffer.head; offset < byteCount; s = s.next) {
         this.segments[index] = s.data;
         offset += s.limit - s.pos;
         // The last segment may hold more than needed. For example, with two 8-byte segments and
         // byteCount 10, the offsets become 8 and then 16 clamped to 10, so directory is {8, 10,
         // pos0, pos1}.
         if (offset > byteCount) {
            offset = byteCount;
         }

         this.directory[index] = offset;
         this.directory[this.segments.length + index] = s.pos;
         // Flags the segment as shared, since this string now refers to its array.
         s.shared = true;
         ++index;
      }

   }

   private int segmentIndex(int pos) {
      // Searches the cumulative ends for pos+1, so it finds the first segment ending after pos.
      // With ends {8, 10}, pos 7 finds 8 at index 0, and pos 8 misses 9 with insertion point 1,
      // which ~i turns into 1.
      int i = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
      return i >= 0 ? i : ~i;
   }

   private ByteString toByteString() {
      return new ByteString(this.toByteArray());
   }

   /**
    * During serialization, the segmented form is replaced by a flat ByteString, matching the
    * transient fields.
    */
   private Object writeReplace() {
      ByteString out = this.toByteString();
      return out;
   }

   @Override
   public String base64() {
      return this.toByteString().base64();
   }

   @Override
   void write(Buffer buffer) {
      int s = 0;
      int segmentCount = this.segments.length;

      int pos = 0;
      for(; s < segmentCount; ++s) {
         int segmentPos = this.directory[segmentCount + s];
         int nextSegmentOffset = this.directory[s];
         // Wraps the existing array as a shared, non-owner segment whose limit is segmentPos plus
         // this segment's length, nextSegmentOffset - pos.
         Segment segment = new Segment(this.segments[s], segmentPos, segmentPos + nextSegmentOffset - pos, true, false);
         if (buffer.head == null) {
            buffer.head = segment.next = segment.prev = segment;
         } else {
            // Appends at the tail, which is head.prev in the circular list.
            buffer.head.prev.push(segment);
         }

         pos = nextSegmentOffset;
      }

      // pos ends at the last cumulative offset, which is the total byte count written.
      buffer.size += (long)pos;
   }

   @Override
   public String base64Url() {
      return this.toByteString().base64Url();
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         return o instanceof ByteString && ((ByteString)o).size() == this.size() && this.rangeEquals(0, (ByteString)o, 0, this.size());
      }
   }

   @Override
   public int hashCode() {
      // A cached hash of 0 means not yet computed, so content whose hash is 0 is recomputed on
      // each call.
      int result = this.hash;
      if (result != 0) {
         return result;
      } else {
         result = 1;
         int s = 0;
         int segmentCount = this.segments.length;

         for(int pos = 0; s < segmentCount; ++s) {
            byte[] segment = this.segments[s];
            int segmentPos = this.directory[segmentCount + s];
            int nextSegmentOffset = this.directory[s];
            int segmentSize = nextSegmentOffset - pos;

            for(int i = segmentPos; i < segmentPos + segmentSize; ++i) {
               // Bytes are folded with 31 in logical order across the segments.
               result = result * 31 + segment[i];
            }

            pos = nextSegmentOffset;
         }

         this.hash = result;
         return result;
      }
   }

   @Override
   public byte getByte(int pos) {
      // Bounds check against size, the last cumulative offset.
      Util.checkOffsetAndCount((long)this.directory[this.segments.length - 1], (long)pos, 1L);
      int segment = this.segmentIndex(pos);
      int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
      int segmentPos = this.directory[this.segments.length + segment];
      // With ends {8, 10}, pos 9 maps to segment 1 with segmentOffset 8, so the byte is at index 1
      // + that segment's start position.
      return this.segments[segment][pos - segmentOffset + segmentPos];
   }

   @Override
   public String utf8() {
      return this.toByteString().utf8();
   }

   @Override
   public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
      // Out-of-range requests return false instead of throwing.
      if (offset >= 0 && offset <= this.size() - byteCount) {
         for(int s = this.segmentIndex(offset); byteCount > 0; ++s) {
            int segmentOffset = s == 0 ? 0 : this.directory[s - 1];
            // Takes the smaller of the bytes still to compare and the bytes left in this segment
            // from offset. For example, with ends {8, 10}, offset 6 and byteCount 4, segment 0
            // gives 2, then segment 1 gives 2.
            int segmentSize = Math.min(byteCount, segmentOffset + (this.directory[s] - segmentOffset) - offset);
            int segmentPos = this.directory[this.segments.length + s];
            // Each piece is checked against the other string's byte-array form of rangeEquals.
            if (!other.rangeEquals(otherOffset, this.segments[s], offset - segmentOffset + segmentPos, segmentSize)) {
               return false;
            }

            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      // The bounds of the other array are also checked, because Util.rangeEquals does no checking
      // of its own.
      if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         for(int s = this.segmentIndex(offset); byteCount > 0; ++s) {
            int segmentOffset = s == 0 ? 0 : this.directory[s - 1];
            int segmentSize = Math.min(byteCount, segmentOffset + (this.directory[s] - segmentOffset) - offset);
            int segmentPos = this.directory[this.segments.length + s];
            if (!Util.rangeEquals(this.segments[s], offset - segmentOffset + segmentPos, other, otherOffset, segmentSize)) {
               return false;
            }

            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public ByteString toAsciiLowercase() {
      return this.toByteString().toAsciiLowercase();
   }

   @Override
   public String toString() {
      return this.toByteString().toString();
   }

   @Override
   public ByteString toAsciiUppercase() {
      return this.toByteString().toAsciiUppercase();
   }

   @Override
   public int size() {
      // The last cumulative end offset equals the number of bytes held.
      return this.directory[this.segments.length - 1];
   }

   @Override
   public ByteString substring(int beginIndex, int endIndex) {
      return this.toByteString().substring(beginIndex, endIndex);
   }

   @Override
   public ByteString y() {
      return this.toByteString().y();
   }

   @Override
   public byte[] toByteArray() {
      // Each segment's slice is copied in order into one new array.
      byte[] result = new byte[this.directory[this.segments.length - 1]];
      int s = 0;
      int segmentCount = this.segments.length;

      for(int pos = 0; s < segmentCount; ++s) {
         int segmentPos = this.directory[segmentCount + s];
         int nextSegmentOffset = this.directory[s];
         System.arraycopy(this.segments[s], segmentPos, result, pos, nextSegmentOffset - pos);
         pos = nextSegmentOffset;
      }

      return result;
   }
}
