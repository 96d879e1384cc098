package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.common.math.IntMath;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * {@link ByteString} extension with length of UTF-8 string it is byte representation of.
 *
 * <p>This must only be constructed by converting a Java string with character array size equal to
 * {@link Utf8ByteString#length}. Other use is not supported.
 */
public abstract class Utf8ByteString {
  /**
   * Shared by copyFrom, emptyString and the Writer so that every empty result is the same
   * instance.
   */
  private static final Utf8ByteString EMPTY = new AutoValue_Utf8ByteString(0, ByteString.EMPTY);

  Utf8ByteString() {}

  public abstract int length();

  public abstract ByteString bytes();

  public static Utf8ByteString copyFrom(String input) {
    if (input.isEmpty()) {
      return EMPTY;
    }

    // length() counts UTF-16 chars, not code points or bytes; "é" gives length 1 and 2 bytes.
    return new AutoValue_Utf8ByteString(input.length(), ByteString.copyFromUtf8(input));
  }

  /** Returns empty instance of {@link Utf8ByteString} without any contents. */
  public static Utf8ByteString emptyString() {
    return EMPTY;
  }

  public Utf8ByteString concat(Utf8ByteString other) {
    // The char counts are summed with overflow checking; two lengths summing past
    // Integer.MAX_VALUE throw ArithmeticException.
    return new AutoValue_Utf8ByteString(
        IntMath.checkedAdd(length(), other.length()), bytes().concat(other.bytes()));
  }

  /**
   * Construct a new {@link Writer} with the default initial capacity. Capacity will be expanded as
   * necessary. This instance is not thread-safe.
   */
  public static Writer newWriter() {
    return new Writer(ByteString.newOutput());
  }

  /**
   * Construct a new {@link Writer} with an initial capacity. Capacity will be expanded as necessary
   * and defaults to initialCapacity. This instance is not thread-safe.
   */
  public static Writer newWriter(int initialCapacity) {
    return new Writer(ByteString.newOutput(initialCapacity));
  }

  /** @see ByteString#writeTo(OutputStream) */
  public void writeTo(OutputStream out) throws IOException {
    bytes().writeTo(out);
  }

  @Override
  public String toString() {
    return bytes().toStringUtf8();
  }

  public static class Writer extends FilterWriter {
    private final ByteString.Output out;
    /**
     * A long, so running totals past Integer.MAX_VALUE are caught in toUtf8String instead of
     * wrapping.
     */
    private long length;

    private Writer(ByteString.Output out) {
      super(new OutputStreamWriter(out, StandardCharsets.UTF_8));
      this.out = out;
    }

    /**
     * Flushes all content written to the {@link Writer} and returns a string with the {@link
     * Writer}'s contents. This method should be used as last step of use for the {@link Writer}.
     *
     * @throws ArithmeticException if instance has accumulated more than {@code Integer.MAX_VALUE}
     *     characters.
     */
    public Utf8ByteString toUtf8String() {
      int len;
      Utf8ByteString string;

      // Nothing written means no flush is needed and the shared empty instance is returned.
      if (length == 0) {
        string = EMPTY;
      } else {
        len = (int) length;
        if (length != len) {
          throw new ArithmeticException("overflow");
        }

        try {
          // The OutputStreamWriter buffers encoded bytes, so without flushing, out would miss the
          // tail; an in-memory output is not expected to throw, hence the AssertionError.
          flush();
        } catch (IOException e) {
          throw new AssertionError(e);
        }

        string = new AutoValue_Utf8ByteString(len, out.toByteString());
      }

      return string;
    }

    /** {@inheritDoc} */
    @Override
    public void write(char[] buf, int off, int len) throws IOException {
      super.write(buf, off, len);
      // Counts chars handed to the writer, matching String.length() of the text written.
      length += len;
    }

    /** {@inheritDoc} */
    @Override
    public void write(int b) throws IOException {
      super.write(b);
      length += 1;
    }

    /** {@inheritDoc} */
    @Override
    public void write(String str, int off, int len) throws IOException {
      super.write(str, off, len);
      length += len;
    }
  }
}
