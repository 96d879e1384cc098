/*
 * Starts one AppEngineHost for the whole class and sends it protobuf requests over plain HTTP on
 * the loopback address. The requests go to three API path prefixes: the search service, the
 * datastore service and the mobile datastore service. Each request is built as a protobuf message
 * and posted through post(), which adds the matching API header and an optional bearer token.
 * post() returns the raw status and body, and each test parses the body back into the expected
 * response type. Every test talks to the same static host, so the host must be running before any
 * helper is called.
 */
package com.google.appengine.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.EntityV4;
import com.google.cloudsearch.v1.CreateDocumentRequest;
import com.google.cloudsearch.v1.DeleteDocumentRequest;
import com.google.cloudsearch.v1.Document;
import com.google.cloudsearch.v1.FieldValue;
import com.google.cloudsearch.v1.FieldValueList;
import com.google.cloudsearch.v1.ListDocumentsRequest;
import com.google.cloudsearch.v1.ListDocumentsResponse;
import com.google.cloudsearch.v1.ListIndexesRequest;
import com.google.cloudsearch.v1.ListIndexesResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Datastore Mobile, Cloud Datastore and Cloud Search APIs over real HTTP against the launcher. */
public class AppEngineServicesTest {
  /**
   * Set in startHost before any test runs and closed in stopHost after all of them; post() reads
   * its port on every call, so it must not be null when a request is sent.
   */
  private static AppEngineHost host;

  @BeforeClass
  public static void startHost() throws Exception {
    // Port "0" asks the host for any free port instead of a fixed one, which is why every URL uses
    // host.port() rather than a constant.
    Properties settings = AppEngineHost.settings(null);
    settings.setProperty("http.port", "0");
    host = AppEngineHost.start(settings);
  }

  @AfterClass
  public static void stopHost() throws Exception {
    host.close();
  }

  /**
   * Keeps the status and body apart and leaves the body as raw bytes, so a test can parse it as a
   * protobuf response or turn it into a String for an assertion message.
   */
  static final class Reply {
    int status;
    byte[] body;
  }

