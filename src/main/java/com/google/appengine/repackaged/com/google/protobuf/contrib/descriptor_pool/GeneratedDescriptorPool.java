package com.google.appengine.repackaged.com.google.protobuf.contrib.descriptor_pool;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor;
import com.google.appengine.repackaged.com.google.protobuf.InternalProtobufMeta;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableGeneratedMetadataProto.GeneratedMetadata.GeneratedMessageEntry;
import com.google.appengine.repackaged.com.google.protobuf.contrib.MessageUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * A cache of message descriptors from generated protocol buffers. The cache is thread-safe.
 * Generated message entries are keyed by their full message names.
 *
 * <p>Throws {@link IllegalStateException} if the class of a known message type cannot be loaded.
 */
public final class GeneratedDescriptorPool {

  /**
   * Built once at construction and never changed, so it is read without locking.
   */
  private final ImmutableMap<String, GeneratedMessageEntry> generatedMessageMap;

  /**
   * Every access to the inner pool synchronizes on the pool itself because DescriptorPool is not
   * thread-safe.
   */
  @GuardedBy("descriptorPool")
  private final DescriptorPool descriptorPool;

  private GeneratedDescriptorPool(ImmutableMap<String, GeneratedMessageEntry> generatedMessageMap) {
    this.generatedMessageMap = generatedMessageMap;
    this.descriptorPool = new DescriptorPool();
  }

  /**
   * Returns a descriptor for a message full name, or {@code null} if the message is not among the
   * generated protocol buffers known to this descriptor pool.
   */
  @Nullable
  public Descriptor getDescriptorForTypeName(final String typeName) {
    // The lock is not held while loading the class, so two threads missing the same name may both
    // populate; the repeat is harmless because addFile skips files already present.
    Descriptor descriptor;
    
    synchronized (descriptorPool) {
      descriptor = descriptorPool.getDescriptorForTypeName(typeName);
    }
    
    // On a miss the pool is filled from generated metadata and then read again; a name unknown to
    // the metadata still gives null.
    if (descriptor == null) {
      populateDescriptorPoolForTypeName(typeName);
      
      synchronized (descriptorPool) {
        // Read again under the lock, since population may have been done by this thread or by
        // another.
        descriptor = descriptorPool.getDescriptorForTypeName(typeName);
      }
    }
    
    return descriptor;
  }

  /**
   * Adding one message brings in its whole file and its dependencies, so later lookups of sibling
   * types hit the pool directly.
   */
  private void populateDescriptorPoolForTypeName(final String typeName) {
    final GeneratedMessageEntry messageEntry = generatedMessageMap.get(typeName);
    
    if (messageEntry != null) {
      String clazzName = messageEntry.getLoadPath();
      // Class loading runs outside the lock so that a slow or failing load does not block other
      // readers.
      Message defaultInstance = getDefaultInstance(clazzName);

      synchronized (descriptorPool) {
        descriptorPool.populateFromMessageType(defaultInstance);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private Message getDefaultInstance(String clazzName) {
    try {
      // The cast is unchecked; a load path naming a class that is not a Message fails later, not
      // here.
      Class<Message> clazz = (Class<Message>) Class.forName(clazzName);
      return MessageUtils.getDefaultInstance(clazz);
    } catch (ClassNotFoundException e) {
      // A known name whose class cannot be found is treated as a broken deployment rather than a
      // normal miss.
      throw new IllegalStateException(
          "Failed to load the class for the message at the load path: " + clazzName, e);
    }
  }

  /** Returns a new descriptor pool instance for generated protocol buffers. */
  public static GeneratedDescriptorPool newInstance() {
    return new GeneratedDescriptorPool(loadMetadata());
  }

  private static ImmutableMap<String, GeneratedMessageEntry> loadMetadata() {
    // Entries with duplicate names keep the last one seen, because the later put overwrites the
    // earlier one.
    Map<String, GeneratedMessageEntry> generatedMessageMap = new HashMap<>();

    Collection<GeneratedMessageEntry> entries =
        InternalProtobufMeta.getInstance().getMessages();

    for (GeneratedMessageEntry entry : entries) {
      generatedMessageMap.put(entry.getName(), entry);
    }

    return ImmutableMap.copyOf(generatedMessageMap);
  }
}
