/*
 * Keeps a clob's characters in a local char array and serves substring, reader, ASCII stream,
 * search and write calls from it, growing the array when a write runs past its end. Data can come
 * from a char array or be decoded from UTF-8 bytes, and toByteString encodes it back to UTF-8. The
 * writer and ASCII stream returned for updates buffer what is written and copy it into the clob
 * only when closed. free drops the array, after which the public Clob methods fail through
 * throwIfFreed.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * An implementation of {@link Clob} which encapsulates the data locally, rather than accessing
 * the database on-demand.
 */
public class ClientSideClob implements Clob {
  private char[] data;

  public ClientSideClob(char[] data) {
    this.data = data.clone();
  }

  ClientSideClob(ByteString data) {
    // Decodes the bytes as UTF-8; the length of the result becomes the clob length in chars.
    CharBuffer buf = Charsets.UTF_8.decode(data.asReadOnlyByteBuffer());
    if (buf.hasArray()) {
      // Reuse the buffer's backing array where possible.
      this.data = extractChars(buf);
    } else {
      // Copy the decoded characters out of the buffer.
      this.data = new char[buf.length()];
      buf.get(this.data);
    }
  }

  @Override
  public long length() throws SQLException {
    throwIfFreed();
    return data.length;
  }

  @Override
  public String getSubString(long pos, int length) throws SQLException {
    throwIfFreed();
    Util.checkArgument(
        pos >= 1 && pos <= data.length,
        "pos", pos);
    // A length past the end that passes this check is cut at the end of the data.
    Util.checkArgument(
        length > 0 && length < data.length + pos,
        "length", length);

    // With 10 chars, pos 8 and length 5, the index is 7 and min(5, 3) returns the last 3 chars.
    int index = (int) (pos - 1);
    return new String(data, index, Math.min(length, data.length - index));
  }

  @Override
  public Reader getCharacterStream() throws SQLException {
    throwIfFreed();
    // The reader wraps the live array without copying, so later writes in place can show through
    // it.
    return new CharArrayReader(data);
  }

  @Override
  public InputStream getAsciiStream() throws SQLException {
    throwIfFreed();
    // Characters outside US-ASCII are encoded as the charset's replacement byte.
    return new ByteArrayInputStream(
        new String(data).getBytes(Charsets.US_ASCII));
  }

  @Override
  public long position(String searchstr, long start) throws SQLException {
    throwIfFreed();
    Util.checkArgument(start >= 1, "start", start);
    // Unlike ClientSideBlob, an empty search string is not turned into -1 here, and indexOf
    // rejects it.
    long result = indexOf(data, searchstr, start - 1);
    return (result == -1) ? -1 : result + 1;
  }

  @Override
  public long position(Clob searchclob, long start) throws SQLException {
    throwIfFreed();
    Util.checkArgument(start >= 1, "start", start);
    // Reads the whole search clob as one string.
    String searchstr = searchclob.getSubString(1, (int) searchclob.length());
    return position(searchstr, start);
  }

