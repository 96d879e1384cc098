package com.facebook.share.model;

import android.os.Bundle;

/** Stand-in for an app invite (see com.facebook.FacebookSdk). */
public final class AppInviteContent {
    private final Bundle fields;

    private AppInviteContent(Bundle fields) {
        this.fields = fields;
    }

    public Bundle describe() {
        return fields;
    }

    public static final class Builder {
        private final Bundle fields = new Bundle();

        public Builder setApplinkUrl(String applinkUrl) {
            fields.putString("app_link_url", applinkUrl);
            return this;
        }

        public Builder setPreviewImageUrl(String previewImageUrl) {
            fields.putString("preview_image_url", previewImageUrl);
            return this;
        }

        /**
         * Built content keeps this Bundle, so later setters still change it, unlike Facebook's.
         */
        public AppInviteContent build() {
            return new AppInviteContent(fields);
        }
    }
}
