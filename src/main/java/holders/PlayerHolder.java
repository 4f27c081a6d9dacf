package holders;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.ExoPlayer;

import settings.SettingsProvider;

/** The player screen's ExoPlayer with its screen and settings, as the speed dialog uses them. */
public final class PlayerHolder {
    public final EasyPlexMainPlayer activity;
    public final EasyPlexMainPlayer owner;
    public final ExoPlayer player;
    public final SettingsProvider settingsManager;

    public PlayerHolder(EasyPlexMainPlayer activity, ExoPlayer player, SettingsProvider settingsManager) {
        this.activity = activity;
        this.owner = activity;
        this.player = player;
        this.settingsManager = settingsManager;
    }
}
