/*
 * Computes a 128-bit hash of a byte range and returns it as 16 bytes made of two little-endian
 * 64-bit words. hashBytes checks the range and hands it to one of two enum implementations, chosen
 * once when the class loads. A shared seeding step turns up to the first 16 bytes into two seeds.
 * If fewer than 128 bytes remain, cityMurmur finishes the hash; otherwise a 128-byte block loop
 * runs, then a backward pass over 32-byte tail chunks. Both implementations do the same
 * arithmetic, one reading the array directly and one staging bytes in a direct ByteBuffer, and all
 * paths share the static mixers hashLength16, hashLength0To16 and shiftMix.
 */
package com.google.appengine.repackaged.com.google.common.hash;

import com.google.appengine.repackaged.com.google.common.annotations.GoogleInternal;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.annotation.Nullable;

/**
 * A {@code HashFunction} which implements a 128-bit CityHash variant that reproduces the output of an older, broken
 * version of the algorithm.
 */
@Deprecated
@GoogleInternal
final class BrokenCityHash128HashFunction extends AbstractNonStreamingHashFunction {

  @Override
  public HashCode hashBytes(final byte[] input) {
    // Hashes the whole array by passing offset 0 and the full length to the range overload.
    return hashBytes(input, 0, input.length);
  }

  /**
   * Constants for computing the fingerprint of arrays.
   */
  private static final long K0 = 0xa5b85c5e198ed849L;
  private static final long K1 = 0x8d58ac26afe12e47L;
  private static final long K2 = 0xc47b6e9e3a970ed3L;
  private static final long K3 = 0xc70f6907e782aa0bL;
  /**
   * K4 is used only as the multiplier inside hashLength16.
   */
  private static final long K4 = -4132994306676758123L;

  /**
   * Lets the impl field hold either enum constant behind a single three-argument entry point.
   */
  private interface InternalImplementation {
    HashCode fingerprint(final byte[] input, final int offset, final int length);
  }

  /**
   * Each constant supplies the five-argument fingerprint; the shared three-argument fingerprint
   * below computes the seeds and then calls it.
   */
  private static enum Internal implements InternalImplementation {

    UsingUnsafe {

      // Reads four little-endian words from offset to offset+31 and writes two mixed words into
      // output. The seeds are passed by value, so output may be the same array the caller took
      // them from, as the tail loop does with v2.
      private void weakHashLength32WithSeeds(byte[] bytes, int offset, long seedA, long seedB, long[] output) {

        long part1 = LittleEndianByteArray.load64(bytes, offset);
        long part2 = LittleEndianByteArray.load64(bytes, offset + 8);
        long part3 = LittleEndianByteArray.load64(bytes, offset + 16);
        long part4 = LittleEndianByteArray.load64(bytes, offset + 24);

        long a = seedA + part1;
        long b = Long.rotateRight(seedB + a + part4, 51);
        long c = a + part2;
        c += part3;
        b += Long.rotateRight(c, 23);
        output[0] = c + part4;
        output[1] = b + a;

      }

      @Override
      protected HashCode fingerprint(final byte[] input, int offset, int length, long u, long v) {

        // Input of fewer than 128 bytes never enters the block loop, so every fixed read below, up
        // to offset+127, stays inside the first block.
        if (length < 128) {
          return cityMurmur(input, offset, length, u, v);
        }

        // Keep 56 bytes of state: v2, w, x, y, and z.
        long[] v2 = new long[2];
        long[] w = new long[2];
        long x = u;
        long y = v;
        // The remaining length is folded into the state before any block is read, so inputs that
        // differ only in length start from different z values.
        long z = (length) * K1;
        v2[0] = Long.rotateRight(y ^ K1, 49) * K1 + LittleEndianByteArray.load64(input, offset);
        v2[1] = Long.rotateRight(v2[0], 42) * K1 + LittleEndianByteArray.load64(input, offset + 8);
        w[0] = Long.rotateRight(y + z, 35) * K1 + x;
        w[1] = Long.rotateRight(x + LittleEndianByteArray.load64(input, offset + 88), 53) * K1;

        // Each pass consumes 128 bytes as two 64-byte halves with identical steps. The do-while is
        // safe because at least 128 bytes are known to remain.
        do {
          x = Long.rotateRight(x + y + v2[0] + LittleEndianByteArray.load64(input, offset + 16), 37) * K1;
          y = Long.rotateRight(y + v2[1] + LittleEndianByteArray.load64(input, offset + 48), 42) * K1;
          x ^= w[1];
          y ^= v2[0];
          z = Long.rotateRight(z ^ w[0], 33);
          // The first 32 bytes of the half feed v2 and the next 32 feed w. Both seed arguments are
          // evaluated before the call overwrites v2.
          weakHashLength32WithSeeds(input, offset, v2[1] * K1, x + w[0], v2);
          weakHashLength32WithSeeds(input, offset + 32, z + w[1], y, w);
          // Swap the roles of x and z for the second half of the block.
          long swap = z;
          z = x;
          x = swap;
          offset += 64;
          x = Long.rotateRight(x + y + v2[0] + LittleEndianByteArray.load64(input, offset + 16), 37) * K1;
          y = Long.rotateRight(y + v2[1] + LittleEndianByteArray.load64(input, offset + 48), 42) * K1;
          x ^= w[1];
          y ^= v2[0];
          z = Long.rotateRight(z ^ w[0], 33);
          weakHashLength32WithSeeds(input, offset, v2[1] * K1, x + w[0], v2);
          weakHashLength32WithSeeds(input, offset + 32, z + w[1], y, w);
          swap = z;
          z = x;
          x = swap;
          offset += 64;
          // The loop exits with between 0 and 127 bytes left at offset.
          length -= 128;
        } while (length >= 128);
        y += Long.rotateRight(w[0], 37) * K0 + z;
        x += Long.rotateRight(v2[0] + z, 49) * K0;
        // If 0 < length < 128, hash up to 4 chunks of 32 bytes each from the end of the input.
        for (offset += length - 32; length > 0; length -= 32, offset -= 32) {
          // Chunks are taken from the end backward. With 40 bytes left, the first chunk starts at
          // offset+8, and the second at offset-24 reaches back into bytes the block loop already
          // hashed; at least 128 such bytes exist. With 0 bytes left the loop does not run.
          y = Long.rotateRight(y - x, 42) * K0 + v2[1];
          w[0] += LittleEndianByteArray.load64(input, offset + 16);
          x = Long.rotateRight(x, 49) * K0 + w[0];
          w[0] += v2[0];
          weakHashLength32WithSeeds(input, offset, v2[0], v2[1], v2);
        }
        // Combine the state into the 16-byte result.
        x = hashLength16(x, v2[0]);
        y = hashLength16(y, w[0]);
        byte[] output = new byte[16];
        LittleEndianByteArray.store64(output, 0, hashLength16(w[1] + x, v2[1] + y));
        LittleEndianByteArray.store64(output, 8, hashLength16(v2[1] + x, w[1]) + y);
        // The freshly allocated array is wrapped directly, without a copy.
        return HashCode.fromBytesNoCopy(output);
      }
    },

