package app.player.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;

import app.databinding.ActivityPlayerBinding;
import contract.PlayerControls;
import app.ads.EasyPlexHost;

/**
 * Base of the player screen: its views, the ExoPlayer and the in-stream ad flags. adsActive is set
 * while an in-stream ad break schedule runs for the item; adsEnabled while its ad events are
 * honoured. The controls are the state holder the player view carries.
 */
public abstract class MainPlayerHost extends AppCompatActivity implements EasyPlexHost {
    public ActivityPlayerBinding binding;
    public ExoPlayer player;
    public boolean adsActive;
    public boolean adsEnabled;

    public PlayerControls getPlayerController() {
        return binding.playerView.getPlayerController();
    }
}
