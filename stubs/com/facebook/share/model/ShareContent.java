package com.facebook.share.model;

import android.os.Bundle;

/** Stand-in for content shared on Facebook (see com.facebook.FacebookSdk): what the share screen shows. */
public abstract class ShareContent {
    public abstract Bundle describe();
}