    UsingByteBuffer {

      // Reads from the buffer's current position and advances it by 32, so the caller must set the
      // position before each call.
      private void weakHashLength32WithSeeds(ByteBuffer bytes, long seedA, long seedB, long[] output) {

        long part1 = bytes.getLong();
        long part2 = bytes.getLong();
        long part3 = bytes.getLong();
        long part4 = bytes.getLong();

        long a = seedA + part1;
        long b = Long.rotateRight(seedB + a + part4, 51);
        long c = a + part2;
        c += part3;
        b += Long.rotateRight(c, 23);
        output[0] = c + part4;
        output[1] = b + a;

      }

      @Override
      protected HashCode fingerprint(final byte[] input, int offset, int length, long u, long v) {

        if (length < 128) {
          return cityMurmur(input, offset, length, u, v);
        }

        // Keep 56 bytes of state: v2, w, x, y, and z.
        long[] v2 = new long[2];
        long[] w = new long[2];
        long x = u;
        long y = v;
        long z = (length) * K1;
        v2[0] = Long.rotateRight(y ^ K1, 49) * K1 + LittleEndianByteArray.load64(input, offset);
        v2[1] = Long.rotateRight(v2[0], 42) * K1 + LittleEndianByteArray.load64(input, offset + 8);
        w[0] = Long.rotateRight(y + z, 35) * K1 + x;
        w[1] = Long.rotateRight(x + LittleEndianByteArray.load64(input, offset + 88), 53) * K1;

        // Holds one 128-byte block at a time and is later reused for the tail bytes and to lay out
        // the output.
        ByteBuffer copy = ByteBuffer.allocateDirect(128);
        copy.order(ByteOrder.LITTLE_ENDIAN);

        boolean haveOneMore = true;
        do {
          ((Buffer) copy).position(0);
          // The position must be reset before put because the previous pass left it at 128, where
          // another 128-byte put would overflow.
          copy.put(input, offset, 128);

          // Absolute gets do not move the position; indexes 16 and 48 match input offset+16 and
          // offset+48.
          x = Long.rotateRight(x + y + v2[0] + copy.getLong(16), 37) * K1;
          y = Long.rotateRight(y + v2[1] + copy.getLong(48), 42) * K1;
          x ^= w[1];
          y ^= v2[0];
          z = Long.rotateRight(z ^ w[0], 33);
          ((Buffer) copy).position(0);
          // After the reset, these two calls consume copy bytes 0 to 63, leaving the position at
          // 64.
          weakHashLength32WithSeeds(copy, v2[1] * K1, x + w[0], v2);
          weakHashLength32WithSeeds(copy, z + w[1], y, w);
          // Swap the roles of x and z for the second half of the block.
          long swap = z;
          z = x;
          x = swap;
          offset += 64;
          // The second half reads the array at the advanced offset, while the weak-hash calls
          // continue from buffer position 64, which holds those same bytes.
          x = Long.rotateRight(x + y + v2[0] + LittleEndianByteArray.load64(input, offset + 16), 37) * K1;
          y = Long.rotateRight(y + v2[1] + LittleEndianByteArray.load64(input, offset + 48), 42) * K1;
          x ^= w[1];
          y ^= v2[0];
          z = Long.rotateRight(z ^ w[0], 33);
          weakHashLength32WithSeeds(copy, v2[1] * K1, x + w[0], v2);
          weakHashLength32WithSeeds(copy, z + w[1], y, w);
          swap = z;
          z = x;
          x = swap;
          offset += 64;
          length -= 128;
          // The flag ends the loop under exactly the same condition as the direct variant's length
          // >= 128 test.
          if (length < 128) {
            haveOneMore = false;
          }
        } while (haveOneMore);

        y += Long.rotateRight(w[0], 37) * K0 + z;
        x += Long.rotateRight(v2[0] + z, 49) * K0;
        // If 0 < length < 128, hash up to 4 chunks of 32 bytes each from the end of the input.
        int last = length & 31;
        int mask = length ^ last;
        int pos = 32 - last;
        ((Buffer) copy).position(0);
        // length+pos equals mask+32, and mask is at most 96, so the copy never exceeds the
        // 128-byte buffer; with length 0 it copies 32 bytes and the loop is skipped.
        copy.put(input, offset - pos, length + pos);
        int posBack = mask;
        for (; length > 0; length -= 32) {

          y = Long.rotateRight(y - x, 42) * K0 + v2[1];
          // Index length+pos-16 is the same byte as the direct variant's offset+16; for length 40
          // it is copy index 48, which is input offset+24.
          w[0] += copy.getLong(length + pos - 16);
          x = Long.rotateRight(x, 49) * K0 + w[0];
          w[0] += v2[0];
          ((Buffer) copy).position(posBack);

          // posBack starts at mask and drops by 32 each pass, so chunks are read from the end of
          // the staged region backward.
          weakHashLength32WithSeeds(copy, v2[0], v2[1], v2);

          posBack -= 32;
        }
        // Combine the state into the 16-byte result.
        x = hashLength16(x, v2[0]);
        y = hashLength16(y, w[0]);
        ((Buffer) copy).position(0);
        // The buffer's little-endian order gives the same 16-byte layout that store64 produces in
        // the direct variant.
        copy.putLong(hashLength16(w[1] + x, v2[1] + y)).putLong(hashLength16(v2[1] + x, w[1]) + y);
        byte[] output = new byte[16];
        ((Buffer) copy).position(0);
        copy.get(output, 0, 16);
        return HashCode.fromBytesNoCopy(output);
      }
    };

