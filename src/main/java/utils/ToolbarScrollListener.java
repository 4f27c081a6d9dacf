package utils;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/**
 * Fades the toolbar's background in as the page scrolls: transparent at the top, fully tinted
 * from 256px down.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            color = (color & 0xFFFFFF) | ((Color.alpha(color) * scrollY / 255) << 24);
        }
        toolbar.setBackgroundColor(color);
    }
}
