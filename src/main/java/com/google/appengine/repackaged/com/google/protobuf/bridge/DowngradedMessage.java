/*
 * Adapts a protobuf Message to the ProtocolMessage interface by holding the message and delegating
 * sizing, encoding, parsing, merging, initialization checks and text output to it. Changes usually
 * replace the held message rather than editing it: clearing swaps in the default instance, and
 * merges either mutate a MutableMessage in place or rebuild the message through a builder. The
 * extension registry given at construction is used for every binary and text parse.
 * CATEGORY_INFORMATION supplies type names and text parsing, and getParserForType yields new
 * wrappers that share this wrapper's registry.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.io.protocol.CategoryInformation;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;

import java.io.IOException;

public class DowngradedMessage extends ProtocolMessage<DowngradedMessage> {
	private Message message;
	private final ExtensionRegistry extensionRegistry;
	static final CategoryInformation<DowngradedMessage> CATEGORY_INFORMATION = new CategoryInformation<DowngradedMessage>() {
		public String getSimpleClassName(DowngradedMessage object) {
			return object.message.getDescriptorForType().getName();
		}

		public String getFullClassName(DowngradedMessage object) {
			return object.message.getDescriptorForType().getFullName();
		}

		// Merges text into the wrapped message. A mutable message is changed in place, while an
		// immutable one is rebuilt and replaced; build() throws if required fields are still
		// missing. A parse error becomes a RuntimeException that carries only the error's text.
		public DowngradedMessage parse(CharSequence chars, DowngradedMessage object) {
			try {
				if (object.message instanceof MutableMessage) {
					TextFormat.merge(chars, object.extensionRegistry, (MutableMessage) object.message);
				} else {
					Message.Builder builder = object.message.newBuilderForType();
					TextFormat.merge(chars, object.extensionRegistry, builder);
					object.message = builder.build();
				}
				return object;
			} catch (TextFormat.ParseException e) {
				throw new RuntimeException("ParseException: " + e.getMessage());
			}
		}
	};

	/**
	 * The no-argument constructor always throws, so every wrapper holds a message.
	 */
	public DowngradedMessage() {
		throw new UnsupportedOperationException();
	}

	public DowngradedMessage(MessageLite pbMessage) {
		this(pbMessage, ExtensionRegistry.getEmptyRegistry());
	}

	/**
	 * The MessageLite must really be a full Message, or the cast throws ClassCastException.
	 */
	public DowngradedMessage(MessageLite pbMessage, ExtensionRegistry extensionRegistry) {
		this((Message) pbMessage, extensionRegistry);
	}

	public DowngradedMessage(Message message) {
		this(message, ExtensionRegistry.getEmptyRegistry());
	}

	/**
	 * The message must not be null; the registry is stored without a check.
	 */
	public DowngradedMessage(Message message, ExtensionRegistry extensionRegistry) {
		if (message == null) {
			throw new NullPointerException();
		}
		this.message = message;
		this.extensionRegistry = extensionRegistry;
	}

	public DowngradedMessage getDefaultInstanceForType() {
		return new DowngradedMessage(((MessageOrBuilder) this.message)
				.getDefaultInstanceForType(), this.extensionRegistry);
	}

	/**
	 * Each call builds a new parser for this wrapper's message type. It parses with this wrapper's
	 * registry rather than the one passed to parsePartialFrom.
	 */
	public Parser<DowngradedMessage> getParserForType() {
		return new AbstractParser<DowngradedMessage>() {
			public DowngradedMessage parsePartialFrom(CodedInputStream inputStream,
					ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				try {
					return new DowngradedMessage((Message) DowngradedMessage.this.message.getParserForType()
							.parsePartialFrom(inputStream, DowngradedMessage.this.extensionRegistry),
							DowngradedMessage.this.extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// A partly parsed message attached to the exception is rewrapped, so callers
					// get a DowngradedMessage just as they would on success.
					if (e.getUnfinishedMessage() != null) {
						e.setUnfinishedMessage(new DowngradedMessage((Message) e.getUnfinishedMessage(),
								DowngradedMessage.this.extensionRegistry));
					}
					throw e;
				}
			}
		};
	}

	public Message getProto2Message() {
		return this.message;
	}

	public void setProto2Message(MessageLite newMessage) {
		this.message = (Message) newMessage;
	}

	public int encodingSize() {
		return this.message.getSerializedSize();
	}

	/**
	 * The exact serialized size doubles as the maximum.
	 */
	public int maxEncodingSize() {
		return this.message.getSerializedSize();
	}

	protected DowngradedMessage internalClear() {
		this.message = ((MessageOrBuilder) this.message).getDefaultInstanceForType();
		return this;
	}

	public int hashCode() {
		return this.message.toByteString().hashCode();
	}

	public boolean equals(Object o) {
		return ((o instanceof DowngradedMessage)
				&& (this.message.equals(((DowngradedMessage) o).message)));
	}

	public boolean equals(DowngradedMessage message) {
		return equals(message, false);
	}

	public boolean equalsIgnoreUninterpreted(DowngradedMessage message) {
		return equals(message, true);
	}

	/**
	 * Compares the serialized bytes of both wrapped messages, so they are equal here only if they
	 * encode to identical bytes.
	 */
	public boolean equals(DowngradedMessage message, boolean uninterpreted) {
		ByteString myBytes = this.message.toByteString();
		ByteString bytes = message.message.toByteString();
		return myBytes.equals(bytes);
	}

	/**
	 * Returns null when every required field is set, otherwise text naming the missing fields.
	 */
	public String findInitializationError() {
		String str;
		if (this.message.isInitialized()) {
			str = null;
		} else {
			str = "Required field(s) not set: " + this.message.getInitializationErrorString();
		}
		return str;
	}

	public boolean isInitialized() {
		return this.message.isInitialized();
	}

	public ProtocolType getProtocolType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Parses directly from the source's backing array, starting at its position. The source
	 * advances by the bytes the parser consumed only when the merge succeeds; on failure its
	 * position is left where it was.
	 */
	protected boolean merge(ProtocolSource source) {
		CodedInputStream codedInputStream = CodedInputStream.newInstance(source.array(),
				source.position(), source.remaining());
		boolean okay = mergeFrom(codedInputStream);
		if (okay) {
			source.skip(codedInputStream.getTotalBytesRead());
		}
		return okay;
	}

	/**
	 * Takes one of three paths. If the wrapped message is the very default instance, compared by
	 * identity, a fresh partial parse replaces it. A MutableMessage is merged in place. Any other
	 * message is merged through a builder and rebuilt with buildPartial, so missing required
	 * fields do not cause a failure. A parse error returns false, and on the default-instance and
	 * builder paths the held message stays unchanged.
	 */
	public boolean mergeFrom(CodedInputStream input) {
		if (this.message == ((MessageOrBuilder) this.message).getDefaultInstanceForType()) {
			try {
				Parser<? extends Message> parser = this.message.getParserForType();
				this.message = (Message) parser.parsePartialFrom(input, this.extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				return false;
			}
		} else if (this.message instanceof MutableMessage) {
			try {
				MutableMessage mutableMessage = (MutableMessage) this.message;
				Internal.mergeFrom(mutableMessage, input, this.extensionRegistry);
			} catch (IOException e) {
				return false;
			}
		} else {
			Message.Builder builder = this.message.toBuilder();
			try {
				builder.mergeFrom(input, this.extensionRegistry);
			} catch (IOException e) {
				return false;
			}
			this.message = builder.buildPartial();
		}
		return true;
	}

	/**
	 * Merges the other wrapper's message into this one. When this message is a MutableMessage, the
	 * other message must be one too, or the cast fails.
	 */
	public DowngradedMessage mergeFrom(DowngradedMessage other) {
		if (this.message instanceof MutableMessage) {
			this.message = ((MutableMessage) this.message).mergeFrom((MutableMessage) other.message);
		} else {
			this.message = this.message.toBuilder().mergeFrom(other.message).buildPartial();
		}
		return this;
	}

	/**
	 * Returns an empty wrapper of the same message type with the same registry.
	 */
	public DowngradedMessage newInstance() {
		return new DowngradedMessage(((MessageOrBuilder) this.message).getDefaultInstanceForType(),
				this.extensionRegistry);
	}

	/**
	 * Writes into the sink's array from its position to the end of the array, then skips exactly
	 * the bytes written. For example, with array length 100, position 20 and a 15-byte message,
	 * len is 80 and 65 bytes are left, so 15 are skipped. An IOException, such as from an array
	 * that is too small, becomes an AssertionError.
	 */
	public void outputTo(ProtocolSink sink) {
		byte[] array = sink.array();
		int start = sink.position();
		int len = array.length - start;
		CodedOutputStream cos = CodedOutputStream.newInstance(array, start, len);
		try {
			this.message.writeTo(cos);
		} catch (IOException logThisError) {
			throw new AssertionError("Cannot reach here");
		}
		int toSkip = len - cos.spaceLeft();
		sink.skip(toSkip);
	}

	public String toString() {
		return this.message.toString();
	}

	/**
	 * Collapses each newline and the spaces after it into a single space, which turns the
	 * multi-line text format into one line.
	 */
	public String toFlatString() {
		return this.message.toString().replaceAll("\n *", " ");
	}

	public CategoryInformation<DowngradedMessage> messageCategoryInformation() {
		return CATEGORY_INFORMATION;
	}
}
