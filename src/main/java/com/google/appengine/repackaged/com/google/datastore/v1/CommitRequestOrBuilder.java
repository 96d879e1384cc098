/*
 * Read-only accessors for a datastore commit request, shared by the built message and its builder
 * so callers can inspect either one through the same calls.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface CommitRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract String getProjectId();
  
  /**
   * UTF-8 bytes of the project id string.
   */
  public abstract ByteString getProjectIdBytes();
  
  public abstract String getDatabaseId();
  
  public abstract ByteString getDatabaseIdBytes();
  
  /**
   * Raw numeric mode, which can carry values the Mode enum does not name.
   */
  public abstract int getModeValue();
  
  public abstract CommitRequest.Mode getMode();
  
  public abstract ByteString getTransaction();
  
  public abstract TransactionOptions getSingleUseTransaction();
  
  public abstract TransactionOptionsOrBuilder getSingleUseTransactionOrBuilder();
  
  public abstract List<Mutation> getMutationsList();
  
  /**
   * Index runs from zero up to below getMutationsCount.
   */
  public abstract Mutation getMutations(int index);
  
  public abstract int getMutationsCount();
  
  public abstract List<? extends MutationOrBuilder> getMutationsOrBuilderList();
  
  public abstract MutationOrBuilder getMutationsOrBuilder(int index);
  
  /**
   * Tells which transaction field is set: the transaction bytes or the single-use options.
   */
  public abstract CommitRequest.TransactionSelectorCase getTransactionSelectorCase();
}
