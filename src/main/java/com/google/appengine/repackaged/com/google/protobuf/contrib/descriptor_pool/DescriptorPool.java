/*
 * Indexes protocol buffer descriptors by name in five unsynchronized hash maps, filled by walking
 * a file descriptor. Both populate methods call addFile, which records the file, recurses into its
 * dependencies, then registers its message types (nested ones too), extensions and enums.
 * Extensions are keyed both by full name and by containing type plus field number. Lookup methods
 * only read the maps and return null on a miss; getFileDescriptorForSymbol tries types, enums,
 * extensions and finally a message field, in that order.
 */
package com.google.appengine.repackaged.com.google.protobuf.contrib.descriptor_pool;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Message;

import java.util.HashMap;

import javax.annotation.Nullable;

/**
 * Stores a pool of Descriptors. Allows you to look up for Descriptor by a symbol. The symbol is a
 * type name, an enum name, an extension name, or a field name.
 *
 * <p>Not thread-safe.
 */
public final class DescriptorPool {

  private final HashMap<String, FileDescriptor> fileNameToFileDescriptor;
  private final HashMap<String, Descriptor> typeNameToDescriptor;
  private final HashMap<String, EnumDescriptor> enumNameToDescriptor;
  /**
   * Containing message full name to extension number to extension; addExtension creates each inner
   * map on first use.
   */
  private final HashMap<String, HashMap<Integer, FieldDescriptor>> typeNameToExtensions;
  /**
   * Extension full name to descriptor; only getFileDescriptorForSymbol reads it.
   */
  private final HashMap<String, FieldDescriptor> fieldNameToExtensions;

  public DescriptorPool() {
    this.fileNameToFileDescriptor = Maps.newHashMap();
    this.typeNameToDescriptor = Maps.newHashMap();
    this.enumNameToDescriptor = Maps.newHashMap();
    this.typeNameToExtensions = Maps.newHashMap();
    this.fieldNameToExtensions = Maps.newHashMap();
  }

  /** Finds a {@link Descriptor} with a given {@code typeName}. */
  @Nullable
  public Descriptor getDescriptorForTypeName(String typeName) {
    return typeNameToDescriptor.get(typeName);
  }

  /** Returns the file descriptor for a message, enum, extension, or a field. */
  @Nullable
  public FileDescriptor getFileDescriptorForSymbol(String symbol) {
    FileDescriptor file;

    Descriptor typeDesc = typeNameToDescriptor.get(symbol);
    if (typeDesc != null) {
      file = typeDesc.getFile();
    } else {
      EnumDescriptor enumDesc = enumNameToDescriptor.get(symbol);
      if (enumDesc != null) {
        file = enumDesc.getFile();
      } else {
        // Reached only when the symbol names neither a message type nor an enum.
        FieldDescriptor fieldDesc = fieldNameToExtensions.get(symbol);
        if (fieldDesc != null) {
          file = fieldDesc.getFile();
        } else {
          // Last resort: treat the symbol as a message name followed by a field name.
          fieldDesc = findField(symbol);
          file = fieldDesc != null ? fieldDesc.getFile() : null;
        }
      }
    }

    return file;
  }

  @Nullable
  private FieldDescriptor findField(String fullFieldName) {
    FieldDescriptor field = null;
    // Splits at the last dot, so "pkg.Outer.count" looks up message "pkg.Outer" and field "count";
    // a name with no dot yields null.
    int index = fullFieldName.lastIndexOf('.');
    if (index != -1) {
      final String fieldName = fullFieldName.substring(index + 1);
      final String messageName = fullFieldName.substring(0, index);
      final Descriptor messageDesc = typeNameToDescriptor.get(messageName);
      if (messageDesc != null) {
        field = messageDesc.findFieldByName(fieldName);
      }
    }
    return field;
  }

  /** Returns the {@link FileDescriptor} for a given {@code fileName}. */
  @Nullable
  public FileDescriptor getFileDescriptorForFileName(String fileName) {
    return fileNameToFileDescriptor.get(fileName);
  }

  @Nullable
  public FieldDescriptor getExtension(String containingName, int extensionNumber) {
    final HashMap<Integer, FieldDescriptor> fieldIdToExtension =
        typeNameToExtensions.get(containingName);
    // Null both when the type has no registered extensions and when the number is absent.
    return fieldIdToExtension == null ? null : fieldIdToExtension.get(extensionNumber);
  }

  @Nullable
  public ImmutableList<FieldDescriptor> getAllExtansionsForTypeName(String typeName) {
    final HashMap<Integer, FieldDescriptor> fieldIdToExtension =
        typeNameToExtensions.get(typeName);
    // Returns null, not an empty list, for a type without extensions; the list is a snapshot in
    // hash map order, not sorted by number.
    return fieldIdToExtension == null ? null : ImmutableList.copyOf(fieldIdToExtension.values());
  }

  /** Adds a {@link Descriptor}, {@link FileDescriptor} and their transitive dependencies. */
  public void populateFromMessageType(Message message) {
    final Descriptor desc = message.getDescriptorForType();
    final FileDescriptor file = desc.getFile();
    addFile(file);
  }

  public void populateFromFileDescriptor(FileDescriptor file) {
    addFile(file);
  }

  private void addFile(FileDescriptor file) {
    // The put comes before the recursion, so a file met again through another dependency path
    // returns here. Its dependencies, types and extensions are not walked a second time.
    final FileDescriptor previous = fileNameToFileDescriptor.put(file.getName(), file);
    if (previous != null) {
      return;
    }
    // Dependencies are registered before this file's own types and extensions.
    for (FileDescriptor dependency : file.getDependencies()) {
      addFile(dependency);
    }
    for (Descriptor type : file.getMessageTypes()) {
      addMessageType(type);
    }
    for (FieldDescriptor extension : file.getExtensions()) {
      addExtension(extension);
    }

    for (EnumDescriptor enumDesc : file.getEnumTypes()) {
      enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
  }

  private void addExtension(FieldDescriptor extension) {
    fieldNameToExtensions.put(extension.getFullName(), extension);

    final String containingName = extension.getContainingType().getFullName();
    HashMap<Integer, FieldDescriptor> fieldIdToExtension = typeNameToExtensions.get(containingName);
    if (fieldIdToExtension == null) {
      fieldIdToExtension = Maps.newHashMap();
      typeNameToExtensions.put(containingName, fieldIdToExtension);
    }
    // A second extension with the same number on the same containing type replaces the first.
    fieldIdToExtension.put(extension.getNumber(), extension);
  }

  private void addMessageType(Descriptor type) {
    // As in addFile, a type already registered stops here, skipping its nested types, extensions
    // and enums.
    Descriptor prevValue = typeNameToDescriptor.put(type.getFullName(), type);
    if (prevValue != null) {
      return;
    }
    
    // Only nested types get the second key, so they can be found by either name.
    if (type.getContainingType() != null) {
      // Add nested type with proto1 name.
      typeNameToDescriptor.put(MutableBridge.DescriptorDowngrader.getProto1Name(type), type);
    }

    for (Descriptor nested : type.getNestedTypes()) {
      addMessageType(nested);
    }
    for (FieldDescriptor extension : type.getExtensions()) {
      addExtension(extension);
    }

    // Enums nested in messages are indexed by full name, like top-level ones in addFile.
    for (EnumDescriptor enumDesc : type.getEnumTypes()) {
      enumNameToDescriptor.put(enumDesc.getFullName(), enumDesc);
    }
  }
}
