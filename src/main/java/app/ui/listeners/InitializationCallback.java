/*
 * Appodeal initialization callback that branches on the kind code set at construction. Kind 0
 * reads the anime details screen's default index, any other kind reads the movie details screen's,
 * and both then return.
 */
package app.ui.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {

  public final int kind;

    public InitializationCallback(int kind) {
        this.kind = kind;
    }

  @Override
  public void onInitializationFinished(List list) {
    switch (kind) {
      case 0: {
        int index = AnimeDetailsActivity.DEFAULT_INDEX;
        return;
      }
      default: {
        int index = MovieDetailsActivity.DEFAULT_INDEX;
        return;
      }
    }
  }
}
