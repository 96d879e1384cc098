package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.common.base.Optional;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.io.ByteSource;
import com.google.appengine.repackaged.com.google.common.math.LongMath;
import com.google.appengine.repackaged.com.google.common.primitives.Ints;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static utility methods for converting between {@link ByteSource} and {@link ByteString}.
 */
public final class ByteStrings {

  /**
   * Only static methods.
   */
  private ByteStrings() {}

  /**
   * Returns a byte string with the contents read from the specified byte source.
   *
   * @throws IOException If reading from the source fails or the source is too big.
   */
  public static ByteString toByteString(ByteSource byteSource) throws IOException {
    // A source made by asByteSource returns its backing ByteString directly, with no copy or read.
    if (byteSource instanceof ByteStringSource) {
      return ((ByteStringSource) byteSource).byteString;
    } else {
      long size = byteSource.size();
      // ByteString sizes are ints, so sources over Integer.MAX_VALUE bytes are rejected before
      // allocating.
      if (size > Integer.MAX_VALUE) {
        throw new IOException("Too big");
      }
      // The size is only a capacity hint; copyTo decides the actual contents, so a source that
      // changes size still yields what was copied.
      ByteString.Output out = ByteString.newOutput((int) size);
      byteSource.copyTo(out);
      return out.toByteString();
    }
  }

  /**
   * Returns a byte source backed by the specified byte string.
   *
   * @param byteString byte string to back the source with.
   */
  public static ByteSource asByteSource(ByteString byteString) {
    return new ByteStringSource(byteString);
  }

  /**
   * Implementation of {@code ByteSource} backed by a {@code ByteString}.
   */
  private static final class ByteStringSource extends ByteSource {
    final ByteString byteString;

    ByteStringSource(ByteString byteString) {
      this.byteString = Preconditions.checkNotNull(byteString);
    }

    @Override public InputStream openStream() {
      return byteString.newInput();
    }

    @Override public InputStream openBufferedStream() {
      // The ByteString input needs no extra buffering, so the unbuffered stream is returned.
      return openStream();
    }

    @Override public boolean isEmpty() {
      return byteString.isEmpty();
    }

    @Override public long size() {
      return byteString.size();
    }

    /**
     * The size is always known from the backing string, so callers never need to read the bytes to
     * learn it.
     */
    @Override public Optional<Long> sizeIfKnown() {
      return Optional.of(size());
    }

    @Override public byte[] read() {
      return byteString.toByteArray();
    }

    @Override public long copyTo(OutputStream output) throws IOException {
      byteString.writeTo(output);
      return size();
    }

    @Override public ByteSource slice(long offset, long length) {
      Preconditions.checkArgument(offset >= 0, "offset is negative: %s", offset);
      Preconditions.checkArgument(length >= 0, "length is negative: %s", length);
      int size = byteString.size();
      // If offset plus length overflows a long, end stays at Long.MAX_VALUE so the slice reaches
      // the end of the data.
      long end = Long.MAX_VALUE;
      try {
        end = LongMath.checkedAdd(offset, length);
      } catch (ArithmeticException overflow) {
        // keep Long.MAX_VALUE; it is clamped to size() below
      }
      // Both bounds are saturated to int and clamped to size, so an out-of-range slice is empty or
      // truncated rather than failing. Example: size 10, offset 8, length 5 gives substring(8,
      // 10).
      return asByteSource(byteString.substring(Math.min(size, Ints.saturatedCast(offset)),
          Math.min(size, Ints.saturatedCast(end))));
    }

    @Override public boolean contentEquals(ByteSource other) throws IOException {
      // Two ByteString-backed sources are compared with ByteString.equals, without opening any
      // streams.
      if (other instanceof ByteStringSource) {
        return byteString.equals(((ByteStringSource) other).byteString);
      } else {
        return super.contentEquals(other);
      }
    }
  }
}
