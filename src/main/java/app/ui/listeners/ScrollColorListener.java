package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.branodex.ui.animes.AnimeDetailsActivity;

import media.MediaItem2;

/**
 * Fades the toolbar in and shows the title as the page scrolls.
 */
public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AnimeDetailsActivity activity;
    public final MediaItem2 mediaItem;

    public ScrollColorListener(AnimeDetailsActivity activity, MediaItem2 mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = this.activity.binding.scrollView.getScrollY();
        int colorWithAlpha = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // 16777215 (0xFFFFFF) keeps the RGB bits, and the alpha scales from 0 up to 0xE6 with
            // scrollY. E.g. scrollY 100 gives alpha 0x5A and scrollY 255 gives 0xE6. From 256 up
            // the color stays at 0xE6.
            colorWithAlpha = (colorWithAlpha & 16777215)
                    | ((Color.alpha(colorWithAlpha) * scrollY / 255) << 24);
            // Near the top the title is cleared and hidden. From 256px it shows the media name.
            this.activity.binding.titleText.setText("");
            this.activity.binding.titleText.setVisibility(View.GONE);
        } else {
            this.activity.binding.titleText.setText(mediaItem.getName());
            this.activity.binding.titleText.setVisibility(View.VISIBLE);
        }

        this.activity.binding.toolbar.setBackgroundColor(colorWithAlpha);
    }
}
