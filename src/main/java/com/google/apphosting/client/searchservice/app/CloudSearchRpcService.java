/*
 * Registers six Cloud Search RPC handlers with the service registry, all under the service name
 * cloudsearch, version v1 and the V1 API format.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.apphosting.client.serviceapp.RpcService;
import com.google.apphosting.client.serviceapp.ServiceRegistry;

/** Registers the RPC handlers of the Cloud Search API. */
public class CloudSearchRpcService implements RpcService {
  /**
   * Version string shared by all six registrations.
   */
  private static final String V1 = "v1";

  @Override
  public void registerService(ServiceRegistry registry) {
    // Each call binds one method name to a fresh handler instance, created once here when
    // registerService is called, not per request.
    registry.registerHandler(
        "cloudsearch", V1, "createDocument", ServiceRegistry.ApiFormat.V1,
        new CreateDocumentRpcHandler());
    registry.registerHandler(
        "cloudsearch", V1, "search", ServiceRegistry.ApiFormat.V1, new SearchRpcHandler());
    registry.registerHandler(
        "cloudsearch", V1, "deleteDocument", ServiceRegistry.ApiFormat.V1,
        new DeleteDocumentRpcHandler());
    registry.registerHandler(
        "cloudsearch", V1, "getDocument", ServiceRegistry.ApiFormat.V1,
        new GetDocumentRpcHandler());
    registry.registerHandler(
        "cloudsearch", V1, "listDocuments", ServiceRegistry.ApiFormat.V1,
        new ListDocumentsRpcHandler());
    registry.registerHandler(
        "cloudsearch", V1, "listIndexes", ServiceRegistry.ApiFormat.V1,
        new ListIndexesRpcHandler());
  }
}
