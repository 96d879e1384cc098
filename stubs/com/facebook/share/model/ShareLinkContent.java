package com.facebook.share.model;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for a shared link (see com.facebook.FacebookSdk). */
public final class ShareLinkContent extends ShareContent {
    private final Bundle fields;

    private ShareLinkContent(Bundle fields) {
        this.fields = fields;
    }

    public Bundle describe() {
        return fields;
    }

    public static final class Builder {
        private final Bundle fields = new Bundle();

        public Builder setContentTitle(String title) {
            fields.putString("title", title);
            return this;
        }

        public Builder setContentDescription(String description) {
            fields.putString("description", description);
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            // A null URI is kept as the text "null" here, as in setImageUrl; the SDK's builder
            // keeps null.
            fields.putString("link", String.valueOf(contentUrl));
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            fields.putString("picture", String.valueOf(imageUrl));
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(fields);
        }
    }
}
