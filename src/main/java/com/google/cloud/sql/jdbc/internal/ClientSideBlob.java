/*
 * Keeps a blob's bytes in a local array and serves every read, search and write from it, growing
 * the array when a write runs past its end. Reads hand out copies, while the output stream buffers
 * writes and applies them through setBytes only when it is closed. free drops the array, after
 * which every public operation except equals and hashCode fails through throwIfFreed, including a
 * second free.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * An implementation of {@link java.sql.Blob} which encapsulates the data locally, rather
 * than accessing the database on-demand.
 */
public class ClientSideBlob implements Blob {
  /**
   * Null only after free; its length is the blob length.
   */
  private byte[] data;

  public ClientSideBlob(byte[] data) {
    // Copies the array so later changes by the caller do not reach the blob.
    this.data = data.clone();
  }

  public ClientSideBlob(ByteString data) {
    this.data = data.toByteArray();
  }

  @Override
  public long length() throws SQLException {
    throwIfFreed();
    return data.length;
  }

  @Override
  public byte[] getBytes(long pos, int length) throws SQLException {
    throwIfFreed();
    Util.checkArgument(
        pos >= 1 && pos <= data.length,
        "pos", pos);
    // A length past the end that passes this check is cut at the end of the data; e.g. 4 bytes,
    // pos 3, length 5 returns 2 bytes.
    Util.checkArgument(
        length > 0 && length < data.length + pos,
        "length", length);
    int index = (int) (pos - 1);
    return Arrays.copyOfRange(data, index, index + Math.min(length, data.length - index));
  }

  @Override
  public InputStream getBinaryStream() throws SQLException {
    throwIfFreed();
    // Cloned so that writes to this blob after the stream is made do not show through it.
    return new ByteArrayInputStream(data.clone());
  }

  @Override
  public InputStream getBinaryStream(long pos, long length) throws SQLException {
    throwIfFreed();
    Util.checkArgument(
        pos >= 1 && pos <= data.length,
        "pos", pos);
    Util.checkArgument(length > 0 && length < data.length + pos,
        "length", length);
    // ByteArrayInputStream itself caps the end at the array length, so a length past the end is
    // cut there, as in getBytes.
    return new ByteArrayInputStream(data.clone(),
        (int) pos - 1, (int) length);
  }

  @Override
  public long position(byte[] pattern, long start) throws SQLException {
    throwIfFreed();
    Util.checkArgument(start >= 1, "start", start);
    // An empty pattern returns -1 here because indexOf rejects an empty pattern.
    if (pattern.length == 0) {
      return -1;
    } else {
      long result = indexOf(data, pattern, start - 1);
      return (result == -1) ? -1 : result + 1;
    }
  }

  @Override
  public long position(Blob pattern, long start) throws SQLException {
    throwIfFreed();
    Util.checkArgument(start >= 1, "start", start);
    // Checked first because getBytes rejects a length of 0.
    if (pattern.length() == 0) {
      return -1;
    } else {
      byte[] patternBytes = pattern.getBytes(1, (int) pattern.length());
      return position(patternBytes, start);
    }
  }

  private static long indexOf(byte[] data, byte[] pattern, long start) throws SQLException {

    // Naive search: try each offset in turn.
    Util.checkNotNull(data, "data");
    Util.checkNotNull(pattern, "pattern");
    Util.checkArgument(pattern.length > 0, "pattern.length", pattern.length);
    Util.checkArgument(start >= 0, "start", start);
    int i = (int) start;
    // For data {1,2,3,2,3}, pattern {2,3} and start 2: offset 2 mismatches and offset 3 matches,
    // so 3 is returned and position reports 4.
    outer:
    while (i < data.length - pattern.length + 1) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) {
          i++;
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }

  @Override
  public int setBytes(long pos, byte[] bytes) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    int length;
    // A write at position 1 at least as long as the blob replaces the whole array with a copy of
    // bytes, so the blob takes on that length.
    if (pos == 1 && bytes.length >= data.length) {
      data = bytes.clone();
      length = data.length;
    } else {
      length = setBytes(pos, bytes, 0, bytes.length);
    }
    return length;
  }

  @Override
  public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    long index = pos - 1;
    // Writing past the end grows the array, filling any gap with zeros: with 4 bytes, pos 7 and
    // len 2, the blob becomes 8 bytes with bytes 5 and 6 zero.
    if (len + index > data.length) {
      resize(len + index);
    }
    System.arraycopy(bytes, offset, data, (int) index, len);
    return len;
  }

  @Override
  public OutputStream setBinaryStream(long pos) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    return new BlobOutputStream(this, pos);
  }

  @Override
  public void truncate(long len) throws SQLException {
    throwIfFreed();
    Util.checkArgument(len > 0, "len", len);
    // A len longer than the blob leaves it unchanged, so truncate never grows the blob.
    if (len <= data.length) {
      resize(len);
    }
  }

  @Override
  public void free() throws SQLException {
    throwIfFreed();
    data = null;
  }

  private void throwIfFreed() throws SQLException {
    if (data == null) {
      throw Exceptions.newStatementClosedException();
    }
  }

  private static class BlobOutputStream extends FilterOutputStream {
    private final ClientSideBlob blob;
    private final long startPosition;

    private BlobOutputStream(ClientSideBlob blob, final long startPosition) {
      super(new ByteArrayOutputStream());
      this.blob = blob;
      this.startPosition = startPosition;
    }

    @Override
    public void close() throws IOException {
      super.close();
      try {
        // Nothing reaches the blob until close; the buffered bytes are then written at the start
        // position, and an SQLException is rethrown wrapped in an IOException.
        blob.setBytes(startPosition, ((ByteArrayOutputStream) this.out).toByteArray());
      } catch (SQLException e) {
        throw new IOException(e.getMessage(), e);
      }
    }
  }

  private void resize(long length) {
    data = Arrays.copyOf(data, (int) length);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        ? true
        : (!(obj instanceof ClientSideBlob))
            ? false
            : Arrays.equals(this.data, ((ClientSideBlob) obj).data);
  }
}
