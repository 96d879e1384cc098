/*
 * Converts App Engine Search API documents and fields into CloudSearch protobuf documents, and
 * holds helpers the RPC handlers share: URL-safe unpadded Base64 for page tokens, index lookup by
 * name, and conversion between milliseconds and protobuf Timestamps. setIndexedDocument copies the
 * id and rank, then builds one FieldValueList per field name by calling addDocumentField once for
 * each value under that name. The class keeps no state, and its private constructor stops it from
 * being instantiated.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.appengine.api.search.Field;
import com.google.appengine.api.search.GeoPoint;
import com.google.appengine.api.search.Index;
import com.google.appengine.api.search.IndexSpec;
import com.google.appengine.api.search.SearchServiceFactory;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.io.BaseEncoding;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.Timestamp;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.cloudsearch.v1.Document;
import com.google.cloudsearch.v1.FieldValue;
import com.google.cloudsearch.v1.FieldValueList;

import java.util.Map;

/**
 * Utility functions for handling the App Engine internal Search API objects and how they relate to
 * the flattened CloudSearch Search API objects.
 */
class InternalSearchApiUtils {

  /**
   * Nanoseconds in one millisecond, used to turn the millisecond remainder into Timestamp nanos
   * and back again.
   */
  private static final int NANOS_PER_MILLISECOND = 1000000;

  private InternalSearchApiUtils() {}

  /** Decodes a URL-safe Base64 encoded string */
  static byte[] decodeBytes(String message) {
    // Uses the same alphabet and padding setting as encodeBytes, so a token produced there decodes
    // back to the same bytes; input outside that alphabet makes Guava throw
    // IllegalArgumentException.
    return BaseEncoding.base64Url().omitPadding().decode(message);
  }

  /** Encodes bytes as a URL-safe Base64 string */
  static String encodeBytes(byte[] messageBytes) {
    return BaseEncoding.base64Url().omitPadding().encode(messageBytes);
  }

  /**
   * Only the name is set on the spec, so every caller gets the index by name with default options.
   */
  static Index getIndex(String indexId) {
    IndexSpec indexSpec = IndexSpec.newBuilder().setName(indexId).build();

    return SearchServiceFactory.getSearchService().getIndex(indexSpec);
  }

  /** Sets the Search API Indexed {@link Document} into the destination CloudSearch Document */
  static void setIndexedDocument(
      Document.Builder destinationCloudSearchDoc,
      com.google.appengine.api.search.Document sourceInternalSearchDoc)
      throws RpcException {
    destinationCloudSearchDoc.setDocId(sourceInternalSearchDoc.getId());
    destinationCloudSearchDoc.setRank(sourceInternalSearchDoc.getRank());

    // The builder's live map is written to directly, so each put below lands in the destination
    // document; a field name already in the map is replaced.
    Map<String, FieldValueList> fieldsMap = destinationCloudSearchDoc.getMutableFields();

    for (String fieldName : sourceInternalSearchDoc.getFieldNames()) {
      FieldValueList.Builder fieldValueListBuilder = FieldValueList.newBuilder();
      for (Field field : sourceInternalSearchDoc.getFields(fieldName)) {
        addDocumentField(fieldValueListBuilder, field, fieldName);
      }
      // A field name with several values becomes one list holding them in the order the source
      // document returns them.
      fieldsMap.put(fieldName, fieldValueListBuilder.build());
    }
  }

  static void addDocumentField(
      FieldValueList.Builder destinationFieldValueListBuilder, Field sourceField, String fieldName)
      throws RpcException {

    // Appends a new empty value to the destination list and fills it below, so each call adds one
    // entry.
    FieldValue.Builder fieldValueBuilder = destinationFieldValueListBuilder.addValuesBuilder();

    // The language is set only when the field has a locale, and only its language part is kept, so
    // a French-Canadian locale gives "fr".
    if (sourceField.getLocale() != null) {
      fieldValueBuilder.setLang(sourceField.getLocale().getLanguage());
    }

    switch (sourceField.getType()) {
      case ATOM:
        fieldValueBuilder.setStringValue(sourceField.getAtom());
        fieldValueBuilder.setStringFormat(FieldValue.StringFormat.ATOM);
        break;
      case DATE:
        // Dates go through milliseconds, so a date before the epoch fails the precondition in
        // fromMillisecondsSinceEpoch with IllegalArgumentException.
        fieldValueBuilder.setTimestampValue(
            fromMillisecondsSinceEpoch(sourceField.getDate().getTime()));
        break;
      case GEO_POINT:
        GeoPoint geoPoint = sourceField.getGeoPoint();
        // The point becomes the text "latitude, longitude", so 37.4 and -122.1 give "37.4,
        // -122.1".
        fieldValueBuilder.setGeoValue(geoPoint.getLatitude() + ", " + geoPoint.getLongitude());
        break;
      case HTML:
        fieldValueBuilder.setStringValue(sourceField.getHTML());
        fieldValueBuilder.setStringFormat(FieldValue.StringFormat.HTML);
        break;
      case NUMBER:
        // Number values carry no string format; the three string types are the only ones that set
        // one.
        fieldValueBuilder.setNumberValue(sourceField.getNumber());
        break;
      case TEXT:
        fieldValueBuilder.setStringValue(sourceField.getText());
        fieldValueBuilder.setStringFormat(FieldValue.StringFormat.TEXT);
        break;
      default:
        throw new RpcException(
            Codes.Code.INTERNAL,
            "unrecognized internal Document Field Type: "
                + sourceField.getType()
                + ", Field Name: "
                + fieldName);
    }
  }

  /** Converts from milliseconds since Epoch to a Timestamp. */
  static Timestamp fromMillisecondsSinceEpoch(long timestampMs) {
    // Negative input throws IllegalArgumentException; for 1500 ms the result is 1500 / 1000 = 1
    // second and (1500 % 1000) * 1000000 = 500000000 nanos.
    Preconditions.checkArgument(timestampMs >= 0, "timestamp should be positive.");
    return Timestamp.newBuilder()
        .setSeconds(timestampMs / 1000)
        .setNanos((int) (timestampMs % 1000) * NANOS_PER_MILLISECOND)
        .build();
  }

  /** Converts from a Timestamp to milliseconds since Epoch. */
  static long toMillisecondsSinceEpoch(Timestamp timestamp) {
    // Nanos below a whole millisecond are dropped by integer division, so 1 second and 500999999
    // nanos give 1000 + 500 = 1500 ms.
    return timestamp.getSeconds() * 1000 + timestamp.getNanos() / NANOS_PER_MILLISECOND;
  }
}
