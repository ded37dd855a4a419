/*
 * Caches one looping media player per nonzero id in an insertion-ordered map, building a
 * MediaPlayerHandle from a VideoPlayer.Builder the first time an id is requested.
 * updatePlayWhenReady lets a single id's player play. releaseAll releases and forgets all players,
 * so later requests build new ones.
 */
package app.ads2;

import com.google.common.base.Preconditions;
import app.dispatch6.MediaPlayerHandle;
import androidx.media3.common.Player;
import playback.VideoPlayer;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PlayerRegistry {

    public final LinkedHashMap players = new LinkedHashMap();

    /** A new registry on each call (the play-animation dialog's own). */
    public static PlayerRegistry instance() {
        return new PlayerRegistry();
    }

    // Returns the cached player for this id, creating a looping one on first use
    public final Player getOrCreatePlayer(int playerId) {
        // Id 0 yields null and never creates or caches a player.
        if (playerId == 0) {
            return null;
        }

        Object player = players.get(playerId);
        Object player2 = player;

        if (player == null) {
            VideoPlayer.Builder builder = new VideoPlayer.Builder(androidx.activity.ContextHolder.appContext());
            // checkState throws IllegalStateException for a builder already marked built, so one
            // builder never backs two players.
            Preconditions.checkState(!builder.built);
            builder.built = true;
            MediaPlayerHandle mediaPlayer = new MediaPlayerHandle(builder);

            // In media3, repeat mode 1 is Player.REPEAT_MODE_ONE, so the current item loops.
            mediaPlayer.setRepeatMode(1);
            players.put(playerId, mediaPlayer);
            player2 = mediaPlayer;
        }

        return (Player) player2;
    }

    public final void releaseAll() {
        LinkedHashMap<Object, Player> linkedHashMap = players;
        Collection values = linkedHashMap.values();

        for (Player p : (Iterable<Player>) values) {
            p.release();
        }
        linkedHashMap.clear();
    }

    // Only the player with the given id keeps playing when ready
    public final void updatePlayWhenReady(int playerId) {
        if (playerId == 0) {
            return;
        }

        Object entrySet = players.entrySet();
        Set<Map.Entry> entries = (Set<Map.Entry>) entrySet;

        for (Map.Entry entry : entries) {
            int id = ((Number) entry.getKey()).intValue();
            Player p = (Player) entry.getValue();

            // With ids 1, 2, 3 cached and playerId 2, only player 2 gets true; an uncached id sets
            // all to false.
            p.setPlayWhenReady(id == playerId);
        }
    }
}
