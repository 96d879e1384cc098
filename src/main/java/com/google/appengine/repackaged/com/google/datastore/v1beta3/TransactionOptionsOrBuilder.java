package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of TransactionOptions. Read-only and read-write are alternatives within a single
 * mode; check getModeCase before relying on either getter.
 */
public interface TransactionOptionsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.datastore.v1beta3.TransactionOptions)
    MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The transaction should only allow reads.
   * </pre>
   */
  TransactionOptions.ReadOnly getReadOnly();
  /**
   *
   *
   * <pre>
   * The transaction should only allow reads.
   * </pre>
   */
  TransactionOptions.ReadOnlyOrBuilder getReadOnlyOrBuilder();

  /**
   *
   *
   * <pre>
   * The transaction should allow both reads and writes.
   * </pre>
   */
  TransactionOptions.ReadWrite getReadWrite();
  /**
   *
   *
   * <pre>
   * The transaction should allow both reads and writes.
   * </pre>
   */
  TransactionOptions.ReadWriteOrBuilder getReadWriteOrBuilder();

  /**
   * Tells which of the two modes, if any, is currently set.
   */
  public TransactionOptions.ModeCase getModeCase();
}
