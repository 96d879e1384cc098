/*
 * Holds two string constants so that every class using them shares one spelling.
 */
package com.zalvirex.billionaire.gcm;

public class QuickstartPreferences {

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
