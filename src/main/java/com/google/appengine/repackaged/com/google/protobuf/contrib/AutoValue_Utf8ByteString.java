/*
 * Immutable value holding an int length and a non-null ByteString, with equality and hashing over
 * both.
 */
package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;

final class AutoValue_Utf8ByteString extends Utf8ByteString {

  private final int length;

  private final ByteString bytes;

  AutoValue_Utf8ByteString(
      int length,
      ByteString bytes) {
    this.length = length;
    // Rejecting null here lets equals and hashCode dereference bytes unchecked.
    if (bytes == null) {
      throw new NullPointerException("Null bytes");
    }
    this.bytes = bytes;
  }

  @Override
  public int length() {
    return length;
  }

  @Override
  public ByteString bytes() {
    return bytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Utf8ByteString subclass with equal accessor values compares equal.
    if (o instanceof Utf8ByteString) {
      Utf8ByteString that = (Utf8ByteString) o;
      return (this.length == that.length())
           && (this.bytes.equals(that.bytes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplications overflow and wrap silently, which hashing tolerates.
    int h = 1;
    h *= 1000003;
    h ^= this.length;
    h *= 1000003;
    h ^= this.bytes.hashCode();
    return h;
  }

}
