/*
 * Maps video ad networks to the integer codes 1 to 4 and back; the codes start at 1, so each is
 * one more than the constant's ordinal().
 */
package com.zalvirex.billionaire.config;

public enum EVideoType {
    eVideoAdColony,
    eVideoChartboost,
    eVideoUnity,
    eVideoAppLovin;

    /**
     * Zero, negatives and anything above 4 return null; for example, fromInteger(0) is null, not
     * eVideoAdColony.
     */
    public static EVideoType fromInteger(int x) {
        switch(x) {
            case 1:
                return eVideoAdColony;
            case 2:
                return eVideoChartboost;
            case 3:
                return eVideoUnity;
            case 4:
                return eVideoAppLovin;
        }
        return null;
    }

    /**
     * A null argument throws NullPointerException at the switch; every current constant has a
     * case, so -1 is not returned for them.
     */
    public static int toInteger(EVideoType x) {
        switch(x) {
            case eVideoAdColony:
                return 1;
            case eVideoChartboost:
                return 2;
            case eVideoUnity:
                return 3;
            case eVideoAppLovin:
                return 4;
        }
        return -1;
    }
}
