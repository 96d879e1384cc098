/*
 * Tests the repackaged protobuf helper utilities against datastore Query and PartitionId messages.
 * The query helper builds queries with a fixed limit of 10 and the given kinds in order. Tests use
 * it as the source for copying, sorting and reflection. The tests cover selective field copying
 * between types, sorting repeated fields, reflective get, set and has by field name, filling all
 * fields, ByteString and UTF-8 string conversion, and descriptor lookup by full type name.
 */
package com.google.appengine.repackaged.com.google.protobuf.contrib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appengine.repackaged.com.google.common.io.ByteSource;
import com.google.appengine.repackaged.com.google.datastore.v1.KindExpression;
import com.google.appengine.repackaged.com.google.datastore.v1.PartitionId;
import com.google.appengine.repackaged.com.google.datastore.v1.Query;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.Int32Value;
import com.google.appengine.repackaged.com.google.protobuf.contrib.descriptor_pool.DescriptorPool;
import com.google.appengine.repackaged.com.google.protobuf.contrib.descriptor_pool.GeneratedDescriptorPool;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class ProtoUtilitiesTest {
  /**
   * Always sets limit to 10, so has("limit") is true for any query it returns, even one with no
   * kinds.
   */
  private static Query query(String... kinds) {
    Query.Builder query = Query.newBuilder().setLimit(Int32Value.newBuilder().setValue(10));
    for (String kind : kinds) {
      query.addKind(KindExpression.newBuilder().setName(kind));
    }
    return query.build();
  }

  /**
   * Only project_id is named, so the namespace stays at the proto3 default "". This holds both
   * across the v1 to v1beta3 type change and within Query, where kind is copied but limit is not.
   */
  @Test
  public void protoCopyCopiesOnlyTheNamedFieldsBetweenTypes() {
    PartitionId from = PartitionId.newBuilder().setProjectId("game").setNamespaceId("players").build();
    com.google.appengine.repackaged.com.google.datastore.v1beta3.PartitionId to =
        ProtoCopy.newBuilder(from, com.google.appengine.repackaged.com.google.datastore.v1beta3.PartitionId.getDefaultInstance())
            .copy("project_id").build().copyFrom(from);
    assertEquals("game", to.getProjectId());
    assertEquals("", to.getNamespaceId());
    Query kindsOnly = ProtoCopy.newBuilder(Query.getDefaultInstance()).copy("kind").build().copyFrom(query("a", "b"));
    assertEquals(2, kindsOnly.getKindCount());
    // The limit of 10 from query("a", "b") is dropped because only "kind" was copied.
    assertFalse(kindsOnly.hasLimit());
  }

  @Test
  public void sorterOrdersRepeatedMessagesByKey() {
    // Sorts Query's repeated kind field by each KindExpression's name field, giving c, a, b → a,
    // b, c. The result must equal a freshly built query, limit included.
    Query sorted = MessageSorter.newBuilder()
        .sortMessage(Query.getDescriptor(), Query.KIND_FIELD_NUMBER, KindExpression.NAME_FIELD_NUMBER)
        .build().sort(query("c", "a", "b"));
    assertEquals(query("a", "b", "c"), sorted);
    java.util.List<KindExpression> kinds = new java.util.ArrayList<KindExpression>(query("b", "a").getKindList());
    // The same ordering as a Comparator works with Collections.sort on a plain list: b, a → a, b.
    java.util.Collections.sort(kinds, MessageComparators.<KindExpression>newMessageComparator(
        KindExpression.getDescriptor(), KindExpression.NAME_FIELD_NUMBER));
    assertEquals(query("a", "b").getKindList(), kinds);
  }

  /**
   * Fields are addressed by their proto names such as "project_id", not by accessor names. A path
   * of names reaches into nested messages.
   */
  @Test
  public void reflectorGetsSetsAndTestsFieldsByName() {
    PartitionId id = PartitionId.newBuilder().setProjectId("game").build();
    assertEquals("game", MessageReflector.get(String.class, "project_id", id));
    PartitionId.Builder builder = id.toBuilder();
    assertTrue(MessageReflector.set(String.class, "namespace_id", builder, "players"));
    assertEquals("players", builder.getNamespaceId());
    // has is true when the message field is set, and false on the default instance where limit is
    // absent.
    assertTrue(MessageReflector.has(Int32Value.class, "limit", query("a")));
    assertFalse(MessageReflector.has(Int32Value.class, "limit", Query.getDefaultInstance()));
    // A name the type does not declare reports false rather than throwing.
    assertFalse(MessageReflector.hasFieldDeclared(PartitionId.class, String.class, "no_such_field"));
    // Asking for the primitive int type still yields a boxed Integer.
    assertEquals(Integer.valueOf(10), MessageReflector.get(int.class, "value", Int32Value.newBuilder().setValue(10).build()));
    // The path reaches limit.value, which holds an int, as read above. Asking to set a Long there
    // is expected to report false.
    assertFalse(MessageReflector.set(Long.class, Arrays.asList("limit", "value"), query("a").toBuilder(), 5L));
  }

  /**
   * Query contains Filter, and Filter nests further filters. The test expects setAllFields to stop
   * rather than recurse forever, leaving a filter set and one kind added.
   */
  @Test
  public void setAllFieldsFillsATypeThatHoldsItself() {
    Query.Builder filled = MessageUtils.setAllFields(Query.newBuilder());
    assertTrue(filled.hasFilter());
    assertEquals(1, filled.getKindCount());
  }

  @Test
  public void byteStringsAndUtf8StringsRoundTrip() throws Exception {
    // "€" is three bytes in UTF-8, so the 11-character text encodes to 13 bytes.
    byte[] bytes = "net worth €".getBytes(StandardCharsets.UTF_8);
    ByteString byteString = ByteStrings.toByteString(ByteSource.wrap(bytes));
    assertArrayEquals(bytes, byteString.toByteArray());
    assertArrayEquals(bytes, ByteStrings.asByteSource(byteString).read());
    Utf8ByteString text = Utf8ByteString.copyFrom("net worth ").concat(Utf8ByteString.copyFrom("€"));
    assertEquals("net worth €", text.toString());
    // length counts characters, 11 here, not the 13 encoded bytes.
    assertEquals("net worth €".length(), text.length());
    assertEquals(ByteString.copyFrom(bytes), text.bytes());
    // The empty string is a single shared instance.
    assertSame(Utf8ByteString.emptyString(), Utf8ByteString.emptyString());
  }

  /**
   * Populating from Query also registers the message types it refers to, such as KindExpression.
   * An unknown name returns null rather than throwing.
   */
  @Test
  public void descriptorPoolFindsGeneratedTypesByName() {
    DescriptorPool pool = new DescriptorPool();
    pool.populateFromMessageType(Query.getDefaultInstance());
    assertSame(Query.getDescriptor(), pool.getDescriptorForTypeName("google.datastore.v1.Query"));
    assertSame(KindExpression.getDescriptor(), pool.getDescriptorForTypeName("google.datastore.v1.KindExpression"));
    assertNull(pool.getDescriptorForTypeName("google.datastore.v1.NoSuchMessage"));
    // A fresh generated pool also returns null for a name it does not know.
    assertNull(GeneratedDescriptorPool.newInstance().getDescriptorForTypeName("no.such.Message"));
    // The type name is the full proto name with its package, not the Java class name.
    assertEquals("google.datastore.v1.Query", MessageUtils.getProtoTypeName(Query.class));
    assertSame(Query.getDefaultInstance(), MessageUtils.getDefaultInstance(Query.class));
  }
}
