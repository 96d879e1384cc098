/*
 * Holds a service description: required filename and name, optional full name, failure-detection
 * delay and multicast flag, and repeated Method and Stream groups, and writes and reads it in a
 * tagged wire format. Each of the three classes keeps a presenceBits mask that setters, clear
 * methods, mergeFrom, equals, hashCode, the size estimates and outputTo all consult. String fields
 * hold either a String or UTF-8 bytes and switch form lazily on access. outputTo writes each
 * Method and Stream as a group between start and end tags, and merge reads each one back by
 * handing the source to the nested merge until that group's end tag. Frozen default instances send
 * every setter to ProtocolSupport.unsupportedOperation.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto;

import com.google.appengine.repackaged.com.google.common.base.Supplier;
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
import java.util.Iterator;
import java.util.List;

/**
 * Top-level message. Its presence bits are 0x1 filename, 0x2 name, 0x4 full_name, 0x8
 * failure_detection_delay and 0x10 multicast_stub. The repeated Method and Stream lists have no
 * bit; code reads their presence from the list size, treating a null list as empty.
 */
public class RPC_ServiceDescriptor extends ProtocolMessage<RPC_ServiceDescriptor>
{

  /**
   * Field numbers of the top-level message. A wire tag is the field number shifted left three
   * bits, ORed with the wire type. For example kfilename 1 with length-delimited type 2 gives 8 +
   * 2 = 10, the tag outputTo writes and merge matches for filename.
   */
  public static final int kfilename = 1;
  public static final int kname = 2;
  public static final int kfull_name = 18;
  public static final int kfailure_detection_delay = 16;
  public static final int kmulticast_stub = 20;
  /**
   * Numbers from kMethodGroup on belong to the Method group and the fields inside it. Group 3 with
   * start-group type 3 gives tag 27, and with end-group type 4 gives 28, the byte Method.outputTo
   * ends with. For example kMethodname 4 with length-delimited type 2 gives tag 34.
   */
  public static final int kMethodGroup = 3;
  public static final int kMethodname = 4;
  public static final int kMethodargument_type = 5;
  public static final int kMethodresult_type = 6;
  public static final int kMethodprotocol = 7;
  public static final int kMethoddeadline = 8;
  public static final int kMethodduplicate_suppression = 9;
  public static final int kMethodfail_fast = 10;
  public static final int kMethodclient_logging = 11;
  public static final int kMethodserver_logging = 12;
  public static final int kMethodsecurity_level = 13;
  public static final int kMethodstream_type = 14;
  public static final int kMethodresponse_format = 15;
  public static final int kMethodrequest_format = 17;
  public static final int kMethodsecurity_label = 19;
  public static final int kMethodend_user_creds_requested = 34;
  public static final int kMethodlog_level = 36;
  /**
   * The Stream group is field 21, so its start tag is 21*8+3 = 171 and its end tag is 172. Both
   * are above 127 and need two varint bytes on the wire, which is why Stream sizes count two bytes
   * per tag.
   */
  public static final int kStreamGroup = 21;
  public static final int kStreamname = 22;
  public static final int kStreamclient_message_type = 23;
  public static final int kStreamserver_message_type = 24;
  public static final int kStreamclient_initial_tokens = 25;
  public static final int kStreamserver_initial_tokens = 26;
  public static final int kStreamtoken_unit = 27;
  public static final int kStreamsecurity_level = 28;
  public static final int kStreamsecurity_label = 29;
  public static final int kStreamclient_logging = 30;
  public static final int kStreamserver_logging = 31;
  public static final int kStreamdeadline = 32;
  public static final int kStreamfail_fast = 33;
  public static final int kStreamend_user_creds_requested = 35;
  public static final int kStreamlog_level = 37;

  public static final String style = "";

  public static final String style_content_type = "";

  private static final long serialVersionUID = 1L;

