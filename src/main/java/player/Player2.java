package player;

import org.jetbrains.annotations.NotNull;

import listeners.PlayerListener;

/**
 * Sources and listeners are annotated non-null, so callers must not pass null.
 */
public interface Player2 {
   boolean addListener(@NotNull PlayerListener listener);

   void load(@NotNull String source, float position);

   void loadAt(@NotNull String source, float position);

   void pause();

   void play();

   boolean removeListener(@NotNull PlayerListener listener);

   void setVolume(float volume);
}
