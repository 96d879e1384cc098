/*
 * Checks that stored message types keep their content when serialized to bytes and parsed back,
 * and that EntityStorage is loaded from the project's own compiled classes. A shared helper builds
 * a small entity, which two tests embed, one inside a cache value and one as a raw request
 * payload. Each round trip serializes with toByteArray, parses into a fresh instance, and compares
 * the result with the original.
 */
package com.google.apphosting.datastore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.apphosting.client.searchservice.proto.CursorInternal;
import com.google.apphosting.utils.remoteapi.RemoteApiPb;
import com.google.storage.onestore.v3.OnestoreEntity;


import org.junit.Test;

public class StoredMessageFormatsTest {
  /**
   * A new entity is built on every call, so no mutable state is shared between tests; the key path
   * and the entity group hold the same single element, and the one property holds 1000000 as an
   * int64.
   */
  private static OnestoreEntity.EntityProto entity() {
    OnestoreEntity.EntityProto entity = new OnestoreEntity.EntityProto();
    OnestoreEntity.Reference key = new OnestoreEntity.Reference().setApp("game");
    key.getMutablePath().addElement().setType("Player").setName("p1");
    entity.setKey(key);
    entity.getMutableEntityGroup().addElement().setType("Player").setName("p1");
    entity.addProperty().setName("cash").setMultiple(false).getMutableValue().setInt64Value(1000000L);
    return entity;
  }

  @Test
  public void entityCacheValueRoundTripsThroughBytes() {
    EntityStorage.CacheValue value = new EntityStorage.CacheValue()
        .setEntity(new EntityStorage.VersionedEntity().setV3Entity(entity()))
        .setState(EntityStorage.CacheValue.State.ENTITY);
    EntityStorage.CacheValue read = new EntityStorage.CacheValue();
    // On these message classes parseFrom returns a boolean, true on success, so the result is
    // asserted before the messages are compared.
    assertTrue(read.parseFrom(value.toByteArray()));
    assertEquals(value, read);
    // Beyond equals, this reads the nested property value to show that the embedded entity was
    // decoded and not merely carried along.
    assertEquals(1000000L, read.getEntity().getV3Entity().getProperty(0).getValue().getInt64Value());
    // Two bytes that do not form a valid message must make parseFrom return false rather than
    // throw.
    assertFalse(new EntityStorage.CacheValue().parseFrom(new byte[] {(byte) 0xff, 0x01}));
  }

  @Test
  public void remoteApiRequestRoundTripsThroughBytes() {
    // The entity's bytes act only as an opaque payload; the test checks that they come back byte
    // for byte and never decodes them.
    byte[] payload = entity().toByteArray();
    RemoteApiPb.Request request = new RemoteApiPb.Request()
        .setServiceName("datastore_v3").setMethod("Put").setRequestAsBytes(payload);
    RemoteApiPb.Request read = new RemoteApiPb.Request();
    assertTrue(read.parseFrom(request.toByteArray()));
    assertEquals("datastore_v3", read.getServiceName());
    assertEquals("Put", read.getMethod());
    assertArrayEquals(payload, read.getRequestAsBytes());
  }

  @Test
  public void searchCursorsRoundTripThroughBytes() throws Exception {
    // The cursor classes are builder-style protobuf messages whose static parseFrom throws on bad
    // input, which is why the method declares throws Exception, unlike the boolean parseFrom used
    // above.
    CursorInternal.ListDocumentsCursor cursor = CursorInternal.ListDocumentsCursor.newBuilder().setCursor("doc-42").build();
    assertEquals(cursor, CursorInternal.ListDocumentsCursor.parseFrom(cursor.toByteArray()));
    CursorInternal.ListIndexesCursor indexes = CursorInternal.ListIndexesCursor.newBuilder().setCursor("index-7").build();
    assertEquals("index-7", CursorInternal.ListIndexesCursor.parseFrom(indexes.toByteArray()).getCursor());
  }

  @Test
  public void theTreesOwnClassesComeBeforeTheSdkJar() {
    // The code-source path of EntityStorage must end in target/classes/, meaning the class came
    // from the project's compiled output and not from another jar on the class path; the path
    // doubles as the failure message.
    String location = EntityStorage.class.getProtectionDomain().getCodeSource().getLocation().getPath();
    assertTrue(location, location.endsWith("target/classes/"));
  }
}
