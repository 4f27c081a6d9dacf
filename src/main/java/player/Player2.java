/*
 * Contract for a player that loads a source at a start position, plays, pauses and sets volume,
 * and that registers or removes YouTubePlayerListener callbacks. Both listener methods report the
 * outcome as a boolean.
 */
package player;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public interface Player2 {
   boolean addListener(@NotNull YouTubePlayerListener listener);

   void load(@NotNull String source, float position);

   void loadAt(@NotNull String source, float position);

   void pause();

   void play();

   boolean removeListener(@NotNull YouTubePlayerListener listener);

   void setVolume(float volume);
}
