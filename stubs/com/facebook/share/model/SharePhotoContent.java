package com.facebook.share.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for shared photos (see com.facebook.FacebookSdk). */
public final class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos;

    private SharePhotoContent(List<SharePhoto> photos) {
        this.photos = photos;
    }

    public Bundle describe() {
        Bundle fields = new Bundle();
        int withImage = 0;
        for (SharePhoto photo : photos) {
            withImage += photo.bitmap != null ? 1 : 0;
        }
        fields.putInt("photos", photos.size());
        fields.putInt("photos_with_image", withImage);
        return fields;
    }

    public static final class Builder {
        private final List<SharePhoto> photos = new ArrayList<SharePhoto>();

        /**
         * Keeps null photos, which make describe throw; the Facebook SDK's addPhoto skips them.
         */
        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(photos);
        }
    }
}