  /**
   * The path is appended to the loopback base URL, the API header is always sent with the value
   * "1", and a null token leaves out the Authorization header entirely, which the scope test
   * relies on.
   */
  static Reply post(String path, String token, String apiHeader, MessageLite request) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + host.port() + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/x-protobuf");
    http.setRequestProperty(apiHeader, "1");
    if (token != null) {
      http.setRequestProperty("Authorization", "Bearer " + token);
    }
    try (OutputStream out = http.getOutputStream()) {
      request.writeTo(out);
    }
    Reply reply = new Reply();
    reply.status = http.getResponseCode();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // HttpURLConnection throws from getInputStream for error statuses, so replies of 400 and above
    // are read from the error stream; that stream can be null when there is no body, and then the
    // reply body stays a zero-length array.
    try (InputStream in = reply.status < 400 ? http.getInputStream() : http.getErrorStream()) {
      if (in != null) {
        in.transferTo(body);
      }
    }
    reply.body = body.toByteArray();
    return reply;
  }

  /**
   * Every search call targets project "test"; the rpc name, such as "createDocument", becomes the
   * last path segment.
   */
  private static Reply search(String rpc, String token, MessageLite request) throws Exception {
    return post("/cloudsearch/v1/projects/test/" + rpc, token, "X-AppEngine-Search-API", request);
  }

  @Test
  public void cloudSearchStoresListsAndDeletesDocuments() throws Exception {
    // One document, "doc1", with a single field "name" that holds the single string value "Gold
    // mine".
    Document document = Document.newBuilder().setDocId("doc1").putAllFields(java.util.Collections.singletonMap("name",
        FieldValueList.newBuilder().addValues(FieldValue.newBuilder().setStringValue("Gold mine")).build())).build();
    Reply created = search("createDocument", "player-token",
        CreateDocumentRequest.newBuilder().setProjectId("test").setIndexId("businesses").setDocument(document).build());
    // Passing the body as the message makes a failed status show the server's own error text.
    assertEquals(new String(created.body), 200, created.status);

    // The FULL view asks for field values as well as ids, which the field assertion below needs.
    ListDocumentsRequest list = ListDocumentsRequest.newBuilder().setProjectId("test").setIndexId("businesses")
        .setView(ListDocumentsRequest.DocumentView.FULL).build();
    ListDocumentsResponse listed = ListDocumentsResponse.parseFrom(search("listDocuments", "player-token", list).body);
    assertEquals(1, listed.getDocumentsCount());
    assertEquals("doc1", listed.getDocuments(0).getDocId());
    assertEquals("Gold mine", listed.getDocuments(0).getFields().get("name").getValues(0).getStringValue());

    ListIndexesResponse indexes = ListIndexesResponse.parseFrom(search("listIndexes", "player-token",
        ListIndexesRequest.newBuilder().setProjectId("test").build()).body);
    assertEquals("businesses", indexes.getIndexes(0).getIndexId());

    // Deleting by the same project, index and doc id should empty the index, so the same list
    // request is sent again and must return zero documents.
    assertEquals(200, search("deleteDocument", "player-token", DeleteDocumentRequest.newBuilder()
        .setProjectId("test").setIndexId("businesses").setDocId("doc1").build()).status);
    assertEquals(0, ListDocumentsResponse.parseFrom(search("listDocuments", "player-token", list).body).getDocumentsCount());
  }

  @Test
  public void cloudSearchAnswersBadArgumentsWithInvalidArgument() throws Exception {
    // Three bad inputs, each expected to give 400: a delete with no doc id, a list on an index id
    // containing a space, and a create into that same index id.
    assertEquals(400, search("deleteDocument", "player-token", DeleteDocumentRequest.newBuilder()
        .setProjectId("test").setIndexId("businesses").build()).status);
    assertEquals(400, search("listDocuments", "player-token", ListDocumentsRequest.newBuilder()
        .setProjectId("test").setIndexId("bad index").build()).status);
    assertEquals(400, search("createDocument", "player-token", CreateDocumentRequest.newBuilder()
        .setProjectId("test").setIndexId("bad index").setDocument(Document.newBuilder().setDocId("doc2")).build()).status);
  }

  @Test
  public void cloudSearchRefusesATokenWithoutItsScope() throws Exception {
    ListIndexesRequest request = ListIndexesRequest.newBuilder().setProjectId("test").build();
    // A token named for another scope must be refused with "Unauthorized" in the body, and a
    // request with no token at all must also get an error status.
    Reply refused = search("listIndexes", "datastore-only", request);
    assertTrue(refused.status >= 400);
    assertTrue(new String(refused.body), new String(refused.body).contains("Unauthorized"));
    assertTrue(search("listIndexes", null, request).status >= 400);
  }

  /**
   * Every datastore call uses "player-token" and the v1beta2 dataset "test".
   */
  private static Reply datastore(String rpc, MessageLite request) throws Exception {
    return post("/datastore/v1beta2/datasets/test/" + rpc, "player-token", "X-AppEngine-Datastore-API", request);
  }

  @Test
  public void cloudDatastoreCommitsLooksUpQueriesAndRollsBack() throws Exception {
    // A single-element key, kind "Business" named "bank", reused below for lookup and checked
    // again in the query result.
    EntityV4.Key key = EntityV4.Key.newBuilder()
        .addPathElement(EntityV4.Key.PathElement.newBuilder().setKind("Business").setName("bank")).build();
    EntityV4.Entity entity = EntityV4.Entity.newBuilder().setKey(key).addProperty(EntityV4.Property.newBuilder()
        .setName("level").setValue(EntityV4.Value.newBuilder().setIntegerValue(7))).build();
    // A non-transactional commit with one UPSERT, so no transaction handle is needed.
    Reply committed = datastore("commit", DatastoreService.CommitRequest.newBuilder()
        .setMode(DatastoreService.CommitRequest.Mode.NON_TRANSACTIONAL)
        .addMutation(DatastoreV4.Mutation.newBuilder().setOp(DatastoreV4.Mutation.Operation.UPSERT).setEntity(entity))
        .build());
    assertEquals(new String(committed.body), 200, committed.status);

    DatastoreService.LookupResponse found = DatastoreService.LookupResponse.parseFrom(
        datastore("lookup", DatastoreService.LookupRequest.newBuilder().addKey(key).build()).body);
    assertEquals(1, found.getFoundCount());
    assertEquals(7, found.getFound(0).getEntity().getProperty(0).getValue().getIntegerValue());

    // The query filters only by kind, so the single-result assertion assumes no other "Business"
    // entity exists on the shared host.
    DatastoreService.RunQueryResponse queried = DatastoreService.RunQueryResponse.parseFrom(datastore("runQuery",
        DatastoreService.RunQueryRequest.newBuilder().setQuery(DatastoreV4.Query.newBuilder()
            .addKind(DatastoreV4.KindExpression.newBuilder().setName("Business"))).build()).body);
    assertEquals(1, queried.getBatch().getEntityResultCount());
    assertEquals("bank", queried.getBatch().getEntityResult(0).getEntity().getKey().getPathElement(0).getName());

    // The handle returned by beginTransaction is passed straight to rollback; only the rollback
    // status is checked.
    DatastoreService.BeginTransactionResponse begun = DatastoreService.BeginTransactionResponse.parseFrom(
        datastore("beginTransaction", DatastoreService.BeginTransactionRequest.getDefaultInstance()).body);
    Reply rolledBack = datastore("rollback",
        DatastoreService.RollbackRequest.newBuilder().setTransaction(begun.getTransaction()).build());
    assertEquals(new String(rolledBack.body), 200, rolledBack.status);
  }

  /**
   * The mobile API uses its own path prefix and header, and the same token as the datastore
   * helper.
   */
  private static Reply mobile(String rpc, MessageLite request) throws Exception {
    return post("/datastoremobile/v1beta1/datasets/test/" + rpc, "player-token", "X-AppEngine-DatastoreMobile-API", request);
  }

  /**
   * The key's first element has kind "__gcd_user" and neither a name nor an id, followed by
   * Save/slot1; the project id goes into the header, and the mode is a parameter so tests can try
   * a transactional commit.
   */
  private static DatastoreMobileService.SyncRequest save(String project, DatastoreMobileService.CommitRequest.Mode mode) {
    EntityV4.Key key = EntityV4.Key.newBuilder()
        .addPathElement(EntityV4.Key.PathElement.newBuilder().setKind("__gcd_user"))
        .addPathElement(EntityV4.Key.PathElement.newBuilder().setKind("Save").setName("slot1")).build();
    EntityV4.Entity save = EntityV4.Entity.newBuilder().setKey(key).addProperty(EntityV4.Property.newBuilder()
        .setName("cash").setValue(EntityV4.Value.newBuilder().setStringValue("1e12"))).build();
    return DatastoreMobileService.SyncRequest.newBuilder()
        .setHeader(DatastoreMobileService.RequestHeader.newBuilder().setClientTokenProjectId(project))
        .setCommitRequest(DatastoreMobileService.CommitRequest.newBuilder().setMode(mode)
            .addMutation(DatastoreMobileService.Mutation.newBuilder().setOp(DatastoreMobileService.Mutation.Operation.UPSERT)
                .setEntity(save).setResolveConflict(true)))
        .build();
  }

  @Test
  public void mobileSyncSavesUnderTheUsersRootThenRunQueryFindsIt() throws Exception {
    Reply synced = mobile("sync", save("test", DatastoreMobileService.CommitRequest.Mode.NON_TRANSACTIONAL));
    assertEquals(new String(synced.body), 200, synced.status);
    // The server returns the stored key with the root element now named "google:42", so it fills
    // in the empty user root itself.
    EntityV4.Key saved = DatastoreMobileService.SyncResponse.parseFrom(synced.body)
        .getCommitResponse().getMutationResult(0).getKey();
    assertEquals("google:42", saved.getPathElement(0).getName());

    DatastoreV4.Query.Builder query = DatastoreV4.Query.newBuilder()
        .addKind(DatastoreV4.KindExpression.newBuilder().setName("Save"));
    // A HAS_ANCESTOR filter on __key__ whose value is just that filled-in root element, so the
    // query returns only saves under that user.
    query.getFilterBuilder().getPropertyFilterBuilder()
        .setProperty(DatastoreV4.PropertyReference.newBuilder().setName("__key__"))
        .setOperator(DatastoreV4.PropertyFilter.Operator.HAS_ANCESTOR)
        .setValue(EntityV4.Value.newBuilder().setKeyValue(EntityV4.Key.newBuilder().addPathElement(saved.getPathElement(0))));
    DatastoreMobileService.RunQueryRequest run = DatastoreMobileService.RunQueryRequest.newBuilder()
        .setHeader(DatastoreMobileService.RequestHeader.newBuilder().setClientTokenProjectId("test"))
        .setQuery(query).build();
    Reply found = mobile("runQuery", run);
    assertEquals(new String(found.body), 200, found.status);
    DatastoreV4.QueryResultBatch batch = DatastoreMobileService.RunQueryResponse.parseFrom(found.body).getBatch();
    assertEquals(1, batch.getEntityResultCount());
    assertEquals("1e12", batch.getEntityResult(0).getEntity().getProperty(0).getValue().getStringValue());
  }

  @Test
  public void mobileSyncRefusesATransactionOrAnotherProject() throws Exception {
    // These refusals are read from the SyncResponse header errors, not from the HTTP status: a
    // transactional commit gives INVALID_ARGUMENT, and a project id other than "test" gives
    // PERMISSION_DENIED.
    assertEquals("INVALID_ARGUMENT", syncError("test", DatastoreMobileService.CommitRequest.Mode.TRANSACTIONAL));
    assertEquals("PERMISSION_DENIED", syncError("other", DatastoreMobileService.CommitRequest.Mode.NON_TRANSACTIONAL));
  }

  /**
   * Parses the body whatever the status and returns the code of the first error; it fails if the
   * header carries no errors.
   */
  private static String syncError(String project, DatastoreMobileService.CommitRequest.Mode mode) throws Exception {
    Reply refused = mobile("sync", save(project, mode));
    return DatastoreMobileService.SyncResponse.parseFrom(refused.body).getHeader().getErrors().getError(0).getCode();
  }
}
