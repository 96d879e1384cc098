/*
 * Defines how callers get the current OAuth user's permissions. getUserPermissions returns an
 * immutable UserPermissions holding the user, the admin and writer flags and the client id, and
 * isAuthorized combines those flags into one allow-or-deny decision.
 */
package com.google.apphosting.client.serviceapp;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.api.users.User;

public interface AuthService {

  public static class UserPermissions {

    private final User user;
    private final boolean isAdmin;
    private final boolean isWriter;
    private final String clientId;

    public UserPermissions(User user, boolean isAdmin, boolean isWriter, String clientId) {
      this.user = user;
      this.isAdmin = isAdmin;
      this.isWriter = isWriter;
      this.clientId = clientId;
    }

    public User getUser() {
      return user;
    }

    public boolean isAdmin() {
      return isAdmin;
    }

    public boolean isWriter() {
      return isWriter;
    }

    public String getClientId() {
      return clientId;
    }

    /**
     * Admin is needed for every operation, and a write also needs the writer flag. For example,
     * admin=true and writer=false allows a read but denies a write, while admin=false denies both.
     */
    public boolean isAuthorized(boolean isWriteOp) {
      return isAdmin && (!isWriteOp || isWriter);
    }
  }

  UserPermissions getUserPermissions(String[] scopes, boolean requestWriterPermission)
      throws OAuthRequestException;
}
