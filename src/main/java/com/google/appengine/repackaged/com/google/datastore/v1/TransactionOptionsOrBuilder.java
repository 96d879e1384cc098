/*
 * Read access shared by TransactionOptions and its builder to the ReadOnly and ReadWrite
 * sub-messages and to the mode's ModeCase value.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

public interface TransactionOptionsOrBuilder extends
    MessageOrBuilder {

  TransactionOptions.ReadOnly getReadOnly();
  TransactionOptions.ReadOnlyOrBuilder getReadOnlyOrBuilder();

  TransactionOptions.ReadWrite getReadWrite();
  TransactionOptions.ReadWriteOrBuilder getReadWriteOrBuilder();

  public TransactionOptions.ModeCase getModeCase();
}