    /**
     * Receives the seeds u and v plus the range still left after seeding.
     */
    protected abstract HashCode fingerprint(byte[] input, int offset, int length, long u, long v);

    @Override
    public HashCode fingerprint(final byte[] input, int offset, int length) {

      long x, y;
      // At least 16 bytes: the first two words become the seeds and are consumed.
      if (length >= 16) {
        y = K3 ^ LittleEndianByteArray.load64(input, offset);
        x = LittleEndianByteArray.load64(input, offset + 8);
        offset += 16;
        length -= 16;
      } else if (length >= 8) {
        x = K1 ^ LittleEndianByteArray.load64(input, offset + length - 8);
        y = length * K0 ^ LittleEndianByteArray.load64(input, offset);
        // For lengths 8 to 15 the two overlapping loads cover every byte (length 12 reads bytes
        // 0–7 and 4–11). A length of 0 is then passed on, so hashLength0To16 returns K2.
        length = 0;
      } else {
        // Under 8 bytes the seeds are fixed and every byte is left for cityMurmur.
        x = K1;
        y = K0;
      }

      // x is passed as u and y as v.
      return fingerprint(input, offset, length, x, y);
    }
  }

  /**
   * The implementation is chosen once, from LittleEndianByteArray.usingUnsafe().
   */
  private static final InternalImplementation impl =
      (LittleEndianByteArray.usingUnsafe()) ? Internal.UsingUnsafe : Internal.UsingByteBuffer;

