package com.facebook.share.model;

import android.os.Bundle;

/** Stand-in for a game request (see com.facebook.FacebookSdk). */
public final class GameRequestContent {
    public enum Filters { APP_USERS, APP_NON_USERS }

    private final Bundle fields;

    private GameRequestContent(Bundle fields) {
        this.fields = fields;
    }

    public Bundle describe() {
        return fields;
    }

    public static final class Builder {
        private final Bundle fields = new Bundle();

        public Builder setMessage(String message) {
            fields.putString("message", message);
            return this;
        }

        public Builder setTitle(String title) {
            fields.putString("title", title);
            return this;
        }

        public Builder setFilters(Filters filters) {
            // A null filter throws NullPointerException here, while the Facebook SDK's builder
            // simply stores null.
            fields.putString("filters", filters.name());
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(fields);
        }
    }
}
