package adcontrol;

import ads.AdEvent;
import ads.AdState;
import adstates.PendingAdState;
import adstates.PlayingAdState;

/** The in-stream ad controller: an ad call makes the state pending, showing makes it playing. */
public final class AdController {
    public AdState state;

    public void dispatch(AdEvent event) {
        state = event == AdEvent.MAKE_AD_CALL ? new PendingAdState() : new PlayingAdState();
    }
}