  @Override
  public int setString(long pos, String str) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    int length;
    // Only a write at position 1 of exactly the current length replaces the array outright; every
    // other case copies through the four-argument setString.
    if (pos == 1 && str.length() == data.length) {
      data = str.toCharArray();
      length = data.length;
    } else {
      length = setString(pos, str, 0, str.length());
    }
    return length;
  }

  @Override
  public int setString(long pos, String str, int offset, int len) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    long index = pos - 1;
    // Writing past the end grows the array with zero chars in any gap, as in
    // ClientSideBlob.setBytes.
    if (len + index > data.length) {
      resize(len + index);
    }
    char [] chars = str.substring(offset, offset + len).toCharArray();
    System.arraycopy(chars, 0, data, (int) index, len);
    return len;
  }

  @Override
  public OutputStream setAsciiStream(long pos) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    return new ClobAsciiOutputStream(this, pos);
  }

  @Override
  public Writer setCharacterStream(long pos) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    return new ClobCharacterWriter(this, pos);
  }

  @Override
  public void truncate(long len) throws SQLException {
    throwIfFreed();
    Util.checkArgument(len > 0, "len", len);
    if (len <= data.length) {
      // A len longer than the clob is ignored, so the clob never grows here.
      resize(len);
    }
  }

  @Override
  public Reader getCharacterStream(long pos, long length) throws SQLException {
    throwIfFreed();
    Util.checkArgument(
        pos >= 1 && pos <= this.data.length,
        "pos", pos);
    Util.checkArgument(length > 0 && length < this.data.length + pos,
        "length", length);
    int start = (int) (pos - 1);
    // CharArrayReader caps the end at the array length, so a length past the end is cut at the
    // last char.
    return new CharArrayReader(data, start, (int) length);
  }

  @Override
  public void free() throws SQLException {
    throwIfFreed();
    data = null;
  }

  ByteString toByteString() {
    // Encodes the current chars back to UTF-8, the same form the ByteString constructor decodes.
    return ByteString.copyFrom(
        Charsets.UTF_8.encode(CharBuffer.wrap(data)));
  }

  /**
   * Same steps as the four-argument setString but taking a char array; used by the character
   * writer's close.
   */
  private int setChars(long pos, char[] chars, int offset, int len) throws SQLException {
    throwIfFreed();
    Util.checkArgument(pos >= 1, "pos", pos);
    long index = pos - 1;
    if (len + index > data.length) {
      resize(len + index);
    }
    System.arraycopy(chars, offset, data, (int) index, len);
    return len;
  }

  private void throwIfFreed() throws SQLException {
    if (data == null) {
      throw Exceptions.newStatementClosedException();
    }
  }

  private static class ClobCharacterWriter extends FilterWriter {
    private final ClientSideClob clob;
    private final long startPosition;

    private ClobCharacterWriter(ClientSideClob clob, final long startPosition) {
      super(new CharArrayWriter());
      this.clob = clob;
      this.startPosition = startPosition;
    }

    @Override
    public void close() throws IOException {
      // The buffered chars are applied only here, at the start position given when the writer was
      // made.
      out.close();
      char [] chars = ((CharArrayWriter) this.out).toCharArray();
      try {
        clob.setChars(startPosition, chars, 0, chars.length);
      } catch (SQLException e) {
        throw new IOException(e.getMessage(), e);
      }
    }
  }

  private static class ClobAsciiOutputStream extends OutputStream {
    private final ByteArrayOutputStream out;
    private final ClientSideClob clob;
    private final long startPosition;

    private ClobAsciiOutputStream(ClientSideClob clob, final long startPosition) {
      this.out = new ByteArrayOutputStream();
      this.clob = clob;
      this.startPosition = startPosition;
    }

    @Override
    public void write(byte[] b) throws IOException {
      out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
      out.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
      out.flush();
    }

    @Override
    public void close() throws IOException {
      // Buffered bytes are decoded as US-ASCII at close and written through setString, so a write
      // of exactly the clob's length at position 1 replaces the array.
      out.close();
      try {
        byte[] bytes = out.toByteArray();
        String data = new String(bytes, Charsets.US_ASCII);
        clob.setString(startPosition, data);
      } catch (SQLException e) {
        throw new IOException(e.getMessage(), e);
      }
    }

    @Override
    public void write(int b) {
      out.write(b);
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
        : (!(obj instanceof ClientSideClob))
            ? false
            : Arrays.equals(this.data, ((ClientSideClob) obj).data);
  }

  @Override
  public String toString() {
    if (data == null) {
      return "(null)";
    } else {
      // Shows at most the first 100 chars and adds "..." when more exist; a freed clob prints
      // "(null)".
      final int maxLength = Math.min(data.length, 100);
      StringBuilder builder = new StringBuilder(maxLength + 3);
      for (int i = 0; i < maxLength; ++i) {
        builder.append(data[i]);
      }
      if (maxLength < data.length) {
        builder.append("...");
      }
      return builder.toString();
    }
  }

  private static long indexOf(char[] data, CharSequence searchstr, long start) throws SQLException {

    // Naive search: try each offset in turn.
    Util.checkNotNull(data, "data");
    Util.checkNotNull(searchstr, "searchstr");
    Util.checkArgument(searchstr.length() > 0, "searchstr", searchstr.length());
    Util.checkArgument(start >= 0, "start", start);
    // With data "abcabc", search "ca" and start 0, offset 2 matches in full, so 2 is returned and
    // position reports 3. The loop bound keeps i + j inside the array.
    for (int i = (int) start; i < data.length - searchstr.length() + 1; i++) {
      for (int j = 0; j < searchstr.length(); j++) {
        if (data[i + j] != searchstr.charAt(j)) {
          break;
        } else if (j == searchstr.length() - 1) {
          return i;
        }
      }
    }
    return -1;
  }

  private static char [] extractChars(CharBuffer buf) {
    char [] result;
    // The backing array is reused only when it holds exactly the buffer's contents: no array
    // offset, position 0, and a limit equal to the capacity.
    if (buf.hasArray()
        && buf.arrayOffset() == 0
        && buf.position() == 0
        && buf.limit() == buf.capacity()) {
      result = buf.array();
    } else {
      result = new char [buf.remaining()];
      buf.get(result);
      // the above advanced the position. Reset it back to where it started
      ((Buffer) buf).position(buf.position() - result.length);
    }
    return result;
  }
}
