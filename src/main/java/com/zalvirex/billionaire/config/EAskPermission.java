/*
 * One permission kind, the location country, which toInteger maps to 0.
 */
package com.zalvirex.billionaire.config;

public enum EAskPermission {
    locationCountry;

    public static int toInteger(EAskPermission x) {
        switch(x) {
            case locationCountry:
                return 0;
        }
        return -1;
    }
}
