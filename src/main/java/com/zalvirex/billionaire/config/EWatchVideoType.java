/*
 * Translates watch-video reasons to integer codes and back. Codes 0 to 8 follow declaration order,
 * but eWatchVideoNone uses 999 instead of its ordinal 9, so ordinal() cannot stand in for these
 * codes. A constant survives a round trip through toInteger and fromInteger only while both
 * switches agree, so a new constant needs a case in each.
 */
package com.zalvirex.billionaire.config;

public enum EWatchVideoType {

    eWatchVideoTypeInterstitial,
    eWatchVideoTypeBusiness,
    eWatchVideoTypeThreat,
    eWatchVideoTypeWelcomeBackFromTheFuture,
    eWatchVideoTypeTopUpIAP,
    eWatchVideoTypeTopUpInfluenceSorcery,
    eWatchVideoTypeTopUpInfluenceTimeWrap,
    eWatchVideoTypeExtraVideo,
    eWatchVideoTypeMultiplierVideo,
    eWatchVideoNone;

    /**
     * Codes 9 to 998, negatives and any other unlisted value return null; callers that want
     * eWatchVideoNone as a default must map null themselves.
     */
    public static EWatchVideoType fromInteger(int x) {
        switch(x) {
            case 0:
                return eWatchVideoTypeInterstitial;
            case 1:
                return eWatchVideoTypeBusiness;
            case 2:
                return eWatchVideoTypeThreat;
            case 3:
                return eWatchVideoTypeWelcomeBackFromTheFuture;
            case 4:
                return eWatchVideoTypeTopUpIAP;
            case 5:
                return eWatchVideoTypeTopUpInfluenceSorcery;
            case 6:
                return eWatchVideoTypeTopUpInfluenceTimeWrap;
            case 7:
                return eWatchVideoTypeExtraVideo;
            case 8:
                return eWatchVideoTypeMultiplierVideo;
            case 999:
                return eWatchVideoNone;
        }
        return null;
    }

    /**
     * Cases are not in declaration order here, since MultiplierVideo is listed before ExtraVideo,
     * yet they still give 8 and 7 to match fromInteger. A null argument throws
     * NullPointerException.
     */
    public static int toInteger(EWatchVideoType x) {
        switch(x) {
            case eWatchVideoTypeInterstitial:
                return 0;
            case eWatchVideoTypeBusiness:
                return 1;
            case eWatchVideoTypeThreat:
                return 2;
            case eWatchVideoTypeWelcomeBackFromTheFuture:
                return 3;
            case eWatchVideoTypeTopUpIAP:
                return 4;
            case eWatchVideoTypeTopUpInfluenceSorcery:
                return 5;
            case eWatchVideoTypeTopUpInfluenceTimeWrap:
                return 6;
            case eWatchVideoTypeMultiplierVideo:
                return 8;
            case eWatchVideoTypeExtraVideo:
                return 7;
            case eWatchVideoNone:
                return 999;
        }
        return -1;
    }
}