  /**
   * Shared frozen default returned by getDefaultInstance and getDefaultInstanceForType. Its
   * overrides send every setter, add, insert, remove, merge, mergeFrom and unfreeze to
   * ProtocolSupport.unsupportedOperation. The clear methods return this unchanged, since this
   * instance never holds a value.
   */
  public static final RPC_ServiceDescriptor IMMUTABLE_DEFAULT_INSTANCE = new RPC_ServiceDescriptor()
  {

    private static final long serialVersionUID = 1L;

    {
      // Calls the superclass freeze directly, because this subclass overrides freeze to do
      // nothing. The fields are frozen before makeImmutable runs.
      super.freeze();
      super.makeImmutable();
    }

    // Clearing is a no-op here rather than an error, so code that resets a message before filling
    // it does not fail when handed the default.
    public RPC_ServiceDescriptor clearFilename()
    {
      return this;
    }

    public RPC_ServiceDescriptor setFilenameAsBytes(byte[] x)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor setFilename(String v)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor setFilename(String v, Charset cs)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor clearName()
    {
      return this;
    }

    public RPC_ServiceDescriptor setNameAsBytes(byte[] x)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor setName(String v)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor setName(String v, Charset cs)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor clearFullName()
    {
      return this;
    }

    public RPC_ServiceDescriptor setFullNameAsBytes(byte[] x)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor setFullName(String v)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor setFullName(String v, Charset cs)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor clearFailureDetectionDelay()
    {
      return this;
    }

    public RPC_ServiceDescriptor setFailureDetectionDelay(double x)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor clearMulticastStub()
    {
      return this;
    }

    public RPC_ServiceDescriptor setMulticastStub(boolean x)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public RPC_ServiceDescriptor clearMethod()
    {
      return this;
    }

    // Operations that must return a Method cast the result of unsupportedOperation to fit the
    // signature. They never create or expose a real element.
    public Method getMutableMethod(int i)
    {
      return ((Method) ProtocolSupport.unsupportedOperation());
    }

    public Method addMethod()
    {
      return ((Method) ProtocolSupport.unsupportedOperation());
    }

    public Method addMethod(Method v)
    {
      return ((Method) ProtocolSupport.unsupportedOperation());
    }

    public Method insertMethod(int i, Method v)
    {
      return ((Method) ProtocolSupport.unsupportedOperation());
    }

    public Method removeMethod(int i)
    {
      return ((Method) ProtocolSupport.unsupportedOperation());
    }

    public RPC_ServiceDescriptor clearStream()
    {
      return this;
    }

    public Stream getMutableStream(int i)
    {
      return ((Stream) ProtocolSupport.unsupportedOperation());
    }

    public Stream addStream()
    {
      return ((Stream) ProtocolSupport.unsupportedOperation());
    }

    public Stream addStream(Stream v)
    {
      return ((Stream) ProtocolSupport.unsupportedOperation());
    }

    public Stream insertStream(int i, Stream v)
    {
      return ((Stream) ProtocolSupport.unsupportedOperation());
    }

    public Stream removeStream(int i)
    {
      return ((Stream) ProtocolSupport.unsupportedOperation());
    }

    public RPC_ServiceDescriptor mergeFrom(RPC_ServiceDescriptor that)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public boolean merge(ProtocolSource source)
    {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    // Returns this because the instance initializer already froze the fields through super.freeze.
    // isFrozen below reports true unconditionally for the same reason.
    public RPC_ServiceDescriptor freeze()
    {
      return this;
    }

    public RPC_ServiceDescriptor unfreeze()
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public boolean isFrozen()
    {
      return true;
    }
  };
  /**
   * Built from the default instance. IMMUTABLE_DEFAULT_INSTANCE must therefore stay declared above
   * this line: static fields initialize in textual order, and swapping them would give the adapter
   * null.
   */
  private static final Parser<RPC_ServiceDescriptor> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

  /**
   * One bit per scalar field, 0x1 to 0x10. merge and mergeFrom build the new mask in a local copy
   * and store it once at the end.
   */
  private int presenceBits;
  /**
   * Tags that merge did not recognize. getUninterpretedForWrite creates the store on demand. Null
   * means none were seen, and outputTo, equals, hashCode and both size methods accept null.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Holds either a String or a byte[] with the encoded text, starting as the empty array. The
   * getters convert between the two forms and write the result back into the field. volatile makes
   * a replaced form visible to other threads that read the field.
   */
  private volatile Object filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object full_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private double failure_detection_delay_ = 0.0D;
  private boolean multicast_stub_ = false;
  /**
   * Null until the first add, insert, mutableMethods or merge creates an ArrayList with capacity
   * 4. Every reader treats null as a list with zero elements.
   */
  private List<Method> method_ = null;
  /**
   * Same lazy rule as method_: null until a Stream is added, inserted, merged in or requested
   * through mutableStreams.
   */
  private List<Stream> stream_ = null;
  /**
   * Field names indexed by field number, with index 0 holding a label rather than a field. Numbers
   * used inside the groups repeat their names: 4 and 22 are both name, and 34 and 35 are both
   * end_user_creds_requested.
   */
  public static final String[] text =
  {
    "ErrorCode", "filename", "name", "Method", "name", "argument_type", "result_type", "protocol", "deadline", "duplicate_suppression", "fail_fast", "client_logging", "server_logging", "security_level", "stream_type", "response_format", "failure_detection_delay", "request_format", "full_name", "security_label", "multicast_stub", "Stream", "name", "client_message_type", "server_message_type", "client_initial_tokens", "server_initial_tokens", "token_unit", "security_level", "security_label", "client_logging", "server_logging", "deadline", "fail_fast", "end_user_creds_requested", "end_user_creds_requested", "log_level", "log_level"
  };
  /**
   * Parallel to text: one entry per field number from 0 to 37, 38 entries in all.
   */
  public static final int[] types =
  {
    0, 2, 2, 3, 2, 2, 2, 2, 1, 0, 0, 0, 0, 2, 2, 2, 1, 2, 2, 2, 0, 3, 2, 2, 2, 0, 0, 2, 2, 2, 0, 0, 1, 0, 0, 0, 2, 2
  };

  /**
   * Returns the UTF-8 bytes. In bytes-only mode the field is always a byte[] and is cast directly.
   * Otherwise a stored String is encoded and the bytes replace it, so the next getFilename decodes
   * again.
   */
  public final byte[] getFilenameAsBytes()
  {
    byte[] filename_tmp;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
    {
      filename_tmp = (byte[]) filename_;
    }
    else
    {
      filename_tmp = ProtocolSupport.stringAsUtf8Bytes(filename_);
      filename_ = filename_tmp;
    }
    return filename_tmp;
  }

  /**
   * Presence comes from bit 0x1 alone, not from the stored value. A filename set to any value,
   * even one equal to the default, counts as present.
   */
  public final boolean hasFilename()
  {
    return (0x1 & presenceBits) != 0;
  }

  /**
   * Drops bit 0x1 and restores the empty-array default. Without the reset, outputTo, which writes
   * filename whether or not it is set, would still emit the old text.
   */
  public RPC_ServiceDescriptor clearFilename()
  {
    presenceBits &= ~0x1;
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Stores the caller's array itself without copying, so later writes to that array change this
   * field. The bytes are not checked for valid UTF-8 here.
   */
  public RPC_ServiceDescriptor setFilenameAsBytes(byte[] x)
  {
    presenceBits |= 0x1;
    filename_ = x;
    return this;
  }

  /**
   * Decodes stored bytes as UTF-8. The decoded String replaces the bytes only when strings may be
   * kept as String and the bytes are valid UTF-8, so malformed input stays as bytes and re-encodes
   * unchanged.
   */
  public final String getFilename()
  {
    Object ref = filename_;
    if ((ref instanceof String))
    {
      ref = (String) ref;
    }
    else
    {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
        filename_ = str;
      }
      ref = str;
    }
    return (String) ref;
  }

  /**
   * Null is refused with NullPointerException before the bit is set, leaving the message
   * unchanged. Otherwise the value is stored as a String, or as UTF-8 bytes when strings must be
   * kept only as bytes.
   */
  public RPC_ServiceDescriptor setFilename(String v)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      filename_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      filename_ = v;
    }
    return this;
  }

  /**
   * Decodes with the given charset instead of UTF-8. Outside bytes-only mode, a String value is
   * first encoded to UTF-8 bytes and cached, so a String stored by setFilename reads back intact
   * only when cs decodes those bytes the same way UTF-8 does.
   */
  public final String getFilename(Charset cs)
  {
    String s;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
    {
      s = ProtocolSupport.toString((byte[]) filename_, cs);
    }
    else
    {
      byte[] filename_tmp = ProtocolSupport.stringAsUtf8Bytes(filename_);
      filename_ = filename_tmp;
      s = ProtocolSupport.toString(filename_tmp, cs);
    }
    return s;
  }

  /**
   * Always stores bytes encoded with cs, in either mode. Such bytes read back correctly through
   * getFilename(cs), while getFilename() and outputTo treat them as UTF-8.
   */
  public RPC_ServiceDescriptor setFilename(String v, Charset cs)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    filename_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  /**
   * Same String-or-bytes conversion as getFilenameAsBytes, applied to name.
   */
  public final byte[] getNameAsBytes()
  {
    byte[] name_tmp;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
    {
      name_tmp = (byte[]) name_;
    }
    else
    {
      name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
      name_ = name_tmp;
    }
    return name_tmp;
  }

  /**
   * Bit 0x2; together with filename's 0x1 it is one of the two bits isInitialized requires.
   */
  public final boolean hasName()
  {
    return (0x2 & presenceBits) != 0;
  }

  /**
   * Resets name to the empty array. outputTo always writes name with tag 18, so an unset name goes
   * out empty.
   */
  public RPC_ServiceDescriptor clearName()
  {
    presenceBits &= ~0x2;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Keeps the caller's array without copying; sets bit 0x2.
   */
  public RPC_ServiceDescriptor setNameAsBytes(byte[] x)
  {
    presenceBits |= 0x2;
    name_ = x;
    return this;
  }

  /**
   * Caches the decoded String only outside bytes-only mode and only for valid UTF-8, leaving
   * malformed bytes untouched.
   */
  public final String getName()
  {
    Object ref = name_;
    if ((ref instanceof String))
    {
      ref = (String) ref;
    }
    else
    {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
        name_ = str;
      }
      ref = str;
    }
    return (String) ref;
  }

  /**
   * Null is rejected before bit 0x2 is set, so a failed call leaves the message unchanged.
   */
  public RPC_ServiceDescriptor setName(String v)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      name_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      name_ = v;
    }
    return this;
  }

  /**
   * Outside bytes-only mode a String name is first converted to UTF-8 bytes, which replace it,
   * before decoding with cs.
   */
  public final String getName(Charset cs)
  {
    String s;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
    {
      s = ProtocolSupport.toString((byte[]) name_, cs);
    }
    else
    {
      byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
      name_ = name_tmp;
      s = ProtocolSupport.toString(name_tmp, cs);
    }
    return s;
  }

  /**
   * Stores name encoded in cs whatever the mode; only getName(cs) with the same charset is sure to
   * read it back.
   */
  public RPC_ServiceDescriptor setName(String v, Charset cs)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;
    name_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  /**
   * Encodes full_name to UTF-8 when needed and caches the bytes, the form outputTo and the size
   * methods use.
   */
  public final byte[] getFullNameAsBytes()
  {
    byte[] full_name_tmp;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
    {
      full_name_tmp = (byte[]) full_name_;
    }
    else
    {
      full_name_tmp = ProtocolSupport.stringAsUtf8Bytes(full_name_);
      full_name_ = full_name_tmp;
    }
    return full_name_tmp;
  }

  /**
   * Bit 0x4. full_name is optional, so unlike filename and name it is written and counted only
   * when this bit is set.
   */
  public final boolean hasFullName()
  {
    return (0x4 & presenceBits) != 0;
  }

  /**
   * Clears bit 0x4 so outputTo skips tag 146, and resets the value to the empty array.
   */
  public RPC_ServiceDescriptor clearFullName()
  {
    presenceBits &= ~0x4;
    full_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Sets bit 0x4 and keeps the given array without copying.
   */
  public RPC_ServiceDescriptor setFullNameAsBytes(byte[] x)
  {
    presenceBits |= 0x4;
    full_name_ = x;
    return this;
  }

  /**
   * Decodes UTF-8 bytes on demand; the String is kept only when bytes-only mode is off and the
   * bytes are valid.
   */
  public final String getFullName()
  {
    Object ref = full_name_;
    if ((ref instanceof String))
    {
      ref = (String) ref;
    }
    else
    {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
        full_name_ = str;
      }
      ref = str;
    }
    return (String) ref;
  }

  /**
   * Null throws NullPointerException; otherwise the bit is set and the value stored as a String or
   * as UTF-8 bytes depending on the mode.
   */
  public RPC_ServiceDescriptor setFullName(String v)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x4;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      full_name_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      full_name_ = v;
    }
    return this;
  }

  /**
   * Charset-specific read; outside bytes-only mode the String form is swapped for UTF-8 bytes
   * first.
   */
  public final String getFullName(Charset cs)
  {
    String s;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
    {
      s = ProtocolSupport.toString((byte[]) full_name_, cs);
    }
    else
    {
      byte[] full_name_tmp = ProtocolSupport.stringAsUtf8Bytes(full_name_);
      full_name_ = full_name_tmp;
      s = ProtocolSupport.toString(full_name_tmp, cs);
    }
    return s;
  }

  /**
   * Stores bytes encoded with cs whatever the mode; reading back with another charset may give
   * different text.
   */
  public RPC_ServiceDescriptor setFullName(String v, Charset cs)
  {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x4;
    full_name_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  /**
   * Returns 0.0 when the field is unset; use hasFailureDetectionDelay to tell that from an
   * explicit 0.0.
   */
  public final double getFailureDetectionDelay()
  {
    return failure_detection_delay_;
  }

  public final boolean hasFailureDetectionDelay()
  {
    return (0x8 & presenceBits) != 0;
  }

  public RPC_ServiceDescriptor clearFailureDetectionDelay()
  {
    presenceBits &= ~0x8;
    failure_detection_delay_ = 0.0D;
    return this;
  }

  /**
   * Sets bit 0x8. outputTo writes the value after tag 129 (field 16, 64-bit type) as 8 raw bytes.
   */
  public RPC_ServiceDescriptor setFailureDetectionDelay(double x)
  {
    presenceBits |= 0x8;
    failure_detection_delay_ = x;
    return this;
  }

  /**
   * Returns false when unset, the same as an explicit false; hasMulticastStub separates the two.
   */
  public final boolean isMulticastStub()
  {
    return multicast_stub_;
  }

  public final boolean hasMulticastStub()
  {
    return (0x10 & presenceBits) != 0;
  }

  public RPC_ServiceDescriptor clearMulticastStub()
  {
    presenceBits &= ~0x10;
    multicast_stub_ = false;
    return this;
  }

  /**
   * Sets bit 0x10. outputTo writes it after tag 160 (field 20, varint type) as one boolean byte.
   */
  public RPC_ServiceDescriptor setMulticastStub(boolean x)
  {
    presenceBits |= 0x10;
    multicast_stub_ = x;
    return this;
  }

  /**
   * Counts a null list as empty, so it can be called before any Method exists.
   */
  public final int methodSize()
  {
    return method_ != null ? method_.size() : 0;
  }

  /**
   * The bounds check is only an assert. With assertions disabled, a bad index fails in the list's
   * get, or as NullPointerException if no Method was ever added.
   */
  public final Method getMethod(int i)
  {
    assert ((i >= 0) && (i < (method_ != null ? method_.size() : 0)));
    return method_.get(i);
  }

  /**
   * Empties the list but keeps the list object, so a list obtained earlier from mutableMethods
   * stays connected to this message.
   */
  public RPC_ServiceDescriptor clearMethod()
  {
    if (method_ != null) {
      method_.clear();
    }
    return this;
  }

  /**
   * Returns the stored element itself, so edits to it change this message. Bounds are checked only
   * by assert, as in getMethod.
   */
  public Method getMutableMethod(int i)
  {
    assert ((i >= 0) && (method_ != null) && (i < method_.size()));
    return method_.get(i);
  }

  /**
   * Creates an empty Method, appends it and returns it for the caller to fill in. merge and
   * mergeFrom build every element this way.
   */
  public Method addMethod()
  {
    Method v = new Method();
    if (method_ == null) {
      method_ = new ArrayList<>(4);
    }
    method_.add(v);
    return v;
  }

  /**
   * Appends the given object itself, so caller and list share it. Null is not refused here.
   */
  public Method addMethod(Method v)
  {
    if (method_ == null) {
      method_ = new ArrayList<>(4);
    }
    method_.add(v);
    return v;
  }

  /**
   * The index follows List.add(int, E): 0 to methodSize() inclusive, where methodSize() appends at
   * the end; anything else gives IndexOutOfBoundsException.
   */
  public Method insertMethod(int i, Method v)
  {
    if (method_ == null) {
      method_ = new ArrayList<>(4);
    }
    method_.add(i, v);
    return v;
  }

  /**
   * Works on the list directly. Before any Method has been added the list is null and the call
   * throws NullPointerException.
   */
  public Method removeMethod(int i)
  {
    return method_.remove(i);
  }

  /**
   * Returns a shared empty iterator for a null list, so callers need no null check.
   */
  public final Iterator<Method> methodIterator()
  {
    return method_ == null ? ProtocolSupport.emptyIterator() : method_.iterator();
  }

  /**
   * Read-only view built by ProtocolSupport. Use mutableMethods to change the list.
   */
  public final List<Method> methods()
  {
    return ProtocolSupport.unmodifiableList(method_);
  }

  /**
   * Returns the backing list itself, creating it first, so additions through it appear in
   * methodSize, equals and outputTo.
   */
  public final List<Method> mutableMethods()
  {
    if (method_ == null) {
      method_ = new ArrayList<>(4);
    }
    return method_;
  }

  /**
   * Zero for a null list, the same rule as methodSize.
   */
  public final int streamSize()
  {
    return stream_ != null ? stream_.size() : 0;
  }

  /**
   * Bounds are checked by assert only; with assertions off, errors come from the list.
   */
  public final Stream getStream(int i)
  {
    assert ((i >= 0) && (i < (stream_ != null ? stream_.size() : 0)));
    return stream_.get(i);
  }

  /**
   * Empties the Stream list in place, keeping the object handed out by mutableStreams.
   */
  public RPC_ServiceDescriptor clearStream()
  {
    if (stream_ != null) {
      stream_.clear();
    }
    return this;
  }

  /**
   * Returns the live element so changes made to it are part of this message.
   */
  public Stream getMutableStream(int i)
  {
    assert ((i >= 0) && (stream_ != null) && (i < stream_.size()));
    return stream_.get(i);
  }

  /**
   * Appends a fresh Stream; merge calls this right after reading the start tag 171 and then fills
   * the new element.
   */
  public Stream addStream()
  {
    Stream v = new Stream();
    if (stream_ == null) {
      stream_ = new ArrayList<>(4);
    }
    stream_.add(v);
    return v;
  }

  /**
   * Stores the caller's Stream itself in the list, so both refer to one object.
   */
  public Stream addStream(Stream v)
  {
    if (stream_ == null) {
      stream_ = new ArrayList<>(4);
    }
    stream_.add(v);
    return v;
  }

  /**
   * Index range is 0 to streamSize() inclusive, as List.add(int, E) requires.
   */
  public Stream insertStream(int i, Stream v)
  {
    if (stream_ == null) {
      stream_ = new ArrayList<>(4);
    }
    stream_.add(i, v);
    return v;
  }

  /**
   * Throws NullPointerException if no Stream has ever been added, because the list is still null.
   */
  public Stream removeStream(int i)
  {
    return stream_.remove(i);
  }

  /**
   * An empty iterator replaces a null list.
   */
  public final Iterator<Stream> streamIterator()
  {
    return stream_ == null ? ProtocolSupport.emptyIterator() : stream_.iterator();
  }

  /**
   * Unmodifiable view; changes go through mutableStreams or the add and insert methods.
   */
  public final List<Stream> streams()
  {
    return ProtocolSupport.unmodifiableList(stream_);
  }

  /**
   * Creates the list if needed and hands out the backing list itself.
   */
  public final List<Stream> mutableStreams()
  {
    if (stream_ == null) {
      stream_ = new ArrayList<>(4);
    }
    return stream_;
  }

  /**
   * Copies every scalar set in that, overwriting this message's value and setting its bit; scalars
   * unset in that keep their values here. Repeated groups are appended, not replaced, and
   * uninterpreted tags are added.
   */
  public RPC_ServiceDescriptor mergeFrom(RPC_ServiceDescriptor that)
  {
    // Merging a message into itself is excluded. The loops below would append to the list they
    // iterate, which ArrayList's iterator rejects with ConcurrentModificationException.
    assert (that != this);
    int thisBits = this.presenceBits;
    int thatBits = that.presenceBits;
    if ((thatBits & 0x1) != 0)
    {
      thisBits |= 0x1;
      // String fields take the same reference that holds, so a byte[] value ends up shared between
      // both messages.
      this.filename_ = that.filename_;
    }
    if ((thatBits & 0x2) != 0)
    {
      thisBits |= 0x2;
      this.name_ = that.name_;
    }
    if ((thatBits & 0x4) != 0)
    {
      thisBits |= 0x4;
      this.full_name_ = that.full_name_;
    }
    if ((thatBits & 0x8) != 0)
    {
      thisBits |= 0x8;
      this.failure_detection_delay_ = that.failure_detection_delay_;
    }
    if ((thatBits & 0x10) != 0)
    {
      thisBits |= 0x10;
      this.multicast_stub_ = that.multicast_stub_;
    }
    // Each element is copied into a new Method through addMethod().mergeFrom(v), so this message
    // never holds the other message's Method objects.
    if ((that.method_ != null) && (that.method_.size() > 0))
    {
      // A new list gets that's exact count as capacity, and an existing ArrayList grows once to
      // the combined size. For example, 3 existing elements plus 2 incoming ensures capacity 5
      // before the loop adds anything.
      if (this.method_ == null) {
        this.method_ = new ArrayList<>(that.method_.size());
      } else if ((this.method_ instanceof ArrayList)) {
        ((ArrayList<Method>) this.method_).ensureCapacity(this.method_.size() + that.method_.size());
      }
      for (Method v : that.method_) {
        addMethod().mergeFrom(v);
      }
    }
    // Streams are appended as copies in the same way, with the same single capacity increase.
    if ((that.stream_ != null) && (that.stream_.size() > 0))
    {
      if (this.stream_ == null) {
        this.stream_ = new ArrayList<>(that.stream_.size());
      } else if ((this.stream_ instanceof ArrayList)) {
        ((ArrayList<Stream>) this.stream_).ensureCapacity(this.stream_.size() + that.stream_.size());
      }
      for (Stream v : that.stream_) {
        addStream().mergeFrom(v);
      }
    }
    // Unknown tags from that are added to this message's store, creating it if needed.
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    // The bits are stored once, after all copying, as merge also does.
    this.presenceBits = thisBits;
    return this;
  }

  /**
   * Same comparison as equals but skips the uninterpreted tags, at this level and in every nested
   * Method and Stream.
   */
  public boolean equalsIgnoreUninterpreted(RPC_ServiceDescriptor that)
  {
    return equals(that, true);
  }

  public boolean equals(RPC_ServiceDescriptor that)
  {
    return equals(that, false);
  }

  /**
   * Requires identical presence bits first, so a set field never equals an unset one even when the
   * values match. Only fields present in both are compared, then list sizes, then elements
   * pairwise in order.
   */
  public boolean equals(RPC_ServiceDescriptor that, boolean ignoreUninterpreted)
  {
    boolean equal = false;
    if (that != null)
    {
      if (that == this)
      {
        equal = true;
      }
      else
      {
        int thisBits = this.presenceBits;
        int thatBits = that.presenceBits;
        // For example, one message with only filename and name set (bits 0x3) and another that
        // also has multicast_stub (0x13) differ here before any value is looked at.
        if (thisBits != thatBits) {
          return equal;
        }
        // ProtocolSupport.stringEquals compares the stored Objects, which may be a String on one
        // side and bytes on the other.
        if (((thisBits & 0x1) != 0) && (!ProtocolSupport.stringEquals(this.filename_, that.filename_))) {
          return equal;
        }
        if (((thisBits & 0x2) != 0) && (!ProtocolSupport.stringEquals(this.name_, that.name_))) {
          return equal;
        }
        if (((thisBits & 0x4) != 0) && (!ProtocolSupport.stringEquals(this.full_name_, that.full_name_))) {
          return equal;
        }
        if (((thisBits & 0x8) != 0) && (this.failure_detection_delay_ != that.failure_detection_delay_)) {
          return equal;
        }
        if (((thisBits & 0x10) != 0) && (this.multicast_stub_ != that.multicast_stub_)) {
          return equal;
        }
        // A null list and an empty list both count as zero elements, so they compare equal.
        int methodCount = this.method_ != null ? this.method_.size() : 0;
        if (methodCount != (that.method_ != null ? that.method_.size() : 0)) {
          return equal;
        }
        for (int i = 0; i < methodCount; i++) {
          // ignoreUninterpreted is passed down, so nested Methods follow the same rule as this
          // message.
          if (!this.method_.get(i).equals(that.method_.get(i), ignoreUninterpreted)) {
            return equal;
          }
        }
        int streamCount = this.stream_ != null ? this.stream_.size() : 0;
        if (streamCount != (that.stream_ != null ? that.stream_.size() : 0)) {
          return equal;
        }
        for (int i = 0; i < streamCount; i++) {
          if (!this.stream_.get(i).equals(that.stream_.get(i), ignoreUninterpreted)) {
            return equal;
          }
        }
        // Uninterpreted tags are compared last and only when not ignored;
        // UninterpretedTags.equivalent receives the fields even when they are null.
        if ((!ignoreUninterpreted) && (!UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted))) {
          return equal;
        }
        equal = true;
      }
    }
    return equal;
  }

  /**
   * A null or wrongly typed argument gives false through instanceof before the typed comparison
   * runs.
   */
  public boolean equals(Object that)
  {
    return ((that instanceof RPC_ServiceDescriptor)) && (equals((RPC_ServiceDescriptor) that));
  }

  /**
   * Mixes fields in field-number order (1, 2, 3, 16, 18, 20, 21) rather than presence-bit order,
   * using -113 for every unset scalar. Reordering these steps changes every hash value.
   */
  public int hashCode()
  {
    int hash = 0;
    int absentHash = -113;
    int thisBits = this.presenceBits;

    // seed already includes the first multiplication by 31
    hash = -1530516278;
    hash += (0x1 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.filename_) : absentHash;

    hash *= 31;
    hash += (0x2 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.name_) : absentHash;

    // An extra multiply happens before the Method loop, and one more per element inside it. With
    // no Methods the loop adds nothing, so a null and an empty list hash alike, matching equals.
    hash *= 31;

    int methodCount = this.method_ != null ? this.method_.size() : 0;
    for (int i = 0; i < methodCount; i++)
    {
      hash *= 31;
      hash += this.method_.get(i).hashCode();
    }
    hash *= 31;
    hash += (0x8 & thisBits) != 0 ? ProtocolSupport.hashCode(this.failure_detection_delay_) : absentHash;

    hash *= 31;
    hash += (0x4 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.full_name_) : absentHash;

    hash *= 31;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hash += (0x10 & thisBits) != 0 ? this.multicast_stub_ ? 1231 : 1237 : absentHash;

    hash *= 31;

    // Streams are mixed the same way, one multiply and one element hash per entry.
    int streamCount = this.stream_ != null ? this.stream_.size() : 0;
    for (int i = 0; i < streamCount; i++)
    {
      hash *= 31;
      hash += this.stream_.get(i).hashCode();
    }
    // Uninterpreted tags join the hash only when present and non-empty, so null and empty stores
    // give the same value.
    if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty()))
    {
      hash *= 31;
      hash += this.uninterpreted.hashCode();
    }
    return hash;
  }

  /**
   * Needs both required bits, filename 0x1 and name 0x2: the mask 0x3 must equal 3. Then every
   * Method and every Stream must pass its own isInitialized.
   */
  public boolean isInitialized()
  {
    int thisBits = this.presenceBits;
    if ((thisBits & 0x3) != 3) {
      return false;
    }
    if (this.method_ != null)
    {
      for (Method v : this.method_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    if (this.stream_ != null)
    {
      for (Stream v : this.stream_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Exact byte count outputTo produces. The 2 is one tag byte each for filename (10) and name
   * (18), which are always written, even when unset.
   */
  public int encodingSize()
  {
    int size = ProtocolSupport.stringEncodingSize(this.filename_) + 2 + ProtocolSupport.stringEncodingSize(this.name_);

    int methodCount = this.method_ != null ? this.method_.size() : 0;

    // One byte per Method for its start tag 27. Method.encodingSize already includes the closing
    // tag 28, so that byte is not counted here.
    size += methodCount;
    for (int i = 0; i < methodCount; i++) {
      size += this.method_.get(i).getSerializedSize();
    }
    int streamCount = this.stream_ != null ? this.stream_.size() : 0;

    // Stream's start tag 171 takes two varint bytes, hence 2 per Stream. Stream.encodingSize
    // covers its own two-byte end tag 172.
    size += 2 * streamCount;
    for (int i = 0; i < streamCount; i++) {
      size += this.stream_.get(i).getSerializedSize();
    }
    int thisBits = this.presenceBits;
    // 0x1C is 0x4, 0x8 and 0x10 together, so the common case with none of the optional scalars set
    // skips three tests.
    if ((thisBits & 0x1C) != 0)
    {
      if ((thisBits & 0x4) != 0) {
        // full_name's tag 146 is above 127 and needs two varint bytes, hence the 2.
        size += ProtocolSupport.stringEncodingSize(this.full_name_) + 2;
      }
      if ((thisBits & 0x8) != 0) {
        // 2 bytes for tag 129 plus 8 for the double.
        size += 10;
      }
      if ((thisBits & 0x10) != 0) {
        // 2 bytes for tag 160 plus 1 for the boolean.
        size += 3;
      }
    }
    if (this.uninterpreted != null) {
      size += this.uninterpreted.encodingSize();
    }
    return size;
  }

  /**
   * Upper bound rather than an exact size. 25 is 2 tag bytes plus up to 5 length bytes for each of
   * filename and name (12), plus 10 for the delay and 3 for the flag, counted whether or not they
   * are set.
   */
  public int maxEncodingSize()
  {
    int size = ProtocolSupport.stringAsUtf8Bytes(this.filename_).length + 25 + ProtocolSupport.stringAsUtf8Bytes(this.name_).length;

    int methodCount = this.method_ != null ? this.method_.size() : 0;

    // One start-tag byte per Method, plus each Method's own upper bound.
    size += methodCount;
    for (int i = 0; i < methodCount; i++) {
      size += this.method_.get(i).maxEncodingSize();
    }
    int streamCount = this.stream_ != null ? this.stream_.size() : 0;

    // Two start-tag bytes per Stream, plus each Stream's own bound.
    size += 2 * streamCount;
    for (int i = 0; i < streamCount; i++) {
      size += this.stream_.get(i).maxEncodingSize();
    }
    int thisBits = this.presenceBits;
    // full_name adds 2 tag bytes and up to 5 length bytes: 7.
    if ((thisBits & 0x4) != 0) {
      size += ProtocolSupport.stringAsUtf8Bytes(this.full_name_).length + 7;
    }
    if (this.uninterpreted != null) {
      size += this.uninterpreted.maxEncodingSize();
    }
    return size;
  }

  /**
   * Returns the uninterpreted store, creating it if needed, so anything appended there is written
   * back by outputTo.
   */
  public MessageAppender getMessageAppender()
  {
    return getUninterpretedForWrite();
  }

  /**
   * Resets every field to its default and drops unknown tags. The lists are emptied in place
   * rather than set to null.
   */
  protected RPC_ServiceDescriptor internalClear()
  {
    this.presenceBits = 0;
    this.filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.full_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    this.failure_detection_delay_ = 0.0D;
    this.multicast_stub_ = false;
    if (this.method_ != null) {
      this.method_.clear();
    }
    if (this.stream_ != null) {
      this.stream_.clear();
    }
    this.uninterpreted = null;
    return this;
  }

  public RPC_ServiceDescriptor newInstance()
  {
    return new RPC_ServiceDescriptor();
  }

  /**
   * Served from StaticHolder, whose ProtocolType is built only when first requested.
   */
  public ProtocolType getProtocolType()
  {
    return StaticHolder.protocolType;
  }

  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Reading the accessor table initializes FieldAccessorTableHolder, whose initializer in turn
   * needs StaticHolder.protocolType.
   */
  public static Descriptors.Descriptor getDescriptor()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes fields in field-number order: filename, name, Methods, delay, full_name, flag, Streams,
   * then unknown tags. Tags above 127 go out as two varint bytes, one putByte each.
   */
  public void outputTo(ProtocolSink sink)
  {
    int thisBits = this.presenceBits;

    // Required strings are written unconditionally, empty when unset, matching encodingSize.
    // isInitialized is not consulted here.
    sink.putByte((byte) 10);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.filename_));

    sink.putByte((byte) 18);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.name_));

    int methodCount = this.method_ != null ? this.method_.size() : 0;
    for (int i = 0; i < methodCount; i++)
    {
      Method v = this.method_.get(i);
      // Start-group tag 27. v.outputTo then writes the Method's fields and its own end tag 28.
      sink.putByte((byte) 27);
      v.outputTo(sink);
    }
    if ((thisBits & 0x8) != 0)
    {
      // Tag 129 (field 16, 64-bit) as varint bytes 0x81 0x01; the first prints as the signed byte
      // -127.
      sink.putByte((byte) -127);
      sink.putByte((byte) 1);
      sink.putDouble(this.failure_detection_delay_);
    }
    if ((thisBits & 0x4) != 0)
    {
      // Tag 146 (field 18, length-delimited) as 0x92 0x01.
      sink.putByte((byte) -110);
      sink.putByte((byte) 1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.full_name_));
    }
    if ((thisBits & 0x10) != 0)
    {
      // Tag 160 (field 20, varint) as 0xA0 0x01.
      sink.putByte((byte) -96);
      sink.putByte((byte) 1);
      sink.putBoolean(this.multicast_stub_);
    }
    int streamCount = this.stream_ != null ? this.stream_.size() : 0;
    for (int i = 0; i < streamCount; i++)
    {
      Stream v = this.stream_.get(i);
      // Start tag 171 (field 21, start group) as 0xAB 0x01. Stream.outputTo writes the matching
      // end tag 172.
      sink.putByte((byte) -85);
      sink.putByte((byte) 1);
      v.outputTo(sink);
    }
    // Unknown tags kept by merge come last, so they are written back but not in their position
    // relative to the known fields.
    if (this.uninterpreted != null) {
      this.uninterpreted.put(sink);
    }
  }

  /**
   * Reads tags until the source has no bytes left, filling fields and setting bits in a local
   * copy. Returns false on a zero tag or when a nested group fails; even then presenceBits is
   * stored with whatever was read.
   */
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = this.presenceBits;

    loop:
    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      switch (tag) {
      // Zero is not a valid tag, so it marks malformed input and stops reading.
      case 0:
        result = false;
        break loop;
      case 10:
        thisBits |= 1;
        // getPrefixedData yields bytes, so the field stays a byte[] until a String getter converts
        // it.
        this.filename_ = source.getPrefixedData();
        break;
      case 18:
        thisBits |= 2;
        this.name_ = source.getPrefixedData();
        break;
      case 27:
        // A new Method is appended before it is read. After a failure the partly read Method stays
        // in the list, and its merge has already consumed the group's bytes.
        if (!addMethod().merge(source)) {
          result = false;
          break loop;
        }
        break;
      // 129 is field 16 with 64-bit type, read as a double.
      case 129:
        thisBits |= 8;
        this.failure_detection_delay_ = source.getDouble();
        break;
      case 146:
        thisBits |= 4;
        this.full_name_ = source.getPrefixedData();
        break;
      // 160 is field 20 with varint type, read as a boolean.
      case 160:
        thisBits |= 16;
        this.multicast_stub_ = source.getBoolean();
        break;
      // 171 starts a Stream group. Stream.merge reads up to and including the end tag 172, so this
      // loop resumes after the group.
      case 171:
        if (!addStream().merge(source)) {
          result = false;
          break loop;
        }
        break;
      default:
        // Unrecognized tags are stored raw under their tag number, so outputTo can write them
        // again.
        getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
      }

    }

    this.presenceBits = thisBits;

    return result;
  }

  public RPC_ServiceDescriptor getDefaultInstanceForType()
  {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final RPC_ServiceDescriptor getDefaultInstance()
  {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public Parser<RPC_ServiceDescriptor> getParserForType()
  {
    return PARSER;
  }

  public static Parser<RPC_ServiceDescriptor> parser()
  {
    return PARSER;
  }

  /**
   * Replaces each string field and both lists with frozen forms from ProtocolSupport; the number
   * and boolean fields need no change.
   */
  public RPC_ServiceDescriptor freeze()
  {
    this.filename_ = ProtocolSupport.freezeString(this.filename_);
    this.name_ = ProtocolSupport.freezeString(this.name_);
    this.full_name_ = ProtocolSupport.freezeString(this.full_name_);
    this.method_ = ProtocolSupport.freezeMessages(this.method_);
    this.stream_ = ProtocolSupport.freezeMessages(this.stream_);
    return this;
  }

  /**
   * Only the lists are restored; the strings keep the form freeze gave them.
   */
  public RPC_ServiceDescriptor unfreeze()
  {
    this.method_ = ProtocolSupport.unfreezeMessages(this.method_);
    this.stream_ = ProtocolSupport.unfreezeMessages(this.stream_);
    return this;
  }

  /**
   * Judged from the lists alone: true when either list reports frozen.
   */
  public boolean isFrozen()
  {
    return (ProtocolSupport.isFrozenMessages(this.method_)) || (ProtocolSupport.isFrozenMessages(this.stream_));
  }

  /**
   * Creates the store on first use. merge, mergeFrom and getMessageAppender all write through this
   * method.
   */
  public UninterpretedTags getUninterpretedForWrite()
  {
    if (this.uninterpreted == null) {
      this.uninterpreted = new UninterpretedTags();
    }
    return this.uninterpreted;
  }

  protected String internalGetImmutableClassName()
  {
    return "com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor";
  }

  /**
   * Lazily built schema. Each FieldType gives the name twice, the field number, an index that
   * lines up with the presenceBits position (filename 0 for 0x1 through multicast_stub 4 for 0x10,
   * with -1 for the repeated groups), the base type and the presence kind.
   */
  private static class StaticHolder
  {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(RPC_ServiceDescriptor.class, new Supplier<String>()
    {
      public String get()
      {
        return new StringBuilder().append("").append("").append("").toString();
      }
    }, new ProtocolType.FieldType[]
    {

      new ProtocolType.FieldType("filename", "filename", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

      new ProtocolType.FieldType("name", "name", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

      new ProtocolType.FieldType("full_name", "full_name", 18, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

      new ProtocolType.FieldType("failure_detection_delay", "failure_detection_delay", 16, 3, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),

      new ProtocolType.FieldType("multicast_stub", "multicast_stub", 20, 4, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),

      new ProtocolType.FieldType("Method", "method", 3, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, RPC_ServiceDescriptor.Method.class),

      new ProtocolType.FieldType("Stream", "stream", 21, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, RPC_ServiceDescriptor.Stream.class) });
  }

  /**
   * Holder that creates the accessor table on first use. Its initializer reads
   * StaticHolder.protocolType, so that holder is initialized first.
   */
  private static class FieldAccessorTableHolder
  {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(RPC_ServiceDescriptor.class, StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors", 2);
  }

  /**
   * One Method group: required name, argument_type and result_type on bits 0x1 to 0x4, and
   * thirteen optional fields on bits 0x8 to 0x8000. It is written inside the parent between tags
   * 27 and 28.
   */
  public static class Method extends ProtocolMessage<Method>
  {
    private static final long serialVersionUID = 1L;
    /**
     * Frozen default Method. It sends setters and merges to unsupportedOperation, turns clear
     * methods into no-ops, and reports itself frozen.
     */
    public static final Method IMMUTABLE_DEFAULT_INSTANCE = new Method()
    {
      private static final long serialVersionUID = 1L;

      {
        // super.freeze is needed because the freeze override below returns without doing anything.
        super.freeze();
        super.makeImmutable();
      }

      public RPC_ServiceDescriptor.Method clearName()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setNameAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setName(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setName(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearArgumentType()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setArgumentTypeAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setArgumentType(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setArgumentType(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearResultType()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setResultTypeAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setResultType(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setResultType(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearStreamType()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setStreamTypeAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setStreamType(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setStreamType(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearProtocol()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setProtocolAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setProtocol(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setProtocol(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearDeadline()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setDeadline(double x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearDuplicateSuppression()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setDuplicateSuppression(boolean x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearFailFast()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setFailFast(boolean x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearEndUserCredsRequested()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setEndUserCredsRequested(boolean x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearClientLogging()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setClientLogging(int x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearServerLogging()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setServerLogging(int x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearSecurityLevel()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setSecurityLevelAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setSecurityLevel(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setSecurityLevel(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearSecurityLabel()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setSecurityLabelAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setSecurityLabel(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setSecurityLabel(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearResponseFormat()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setResponseFormatAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setResponseFormat(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setResponseFormat(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearRequestFormat()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setRequestFormatAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setRequestFormat(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setRequestFormat(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method clearLogLevel()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method setLogLevelAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setLogLevel(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method setLogLevel(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Method mergeFrom(RPC_ServiceDescriptor.Method that)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean merge(ProtocolSource source)
      {
        ProtocolSupport.unsupportedOperation();
        return false;
      }

      public RPC_ServiceDescriptor.Method freeze()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Method unfreeze()
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean isFrozen()
      {
        return true;
      }
    };
    /**
     * Depends on IMMUTABLE_DEFAULT_INSTANCE being initialized first, which textual order
     * guarantees.
     */
    private static final Parser<Method> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    /**
     * Bits past the required three: 0x8 stream_type, 0x10 protocol, 0x20 deadline, 0x40
     * duplicate_suppression, 0x80 fail_fast, 0x100 end_user_creds_requested, 0x200 client_logging,
     * 0x400 server_logging, 0x800 security_level, 0x1000 security_label, 0x2000 response_format,
     * 0x4000 request_format, 0x8000 log_level.
     */
    private int presenceBits;
    private UninterpretedTags uninterpreted;
    /**
     * Every string field here may hold a String or a byte[]; each starts as the empty array and
     * flips form through its getters.
     */
    private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object argument_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object result_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object stream_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object protocol_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private double deadline_ = 0.0D;
    private boolean duplicate_suppression_ = false;
    private boolean fail_fast_ = false;
    private boolean end_user_creds_requested_ = false;
    private int client_logging_ = 0;
    private int server_logging_ = 0;
    private volatile Object security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object response_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object request_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    /**
     * Bytes of name, written after tag 34; outside bytes-only mode a String is encoded and the
     * bytes replace it.
     */
    public final byte[] getNameAsBytes()
    {
      byte[] name_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        name_tmp = (byte[]) this.name_;
      }
      else
      {
        name_tmp = ProtocolSupport.stringAsUtf8Bytes(this.name_);
        this.name_ = name_tmp;
      }
      return name_tmp;
    }

    public final boolean hasName()
    {
      return (0x1 & this.presenceBits) != 0;
    }

    /**
     * Drops bit 0x1 and empties the value; outputTo still writes tag 34 with the empty value.
     */
    public RPC_ServiceDescriptor.Method clearName()
    {
      this.presenceBits &= ~0x1;
      this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Stores the caller's array itself and sets bit 0x1.
     */
    public RPC_ServiceDescriptor.Method setNameAsBytes(byte[] x)
    {
      this.presenceBits |= 0x1;
      this.name_ = x;
      return this;
    }

    /**
     * Keeps a decoded String only outside bytes-only mode and for valid UTF-8.
     */
    public final String getName()
    {
      Object ref = this.name_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.name_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Null is rejected before the bit changes.
     */
    public RPC_ServiceDescriptor.Method setName(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x1;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.name_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.name_ = v;
      }
      return this;
    }

    /**
     * Decodes with cs; a String value is first swapped for its UTF-8 bytes.
     */
    public final String getName(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.name_, cs);
      }
      else
      {
        byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(this.name_);
        this.name_ = name_tmp;
        s = ProtocolSupport.toString(name_tmp, cs);
      }
      return s;
    }

    /**
     * Stores bytes in cs regardless of mode.
     */
    public RPC_ServiceDescriptor.Method setName(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x1;
      this.name_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * argument_type bytes, written after tag 42 (field 5).
     */
    public final byte[] getArgumentTypeAsBytes()
    {
      byte[] argument_type_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        argument_type_tmp = (byte[]) this.argument_type_;
      }
      else
      {
        argument_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.argument_type_);
        this.argument_type_ = argument_type_tmp;
      }
      return argument_type_tmp;
    }

    /**
     * Bit 0x2, one of the three that isInitialized requires.
     */
    public final boolean hasArgumentType()
    {
      return (0x2 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearArgumentType()
    {
      this.presenceBits &= ~0x2;
      this.argument_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Keeps the given array, no copy.
     */
    public RPC_ServiceDescriptor.Method setArgumentTypeAsBytes(byte[] x)
    {
      this.presenceBits |= 0x2;
      this.argument_type_ = x;
      return this;
    }

    /**
     * Same lazy decode and cache as getName.
     */
    public final String getArgumentType()
    {
      Object ref = this.argument_type_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.argument_type_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Stores String or UTF-8 bytes by mode; null throws.
     */
    public RPC_ServiceDescriptor.Method setArgumentType(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.argument_type_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.argument_type_ = v;
      }
      return this;
    }

    public final String getArgumentType(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.argument_type_, cs);
      }
      else
      {
        byte[] argument_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.argument_type_);
        this.argument_type_ = argument_type_tmp;
        s = ProtocolSupport.toString(argument_type_tmp, cs);
      }
      return s;
    }

    /**
     * cs-encoded bytes, readable again only through getArgumentType with a matching charset.
     */
    public RPC_ServiceDescriptor.Method setArgumentType(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2;
      this.argument_type_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * result_type bytes, written after tag 50 (field 6).
     */
    public final byte[] getResultTypeAsBytes()
    {
      byte[] result_type_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        result_type_tmp = (byte[]) this.result_type_;
      }
      else
      {
        result_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.result_type_);
        this.result_type_ = result_type_tmp;
      }
      return result_type_tmp;
    }

    /**
     * Bit 0x4, the third required bit.
     */
    public final boolean hasResultType()
    {
      return (0x4 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearResultType()
    {
      this.presenceBits &= ~0x4;
      this.result_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setResultTypeAsBytes(byte[] x)
    {
      this.presenceBits |= 0x4;
      this.result_type_ = x;
      return this;
    }

    /**
     * Decodes on demand and caches only when allowed and valid.
     */
    public final String getResultType()
    {
      Object ref = this.result_type_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.result_type_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Null throws; sets bit 0x4.
     */
    public RPC_ServiceDescriptor.Method setResultType(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x4;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.result_type_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.result_type_ = v;
      }
      return this;
    }

    public final String getResultType(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.result_type_, cs);
      }
      else
      {
        byte[] result_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.result_type_);
        this.result_type_ = result_type_tmp;
        s = ProtocolSupport.toString(result_type_tmp, cs);
      }
      return s;
    }

    /**
     * Always stores bytes encoded in cs.
     */
    public RPC_ServiceDescriptor.Method setResultType(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x4;
      this.result_type_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * stream_type bytes, written after tag 114 (field 14).
     */
    public final byte[] getStreamTypeAsBytes()
    {
      byte[] stream_type_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        stream_type_tmp = (byte[]) this.stream_type_;
      }
      else
      {
        stream_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.stream_type_);
        this.stream_type_ = stream_type_tmp;
      }
      return stream_type_tmp;
    }

    /**
     * Bit 0x8, the lowest optional bit, although its field number 14 is late in output order.
     */
    public final boolean hasStreamType()
    {
      return (0x8 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearStreamType()
    {
      this.presenceBits &= ~0x8;
      this.stream_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setStreamTypeAsBytes(byte[] x)
    {
      this.presenceBits |= 0x8;
      this.stream_type_ = x;
      return this;
    }

    /**
     * Lazy decode with conditional caching.
     */
    public final String getStreamType()
    {
      Object ref = this.stream_type_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.stream_type_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x8 and stores by mode.
     */
    public RPC_ServiceDescriptor.Method setStreamType(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x8;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.stream_type_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.stream_type_ = v;
      }
      return this;
    }

    public final String getStreamType(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.stream_type_, cs);
      }
      else
      {
        byte[] stream_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.stream_type_);
        this.stream_type_ = stream_type_tmp;
        s = ProtocolSupport.toString(stream_type_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Method setStreamType(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x8;
      this.stream_type_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * protocol bytes, written after tag 58 (field 7).
     */
    public final byte[] getProtocolAsBytes()
    {
      byte[] protocol_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        protocol_tmp = (byte[]) this.protocol_;
      }
      else
      {
        protocol_tmp = ProtocolSupport.stringAsUtf8Bytes(this.protocol_);
        this.protocol_ = protocol_tmp;
      }
      return protocol_tmp;
    }

    /**
     * Bit 0x10.
     */
    public final boolean hasProtocol()
    {
      return (0x10 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearProtocol()
    {
      this.presenceBits &= ~0x10;
      this.protocol_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setProtocolAsBytes(byte[] x)
    {
      this.presenceBits |= 0x10;
      this.protocol_ = x;
      return this;
    }

    /**
     * Caches the String only outside bytes-only mode and for valid UTF-8.
     */
    public final String getProtocol()
    {
      Object ref = this.protocol_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.protocol_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Null throws; sets bit 0x10.
     */
    public RPC_ServiceDescriptor.Method setProtocol(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x10;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.protocol_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.protocol_ = v;
      }
      return this;
    }

    public final String getProtocol(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.protocol_, cs);
      }
      else
      {
        byte[] protocol_tmp = ProtocolSupport.stringAsUtf8Bytes(this.protocol_);
        this.protocol_ = protocol_tmp;
        s = ProtocolSupport.toString(protocol_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Method setProtocol(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x10;
      this.protocol_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * 0.0 when unset; hasDeadline tells the cases apart.
     */
    public final double getDeadline()
    {
      return this.deadline_;
    }

    public final boolean hasDeadline()
    {
      return (0x20 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearDeadline()
    {
      this.presenceBits &= ~0x20;
      this.deadline_ = 0.0D;
      return this;
    }

    /**
     * Bit 0x20. Written after tag 65 (field 8, 64-bit) as 8 bytes, so its encoded size is 9 in
     * total.
     */
    public RPC_ServiceDescriptor.Method setDeadline(double x)
    {
      this.presenceBits |= 0x20;
      this.deadline_ = x;
      return this;
    }

    /**
     * False when unset as well as when set to false; check hasDuplicateSuppression.
     */
    public final boolean isDuplicateSuppression()
    {
      return this.duplicate_suppression_;
    }

    public final boolean hasDuplicateSuppression()
    {
      return (0x40 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearDuplicateSuppression()
    {
      this.presenceBits &= ~0x40;
      this.duplicate_suppression_ = false;
      return this;
    }

    /**
     * Bit 0x40; tag 72 (field 9, varint) plus one byte.
     */
    public RPC_ServiceDescriptor.Method setDuplicateSuppression(boolean x)
    {
      this.presenceBits |= 0x40;
      this.duplicate_suppression_ = x;
      return this;
    }

    public final boolean isFailFast()
    {
      return this.fail_fast_;
    }

    public final boolean hasFailFast()
    {
      return (0x80 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearFailFast()
    {
      this.presenceBits &= ~0x80;
      this.fail_fast_ = false;
      return this;
    }

    /**
     * Bit 0x80; tag 80 (field 10, varint).
     */
    public RPC_ServiceDescriptor.Method setFailFast(boolean x)
    {
      this.presenceBits |= 0x80;
      this.fail_fast_ = x;
      return this;
    }

    public final boolean isEndUserCredsRequested()
    {
      return this.end_user_creds_requested_;
    }

    public final boolean hasEndUserCredsRequested()
    {
      return (0x100 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearEndUserCredsRequested()
    {
      this.presenceBits &= ~0x100;
      this.end_user_creds_requested_ = false;
      return this;
    }

    /**
     * Bit 0x100. Field 34 gives tag 272, which needs two varint bytes, so the field costs 3 bytes.
     */
    public RPC_ServiceDescriptor.Method setEndUserCredsRequested(boolean x)
    {
      this.presenceBits |= 0x100;
      this.end_user_creds_requested_ = x;
      return this;
    }

    /**
     * 0 when unset.
     */
    public final int getClientLogging()
    {
      return this.client_logging_;
    }

    public final boolean hasClientLogging()
    {
      return (0x200 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearClientLogging()
    {
      this.presenceBits &= ~0x200;
      this.client_logging_ = 0;
      return this;
    }

    /**
     * Bit 0x200. Tag 88 (field 11); the int is written with putVarLong and read back with
     * getVarInt.
     */
    public RPC_ServiceDescriptor.Method setClientLogging(int x)
    {
      this.presenceBits |= 0x200;
      this.client_logging_ = x;
      return this;
    }

    public final int getServerLogging()
    {
      return this.server_logging_;
    }

    public final boolean hasServerLogging()
    {
      return (0x400 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearServerLogging()
    {
      this.presenceBits &= ~0x400;
      this.server_logging_ = 0;
      return this;
    }

    /**
     * Bit 0x400; tag 96 (field 12), same varint handling as client_logging.
     */
    public RPC_ServiceDescriptor.Method setServerLogging(int x)
    {
      this.presenceBits |= 0x400;
      this.server_logging_ = x;
      return this;
    }

    /**
     * security_level bytes, written after tag 106 (field 13).
     */
    public final byte[] getSecurityLevelAsBytes()
    {
      byte[] security_level_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        security_level_tmp = (byte[]) this.security_level_;
      }
      else
      {
        security_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_level_);
        this.security_level_ = security_level_tmp;
      }
      return security_level_tmp;
    }

    /**
     * Bit 0x800.
     */
    public final boolean hasSecurityLevel()
    {
      return (0x800 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearSecurityLevel()
    {
      this.presenceBits &= ~0x800;
      this.security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setSecurityLevelAsBytes(byte[] x)
    {
      this.presenceBits |= 0x800;
      this.security_level_ = x;
      return this;
    }

    /**
     * Decodes bytes and caches the String only when allowed.
     */
    public final String getSecurityLevel()
    {
      Object ref = this.security_level_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.security_level_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Null throws; sets bit 0x800.
     */
    public RPC_ServiceDescriptor.Method setSecurityLevel(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x800;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.security_level_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.security_level_ = v;
      }
      return this;
    }

    public final String getSecurityLevel(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.security_level_, cs);
      }
      else
      {
        byte[] security_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_level_);
        this.security_level_ = security_level_tmp;
        s = ProtocolSupport.toString(security_level_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Method setSecurityLevel(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x800;
      this.security_level_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * security_label bytes, written after the two-byte tag 154 (field 19).
     */
    public final byte[] getSecurityLabelAsBytes()
    {
      byte[] security_label_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        security_label_tmp = (byte[]) this.security_label_;
      }
      else
      {
        security_label_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_label_);
        this.security_label_ = security_label_tmp;
      }
      return security_label_tmp;
    }

    /**
     * Bit 0x1000.
     */
    public final boolean hasSecurityLabel()
    {
      return (0x1000 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearSecurityLabel()
    {
      this.presenceBits &= ~0x1000;
      this.security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setSecurityLabelAsBytes(byte[] x)
    {
      this.presenceBits |= 0x1000;
      this.security_label_ = x;
      return this;
    }

    /**
     * Same lazy conversion as the other string getters.
     */
    public final String getSecurityLabel()
    {
      Object ref = this.security_label_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.security_label_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x1000; null throws.
     */
    public RPC_ServiceDescriptor.Method setSecurityLabel(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x1000;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.security_label_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.security_label_ = v;
      }
      return this;
    }

    public final String getSecurityLabel(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.security_label_, cs);
      }
      else
      {
        byte[] security_label_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_label_);
        this.security_label_ = security_label_tmp;
        s = ProtocolSupport.toString(security_label_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Method setSecurityLabel(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x1000;
      this.security_label_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * response_format bytes, written after tag 122 (field 15).
     */
    public final byte[] getResponseFormatAsBytes()
    {
      byte[] response_format_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        response_format_tmp = (byte[]) this.response_format_;
      }
      else
      {
        response_format_tmp = ProtocolSupport.stringAsUtf8Bytes(this.response_format_);
        this.response_format_ = response_format_tmp;
      }
      return response_format_tmp;
    }

    /**
     * Bit 0x2000.
     */
    public final boolean hasResponseFormat()
    {
      return (0x2000 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearResponseFormat()
    {
      this.presenceBits &= ~0x2000;
      this.response_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setResponseFormatAsBytes(byte[] x)
    {
      this.presenceBits |= 0x2000;
      this.response_format_ = x;
      return this;
    }

    public final String getResponseFormat()
    {
      Object ref = this.response_format_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.response_format_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Stores by mode and sets bit 0x2000.
     */
    public RPC_ServiceDescriptor.Method setResponseFormat(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2000;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.response_format_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.response_format_ = v;
      }
      return this;
    }

    public final String getResponseFormat(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.response_format_, cs);
      }
      else
      {
        byte[] response_format_tmp = ProtocolSupport.stringAsUtf8Bytes(this.response_format_);
        this.response_format_ = response_format_tmp;
        s = ProtocolSupport.toString(response_format_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Method setResponseFormat(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2000;
      this.response_format_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * request_format bytes, written after the two-byte tag 138 (field 17).
     */
    public final byte[] getRequestFormatAsBytes()
    {
      byte[] request_format_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        request_format_tmp = (byte[]) this.request_format_;
      }
      else
      {
        request_format_tmp = ProtocolSupport.stringAsUtf8Bytes(this.request_format_);
        this.request_format_ = request_format_tmp;
      }
      return request_format_tmp;
    }

    /**
     * Bit 0x4000.
     */
    public final boolean hasRequestFormat()
    {
      return (0x4000 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearRequestFormat()
    {
      this.presenceBits &= ~0x4000;
      this.request_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setRequestFormatAsBytes(byte[] x)
    {
      this.presenceBits |= 0x4000;
      this.request_format_ = x;
      return this;
    }

    public final String getRequestFormat()
    {
      Object ref = this.request_format_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.request_format_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x4000; null throws.
     */
    public RPC_ServiceDescriptor.Method setRequestFormat(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x4000;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.request_format_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.request_format_ = v;
      }
      return this;
    }

    public final String getRequestFormat(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.request_format_, cs);
      }
      else
      {
        byte[] request_format_tmp = ProtocolSupport.stringAsUtf8Bytes(this.request_format_);
        this.request_format_ = request_format_tmp;
        s = ProtocolSupport.toString(request_format_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Method setRequestFormat(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x4000;
      this.request_format_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * log_level bytes, written after the two-byte tag 290 (field 36).
     */
    public final byte[] getLogLevelAsBytes()
    {
      byte[] log_level_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        log_level_tmp = (byte[]) this.log_level_;
      }
      else
      {
        log_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.log_level_);
        this.log_level_ = log_level_tmp;
      }
      return log_level_tmp;
    }

    /**
     * Bit 0x8000, the highest bit Method uses.
     */
    public final boolean hasLogLevel()
    {
      return (0x8000 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Method clearLogLevel()
    {
      this.presenceBits &= ~0x8000;
      this.log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Method setLogLevelAsBytes(byte[] x)
    {
      this.presenceBits |= 0x8000;
      this.log_level_ = x;
      return this;
    }

    public final String getLogLevel()
    {
      Object ref = this.log_level_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.log_level_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x8000; null throws.
     */
    public RPC_ServiceDescriptor.Method setLogLevel(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x8000;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.log_level_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.log_level_ = v;
      }
      return this;
    }

    public final String getLogLevel(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.log_level_, cs);
      }
      else
      {
        byte[] log_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.log_level_);
        this.log_level_ = log_level_tmp;
        s = ProtocolSupport.toString(log_level_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Method setLogLevel(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x8000;
      this.log_level_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * Later values win: each field set in that overwrites the one here and sets its bit. Method
     * has no repeated fields, so only the uninterpreted tags are combined; string fields share
     * that's references.
     */
    public RPC_ServiceDescriptor.Method mergeFrom(RPC_ServiceDescriptor.Method that)
    {
      // Merging into itself is excluded, matching the parent class.
      assert (that != this);
      int thisBits = this.presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0)
      {
        thisBits |= 0x1;
        this.name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0)
      {
        thisBits |= 0x2;
        this.argument_type_ = that.argument_type_;
      }
      if ((thatBits & 0x4) != 0)
      {
        thisBits |= 0x4;
        this.result_type_ = that.result_type_;
      }
      if ((thatBits & 0x8) != 0)
      {
        thisBits |= 0x8;
        this.stream_type_ = that.stream_type_;
      }
      if ((thatBits & 0x10) != 0)
      {
        thisBits |= 0x10;
        this.protocol_ = that.protocol_;
      }
      if ((thatBits & 0x20) != 0)
      {
        thisBits |= 0x20;
        this.deadline_ = that.deadline_;
      }
      if ((thatBits & 0x40) != 0)
      {
        thisBits |= 0x40;
        this.duplicate_suppression_ = that.duplicate_suppression_;
      }
      if ((thatBits & 0x80) != 0)
      {
        thisBits |= 0x80;
        this.fail_fast_ = that.fail_fast_;
      }
      if ((thatBits & 0x100) != 0)
      {
        thisBits |= 0x100;
        this.end_user_creds_requested_ = that.end_user_creds_requested_;
      }
      if ((thatBits & 0x200) != 0)
      {
        thisBits |= 0x200;
        this.client_logging_ = that.client_logging_;
      }
      if ((thatBits & 0x400) != 0)
      {
        thisBits |= 0x400;
        this.server_logging_ = that.server_logging_;
      }
      if ((thatBits & 0x800) != 0)
      {
        thisBits |= 0x800;
        this.security_level_ = that.security_level_;
      }
      if ((thatBits & 0x1000) != 0)
      {
        thisBits |= 0x1000;
        this.security_label_ = that.security_label_;
      }
      if ((thatBits & 0x2000) != 0)
      {
        thisBits |= 0x2000;
        this.response_format_ = that.response_format_;
      }
      if ((thatBits & 0x4000) != 0)
      {
        thisBits |= 0x4000;
        this.request_format_ = that.request_format_;
      }
      if ((thatBits & 0x8000) != 0)
      {
        thisBits |= 0x8000;
        this.log_level_ = that.log_level_;
      }
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      // The combined bits are stored once, after all copies.
      this.presenceBits = thisBits;
      return this;
    }

    public boolean equalsIgnoreUninterpreted(RPC_ServiceDescriptor.Method that)
    {
      return equals(that, true);
    }

    public boolean equals(RPC_ServiceDescriptor.Method that)
    {
      return equals(that, false);
    }

    /**
     * Presence masks must match exactly, then each set field is compared; doubles and booleans
     * with !=, strings through stringEquals.
     */
    public boolean equals(RPC_ServiceDescriptor.Method that, boolean ignoreUninterpreted)
    {
      boolean equal = false;
      if (that != null)
      {
        if (that == this)
        {
          equal = true;
        }
        else
        {
          int thisBits = this.presenceBits;
          int thatBits = that.presenceBits;
          if (thisBits != thatBits) {
            return equal;
          }
          if (((thisBits & 0x1) != 0) && (!ProtocolSupport.stringEquals(this.name_, that.name_))) {
            return equal;
          }
          if (((thisBits & 0x2) != 0) && (!ProtocolSupport.stringEquals(this.argument_type_, that.argument_type_))) {
            return equal;
          }
          if (((thisBits & 0x4) != 0) && (!ProtocolSupport.stringEquals(this.result_type_, that.result_type_))) {
            return equal;
          }
          if (((thisBits & 0x8) != 0) && (!ProtocolSupport.stringEquals(this.stream_type_, that.stream_type_))) {
            return equal;
          }
          if (((thisBits & 0x10) != 0) && (!ProtocolSupport.stringEquals(this.protocol_, that.protocol_))) {
            return equal;
          }
          if (((thisBits & 0x20) != 0) && (this.deadline_ != that.deadline_)) {
            return equal;
          }
          if (((thisBits & 0x40) != 0) && (this.duplicate_suppression_ != that.duplicate_suppression_)) {
            return equal;
          }
          if (((thisBits & 0x80) != 0) && (this.fail_fast_ != that.fail_fast_)) {
            return equal;
          }
          if (((thisBits & 0x100) != 0) && (this.end_user_creds_requested_ != that.end_user_creds_requested_)) {
            return equal;
          }
          if (((thisBits & 0x200) != 0) && (this.client_logging_ != that.client_logging_)) {
            return equal;
          }
          if (((thisBits & 0x400) != 0) && (this.server_logging_ != that.server_logging_)) {
            return equal;
          }
          if (((thisBits & 0x800) != 0) && (!ProtocolSupport.stringEquals(this.security_level_, that.security_level_))) {
            return equal;
          }
          if (((thisBits & 0x1000) != 0) && (!ProtocolSupport.stringEquals(this.security_label_, that.security_label_))) {
            return equal;
          }
          if (((thisBits & 0x2000) != 0) && (!ProtocolSupport.stringEquals(this.response_format_, that.response_format_))) {
            return equal;
          }
          if (((thisBits & 0x4000) != 0) && (!ProtocolSupport.stringEquals(this.request_format_, that.request_format_))) {
            return equal;
          }
          if (((thisBits & 0x8000) != 0) && (!ProtocolSupport.stringEquals(this.log_level_, that.log_level_))) {
            return equal;
          }
          if ((!ignoreUninterpreted) && (!UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted))) {
            return equal;
          }
          equal = true;
        }
      }
      return equal;
    }

    /**
     * Non-Method arguments and null give false.
     */
    public boolean equals(Object that)
    {
      return ((that instanceof Method)) && (equals((Method) that));
    }

    /**
     * Field-number order again: stream_type (14) is mixed after security_level (13), and
     * security_label (19) after request_format (17), even though their bits are lower. Unset
     * fields add -113.
     */
    public int hashCode()
    {
      int hash = 0;
      int absentHash = -113;
      int thisBits = this.presenceBits;

      // seed already includes the first multiplication by 31
      hash = -2080195333;
      hash += (0x1 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.name_) : absentHash;

      hash *= 31;
      hash += (0x2 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.argument_type_) : absentHash;

      hash *= 31;
      hash += (0x4 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.result_type_) : absentHash;

      hash *= 31;
      hash += (0x10 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.protocol_) : absentHash;

      hash *= 31;
      hash += (0x20 & thisBits) != 0 ? ProtocolSupport.hashCode(this.deadline_) : absentHash;

      hash *= 31;
      hash += (0x40 & thisBits) != 0 ? this.duplicate_suppression_ ? 1231 : 1237 : absentHash;

      hash *= 31;
      hash += (0x80 & thisBits) != 0 ? this.fail_fast_ ? 1231 : 1237 : absentHash;

      hash *= 31;
      hash += (0x200 & thisBits) != 0 ? this.client_logging_ : absentHash;

      hash *= 31;
      hash += (0x400 & thisBits) != 0 ? this.server_logging_ : absentHash;

      hash *= 31;
      hash += (0x800 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.security_level_) : absentHash;

      hash *= 31;
      hash += (0x8 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.stream_type_) : absentHash;

      hash *= 31;
      hash += (0x2000 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.response_format_) : absentHash;

      hash *= 31;
      hash += (0x4000 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.request_format_) : absentHash;

      hash *= 31;
      hash += (0x1000 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.security_label_) : absentHash;

      hash *= 31;
      hash += (0x100 & thisBits) != 0 ? this.end_user_creds_requested_ ? 1231 : 1237 : absentHash;

      hash *= 31;
      hash += (0x8000 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.log_level_) : absentHash;

      if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty()))
      {
        hash *= 31;
        hash += this.uninterpreted.hashCode();
      }
      return hash;
    }

    /**
     * True only when name, argument_type and result_type are all set (mask 0x7 must equal 7).
     * Optional fields play no part.
     */
    public boolean isInitialized()
    {
      int thisBits = this.presenceBits;
      return (thisBits & 0x7) == 7;
    }

    /**
     * 4 covers the one-byte tags 34, 42 and 50 of the three always-written strings, plus the
     * one-byte end tag 28.
     */
    public int encodingSize()
    {
      int size = ProtocolSupport.stringEncodingSize(this.name_) + 4 + ProtocolSupport.stringEncodingSize(this.argument_type_) + ProtocolSupport.stringEncodingSize(this.result_type_);

      int thisBits = this.presenceBits;
      // 0x7F8 covers bits 0x8 to 0x400, the fields checked in this block; with none set, the block
      // is skipped.
      if ((thisBits & 0x7F8) != 0)
      {
        if ((thisBits & 0x8) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.stream_type_) + 1;
        }
        if ((thisBits & 0x10) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.protocol_) + 1;
        }
        if ((thisBits & 0x20) != 0) {
          // 1 tag byte plus 8 for the double.
          size += 9;
        }
        if ((thisBits & 0x40) != 0) {
          // 1 tag byte plus 1 for the boolean, for duplicate_suppression and fail_fast alike.
          size += 2;
        }
        if ((thisBits & 0x80) != 0) {
          size += 2;
        }
        if ((thisBits & 0x100) != 0) {
          // end_user_creds_requested has the two-byte tag 272, hence 3.
          size += 3;
        }
        if ((thisBits & 0x200) != 0) {
          // The varint length of the value plus tag 88's single byte.
          size += Protocol.varLongSize(this.client_logging_) + 1;
        }
        if ((thisBits & 0x400) != 0) {
          size += Protocol.varLongSize(this.server_logging_) + 1;
        }
      }
      // 0xF800 covers bits 0x800 to 0x8000, the remaining optional strings.
      if ((thisBits & 0xF800) != 0)
      {
        if ((thisBits & 0x800) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.security_level_) + 1;
        }
        if ((thisBits & 0x1000) != 0) {
          // 2 because tag 154 needs two varint bytes; response_format's 122 needs one.
          size += ProtocolSupport.stringEncodingSize(this.security_label_) + 2;
        }
        if ((thisBits & 0x2000) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.response_format_) + 1;
        }
        if ((thisBits & 0x4000) != 0) {
          // request_format's 138 and log_level's 290 both need two tag bytes.
          size += ProtocolSupport.stringEncodingSize(this.request_format_) + 2;
        }
        if ((thisBits & 0x8000) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.log_level_) + 2;
        }
      }
      if (this.uninterpreted != null) {
        size += this.uninterpreted.encodingSize();
      }
      return size;
    }

    /**
     * 57 = 3 × (1 tag + 5 length) for the required strings, 1 for the end tag, plus the worst case
     * of every number and boolean whether set or not: 9 + 2 + 2 + 3 + 11 + 11, with 10 varint
     * bytes allowed for each logging value.
     */
    public int maxEncodingSize()
    {
      int size = ProtocolSupport.stringAsUtf8Bytes(this.name_).length + 57 + ProtocolSupport.stringAsUtf8Bytes(this.argument_type_).length + ProtocolSupport.stringAsUtf8Bytes(this.result_type_).length;

      int thisBits = this.presenceBits;
      // 0xF818 selects only the optional strings: 0x8, 0x10 and 0x800 to 0x8000.
      if ((thisBits & 0xF818) != 0)
      {
        if ((thisBits & 0x8) != 0) {
          // 6 for strings with one-byte tags: 1 tag plus up to 5 length bytes.
          size += ProtocolSupport.stringAsUtf8Bytes(this.stream_type_).length + 6;
        }
        if ((thisBits & 0x10) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.protocol_).length + 6;
        }
        if ((thisBits & 0x800) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.security_level_).length + 6;
        }
        if ((thisBits & 0x1000) != 0) {
          // 7 for strings with two-byte tags: security_label, request_format and log_level.
          size += ProtocolSupport.stringAsUtf8Bytes(this.security_label_).length + 7;
        }
        if ((thisBits & 0x2000) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.response_format_).length + 6;
        }
        if ((thisBits & 0x4000) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.request_format_).length + 7;
        }
        if ((thisBits & 0x8000) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.log_level_).length + 7;
        }
      }
      if (this.uninterpreted != null) {
        size += this.uninterpreted.maxEncodingSize();
      }
      return size;
    }

    /**
     * Appended data goes to the uninterpreted store, created on demand.
     */
    public MessageAppender getMessageAppender()
    {
      return getUninterpretedForWrite();
    }

    /**
     * Returns every field to its default and drops unknown tags.
     */
    protected RPC_ServiceDescriptor.Method internalClear()
    {
      this.presenceBits = 0;
      this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.argument_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.result_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.stream_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.protocol_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.deadline_ = 0.0D;
      this.duplicate_suppression_ = false;
      this.fail_fast_ = false;
      this.end_user_creds_requested_ = false;
      this.client_logging_ = 0;
      this.server_logging_ = 0;
      this.security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.response_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.request_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.uninterpreted = null;
      return this;
    }

    public RPC_ServiceDescriptor.Method newInstance()
    {
      return new RPC_ServiceDescriptor.Method();
    }

    /**
     * Method's own StaticHolder, separate from the top-level one of the same name.
     */
    public ProtocolType getProtocolType()
    {
      return StaticHolder.protocolType;
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor()
    {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes no start tag: the parent writes 27 before calling this, and this method closes the
     * group with 28 at the end.
     */
    public void outputTo(ProtocolSink sink)
    {
      int thisBits = this.presenceBits;

      // Required strings come first with tags 34, 42 and 50, written even when unset.
      sink.putByte((byte) 34);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.name_));

      sink.putByte((byte) 42);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.argument_type_));

      sink.putByte((byte) 50);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.result_type_));
      if ((thisBits & 0x10) != 0)
      {
        sink.putByte((byte) 58);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.protocol_));
      }
      if ((thisBits & 0x20) != 0)
      {
        // Tag 65 (field 8, 64-bit) followed by the 8-byte double.
        sink.putByte((byte) 65);
        sink.putDouble(this.deadline_);
      }
      if ((thisBits & 0x40) != 0)
      {
        sink.putByte((byte) 72);
        sink.putBoolean(this.duplicate_suppression_);
      }
      if ((thisBits & 0x80) != 0)
      {
        sink.putByte((byte) 80);
        sink.putBoolean(this.fail_fast_);
      }
      // putVarLong receives the int widened to long. encodingSize passes the same int to
      // varLongSize, so both agree on its length.
      if ((thisBits & 0x200) != 0)
      {
        sink.putByte((byte) 88);
        sink.putVarLong(this.client_logging_);
      }
      if ((thisBits & 0x400) != 0)
      {
        sink.putByte((byte) 96);
        sink.putVarLong(this.server_logging_);
      }
      if ((thisBits & 0x800) != 0)
      {
        sink.putByte((byte) 106);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_level_));
      }
      // stream_type (field 14, tag 114) comes after security_level because output follows field
      // numbers, not bit order.
      if ((thisBits & 0x8) != 0)
      {
        sink.putByte((byte) 114);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.stream_type_));
      }
      if ((thisBits & 0x2000) != 0)
      {
        sink.putByte((byte) 122);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.response_format_));
      }
      if ((thisBits & 0x4000) != 0)
      {
        // Tag 138 (field 17) as 0x8A 0x01.
        sink.putByte((byte) -118);
        sink.putByte((byte) 1);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.request_format_));
      }
      if ((thisBits & 0x1000) != 0)
      {
        // Tag 154 (field 19) as 0x9A 0x01.
        sink.putByte((byte) -102);
        sink.putByte((byte) 1);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_label_));
      }
      if ((thisBits & 0x100) != 0)
      {
        // Tag 272 (field 34, varint) as 0x90 0x02.
        sink.putByte((byte) -112);
        sink.putByte((byte) 2);
        sink.putBoolean(this.end_user_creds_requested_);
      }
      if ((thisBits & 0x8000) != 0)
      {
        // Tag 290 (field 36) as 0xA2 0x02.
        sink.putByte((byte) -94);
        sink.putByte((byte) 2);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.log_level_));
      }
      if (this.uninterpreted != null) {
        this.uninterpreted.put(sink);
      }
      // End-group tag 28 closes the Method; Method.merge stops when it reads this tag.
      sink.putByte((byte) 28);
    }

    /**
     * Reads fields until the end-group tag 28, which ends the loop with true; tag 0 ends it with
     * false. Unlike the top-level merge it loops without checking hasRemaining, so it stops only
     * on one of those two tags.
     */
    public boolean merge(ProtocolSource source)
    {
      boolean result = true;
      int thisBits = this.presenceBits;

      loop:
      while (true) {
        int tag = source.getVarInt();
        switch (tag) {
        case 0:
          result = false;
          break loop;
        case 34:
          thisBits |= 1;
          // getPrefixedData gives bytes; a String form appears only after a getter converts it.
          this.name_ = source.getPrefixedData();
          break;
        case 42:
          thisBits |= 2;
          this.argument_type_ = source.getPrefixedData();
          break;
        case 50:
          thisBits |= 4;
          this.result_type_ = source.getPrefixedData();
          break;
        case 58:
          thisBits |= 16;
          this.protocol_ = source.getPrefixedData();
          break;
        case 65:
          thisBits |= 32;
          // Tag 65 is field 8 with 64-bit type.
          this.deadline_ = source.getDouble();
          break;
        case 72:
          thisBits |= 64;
          this.duplicate_suppression_ = source.getBoolean();
          break;
        case 80:
          thisBits |= 128;
          this.fail_fast_ = source.getBoolean();
          break;
        case 88:
          thisBits |= 512;
          // Read with getVarInt into the int field, the inverse of the putVarLong in outputTo.
          this.client_logging_ = source.getVarInt();
          break;
        case 96:
          thisBits |= 1024;
          this.server_logging_ = source.getVarInt();
          break;
        case 106:
          thisBits |= 2048;
          this.security_level_ = source.getPrefixedData();
          break;
        case 114:
          thisBits |= 8;
          this.stream_type_ = source.getPrefixedData();
          break;
        case 122:
          thisBits |= 8192;
          this.response_format_ = source.getPrefixedData();
          break;
        case 138:
          thisBits |= 16384;
          this.request_format_ = source.getPrefixedData();
          break;
        case 154:
          thisBits |= 4096;
          this.security_label_ = source.getPrefixedData();
          break;
        // 272 is the two-byte tag of field 34.
        case 272:
          thisBits |= 256;
          this.end_user_creds_requested_ = source.getBoolean();
          break;
        // 290 is the two-byte tag of field 36.
        case 290:
          thisBits |= 32768;
          this.log_level_ = source.getPrefixedData();
          break;
        case 28:
          // end-group tag
          break loop;
        default:
          // Unknown tags inside the group are kept on this Method, not on the parent.
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
        }

      }

      // Presence bits are stored even when the loop stopped on tag 0.
      this.presenceBits = thisBits;

      return result;
    }

    public RPC_ServiceDescriptor.Method getDefaultInstanceForType()
    {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final RPC_ServiceDescriptor.Method getDefaultInstance()
    {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public Parser<RPC_ServiceDescriptor.Method> getParserForType()
    {
      return PARSER;
    }

    public static Parser<RPC_ServiceDescriptor.Method> parser()
    {
      return PARSER;
    }

    /**
     * Freezes only the string fields; Method has no lists.
     */
    public RPC_ServiceDescriptor.Method freeze()
    {
      this.name_ = ProtocolSupport.freezeString(this.name_);
      this.argument_type_ = ProtocolSupport.freezeString(this.argument_type_);
      this.result_type_ = ProtocolSupport.freezeString(this.result_type_);
      this.stream_type_ = ProtocolSupport.freezeString(this.stream_type_);
      this.protocol_ = ProtocolSupport.freezeString(this.protocol_);
      this.security_level_ = ProtocolSupport.freezeString(this.security_level_);
      this.security_label_ = ProtocolSupport.freezeString(this.security_label_);
      this.response_format_ = ProtocolSupport.freezeString(this.response_format_);
      this.request_format_ = ProtocolSupport.freezeString(this.request_format_);
      this.log_level_ = ProtocolSupport.freezeString(this.log_level_);
      return this;
    }

    /**
     * Lazy creation shared by merge, mergeFrom and getMessageAppender.
     */
    public UninterpretedTags getUninterpretedForWrite()
    {
      if (this.uninterpreted == null) {
        this.uninterpreted = new UninterpretedTags();
      }
      return this.uninterpreted;
    }

    protected String internalGetImmutableClassName()
    {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor$Method";
    }

    /**
     * Reports true, in line with outputTo and merge treating Method as a group framed by tags 27
     * and 28.
     */
    protected boolean isProto1Group()
    {
      return true;
    }

    /**
     * The index argument again lines up with presence bits: stream_type 3 with 0x8,
     * end_user_creds_requested 8 with 0x100, log_level 15 with 0x8000. A null is passed where the
     * top-level type passes a Supplier.
     */
    private static class StaticHolder
    {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(RPC_ServiceDescriptor.Method.class, (String) null, new ProtocolType.FieldType[]
      {

        new ProtocolType.FieldType("name", "name", 4, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

        new ProtocolType.FieldType("argument_type", "argument_type", 5, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

        new ProtocolType.FieldType("result_type", "result_type", 6, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

        new ProtocolType.FieldType("stream_type", "stream_type", 14, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("protocol", "protocol", 7, 4, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("deadline", "deadline", 8, 5, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("duplicate_suppression", "duplicate_suppression", 9, 6, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("fail_fast", "fail_fast", 10, 7, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("end_user_creds_requested", "end_user_creds_requested", 34, 8, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("client_logging", "client_logging", 11, 9, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("server_logging", "server_logging", 12, 10, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("security_level", "security_level", 13, 11, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("security_label", "security_label", 19, 12, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("response_format", "response_format", 15, 13, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("request_format", "request_format", 17, 14, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("log_level", "log_level", 36, 15, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL) });
    }

    /**
     * Lazy accessor table, built from Method's own protocolType on first use.
     */
    private static class FieldAccessorTableHolder
    {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(RPC_ServiceDescriptor.Method.class, RPC_ServiceDescriptor.Method.StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors", 2, 0);
    }
  }

  /**
   * One Stream group: required name, client_message_type and server_message_type on bits 0x1 to
   * 0x4, and eleven optional fields on bits 0x8 to 0x2000. The parent frames it with the two-byte
   * tags 171 and 172.
   */
  public static class Stream extends ProtocolMessage<Stream>
  {
    private static final long serialVersionUID = 1L;
    /**
     * Frozen default Stream. Setters and merges go to unsupportedOperation, and clear methods
     * return this unchanged.
     */
    public static final Stream IMMUTABLE_DEFAULT_INSTANCE = new Stream()
    {

      private static final long serialVersionUID = 1L;

      {
        // Uses super.freeze because the override below does nothing.
        super.freeze();
        super.makeImmutable();
      }

      public RPC_ServiceDescriptor.Stream clearName()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setNameAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setName(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setName(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearClientMessageType()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setClientMessageTypeAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setClientMessageType(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setClientMessageType(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearServerMessageType()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setServerMessageTypeAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setServerMessageType(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setServerMessageType(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearClientInitialTokens()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setClientInitialTokens(long x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearServerInitialTokens()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setServerInitialTokens(long x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearTokenUnit()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setTokenUnitAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setTokenUnit(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setTokenUnit(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearSecurityLevel()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setSecurityLevelAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setSecurityLevel(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setSecurityLevel(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearSecurityLabel()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setSecurityLabelAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setSecurityLabel(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setSecurityLabel(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearClientLogging()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setClientLogging(int x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearServerLogging()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setServerLogging(int x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearDeadline()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setDeadline(double x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearFailFast()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setFailFast(boolean x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearEndUserCredsRequested()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setEndUserCredsRequested(boolean x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream clearLogLevel()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream setLogLevelAsBytes(byte[] x)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setLogLevel(String v)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream setLogLevel(String v, Charset cs)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public RPC_ServiceDescriptor.Stream mergeFrom(RPC_ServiceDescriptor.Stream that)
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean merge(ProtocolSource source)
      {
        ProtocolSupport.unsupportedOperation();
        return false;
      }

      public RPC_ServiceDescriptor.Stream freeze()
      {
        return this;
      }

      public RPC_ServiceDescriptor.Stream unfreeze()
      {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean isFrozen()
      {
        return true;
      }
    };
    /**
     * The default instance above is initialized first, because static fields run in textual order.
     */
    private static final Parser<Stream> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    /**
     * Bits past the required three: 0x8 client_initial_tokens, 0x10 server_initial_tokens, 0x20
     * token_unit, 0x40 security_level, 0x80 security_label, 0x100 client_logging, 0x200
     * server_logging, 0x400 deadline, 0x800 fail_fast, 0x1000 end_user_creds_requested, 0x2000
     * log_level.
     */
    private int presenceBits;
    private UninterpretedTags uninterpreted;
    private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object client_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object server_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    /**
     * 64-bit counts written with putVarLong and read with getVarLong, unlike the int logging
     * fields, which merge reads with getVarInt.
     */
    private long client_initial_tokens_ = 0L;
    private long server_initial_tokens_ = 0L;
    private volatile Object token_unit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private int client_logging_ = 0;
    private int server_logging_ = 0;
    private double deadline_ = 0.0D;
    private boolean fail_fast_ = false;
    private boolean end_user_creds_requested_ = false;
    private volatile Object log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    /**
     * name bytes, written after tag 178 (field 22), two bytes on the wire.
     */
    public final byte[] getNameAsBytes()
    {
      byte[] name_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        name_tmp = (byte[]) this.name_;
      }
      else
      {
        name_tmp = ProtocolSupport.stringAsUtf8Bytes(this.name_);
        this.name_ = name_tmp;
      }
      return name_tmp;
    }

    /**
     * Bit 0x1, one of the three that isInitialized requires.
     */
    public final boolean hasName()
    {
      return (0x1 & this.presenceBits) != 0;
    }

    /**
     * Clears the bit; outputTo still writes name, now empty.
     */
    public RPC_ServiceDescriptor.Stream clearName()
    {
      this.presenceBits &= ~0x1;
      this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Keeps the given array, no copy.
     */
    public RPC_ServiceDescriptor.Stream setNameAsBytes(byte[] x)
    {
      this.presenceBits |= 0x1;
      this.name_ = x;
      return this;
    }

    /**
     * Caches the decoded String only outside bytes-only mode and for valid UTF-8.
     */
    public final String getName()
    {
      Object ref = this.name_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.name_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Null throws before bit 0x1 is set.
     */
    public RPC_ServiceDescriptor.Stream setName(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x1;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.name_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.name_ = v;
      }
      return this;
    }

    public final String getName(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.name_, cs);
      }
      else
      {
        byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(this.name_);
        this.name_ = name_tmp;
        s = ProtocolSupport.toString(name_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Stream setName(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x1;
      this.name_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * client_message_type bytes, written after tag 186 (field 23).
     */
    public final byte[] getClientMessageTypeAsBytes()
    {
      byte[] client_message_type_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        client_message_type_tmp = (byte[]) this.client_message_type_;
      }
      else
      {
        client_message_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.client_message_type_);
        this.client_message_type_ = client_message_type_tmp;
      }
      return client_message_type_tmp;
    }

    /**
     * Bit 0x2, required.
     */
    public final boolean hasClientMessageType()
    {
      return (0x2 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearClientMessageType()
    {
      this.presenceBits &= ~0x2;
      this.client_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Stream setClientMessageTypeAsBytes(byte[] x)
    {
      this.presenceBits |= 0x2;
      this.client_message_type_ = x;
      return this;
    }

    /**
     * Lazy decode and conditional caching as for name.
     */
    public final String getClientMessageType()
    {
      Object ref = this.client_message_type_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.client_message_type_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x2; null throws.
     */
    public RPC_ServiceDescriptor.Stream setClientMessageType(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.client_message_type_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.client_message_type_ = v;
      }
      return this;
    }

    public final String getClientMessageType(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.client_message_type_, cs);
      }
      else
      {
        byte[] client_message_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.client_message_type_);
        this.client_message_type_ = client_message_type_tmp;
        s = ProtocolSupport.toString(client_message_type_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Stream setClientMessageType(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2;
      this.client_message_type_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * server_message_type bytes, written after tag 194 (field 24).
     */
    public final byte[] getServerMessageTypeAsBytes()
    {
      byte[] server_message_type_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        server_message_type_tmp = (byte[]) this.server_message_type_;
      }
      else
      {
        server_message_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.server_message_type_);
        this.server_message_type_ = server_message_type_tmp;
      }
      return server_message_type_tmp;
    }

    /**
     * Bit 0x4, the third required bit.
     */
    public final boolean hasServerMessageType()
    {
      return (0x4 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearServerMessageType()
    {
      this.presenceBits &= ~0x4;
      this.server_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Stream setServerMessageTypeAsBytes(byte[] x)
    {
      this.presenceBits |= 0x4;
      this.server_message_type_ = x;
      return this;
    }

    /**
     * Same conversion rule as the other string getters.
     */
    public final String getServerMessageType()
    {
      Object ref = this.server_message_type_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.server_message_type_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x4; null throws.
     */
    public RPC_ServiceDescriptor.Stream setServerMessageType(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x4;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.server_message_type_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.server_message_type_ = v;
      }
      return this;
    }

    public final String getServerMessageType(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.server_message_type_, cs);
      }
      else
      {
        byte[] server_message_type_tmp = ProtocolSupport.stringAsUtf8Bytes(this.server_message_type_);
        this.server_message_type_ = server_message_type_tmp;
        s = ProtocolSupport.toString(server_message_type_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Stream setServerMessageType(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x4;
      this.server_message_type_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * 0 when unset; check hasClientInitialTokens.
     */
    public final long getClientInitialTokens()
    {
      return this.client_initial_tokens_;
    }

    public final boolean hasClientInitialTokens()
    {
      return (0x8 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearClientInitialTokens()
    {
      this.presenceBits &= ~0x8;
      this.client_initial_tokens_ = 0L;
      return this;
    }

    /**
     * Bit 0x8. Written after tag 200 (field 25, varint) as a 64-bit varint.
     */
    public RPC_ServiceDescriptor.Stream setClientInitialTokens(long x)
    {
      this.presenceBits |= 0x8;
      this.client_initial_tokens_ = x;
      return this;
    }

    public final long getServerInitialTokens()
    {
      return this.server_initial_tokens_;
    }

    public final boolean hasServerInitialTokens()
    {
      return (0x10 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearServerInitialTokens()
    {
      this.presenceBits &= ~0x10;
      this.server_initial_tokens_ = 0L;
      return this;
    }

    /**
     * Bit 0x10; tag 208 (field 26), same varint encoding.
     */
    public RPC_ServiceDescriptor.Stream setServerInitialTokens(long x)
    {
      this.presenceBits |= 0x10;
      this.server_initial_tokens_ = x;
      return this;
    }

    /**
     * token_unit bytes, written after tag 218 (field 27).
     */
    public final byte[] getTokenUnitAsBytes()
    {
      byte[] token_unit_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        token_unit_tmp = (byte[]) this.token_unit_;
      }
      else
      {
        token_unit_tmp = ProtocolSupport.stringAsUtf8Bytes(this.token_unit_);
        this.token_unit_ = token_unit_tmp;
      }
      return token_unit_tmp;
    }

    /**
     * Bit 0x20.
     */
    public final boolean hasTokenUnit()
    {
      return (0x20 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearTokenUnit()
    {
      this.presenceBits &= ~0x20;
      this.token_unit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Stream setTokenUnitAsBytes(byte[] x)
    {
      this.presenceBits |= 0x20;
      this.token_unit_ = x;
      return this;
    }

    /**
     * Caches the String only when allowed and the bytes are valid.
     */
    public final String getTokenUnit()
    {
      Object ref = this.token_unit_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.token_unit_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x20; null throws.
     */
    public RPC_ServiceDescriptor.Stream setTokenUnit(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x20;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.token_unit_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.token_unit_ = v;
      }
      return this;
    }

    public final String getTokenUnit(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.token_unit_, cs);
      }
      else
      {
        byte[] token_unit_tmp = ProtocolSupport.stringAsUtf8Bytes(this.token_unit_);
        this.token_unit_ = token_unit_tmp;
        s = ProtocolSupport.toString(token_unit_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Stream setTokenUnit(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x20;
      this.token_unit_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * security_level bytes, written after tag 226 (field 28).
     */
    public final byte[] getSecurityLevelAsBytes()
    {
      byte[] security_level_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        security_level_tmp = (byte[]) this.security_level_;
      }
      else
      {
        security_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_level_);
        this.security_level_ = security_level_tmp;
      }
      return security_level_tmp;
    }

    /**
     * Bit 0x40.
     */
    public final boolean hasSecurityLevel()
    {
      return (0x40 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearSecurityLevel()
    {
      this.presenceBits &= ~0x40;
      this.security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Stream setSecurityLevelAsBytes(byte[] x)
    {
      this.presenceBits |= 0x40;
      this.security_level_ = x;
      return this;
    }

    public final String getSecurityLevel()
    {
      Object ref = this.security_level_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.security_level_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x40 and stores by mode.
     */
    public RPC_ServiceDescriptor.Stream setSecurityLevel(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x40;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.security_level_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.security_level_ = v;
      }
      return this;
    }

    public final String getSecurityLevel(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.security_level_, cs);
      }
      else
      {
        byte[] security_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_level_);
        this.security_level_ = security_level_tmp;
        s = ProtocolSupport.toString(security_level_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Stream setSecurityLevel(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x40;
      this.security_level_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * security_label bytes, written after tag 234 (field 29).
     */
    public final byte[] getSecurityLabelAsBytes()
    {
      byte[] security_label_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        security_label_tmp = (byte[]) this.security_label_;
      }
      else
      {
        security_label_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_label_);
        this.security_label_ = security_label_tmp;
      }
      return security_label_tmp;
    }

    /**
     * Bit 0x80.
     */
    public final boolean hasSecurityLabel()
    {
      return (0x80 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearSecurityLabel()
    {
      this.presenceBits &= ~0x80;
      this.security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Stream setSecurityLabelAsBytes(byte[] x)
    {
      this.presenceBits |= 0x80;
      this.security_label_ = x;
      return this;
    }

    public final String getSecurityLabel()
    {
      Object ref = this.security_label_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.security_label_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x80; null throws.
     */
    public RPC_ServiceDescriptor.Stream setSecurityLabel(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x80;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.security_label_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.security_label_ = v;
      }
      return this;
    }

    public final String getSecurityLabel(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.security_label_, cs);
      }
      else
      {
        byte[] security_label_tmp = ProtocolSupport.stringAsUtf8Bytes(this.security_label_);
        this.security_label_ = security_label_tmp;
        s = ProtocolSupport.toString(security_label_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Stream setSecurityLabel(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x80;
      this.security_label_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    public final int getClientLogging()
    {
      return this.client_logging_;
    }

    public final boolean hasClientLogging()
    {
      return (0x100 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearClientLogging()
    {
      this.presenceBits &= ~0x100;
      this.client_logging_ = 0;
      return this;
    }

    /**
     * Bit 0x100; tag 240 (field 30). The int goes out through putVarLong and comes back through
     * getVarInt.
     */
    public RPC_ServiceDescriptor.Stream setClientLogging(int x)
    {
      this.presenceBits |= 0x100;
      this.client_logging_ = x;
      return this;
    }

    public final int getServerLogging()
    {
      return this.server_logging_;
    }

    public final boolean hasServerLogging()
    {
      return (0x200 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearServerLogging()
    {
      this.presenceBits &= ~0x200;
      this.server_logging_ = 0;
      return this;
    }

    /**
     * Bit 0x200; tag 248 (field 31).
     */
    public RPC_ServiceDescriptor.Stream setServerLogging(int x)
    {
      this.presenceBits |= 0x200;
      this.server_logging_ = x;
      return this;
    }

    public final double getDeadline()
    {
      return this.deadline_;
    }

    public final boolean hasDeadline()
    {
      return (0x400 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearDeadline()
    {
      this.presenceBits &= ~0x400;
      this.deadline_ = 0.0D;
      return this;
    }

    /**
     * Bit 0x400. Tag 257 (field 32, 64-bit) plus 8 bytes, 10 in total.
     */
    public RPC_ServiceDescriptor.Stream setDeadline(double x)
    {
      this.presenceBits |= 0x400;
      this.deadline_ = x;
      return this;
    }

    public final boolean isFailFast()
    {
      return this.fail_fast_;
    }

    public final boolean hasFailFast()
    {
      return (0x800 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearFailFast()
    {
      this.presenceBits &= ~0x800;
      this.fail_fast_ = false;
      return this;
    }

    /**
     * Bit 0x800; tag 264 (field 33) plus one boolean byte.
     */
    public RPC_ServiceDescriptor.Stream setFailFast(boolean x)
    {
      this.presenceBits |= 0x800;
      this.fail_fast_ = x;
      return this;
    }

    public final boolean isEndUserCredsRequested()
    {
      return this.end_user_creds_requested_;
    }

    public final boolean hasEndUserCredsRequested()
    {
      return (0x1000 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearEndUserCredsRequested()
    {
      this.presenceBits &= ~0x1000;
      this.end_user_creds_requested_ = false;
      return this;
    }

    /**
     * Bit 0x1000; tag 280 (field 35).
     */
    public RPC_ServiceDescriptor.Stream setEndUserCredsRequested(boolean x)
    {
      this.presenceBits |= 0x1000;
      this.end_user_creds_requested_ = x;
      return this;
    }

    /**
     * log_level bytes, written after tag 298 (field 37).
     */
    public final byte[] getLogLevelAsBytes()
    {
      byte[] log_level_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        log_level_tmp = (byte[]) this.log_level_;
      }
      else
      {
        log_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.log_level_);
        this.log_level_ = log_level_tmp;
      }
      return log_level_tmp;
    }

    /**
     * Bit 0x2000, the highest bit Stream uses.
     */
    public final boolean hasLogLevel()
    {
      return (0x2000 & this.presenceBits) != 0;
    }

    public RPC_ServiceDescriptor.Stream clearLogLevel()
    {
      this.presenceBits &= ~0x2000;
      this.log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public RPC_ServiceDescriptor.Stream setLogLevelAsBytes(byte[] x)
    {
      this.presenceBits |= 0x2000;
      this.log_level_ = x;
      return this;
    }

    public final String getLogLevel()
    {
      Object ref = this.log_level_;
      if ((ref instanceof String))
      {
        ref = (String) ref;
      }
      else
      {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        if ((!ProtocolMessage.storeStringsOnlyAsBytes()) && (Internal.isValidUtf8(bytes))) {
          this.log_level_ = str;
        }
        ref = str;
      }
      return (String) ref;
    }

    /**
     * Sets bit 0x2000; null throws.
     */
    public RPC_ServiceDescriptor.Stream setLogLevel(String v)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2000;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        this.log_level_ = ProtocolSupport.toBytesUtf8(v);
      } else {
        this.log_level_ = v;
      }
      return this;
    }

    public final String getLogLevel(Charset cs)
    {
      String s;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
      {
        s = ProtocolSupport.toString((byte[]) this.log_level_, cs);
      }
      else
      {
        byte[] log_level_tmp = ProtocolSupport.stringAsUtf8Bytes(this.log_level_);
        this.log_level_ = log_level_tmp;
        s = ProtocolSupport.toString(log_level_tmp, cs);
      }
      return s;
    }

    public RPC_ServiceDescriptor.Stream setLogLevel(String v, Charset cs)
    {
      if (v == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 0x2000;
      this.log_level_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }

    /**
     * Each field set in that replaces this one's value and sets its bit; unset fields are left
     * alone. Only uninterpreted tags are combined, and string fields share that's references.
     */
    public RPC_ServiceDescriptor.Stream mergeFrom(RPC_ServiceDescriptor.Stream that)
    {
      assert (that != this);
      int thisBits = this.presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0)
      {
        thisBits |= 0x1;
        this.name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0)
      {
        thisBits |= 0x2;
        this.client_message_type_ = that.client_message_type_;
      }
      if ((thatBits & 0x4) != 0)
      {
        thisBits |= 0x4;
        this.server_message_type_ = that.server_message_type_;
      }
      if ((thatBits & 0x8) != 0)
      {
        thisBits |= 0x8;
        this.client_initial_tokens_ = that.client_initial_tokens_;
      }
      if ((thatBits & 0x10) != 0)
      {
        thisBits |= 0x10;
        this.server_initial_tokens_ = that.server_initial_tokens_;
      }
      if ((thatBits & 0x20) != 0)
      {
        thisBits |= 0x20;
        this.token_unit_ = that.token_unit_;
      }
      if ((thatBits & 0x40) != 0)
      {
        thisBits |= 0x40;
        this.security_level_ = that.security_level_;
      }
      if ((thatBits & 0x80) != 0)
      {
        thisBits |= 0x80;
        this.security_label_ = that.security_label_;
      }
      if ((thatBits & 0x100) != 0)
      {
        thisBits |= 0x100;
        this.client_logging_ = that.client_logging_;
      }
      if ((thatBits & 0x200) != 0)
      {
        thisBits |= 0x200;
        this.server_logging_ = that.server_logging_;
      }
      if ((thatBits & 0x400) != 0)
      {
        thisBits |= 0x400;
        this.deadline_ = that.deadline_;
      }
      if ((thatBits & 0x800) != 0)
      {
        thisBits |= 0x800;
        this.fail_fast_ = that.fail_fast_;
      }
      if ((thatBits & 0x1000) != 0)
      {
        thisBits |= 0x1000;
        this.end_user_creds_requested_ = that.end_user_creds_requested_;
      }
      if ((thatBits & 0x2000) != 0)
      {
        thisBits |= 0x2000;
        this.log_level_ = that.log_level_;
      }
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      this.presenceBits = thisBits;
      return this;
    }

    public boolean equalsIgnoreUninterpreted(RPC_ServiceDescriptor.Stream that)
    {
      return equals(that, true);
    }

    public boolean equals(RPC_ServiceDescriptor.Stream that)
    {
      return equals(that, false);
    }

    /**
     * Exact presence-mask match first, then the value of each set field, then the uninterpreted
     * tags unless ignored.
     */
    public boolean equals(RPC_ServiceDescriptor.Stream that, boolean ignoreUninterpreted)
    {
      boolean equal = false;
      if (that != null)
      {
        if (that == this)
        {
          equal = true;
        }
        else
        {
          int thisBits = this.presenceBits;
          int thatBits = that.presenceBits;
          if (thisBits != thatBits) {
            return equal;
          }
          if (((thisBits & 0x1) != 0) && (!ProtocolSupport.stringEquals(this.name_, that.name_))) {
            return equal;
          }
          if (((thisBits & 0x2) != 0) && (!ProtocolSupport.stringEquals(this.client_message_type_, that.client_message_type_))) {
            return equal;
          }
          if (((thisBits & 0x4) != 0) && (!ProtocolSupport.stringEquals(this.server_message_type_, that.server_message_type_))) {
            return equal;
          }
          if (((thisBits & 0x8) != 0) && (this.client_initial_tokens_ != that.client_initial_tokens_)) {
            return equal;
          }
          if (((thisBits & 0x10) != 0) && (this.server_initial_tokens_ != that.server_initial_tokens_)) {
            return equal;
          }
          if (((thisBits & 0x20) != 0) && (!ProtocolSupport.stringEquals(this.token_unit_, that.token_unit_))) {
            return equal;
          }
          if (((thisBits & 0x40) != 0) && (!ProtocolSupport.stringEquals(this.security_level_, that.security_level_))) {
            return equal;
          }
          if (((thisBits & 0x80) != 0) && (!ProtocolSupport.stringEquals(this.security_label_, that.security_label_))) {
            return equal;
          }
          if (((thisBits & 0x100) != 0) && (this.client_logging_ != that.client_logging_)) {
            return equal;
          }
          if (((thisBits & 0x200) != 0) && (this.server_logging_ != that.server_logging_)) {
            return equal;
          }
          if (((thisBits & 0x400) != 0) && (this.deadline_ != that.deadline_)) {
            return equal;
          }
          if (((thisBits & 0x800) != 0) && (this.fail_fast_ != that.fail_fast_)) {
            return equal;
          }
          if (((thisBits & 0x1000) != 0) && (this.end_user_creds_requested_ != that.end_user_creds_requested_)) {
            return equal;
          }
          if (((thisBits & 0x2000) != 0) && (!ProtocolSupport.stringEquals(this.log_level_, that.log_level_))) {
            return equal;
          }
          if ((!ignoreUninterpreted) && (!UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted))) {
            return equal;
          }
          equal = true;
        }
      }
      return equal;
    }

    /**
     * Non-Stream arguments and null give false.
     */
    public boolean equals(Object that)
    {
      return ((that instanceof Stream)) && (equals((Stream) that));
    }

    /**
     * Here field-number order and bit order agree, so fields are mixed from bit 0x1 up to 0x2000,
     * each unset one adding -113.
     */
    public int hashCode()
    {
      int hash = 0;
      int absentHash = -113;
      int thisBits = this.presenceBits;

      // seed already includes the first multiplication by 31
      hash = -282470172;
      hash += (0x1 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.name_) : absentHash;

      hash *= 31;
      hash += (0x2 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.client_message_type_) : absentHash;

      hash *= 31;
      hash += (0x4 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.server_message_type_) : absentHash;

      hash *= 31;
      hash += (0x8 & thisBits) != 0 ? ProtocolSupport.hashCode(this.client_initial_tokens_) : absentHash;

      hash *= 31;
      hash += (0x10 & thisBits) != 0 ? ProtocolSupport.hashCode(this.server_initial_tokens_) : absentHash;

      hash *= 31;
      hash += (0x20 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.token_unit_) : absentHash;

      hash *= 31;
      hash += (0x40 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.security_level_) : absentHash;

      hash *= 31;
      hash += (0x80 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.security_label_) : absentHash;

      hash *= 31;
      hash += (0x100 & thisBits) != 0 ? this.client_logging_ : absentHash;

      hash *= 31;
      hash += (0x200 & thisBits) != 0 ? this.server_logging_ : absentHash;

      hash *= 31;
      hash += (0x400 & thisBits) != 0 ? ProtocolSupport.hashCode(this.deadline_) : absentHash;

      hash *= 31;
      hash += (0x800 & thisBits) != 0 ? this.fail_fast_ ? 1231 : 1237 : absentHash;

      hash *= 31;
      hash += (0x1000 & thisBits) != 0 ? this.end_user_creds_requested_ ? 1231 : 1237 : absentHash;

      hash *= 31;
      hash += (0x2000 & thisBits) != 0 ? ProtocolSupport.stringHashCode(this.log_level_) : absentHash;

      if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty()))
      {
        hash *= 31;
        hash += this.uninterpreted.hashCode();
      }
      return hash;
    }

    /**
     * True only when name and both message types are set (mask 0x7).
     */
    public boolean isInitialized()
    {
      int thisBits = this.presenceBits;
      return (thisBits & 0x7) == 7;
    }

    /**
     * 8 = the two-byte tags 178, 186 and 194 of the three always-written strings, plus the
     * two-byte end tag 172.
     */
    public int encodingSize()
    {
      int size = ProtocolSupport.stringEncodingSize(this.name_) + 8 + ProtocolSupport.stringEncodingSize(this.client_message_type_) + ProtocolSupport.stringEncodingSize(this.server_message_type_);

      int thisBits = this.presenceBits;
      // 0x7F8 covers bits 0x8 to 0x400. Every optional tag in Stream is at least 200, so each adds
      // 2 tag bytes.
      if ((thisBits & 0x7F8) != 0)
      {
        if ((thisBits & 0x8) != 0) {
          size += Protocol.varLongSize(this.client_initial_tokens_) + 2;
        }
        if ((thisBits & 0x10) != 0) {
          size += Protocol.varLongSize(this.server_initial_tokens_) + 2;
        }
        if ((thisBits & 0x20) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.token_unit_) + 2;
        }
        if ((thisBits & 0x40) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.security_level_) + 2;
        }
        if ((thisBits & 0x80) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.security_label_) + 2;
        }
        if ((thisBits & 0x100) != 0) {
          size += Protocol.varLongSize(this.client_logging_) + 2;
        }
        if ((thisBits & 0x200) != 0) {
          size += Protocol.varLongSize(this.server_logging_) + 2;
        }
        if ((thisBits & 0x400) != 0) {
          // 2 bytes for tag 257 plus 8 for the double.
          size += 10;
        }
      }
      // 0x3800 covers 0x800 to 0x2000.
      if ((thisBits & 0x3800) != 0)
      {
        if ((thisBits & 0x800) != 0) {
          // 2 tag bytes plus 1 for the boolean.
          size += 3;
        }
        if ((thisBits & 0x1000) != 0) {
          size += 3;
        }
        if ((thisBits & 0x2000) != 0) {
          size += ProtocolSupport.stringEncodingSize(this.log_level_) + 2;
        }
      }
      if (this.uninterpreted != null) {
        size += this.uninterpreted.encodingSize();
      }
      return size;
    }

    /**
     * 87 = 3 × (2 tag + 5 length) plus 2 end-tag bytes for the required part, plus worst cases for
     * every number and boolean, set or not: four varints at 2 + 10 = 12 each, the deadline 10, and
     * two booleans at 3.
     */
    public int maxEncodingSize()
    {
      int size = ProtocolSupport.stringAsUtf8Bytes(this.name_).length + 87 + ProtocolSupport.stringAsUtf8Bytes(this.client_message_type_).length + ProtocolSupport.stringAsUtf8Bytes(this.server_message_type_).length;

      int thisBits = this.presenceBits;
      // 0x20E0 picks the optional strings: token_unit 0x20, security_level 0x40, security_label
      // 0x80 and log_level 0x2000, each adding 2 tag bytes and up to 5 length bytes.
      if ((thisBits & 0x20E0) != 0)
      {
        if ((thisBits & 0x20) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.token_unit_).length + 7;
        }
        if ((thisBits & 0x40) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.security_level_).length + 7;
        }
        if ((thisBits & 0x80) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.security_label_).length + 7;
        }
        if ((thisBits & 0x2000) != 0) {
          size += ProtocolSupport.stringAsUtf8Bytes(this.log_level_).length + 7;
        }
      }
      if (this.uninterpreted != null) {
        size += this.uninterpreted.maxEncodingSize();
      }
      return size;
    }

    public MessageAppender getMessageAppender()
    {
      return getUninterpretedForWrite();
    }

    /**
     * Resets all fields and drops unknown tags.
     */
    protected RPC_ServiceDescriptor.Stream internalClear()
    {
      this.presenceBits = 0;
      this.name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.client_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.server_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.client_initial_tokens_ = 0L;
      this.server_initial_tokens_ = 0L;
      this.token_unit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.client_logging_ = 0;
      this.server_logging_ = 0;
      this.deadline_ = 0.0D;
      this.fail_fast_ = false;
      this.end_user_creds_requested_ = false;
      this.log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.uninterpreted = null;
      return this;
    }

    public RPC_ServiceDescriptor.Stream newInstance()
    {
      return new RPC_ServiceDescriptor.Stream();
    }

    public ProtocolType getProtocolType()
    {
      return StaticHolder.protocolType;
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor()
    {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes no start tag, since the parent writes 171 first. Every tag here takes two varint
     * bytes; name's 178, for example, is 0xB2 0x01, shown as -78 then 1.
     */
    public void outputTo(ProtocolSink sink)
    {
      int thisBits = this.presenceBits;

      sink.putByte((byte) -78);
      sink.putByte((byte) 1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.name_));

      sink.putByte((byte) -70);
      sink.putByte((byte) 1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.client_message_type_));

      sink.putByte((byte) -62);
      sink.putByte((byte) 1);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.server_message_type_));
      if ((thisBits & 0x8) != 0)
      {
        // Tag 200 (field 25) as 0xC8 0x01, then the long as a varint.
        sink.putByte((byte) -56);
        sink.putByte((byte) 1);
        sink.putVarLong(this.client_initial_tokens_);
      }
      if ((thisBits & 0x10) != 0)
      {
        sink.putByte((byte) -48);
        sink.putByte((byte) 1);
        sink.putVarLong(this.server_initial_tokens_);
      }
      if ((thisBits & 0x20) != 0)
      {
        sink.putByte((byte) -38);
        sink.putByte((byte) 1);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.token_unit_));
      }
      if ((thisBits & 0x40) != 0)
      {
        sink.putByte((byte) -30);
        sink.putByte((byte) 1);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_level_));
      }
      if ((thisBits & 0x80) != 0)
      {
        sink.putByte((byte) -22);
        sink.putByte((byte) 1);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_label_));
      }
      if ((thisBits & 0x100) != 0)
      {
        sink.putByte((byte) -16);
        sink.putByte((byte) 1);
        sink.putVarLong(this.client_logging_);
      }
      if ((thisBits & 0x200) != 0)
      {
        sink.putByte((byte) -8);
        sink.putByte((byte) 1);
        sink.putVarLong(this.server_logging_);
      }
      if ((thisBits & 0x400) != 0)
      {
        // Tag 257 (field 32, 64-bit) as 0x81 0x02, then 8 bytes.
        sink.putByte((byte) -127);
        sink.putByte((byte) 2);
        sink.putDouble(this.deadline_);
      }
      if ((thisBits & 0x800) != 0)
      {
        sink.putByte((byte) -120);
        sink.putByte((byte) 2);
        sink.putBoolean(this.fail_fast_);
      }
      if ((thisBits & 0x1000) != 0)
      {
        // Tag 280 (field 35) as 0x98 0x02.
        sink.putByte((byte) -104);
        sink.putByte((byte) 2);
        sink.putBoolean(this.end_user_creds_requested_);
      }
      if ((thisBits & 0x2000) != 0)
      {
        // Tag 298 (field 37) as 0xAA 0x02.
        sink.putByte((byte) -86);
        sink.putByte((byte) 2);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.log_level_));
      }
      if (this.uninterpreted != null) {
        this.uninterpreted.put(sink);
      }
      // End tag 172 (field 21, end group) as 0xAC 0x01, which Stream.merge stops on.
      sink.putByte((byte) -84);
      sink.putByte((byte) 1);
    }

    /**
     * Runs after the parent has read tag 171. It reads fields until tag 172, which returns true,
     * or tag 0, which returns false; like Method.merge it does not check hasRemaining.
     */
    public boolean merge(ProtocolSource source)
    {
      boolean result = true;
      int thisBits = this.presenceBits;

      loop:
      while (true) {
        int tag = source.getVarInt();
        switch (tag) {
        case 0:
          result = false;
          break loop;
        case 172:
          // end-group tag
          break loop;
        case 178:
          thisBits |= 1;
          this.name_ = source.getPrefixedData();
          break;
        case 186:
          thisBits |= 2;
          this.client_message_type_ = source.getPrefixedData();
          break;
        case 194:
          thisBits |= 4;
          this.server_message_type_ = source.getPrefixedData();
          break;
        case 200:
          thisBits |= 8;
          // Read with getVarLong to fill the 64-bit field.
          this.client_initial_tokens_ = source.getVarLong();
          break;
        case 208:
          thisBits |= 16;
          this.server_initial_tokens_ = source.getVarLong();
          break;
        case 218:
          thisBits |= 32;
          this.token_unit_ = source.getPrefixedData();
          break;
        case 226:
          thisBits |= 64;
          this.security_level_ = source.getPrefixedData();
          break;
        case 234:
          thisBits |= 128;
          this.security_label_ = source.getPrefixedData();
          break;
        case 240:
          thisBits |= 256;
          // Read with getVarInt into the int field.
          this.client_logging_ = source.getVarInt();
          break;
        case 248:
          thisBits |= 512;
          this.server_logging_ = source.getVarInt();
          break;
        case 257:
          thisBits |= 1024;
          this.deadline_ = source.getDouble();
          break;
        case 264:
          thisBits |= 2048;
          this.fail_fast_ = source.getBoolean();
          break;
        case 280:
          thisBits |= 4096;
          this.end_user_creds_requested_ = source.getBoolean();
          break;
        case 298:
          thisBits |= 8192;
          this.log_level_ = source.getPrefixedData();
          break;
        default:
          // Unknown tags inside the group are stored on this Stream.
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
        }

      }

      // Presence bits are stored even when the loop stopped on tag 0.
      this.presenceBits = thisBits;

      return result;
    }

    public RPC_ServiceDescriptor.Stream getDefaultInstanceForType()
    {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final RPC_ServiceDescriptor.Stream getDefaultInstance()
    {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public Parser<RPC_ServiceDescriptor.Stream> getParserForType()
    {
      return PARSER;
    }

    public static Parser<RPC_ServiceDescriptor.Stream> parser()
    {
      return PARSER;
    }

    /**
     * Freezes only the string fields; Stream has no lists.
     */
    public RPC_ServiceDescriptor.Stream freeze()
    {
      this.name_ = ProtocolSupport.freezeString(this.name_);
      this.client_message_type_ = ProtocolSupport.freezeString(this.client_message_type_);
      this.server_message_type_ = ProtocolSupport.freezeString(this.server_message_type_);
      this.token_unit_ = ProtocolSupport.freezeString(this.token_unit_);
      this.security_level_ = ProtocolSupport.freezeString(this.security_level_);
      this.security_label_ = ProtocolSupport.freezeString(this.security_label_);
      this.log_level_ = ProtocolSupport.freezeString(this.log_level_);
      return this;
    }

    public UninterpretedTags getUninterpretedForWrite()
    {
      if (this.uninterpreted == null) {
        this.uninterpreted = new UninterpretedTags();
      }
      return this.uninterpreted;
    }

    protected String internalGetImmutableClassName()
    {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor$Stream";
    }

    /**
     * True, consistent with the start and end group tags used by outputTo and merge.
     */
    protected boolean isProto1Group()
    {
      return true;
    }

    /**
     * Index argument lines up with the presence bits: client_initial_tokens 3 with 0x8, log_level
     * 13 with 0x2000.
     */
    private static class StaticHolder
    {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(RPC_ServiceDescriptor.Stream.class, (String) null, new ProtocolType.FieldType[]
      {

        new ProtocolType.FieldType("name", "name", 22, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

        new ProtocolType.FieldType("client_message_type", "client_message_type", 23, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

        new ProtocolType.FieldType("server_message_type", "server_message_type", 24, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

        new ProtocolType.FieldType("client_initial_tokens", "client_initial_tokens", 25, 3, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("server_initial_tokens", "server_initial_tokens", 26, 4, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("token_unit", "token_unit", 27, 5, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("security_level", "security_level", 28, 6, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("security_label", "security_label", 29, 7, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("client_logging", "client_logging", 30, 8, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("server_logging", "server_logging", 31, 9, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("deadline", "deadline", 32, 10, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("fail_fast", "fail_fast", 33, 11, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("end_user_creds_requested", "end_user_creds_requested", 35, 12, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),

        new ProtocolType.FieldType("log_level", "log_level", 37, 13, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL) });
    }

    /**
     * Lazy accessor table for Stream, built from Stream's own protocolType on first use.
     */
    private static class FieldAccessorTableHolder
    {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(RPC_ServiceDescriptor.Stream.class, RPC_ServiceDescriptor.Stream.StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors", 2, 1);
    }
  }
}
