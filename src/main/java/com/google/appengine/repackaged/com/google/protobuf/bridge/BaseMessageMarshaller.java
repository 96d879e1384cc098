/*
 * Moves protobuf messages into and out of ByteBuffers for a variable-size marshaller framework.
 * Array-backed buffers are written and read in place through coded streams over the backing array;
 * other buffers go through a temporary byte array. Subclasses only decide how a message is rebuilt
 * from a CodedInputStream, and getDefaultInstanceOf gives them a reflective way to reach a message
 * class's default instance.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.io.base.CoreMarshallers;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Message;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BaseMessageMarshaller<T extends Message> extends CoreMarshallers.VariableSizeLocalMarshaller<T> {
	/**
	 * The exact serialized size serves as the bound, so marshal needs at least this many remaining
	 * bytes.
	 */
	public int maxEncodingSize(T value) {
		return value.getSerializedSize();
	}

	public void marshal(T value, ByteBuffer buffer) {
		if (buffer.hasArray()) {
			try {
				// Writing starts at the buffer's position, shifted by arrayOffset for sliced
				// buffers. Afterwards the position advances to limit minus the stream's leftover
				// space. For example, with position 10, limit 100 and a 30-byte message, 60 bytes
				// are left, so the position becomes 40.
				CodedOutputStream outputStream = CodedOutputStream.newInstance(buffer.array(),
						buffer.arrayOffset() + buffer.position(), buffer.remaining());
				value.writeTo(outputStream);
				((Buffer) buffer).position(buffer.limit() - outputStream.spaceLeft());
			} catch (IOException e) {
				// An IOException, such as running out of space, surfaces as
				// IllegalArgumentException.
				throw new IllegalArgumentException(e);
			}
		} else {
			buffer.put(value.toByteArray());
		}
	}

	/**
	 * Consumes all remaining bytes. Array-backed buffers are parsed directly over the backing
	 * array and their position jumps to the limit; other buffers are copied out first. Parse
	 * errors become IllegalArgumentException.
	 */
	public T unmarshal(ByteBuffer buffer) {
		int offset;
		int length;
		byte[] bytes;
		if (buffer.hasArray()) {
			bytes = buffer.array();
			offset = buffer.arrayOffset() + buffer.position();
			length = buffer.remaining();
			((Buffer) buffer).position(buffer.limit());
		} else {
			bytes = new byte[buffer.remaining()];
			buffer.get(bytes);
			offset = 0;
			length = bytes.length;
		}
		try {
			CodedInputStream is = CodedInputStream.newInstance(bytes, offset, length);
			return reconstituteMessage(is);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	protected abstract T reconstituteMessage(CodedInputStream paramCodedInputStream) throws IOException;

	/**
	 * Calls the class's public static getDefaultInstance through reflection and rethrows each
	 * reflection failure as IllegalArgumentException.
	 */
	protected static <T extends Message> T getDefaultInstanceOf(Class<T> messageClass) {
		try {
			Method defaultInstance = messageClass.getMethod("getDefaultInstance", new Class[0]);
			return (T) defaultInstance.invoke(null, (Object[]) null);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(
					"Message class must implement public #defaultInstance() method", e);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(
					"Message class must implement public #defaultInstance() method", e);
		} catch (InvocationTargetException e) {
			throw new IllegalArgumentException("Error calling #defaultInstance()", e);
		}
	}
}
