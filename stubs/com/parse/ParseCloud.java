package com.parse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Parse's cloud functions (see ParseObject). The game's two leaderboard functions are
 * worked out from the stored users who have a Facebook id, richest first: "topPlayer" holds the top
 * 50 (of the caller's country, for the local one) and "currentUser" the caller with its rank.
 */
public final class ParseCloud {
    static final int TOP = 50;

    private ParseCloud() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void callFunctionInBackground(final String name, Map<String, ?> params, final FunctionCallback<T> callback) {
        final Object facebookId = params.get("facebookID");
        final Object country = params.get("countryCode");
        final boolean local = name.equals("localLeaderboardNoRank_Android");
        final boolean known = local || name.equals("globalLeaderboardNoRank_Android");
        List<ParseUser> players = new ArrayList<ParseUser>();
        for (ParseUser user : ParseUser.server) {
            if (user.get("facebookID") != null && (!local || String.valueOf(user.get("countryCode")).equals(String.valueOf(country)))) {
                players.add(user);
            }
        }
        Collections.sort(players, new Comparator<ParseUser>() {
            public int compare(ParseUser a, ParseUser b) {
                return Double.compare(b.getDouble("netWorth"), a.getDouble("netWorth"));
            }
        });
        final HashMap<String, ArrayList<HashMap<String, String>>> result = new HashMap<String, ArrayList<HashMap<String, String>>>();
        result.put("topPlayer", new ArrayList<HashMap<String, String>>());
        result.put("currentUser", new ArrayList<HashMap<String, String>>());
        for (int i = 0; i < players.size(); i++) {
            HashMap<String, String> row = row(players.get(i), i + 1);
            if (i < TOP) {
                result.get("topPlayer").add(row);
            }
            if (players.get(i).get("facebookID").equals(facebookId)) {
                result.get("currentUser").add(row);
            }
        }
        ParseObject.later(new Runnable() {
            public void run() {
                if (known) {
                    callback.done((T) result, null);
                } else {
                    callback.done(null, new ParseException(ParseException.SCRIPT_ERROR, "no such function " + name));
                }
            }
        });
    }

    private static HashMap<String, String> row(ParseUser user, int rank) {
        HashMap<String, String> row = new HashMap<String, String>();
        row.put("name", user.getString("displayName"));
        row.put("facebookID", String.valueOf(user.get("facebookID")));
        row.put("netWorth", String.valueOf(user.getDouble("netWorth")));
        row.put("netWorth_2", String.valueOf(user.getDouble("netWorth_2")));
        row.put("netWorth_pow", String.valueOf(user.getDouble("netWorth_pow")));
        row.put("rank", String.valueOf(rank));
        return row;
    }
}
