/*
 * Holds a message with a required string filename (field 1) and two repeated string lists, type
 * (field 2) and service (field 3), and converts it to and from the binary protocol-buffer wire
 * format. Tags it does not recognise are kept in an UninterpretedTags store, so they are written
 * back out and take part in equality. Setters and merge write the fields. outputTo, encodingSize
 * and maxEncodingSize read the same fields in the same order: filename, then types, then services,
 * then uninterpreted data. A frozen, immutable shared default instance backs getDefaultInstance
 * and the parser.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto;

import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Presence of the single required field is tracked in bit 0 of hasBits. The repeated fields have
 * no presence bit; an empty or null list both count as "no elements".
 */
public class ProtocolFileDescriptor extends ProtocolMessage<ProtocolFileDescriptor> {

  private static final long serialVersionUID = 1L;

  /**
   * Field numbers of the three fields; they match the numbers passed to the FieldType entries in
   * StaticHolder.
   */
  public static final int kfilename = 1;

  public static final int ktype = 2;

  public static final int kservice = 3;

  public static final String style = "";

  public static final String style_content_type = "";
  /**
   * Shared default returned by getDefaultInstance. The instance initializer freezes it and marks
   * it immutable. The overrides below then turn every setter, add and merge into
   * ProtocolSupport.unsupportedOperation, and make the clear methods return this without touching
   * state.
   */
  public static final ProtocolFileDescriptor IMMUTABLE_DEFAULT_INSTANCE =
      new ProtocolFileDescriptor() {
      private static final long serialVersionUID = 1L;

      {
      super.freeze();
      super.makeImmutable();
  }


  // Clearing the shared default is a no-op rather than an error, so code that clears before use
  // still works on it.
  @Override
  public ProtocolFileDescriptor clearFilename() {
  return this;
  }
  @Override
  public ProtocolFileDescriptor setFilenameAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor setFilename(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor setFilename(String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor clearType() {
  return this;
  }
  @Override
  public ProtocolFileDescriptor setTypeAsBytes(int i, byte[] v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor setType(int i, String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor addTypeAsBytes(byte[] v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor addType(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor setType(int i, String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor addType(String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor clearService() {
  return this;
  }
  @Override
  public ProtocolFileDescriptor setServiceAsBytes(int i, byte[] v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor setService(int i, String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor addServiceAsBytes(byte[] v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor addService(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor setService(int i, String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }
  @Override
  public ProtocolFileDescriptor addService(String v, Charset cs) {
      ProtocolSupport.unsupportedOperation();
      return this;
  }

  // Merging into the shared default is refused, the same as for the setters; the boolean form
  // returns false after the call.
  @Override
  public ProtocolFileDescriptor mergeFrom(ProtocolFileDescriptor that) {
    ProtocolSupport.unsupportedOperation();
    return this;
  }
  @Override
  public boolean merge(ProtocolSource source) {
    ProtocolSupport.unsupportedOperation();
    return false;
  }
    // Already frozen by the initializer, so freezing again just returns this and unfreezing is
    // refused.
    @Override
    public ProtocolFileDescriptor freeze() {return this;}

    @Override
    public ProtocolFileDescriptor unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    // Reported frozen unconditionally, without consulting the lists as the outer isFrozen does.
    @Override
    public boolean isFrozen() {return true;}
  };

  /**
   * Lookup tables indexed by field number, with slot 0 reserved for the "ErrorCode" entry. Both
   * are filled in the static block below.
   */
  public static final String[] text;
  public static final int[] types;
  /**
   * Built from getDefaultInstance(), so it must be declared after IMMUTABLE_DEFAULT_INSTANCE.
   * Static initializers run in textual order, and declaring it first would hand the adapter a null
   * prototype.
   */
  private static final Parser<ProtocolFileDescriptor> PARSER =
      new Proto2ParserAdapter<ProtocolFileDescriptor>(getDefaultInstance());
  static {
    text = new String[4];
    text[0] = "ErrorCode";
    text[1] = "filename";
    text[2] = "type";
    text[3] = "service";

    // The array is first filled with 6. The four assignments that follow then overwrite every
    // slot, since its length is 4.
    types = new int[4];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    types[3] = 2;
  }

  public ProtocolFileDescriptor()  {
  }

  /**
   * Holder class, so the ProtocolType is only built the first time getProtocolType is called.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
      ProtocolFileDescriptor.class, style,
      new ProtocolType.FieldType(
        "filename", "filename", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
      new ProtocolType.FieldType(
        "type", "type", 2, -1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REPEATED),
      new ProtocolType.FieldType(
        "service", "service", 3, -1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REPEATED));
  }

  /**
   * Separate lazy holder for the reflection table. It is tied to the descriptor container class
   * named here and reuses StaticHolder's ProtocolType.
   */
  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
        new FieldAccessorTable(
          ProtocolFileDescriptor.class,
          StaticHolder.protocolType,
          "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors",
          1);
  }

  private int hasBits;
  /**
   * Holds either a byte[] or a String. The getters swap one form for the other and cache it, and
   * volatile makes the swapped reference visible to other threads. Starts as the empty byte array,
   * so getters never see null.
   */
  private volatile Object filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /**
   * Created lazily, with capacity 4, on the first add or mutable access; null means no elements.
   */
  private List<byte[]> type_ = null;

  private List<byte[]> service_ = null;

  /**
   * Created on demand by getUninterpretedForWrite; null means no unknown tags were seen or merged.
   */
  private UninterpretedTags uninterpreted;

  public final boolean hasFilename() {
    return ((hasBits & 0x00000001) != 0);
  }

  /**
   * In bytes-only mode filename_ is assumed to already be a byte[]. Otherwise any String is
   * encoded to UTF-8 and the bytes replace it, so repeated byte reads skip re-encoding.
   */
  public final byte[] getFilenameAsBytes() {
    byte[] filename_ref;

    if (storeStringsOnlyAsBytes()) {
    filename_ref = (byte[]) filename_;
    } else {
    filename_ref = ProtocolSupport.stringAsUtf8Bytes(filename_);
    filename_ = filename_ref;
    }

    return filename_ref;
  }
  public ProtocolFileDescriptor clearFilename() {
    hasBits &= 0xfffffffe;
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  public ProtocolFileDescriptor setFilenameAsBytes(byte[] x) {
    hasBits |= 0x00000001;
    filename_ = x;
    return this;
  }
  /**
   * Decodes stored bytes as UTF-8. The String is cached only when strings may be kept and the
   * bytes are valid UTF-8. Invalid input therefore stays as the original bytes, and
   * getFilenameAsBytes still returns them unchanged.
   */
  public final String getFilename() {
    Object filename_ref = filename_;
    if (filename_ref instanceof String) {
      filename_ref = (String) filename_ref;
    } else {
      byte[] byteArray = (byte[]) filename_ref;
      String stringValue = ProtocolSupport.toStringUtf8(byteArray);
      if (!storeStringsOnlyAsBytes() && Internal.isValidUtf8(byteArray)) {
        filename_ = stringValue;
      }
      filename_ref = stringValue;
    }
    return (String) filename_ref;
  }
  /**
   * Sets the presence bit before storing. In bytes-only mode the value is encoded at once;
   * otherwise the String is kept and encoded lazily when the bytes are needed.
   */
  public ProtocolFileDescriptor setFilename(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    hasBits |= 0x00000001;
    if (storeStringsOnlyAsBytes()) {
      filename_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      filename_ = v;
    }
    return this;
  }

  /**
   * Always goes through the UTF-8 byte form: it caches those bytes in filename_ and then decodes
   * them with cs. A non-UTF-8 charset therefore reinterprets UTF-8 bytes and does not round-trip
   * with setFilename(String, Charset).
   */
  public final String getFilename(Charset cs) {
    if (storeStringsOnlyAsBytes()) {
    return ProtocolSupport.toString((byte[]) filename_, cs);
    } else {
    byte[] filename_ref = ProtocolSupport.stringAsUtf8Bytes(filename_);
    filename_ = filename_ref;
    return ProtocolSupport.toString(filename_ref, cs);
    }
  }

  /**
   * Stores bytes encoded with cs regardless of mode. getFilename() later reads them as UTF-8.
   */
  public ProtocolFileDescriptor setFilename(String v, Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    hasBits |= 0x00000001;
    filename_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  public final int typeSize() {
    return this.type_ != null
        ? this.type_.size()
        : 0;
  }

  /**
   * Precondition: 0 <= index < typeSize(). The assert checks this only when assertions are
   * enabled; otherwise a null or short list fails inside List.get.
   */
  public final byte[] getTypeAsBytes(int index) {
    assert(index >= 0 && index < (this.type_ != null
        ? this.type_.size()
        : 0));
    return this.type_.get(index);
  }
  /**
   * Empties the list but keeps it allocated, so later adds reuse it.
   */
  public ProtocolFileDescriptor clearType() {
    if (this.type_ != null) {
      this.type_.clear();
    }
    return this;
  }
  public final String getType(int index) {
    return ProtocolSupport.toStringUtf8(this.type_.get(index));
  }
  /**
   * Replaces an existing element only. The list must exist and index must be within typeSize(), or
   * the List call throws.
   */
  public ProtocolFileDescriptor setTypeAsBytes(int index, byte[] v) {
    this.type_.set(index, v);
    return this;
  }
  public ProtocolFileDescriptor setType(int index, String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    this.type_.set(index, ProtocolSupport.toBytesUtf8(v));
    return this;
  }
  /**
   * Stores the array reference as given, with no copy and no null check.
   */
  public ProtocolFileDescriptor addTypeAsBytes(byte[] v) {
    if (this.type_ == null) {
      this.type_ = new ArrayList<byte[]>(4);
    }
    this.type_.add(v);
    return this;
  }
  public ProtocolFileDescriptor addType(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    if (this.type_ == null) {
      this.type_ = new ArrayList<byte[]>(4);
    }
    this.type_.add(ProtocolSupport.toBytesUtf8(v));
    return this;
  }
  /**
   * These string views decode each stored element as UTF-8; the Charset overloads below decode
   * with the given charset instead.
   */
  public final Iterator<String> typeIterator() {
    return ProtocolSupport.byteArrayToUnicodeIterator(this.type_);
  }

  public final List<String> types() {
    return ProtocolSupport.byteArrayToUnicodeList(this.type_);
  }

  public final Iterator<byte[]> typeAsBytesIterator() {
    return this.type_ == null
        ? ProtocolSupport.<byte[]>emptyIterator()
        : this.type_.iterator();
  }

  /**
   * Read-only view of the stored arrays; the arrays themselves can still be changed through it.
   */
  public final List<byte[]> typesAsBytes() {
    return ProtocolSupport.<byte[]> unmodifiableList(type_);
  }
  /**
   * Returns the live backing list, creating it if needed. Changes made through it change this
   * message directly.
   */
  public final List<byte[]> mutableTypesAsBytes() {
    if (this.type_ == null) {
      this.type_ = new ArrayList<byte[]>(4);
    }
    return this.type_;
  }

  public final String getType(int index, Charset cs) {
    return ProtocolSupport.toString(this.type_.get(index), cs);
  }

  public ProtocolFileDescriptor setType(int index, String v, Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    this.type_.set(index, ProtocolSupport.toBytes(v, cs));
    return this;
  }

  public ProtocolFileDescriptor addType(String v, Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    if (this.type_ == null) {
      this.type_ = new ArrayList<byte[]>(4);
    }
    this.type_.add(ProtocolSupport.toBytes(v, cs));
    return this;
  }

  public final Iterator<String> typeIterator(Charset cs) {
    return ProtocolSupport.byteArrayToUnicodeIterator(this.type_, cs);
  }
  public final List<String> types(Charset cs) {
    return ProtocolSupport.byteArrayToUnicodeList(this.type_, cs);
  }

  /**
   * Service accessors mirror the type accessors above, with the same lazy list, range
   * preconditions and UTF-8 defaults.
   */
  public final int serviceSize() {
    return this.service_ != null
        ? this.service_.size()
        : 0;
  }

  public final byte[] getServiceAsBytes(int index) {
    assert(index >= 0 && index < (this.service_ != null
        ? this.service_.size()
        : 0));
    return this.service_.get(index);
  }
  public ProtocolFileDescriptor clearService() {
    if (this.service_ != null) {
      this.service_.clear();
    }
    return this;
  }
  public final String getService(int index) {
    return ProtocolSupport.toStringUtf8(this.service_.get(index));
  }
  /**
   * Like setTypeAsBytes: the list must already hold an element at index.
   */
  public ProtocolFileDescriptor setServiceAsBytes(int index, byte[] v) {
    this.service_.set(index, v);
    return this;
  }
  public ProtocolFileDescriptor setService(int index, String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    this.service_.set(index, ProtocolSupport.toBytesUtf8(v));
    return this;
  }
  public ProtocolFileDescriptor addServiceAsBytes(byte[] v) {
    if (this.service_ == null) {
      this.service_ = new ArrayList<byte[]>(4);
    }
    this.service_.add(v);
    return this;
  }
  public ProtocolFileDescriptor addService(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    if (this.service_ == null) {
      this.service_ = new ArrayList<byte[]>(4);
    }
    this.service_.add(ProtocolSupport.toBytesUtf8(v));
    return this;
  }
  public final Iterator<String> serviceIterator() {
    return ProtocolSupport.byteArrayToUnicodeIterator(this.service_);
  }

  public final List<String> services() {
    return ProtocolSupport.byteArrayToUnicodeList(this.service_);
  }

  public final Iterator<byte[]> serviceAsBytesIterator() {
    return this.service_ == null
        ? ProtocolSupport.<byte[]>emptyIterator()
        : this.service_.iterator();
  }

  /**
   * Unmodifiable view; mutableServicesAsBytes below returns the writable live list.
   */
  public final List<byte[]> servicesAsBytes() {
    return ProtocolSupport.<byte[]> unmodifiableList(service_);
  }
  public final List<byte[]> mutableServicesAsBytes() {
    if (this.service_ == null) {
      this.service_ = new ArrayList<byte[]>(4);
    }
    return this.service_;
  }

  public final String getService(int index, Charset cs) {
    return ProtocolSupport.toString(this.service_.get(index), cs);
  }

  public ProtocolFileDescriptor setService(int index, String v, Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    this.service_.set(index, ProtocolSupport.toBytes(v, cs));
    return this;
  }

  public ProtocolFileDescriptor addService(String v, Charset cs) {
    if (v == null) {
      throw new NullPointerException();
    }
    if (this.service_ == null) {
      this.service_ = new ArrayList<byte[]>(4);
    }
    this.service_.add(ProtocolSupport.toBytes(v, cs));
    return this;
  }

  public final Iterator<String> serviceIterator(Charset cs) {
    return ProtocolSupport.byteArrayToUnicodeIterator(this.service_, cs);
  }
  public final List<String> services(Charset cs) {
    return ProtocolSupport.byteArrayToUnicodeList(this.service_, cs);
  }

  /**
   * Merges by proto rules. A set filename in that overwrites ours, while repeated values are
   * appended after our own and never replace them. Merging a message into itself is ruled out by
   * the assert, because addAll on the same list would run while reading it.
   */
  @Override
  public ProtocolFileDescriptor mergeFrom(final ProtocolFileDescriptor that) {
    assert (that != this);
    int This = hasBits;
    int That = that.hasBits;
    if ((That & 0x00000001) != 0) {
      This |= 0x00000001;
      // Shares that message's stored object (String or byte[]) rather than copying it.
      filename_ = that.filename_;
    }
    // A copy constructor or addAll copies only the list; the byte arrays inside are shared with
    // that.
    if (that.type_ != null && that.type_.size() > 0) {
      if (this.type_ == null) {
        this.type_ = new ArrayList<byte[]>(that.type_);
      } else {
        this.type_.addAll(that.type_);
      }
    }
    if (that.service_ != null && that.service_.size() > 0) {
      if (this.service_ == null) {
        this.service_ = new ArrayList<byte[]>(that.service_);
      } else {
        this.service_.addAll(that.service_);
      }
    }
    if (that.uninterpreted != null) {
      this.getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    // The presence bits are built in a local copy and written back once, after all fields are
    // merged.
    hasBits = This;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(final ProtocolFileDescriptor that) {
    return equals(that,true);
 }

  @Override
  public boolean equals(final ProtocolFileDescriptor that) {
    return equals(that,false);
  }

  /**
   * Differing presence bits fail fast. For example, one message with filename set and one without
   * differ in bit 0 and are unequal, even if both stored values are empty.
   */
  @Override
  public boolean equals(final ProtocolFileDescriptor that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    } if (that == this) {
      return true;
    } else {
      int This = hasBits;
      int That = that.hasBits;
      if (This != That) {
        return false;
      }
      // Filename contents are compared only when set; an unset filename is ignored.
      if ((This & 0x00000001) != 0) {
        if (!ProtocolSupport.stringEquals(filename_, that.filename_)) {
          return false;
        }
      }
      // A null list and an empty list both count as zero elements, so they compare equal.
      int type_Count = this.type_ != null
          ? this.type_.size()
          : 0;
      if (type_Count != (that.type_ != null
          ? that.type_.size()
          : 0)) {
        return false;
      }
      for (int i = 0; i < type_Count; ++i) {
        if (!Arrays.equals(this.type_.get(i), that.type_.get(i))) {
          return false;
        }
      }
      int service_Count = this.service_ != null
          ? this.service_.size()
          : 0;
      if (service_Count != (that.service_ != null
          ? that.service_.size()
          : 0)) {
        return false;
      }
      for (int i = 0; i < service_Count; ++i) {
        if (!Arrays.equals(this.service_.get(i), that.service_.get(i))) {
          return false;
        }
      }
      // Unknown tags are compared last, and skipped when ignoreUninterpreted is true.
      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
        return false;
      }
      return true;
    }
  }
  @Override public boolean equals(Object that) {
    return (that instanceof ProtocolFileDescriptor) && equals((ProtocolFileDescriptor) that);
  }

  /**
   * Mixes the fields in equals order with factor 31. An unset filename contributes the constant
   * -113 instead of a string hash.
   */
  @Override
  public int hashCode() {
    int hash = -1162642869;
    hash = (hash + ((hasBits & 0x00000001) != 0 ? ProtocolSupport.stringHashCode(filename_) : -113)) * 31;
    final int type_Count = this.type_ != null
        ? this.type_.size()
        : 0;
    for (int i = 0; i < type_Count; ++i) {
      hash = hash * 31 + ProtocolSupport.stringHashCode(this.type_.get(i));
    }
    // Extra multiply between the two lists, so that moving a trailing type value to the front of
    // the services does not keep the same hash.
    hash = hash * 31;
    final int service_Count = this.service_ != null
        ? this.service_.size()
        : 0;
    for (int i = 0; i < service_Count; ++i) {
      hash = hash * 31 + ProtocolSupport.stringHashCode(this.service_.get(i));
    }
    // An empty uninterpreted store is skipped. A message with an empty store then hashes the same
    // as one with none.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  /**
   * Only the required filename decides initialization; the repeated fields may be empty.
   */
  @Override
  public boolean isInitialized() {
    int This = hasBits;
    return (This & 0x00000001) == 0x00000001;
  }

  /**
   * Adds one tag byte per value plus each value's length-prefixed size. Every tag here (10, 18,
   * 26) is below 128, so each fits in a single varint byte.
   */
  @Override
  public int encodingSize() {
    int size = 0;
    // The filename is always counted, because outputTo always writes it, set or not.
    if (true) {
      size += 1;
      size += ProtocolSupport.stringEncodingSize(this.filename_);
    }
    int type_Count = this.type_ != null
        ? this.type_.size()
        : 0;
    size += type_Count;
    for (int i = 0; i < type_Count; ++i) {
      size += Protocol.stringSize(this.type_.get(i).length);
    }
    int service_Count = this.service_ != null
        ? this.service_.size()
        : 0;
    size += service_Count;
    for (int i = 0; i < service_Count; ++i) {
      size += Protocol.stringSize(this.service_.get(i).length);
    }
    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }
    return size;
  }

  /**
   * Upper bound for buffer sizing: each string's byte length plus 5 bytes, the most a varint
   * length prefix for a 32-bit length can take, plus one tag byte.
   */
  @Override
  public int maxEncodingSize() {
    int size = 0;
    if (true) {
      size += 1;
      // Converting to UTF-8 bytes here does not cache them, unlike getFilenameAsBytes.
      size += ProtocolSupport.stringAsUtf8Bytes(this.filename_).length + 5;
    }
    int type_Count = this.type_ != null
        ? this.type_.size()
        : 0;
    size += 1 * type_Count;
    for (int i = 0; i < type_Count; ++i) {
      size += this.type_.get(i).length + 5;
    }
    int service_Count = this.service_ != null
        ? this.service_.size()
        : 0;
    size += 1 * service_Count;
    for (int i = 0; i < service_Count; ++i) {
      size += this.service_.get(i).length + 5;
    }
    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }
    return size;
  }

  /**
   * Data appended through the returned appender lands in the uninterpreted store, so it is written
   * out after the known fields.
   */
  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  /**
   * Resets to the freshly built state but keeps allocated lists for reuse; the uninterpreted store
   * is dropped entirely.
   */
  @Override
  protected ProtocolFileDescriptor internalClear() {
    hasBits = 0;
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    if (type_ != null) {
      type_.clear();
    }
    if (service_ != null) {
      service_.clear();
    }
    uninterpreted = null;
    return this;
  }

  @Override
  public ProtocolFileDescriptor newInstance() {
    return new ProtocolFileDescriptor();
  }

  @Override
  public ProtocolType getProtocolType() {
    return ProtocolFileDescriptor.StaticHolder.protocolType;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtocolFileDescriptor.FieldAccessorTableHolder.internal_field_accessor_table;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return ProtocolFileDescriptor.FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes the fields in field-number order. Each wire tag is (field number << 3) | 2, the
   * length-delimited wire type: 1→10, 2→18, 3→26.
   */
  @Override
  public void outputTo(final ProtocolSink sink) {
    // The filename is emitted even when unset, as the empty byte string, so isInitialized should
    // be checked by callers that need it present.
    sink.putByte((byte) 10);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(filename_));
    int type_Count = this.type_ != null
        ? this.type_.size()
        : 0;
    for (int i = 0; i < type_Count; ++i) {
      byte[] v = this.type_.get(i);
      sink.putByte((byte) 18);
      sink.putPrefixedData(v);
    }
    int service_Count = this.service_ != null
        ? this.service_.size()
        : 0;
    for (int i = 0; i < service_Count; ++i) {
      byte[] v = this.service_.get(i);
      sink.putByte((byte) 26);
      sink.putPrefixedData(v);
    }
    // Unknown tags go after all known fields, whatever order they were read in.
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  /**
   * Reads tag/value pairs until the source is empty. Known tags fill fields: a repeated filename
   * keeps the last value, while type and service values append. Unknown tags are stored in
   * uninterpreted, and a zero tag stops parsing and makes the result false.
   */
  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int This = hasBits;
    while (source.hasRemaining()) {
      int tag = source.getVarInt();

      switch (tag) {
        // A tag of 0 is never valid. The break leaves the switch and then reaches the break after
        // it, which ends the loop.
        case 0:
          result = false;
          break;
        // The value bytes are read according to the tag and kept as-is; continue skips the
        // loop-ending break below.
        default:
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
          continue;
        // Each known case reads its length-prefixed value and uses continue to go on reading.
        case 10: {
          filename_ = source.getPrefixedData();
          This |= 0x00000001;
          continue;
        }
        case 18: {
          addTypeAsBytes(source.getPrefixedData());
          continue;
        }
        case 26: {
          addServiceAsBytes(source.getPrefixedData());
          continue;
        }
      }
      // Reached only from case 0, so parsing stops at the first zero tag.
      break;
    }
    // Presence bits are stored even after a failed parse, so fields read before the zero tag stay
    // set.
    hasBits = This;
    return result;
  }

  @Override
  public ProtocolFileDescriptor getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  public static final ProtocolFileDescriptor getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  @Override
  public Parser<ProtocolFileDescriptor> getParserForType() {
    return PARSER;
  }

  public static Parser<ProtocolFileDescriptor> parser() {
    return ProtocolFileDescriptor.PARSER;
  }

  /**
   * Freezes the filename string and both lists through ProtocolSupport, replacing the fields with
   * what it returns.
   */
  @Override
  public ProtocolFileDescriptor freeze() {
    filename_ = ProtocolSupport.freezeString(filename_);
    type_ = ProtocolSupport.freezeStrings(type_);
    service_ = ProtocolSupport.freezeStrings(service_);
    return this;
  }

  /**
   * Unfreezes only the two lists; the filename field is left as freeze produced it.
   */
  @Override
  public ProtocolFileDescriptor unfreeze() {
    type_ = ProtocolSupport.unfreezeStrings(type_);
    service_ = ProtocolSupport.unfreezeStrings(service_);
    return this;
  }

  /**
   * Judged by the lists alone: true if either list is frozen.
   */
  @Override
  public boolean isFrozen() {
    return ProtocolSupport.isFrozenStrings(type_)
        || ProtocolSupport.isFrozenStrings(service_);
  }

  /**
   * Lazily creates the store, so messages without unknown tags never allocate one.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /**
   * Class name reported for the immutable form of this message.
   */
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolFileDescriptor";
  }

}