  @Override
  public HashCode hashBytes(final byte[] input, final int off, final int len) {
    // Rejects negative offsets and lengths, and ranges that run past the end of the array.
    Preconditions.checkArgument(off >= 0, "offset (%s) cannot be negative", off);
    Preconditions.checkArgument(len >= 0, "length (%s) cannot be negative", len);
    Preconditions.checkArgument(off + len <= input.length,
        "offset (%s) + length (%s) cannot be greater than the byte array length" +
        " (%s)", off, len, input.length);

    return impl.fingerprint(input, off, len);
  }

  @Override
  public String toString() {
    return "Hashing.brokenCityHash128()";
  }

  @Override
  public int bits() {
    return 128;
  }

  @Override
  public boolean equals(@Nullable
  final Object object) {
    // Any two instances are equal, and hashCode is class-based to stay consistent with this.
    return (object instanceof BrokenCityHash128HashFunction);
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }

  @VisibleForTesting
  static HashCode hashBytesUsingUnsafe(final byte[] input) {
    // The two test hooks run one implementation directly, bypassing impl, so both can be compared
    // on the same input.
    return Internal.UsingUnsafe.fingerprint(input, 0, input.length);
  }

  @VisibleForTesting
  static HashCode hashBytesUsingByteBuffer(final byte[] input) {
    return Internal.UsingByteBuffer.fingerprint(input, 0, input.length);
  }

  /**
   * Murmur hash for CityHash fingerprinting for short inputs < 128 bytes.
   */
  private static HashCode cityMurmur(byte[] input, int offset, int length, long u, long v) {
    long a = u;
    long b = v;
    long c;
    long d;
    if (length <= 16) {
      c = b * K1 + hashLength0To16(input, offset, length);
      // When length is under 8, there is no full word to load, so c itself is rotated in instead.
      d = Long.rotateRight(a + (length >= 8 ? LittleEndianByteArray.load64(input, offset) : c), 32);
    } else { // length > 16
      c = hashLength16(LittleEndianByteArray.load64(input, offset + length - 8) + K1, a);
      d = hashLength16(b + length, LittleEndianByteArray.load64(input, offset + length - 16) + c);
      a += d;
      ByteBuffer copy = ByteBuffer.allocateDirect(length);
      copy.order(ByteOrder.LITTLE_ENDIAN);
      copy.put(input, offset, length);
      ((Buffer) copy).position(0);
      // Each pass reads 16 bytes from the front. For length 40, i goes 24, then 8, then -8, so the
      // loop runs twice over bytes 0–31; every run stays below length.
      int i = length - 16;
      do {
        a = (a ^ shiftMix(copy.getLong() * K1) * K1) * K1;
        b ^= a;
        c = (c ^ shiftMix(copy.getLong() * K1) * K1) * K1;
        d ^= c;
        i -= 16;
      } while (i > 0);
    }
    a = hashLength16(a, c);
    b = hashLength16(d, b);
    byte[] output = new byte[16];
    // The two 64-bit halves are stored little-endian at bytes 0 and 8.
    LittleEndianByteArray.store64(output, 0, hashLength16(b, a));
    LittleEndianByteArray.store64(output, 8, a ^ b);
    return HashCode.fromBytesNoCopy(output);
  }

  private static long hashLength16(final long u, final long v) {
    // Murmur-inspired hashing.
    final long mul = K4;
    // Multiply-xorshift mixing: each 47-bit right shift folds high bits down before the next
    // multiply.
    long a = (u ^ v) * mul;
    a ^= (a >>> 47);
    long b = (u ^ a) * mul;
    b ^= (b >>> 47);
    b *= mul;
    return b;
  }

  private static long hashLength0To16(byte[] s, int offset, int len) {
    long a, b;
    // Two overlapping words cover lengths 9 to 16; for length 12 they are bytes 0–7 and 4–11.
    if (len > 8) {
      a = LittleEndianByteArray.load64(s, offset);
      b = LittleEndianByteArray.load64(s, offset + len - 8);
      return hashLength16(a, Long.rotateRight(b + len, len)) ^ b;
    } else if (len >= 4) {
      // The masks read the 32-bit values as unsigned; for length 4 both loads hit the same four
      // bytes.
      a = LittleEndianByteArray.load32(s, offset) & 0xFFFFFFFFL;
      return hashLength16(len + (a << 3), LittleEndianByteArray.load32(s, offset + len - 4) & 0xFFFFFFFFL);
    } else if (len > 0) {
      // Mixes the first, middle and last bytes; for length 1 all three are byte 0.
      int L = (s[offset] & 0xFF) + ((s[offset + (len >> 1)] & 0xFF) << 8);
      int a0 = L;
      int a1 = len + ((s[offset + len - 1] & 0xFF) << 2);
      return shiftMix(a0 * K2 ^ a1 * K3) * K2;
    }
    // An empty range returns the constant K2.
    return K2;
  }

  private static long shiftMix(long val) {
    // Folds the top 17 bits into the low bits.
    return val ^ (val >>> 47);
  }
}
