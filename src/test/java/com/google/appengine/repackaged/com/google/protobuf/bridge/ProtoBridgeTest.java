/*
 * Tests two bridges between protobuf message formats. DowngradedMessage carries a legacy onestore
 * Reference into its repackaged generated form and back by way of the serialized bytes. The second
 * test covers ProtoConverter, which maps a datastore v1 Query to the v1beta3 Query of the same
 * shape and back, and LocalMessageMarshaller, which encodes a Query into a ByteBuffer and decodes
 * it.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appengine.repackaged.com.google.datastore.v1.KindExpression;
import com.google.appengine.repackaged.com.google.datastore.v1.Query;
import com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreEntity;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ProtoBridgeTest {
  /**
   * Builds a fresh legacy Reference each time so the round trip can be compared against an
   * unchanged copy.
   */
  private static com.google.storage.onestore.v3.OnestoreEntity.Reference proto1Reference() {
    com.google.storage.onestore.v3.OnestoreEntity.Reference ref =
        new com.google.storage.onestore.v3.OnestoreEntity.Reference().setApp("game").setNameSpace("players");
    // getMutablePath creates the path if needed, and addElement appends the single Player/p1
    // element.
    ref.getMutablePath().addElement().setType("Player").setName("p1");
    return ref;
  }

  /**
   * Bytes go from the legacy message into the bridge, which exposes the generated message. That
   * message is bridged back to bytes, and the bytes must parse into an equal legacy Reference.
   */
  @Test
  public void downgradedMessageCarriesAProto1MessageIntoProto2AndBack() {
    // The default instance only chooses the generated type that mergeFrom fills.
    DowngradedMessage bridge = new DowngradedMessage(OnestoreEntity.Reference.getDefaultInstance());
    // mergeFrom returns true when the legacy bytes were parsed.
    assertTrue(bridge.mergeFrom(proto1Reference().toByteArray()));
    OnestoreEntity.Reference proto2 = (OnestoreEntity.Reference) bridge.getProto2Message();
    assertEquals("game", proto2.getApp());
    assertEquals("players", proto2.getNameSpace());
    assertEquals("p1", proto2.getPath().getElement(0).getName());

    com.google.storage.onestore.v3.OnestoreEntity.Reference back = new com.google.storage.onestore.v3.OnestoreEntity.Reference();
    assertTrue(back.parseFrom(new DowngradedMessage(proto2).toByteArray()));
    // Equality shows that app, namespace and path all survived both conversions.
    assertEquals(proto1Reference(), back);
  }

  @Test
  public void converterAndMarshallerRoundTripMessages() {
    Query query = Query.newBuilder().addKind(KindExpression.newBuilder().setName("Player")).build();
    // The converter is built from the default instances of both types. The test expects a
    // field-for-field mapping, checked by converting back to an equal query.
    ProtoConverter<Query, com.google.appengine.repackaged.com.google.datastore.v1beta3.Query> converter =
        ProtoConverter.forProtos(Query.getDefaultInstance(),
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Query.getDefaultInstance());
    com.google.appengine.repackaged.com.google.datastore.v1beta3.Query converted = converter.convert(query);
    assertEquals("Player", converted.getKind(0).getName());
    assertEquals(query, converter.reverse().convert(converted));

    LocalMessageMarshaller<Query> marshaller = new LocalMessageMarshaller<Query>(Query.getDefaultInstance());
    // maxEncodingSize sizes the buffer, so marshal needs no further growth for this query.
    ByteBuffer buffer = ByteBuffer.allocate(marshaller.maxEncodingSize(query));
    marshaller.marshal(query, buffer);
    // flip moves the limit to the written end and resets the position, so unmarshal reads from the
    // start.
    buffer.flip();
    assertEquals(query, marshaller.unmarshal(buffer));
  }
}
