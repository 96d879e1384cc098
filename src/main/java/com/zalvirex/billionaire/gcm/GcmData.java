/*
 * Mutable holder for one push message's string fields; any of them may be null.
 */
package com.zalvirex.billionaire.gcm;

public class GcmData {
    public String gem;
    public String alert;
    public String sound;
    public String url;
    public String giftId;
    public String isPause;
}
