/*
 * Handles the createDocument RPC. It checks that the document's text is valid UTF-8, converts the
 * Cloud Search Document proto into a search API Document, stores it in the requested index and
 * replies with a Document holding only the resulting id. Each field value becomes its own search
 * Field: strings are typed as atom, text or HTML, and geo values are parsed from text. Bad input
 * is reported as INVALID_ARGUMENT, while put failures keep the mapped code of the failed
 * operation.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.appengine.api.search.Field;
import com.google.appengine.api.search.GeoPoint;
import com.google.appengine.api.search.Index;
import com.google.appengine.api.search.OperationResult;
import com.google.appengine.api.search.PutException;
import com.google.appengine.api.search.PutResponse;
import com.google.appengine.api.search.checkers.FieldChecker;
import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.base.Strings;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.Iterables;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.cloudsearch.v1.CreateDocumentRequest;
import com.google.cloudsearch.v1.Document;
import com.google.cloudsearch.v1.FieldValue;
import com.google.cloudsearch.v1.FieldValueList;

import java.util.Date;
import java.util.Map;

class CreateDocumentRpcHandler
    extends CloudSearchRpcHandler<CreateDocumentRequest, Document>
{
  /**
   * Matched as exact, case-sensitive substrings, so a DEFAULT-format value containing <html> is
   * stored as HTML, while one containing only <HTML> is stored as text.
   */
  private static final ImmutableList<String> HTML_TAGS =
      ImmutableList.of("<!DOCTYPE html>", "<html>", "<head>", "<body>", "<h1>", "<title>");

  @Override
  public Document call(CallOptions options, CreateDocumentRequest req) throws RpcException {
    Document.Builder respBuilder = Document.newBuilder();
    Document inputDoc = req.getDocument();
    // Runs before the try block, so its UTF-8 errors reach the caller as thrown and do not pass
    // through the catch clauses.
    validateDocumentInput(inputDoc);
    // Any IllegalArgumentException from the lookup, the conversion or put becomes
    // INVALID_ARGUMENT. This includes NumberFormatException from an unparsable geo number, since
    // it is a subclass.
    try {
      Index index = InternalSearchApiUtils.getIndex(req.getIndexId());
      PutResponse putResponse = index.put(createDocumentFromProto(inputDoc));

      // Exactly one document was put, so exactly one id is expected; getOnlyElement throws if the
      // response holds none or several.
      respBuilder.setDocId(Iterables.getOnlyElement(putResponse.getIds()));
    } catch (IllegalArgumentException e) {
      throw new RpcException(Codes.Code.INVALID_ARGUMENT, e.getMessage());
    } catch (PutException e) {
      OperationResult opResult = e.getOperationResult();
      // The operation's own code is mapped to a canonical code, and a missing message becomes the
      // empty string.
      throw new RpcException(
          fromInternalCode(opResult.getCode()),
          MoreObjects.firstNonNull(opResult.getMessage(), ""));
    }
    return respBuilder.build();
  }

  private com.google.appengine.api.search.Document createDocumentFromProto(Document inputDoc)
      throws RpcException {
    com.google.appengine.api.search.Document.Builder docBuilder =
        com.google.appengine.api.search.Document.newBuilder();
    // An empty id is left unset instead of being passed to setId, so the id reported back is the
    // one put returns.
    if (!Strings.isNullOrEmpty(inputDoc.getDocId())) {
      docBuilder.setId(inputDoc.getDocId());
    }
    // Only a positive rank is copied; zero, the proto default, and negative values leave the
    // builder's own rank in place.
    if (inputDoc.getRank() > 0) {
      docBuilder.setRank(inputDoc.getRank());
    }
    // Every value in a field's list becomes a separate Field under the same name, so a field tag
    // with values a and b adds two fields named tag.
    for (Map.Entry<String, FieldValueList> entry : inputDoc.getFields().entrySet()) {
      for (FieldValue fieldValue : entry.getValue().getValuesList()) {
        docBuilder.addField(createFieldFromProto(entry.getKey(), fieldValue));
      }
    }
    return docBuilder.build();
  }

  private boolean checkForHTML(String stringValue) {
    for (String tag : HTML_TAGS) {
      if (stringValue.contains(tag)) {
        return true;
      }
    }
    return false;
  }

  private Field createFieldFromProto(String name, FieldValue fieldValue) throws RpcException {
    Field.Builder fieldBuilder = Field.newBuilder().setName(name);
    switch (fieldValue.getValueCase()) {
      case TIMESTAMP_VALUE:
        long toMillisecondsSinceEpoch =
            InternalSearchApiUtils.toMillisecondsSinceEpoch(fieldValue.getTimestampValue());
        fieldBuilder.setDate(new Date(toMillisecondsSinceEpoch));
        break;
      case NUMBER_VALUE:
        fieldBuilder.setNumber(fieldValue.getNumberValue());
        break;
      case STRING_VALUE:
        switch (fieldValue.getStringFormat()) {
          case DEFAULT:
            // DEFAULT format guesses the type: the string is stored as HTML if it contains any tag
            // in HTML_TAGS, and as text otherwise.
            if (checkForHTML(fieldValue.getStringValue())) {
              fieldBuilder.setHTML(fieldValue.getStringValue());
            } else {
              fieldBuilder.setText(fieldValue.getStringValue());
            }
            break;
          case ATOM:
            fieldBuilder.setAtom(fieldValue.getStringValue());
            break;
          case TEXT:
            fieldBuilder.setText(fieldValue.getStringValue());
            break;
          case HTML:
            fieldBuilder.setHTML(fieldValue.getStringValue());
            break;
          default:
            throw new RpcException(
                Codes.Code.INTERNAL,
                "unrecognized field string tokenizer: " + fieldValue.getStringFormat());
        }
        // A language is applied only to string values; on other value types it is still checked
        // for UTF-8 but otherwise ignored.
        if (!Strings.isNullOrEmpty(fieldValue.getLang())) {
          fieldBuilder.setLocale(FieldChecker.parseLocale(fieldValue.getLang()));
        }
        break;
      case GEO_VALUE:
        fieldBuilder.setGeoPoint(getGeoPointFromString(fieldValue.getGeoValue()));
        break;
      // This includes a value with no case set, which is reported as INVALID_ARGUMENT.
      default:
        throw new RpcException(
            Codes.Code.INVALID_ARGUMENT, "unrecognized field type: " + fieldValue.getValueCase());
    }
    return fieldBuilder.build();
  }

  private static GeoPoint getGeoPointFromString(String strValue) {
    // Splits on commas with any surrounding whitespace, so "37.5 , -122.25" gives latitude 37.5
    // and longitude -122.25; any parts after the second are ignored.
    String[] values = strValue.split("\\s*,\\s*");
    double latitude = Double.parseDouble(values[0]);
    double longitude = Double.parseDouble(values[1]);
    return new GeoPoint(latitude, longitude);
  }

  private static void validateDocumentInput(Document inDoc) throws RpcException {
    checkUTF8ByteString(inDoc.getDocIdBytes(), "Invalid UTF8 in document id");
    String docId = inDoc.getDocId();
    for (Map.Entry<String, FieldValueList> entry : inDoc.getFields().entrySet()) {
      checkUTF8ByteString(
          ByteString.copyFromUtf8(entry.getKey()),
          "Invalid UTF8 in a field name of document %s",
          docId);
      for (FieldValue fieldValue : entry.getValue().getValuesList()) {
        if (fieldValue.getValueCase() == FieldValue.ValueCase.STRING_VALUE) {
          checkUTF8ByteString(
              fieldValue.getStringValueBytes(),
              "Invalid UTF8 in string value of field %s document %s",
              entry.getKey(),
              docId);
        }
        checkUTF8ByteString(
            fieldValue.getLangBytes(),
            "Invalid UTF8 in language of field %s document %s",
            entry.getKey(),
            docId);
      }
    }
  }

  /**
   * The message is a format string, filled from msgArgs only when the bytes are invalid.
   */
  private static void checkUTF8ByteString(ByteString utf8, String msg, Object... msgArgs)
      throws RpcException {
    if (!utf8.isValidUtf8()) {
      throw new RpcException(Codes.Code.INVALID_ARGUMENT, String.format(msg, msgArgs));
    }
  }

  @Override
  public Parser<CreateDocumentRequest> getParser() {
    return CreateDocumentRequest.parser();
  }

  @Override
  public Class<CreateDocumentRequest> getRequestClass() {
    return CreateDocumentRequest.class;
  }

  /**
   * Creating a document writes to the index, so read-write access is required.
   */
  @Override
  public RequestPermissions getRequiredPermissions(CreateDocumentRequest request) {
    return RequestPermissions.READ_WRITE;
  }
}
