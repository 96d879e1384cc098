package com.google.appengine.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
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

/** Jobs A1-A3 over real HTTP against the launcher. */
public class AppEngineServicesTest {
  private static AppEngineHost host;

  @BeforeClass
  public static void startHost() throws Exception {
    Properties settings = AppEngineHost.settings(null);
    settings.setProperty("http.port", "0");
    host = AppEngineHost.start(settings);
  }

  @AfterClass
  public static void stopHost() throws Exception {
    host.close();
  }

  static final class Reply {
    int status;
    byte[] body;
  }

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
    try (InputStream in = reply.status < 400 ? http.getInputStream() : http.getErrorStream()) {
      if (in != null) {
        in.transferTo(body);
      }
    }
    reply.body = body.toByteArray();
    return reply;
  }

  private static Reply search(String rpc, String token, MessageLite request) throws Exception {
    return post("/cloudsearch/v1/projects/test/" + rpc, token, "X-AppEngine-Search-API", request);
  }

  @Test
  public void cloudSearchStoresListsAndDeletesDocuments() throws Exception {
    Document document = Document.newBuilder().setDocId("doc1").putAllFields(java.util.Collections.singletonMap("name",
        FieldValueList.newBuilder().addValues(FieldValue.newBuilder().setStringValue("Gold mine")).build())).build();
    Reply created = search("createDocument", "player-token",
        CreateDocumentRequest.newBuilder().setProjectId("test").setIndexId("businesses").setDocument(document).build());
    assertEquals(new String(created.body), 200, created.status);

    ListDocumentsRequest list = ListDocumentsRequest.newBuilder().setProjectId("test").setIndexId("businesses")
        .setView(ListDocumentsRequest.DocumentView.FULL).build();
    ListDocumentsResponse listed = ListDocumentsResponse.parseFrom(search("listDocuments", "player-token", list).body);
    assertEquals(1, listed.getDocumentsCount());
    assertEquals("doc1", listed.getDocuments(0).getDocId());
    assertEquals("Gold mine", listed.getDocuments(0).getFields().get("name").getValues(0).getStringValue());

    ListIndexesResponse indexes = ListIndexesResponse.parseFrom(search("listIndexes", "player-token",
        ListIndexesRequest.newBuilder().setProjectId("test").build()).body);
    assertEquals("businesses", indexes.getIndexes(0).getIndexId());

    assertEquals(200, search("deleteDocument", "player-token", DeleteDocumentRequest.newBuilder()
        .setProjectId("test").setIndexId("businesses").setDocId("doc1").build()).status);
    assertEquals(0, ListDocumentsResponse.parseFrom(search("listDocuments", "player-token", list).body).getDocumentsCount());
  }

  @Test
  public void cloudSearchRefusesATokenWithoutItsScope() throws Exception {
    ListIndexesRequest request = ListIndexesRequest.newBuilder().setProjectId("test").build();
    Reply refused = search("listIndexes", "datastore-only", request);
    assertTrue(refused.status >= 400);
    assertTrue(new String(refused.body), new String(refused.body).contains("Unauthorized"));
    assertTrue(search("listIndexes", null, request).status >= 400);
  }
}
