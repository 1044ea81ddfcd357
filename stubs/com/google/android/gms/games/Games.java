// Stand-in for Google Play Games' leaderboards: each leaderboard keeps the player's best score on
// the client, and the leaderboards screen's Intent carries them as extras under the ids.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Map;

public final class Games {
	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Long best = client.scores.get(leaderboardId);
			if (best == null || best < score) {
				client.scores.put(leaderboardId, score);
			}
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
			for (Map.Entry<String, Long> entry : client.scores.entrySet()) {
				intent.putExtra(entry.getKey(), entry.getValue().longValue());
			}
			return intent;
		}
	}
}
