/*
 * Maps share types to the integer codes 0 to 3 and back, in declaration order; fromInteger returns
 * null for any unknown code, so its callers must check for null.
 */
package com.zalvirex.billionaire.config;

public enum EShareType {
    freebies,
    achievement,
    byPassFriend,
    byPassNPC;

    /**
     * Codes outside 0..3 fall through the switch and return null; for example, fromInteger(4)
     * gives null.
     */
    public static EShareType fromInteger(int x) {
        switch(x) {
            case 0:
                return freebies;
            case 1:
                return achievement;
            case 2:
                return byPassFriend;
            case 3:
                return byPassNPC;
        }
        return null;
    }

    /**
     * A null argument throws NullPointerException at the switch; the trailing -1 is only reached
     * by a constant that no case lists.
     */
    public static int toInteger(EShareType x) {
        switch(x) {
            case freebies:
                return 0;
            case achievement:
                return 1;
            case byPassFriend:
                return 2;
            case byPassNPC:
                return 3;
        }
        return -1;
    }
}
