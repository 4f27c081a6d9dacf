package views;

import androidx.recyclerview.widget.RecyclerView;

/** Binding helpers of the download lists. */
public final class MoreViews {

    private MoreViews() {
    }

    /** Pads the list's bottom so that its last row can scroll clear of the floating button. */
    public static void setRvBottomPaddingBasedOnFabVisibility(RecyclerView list, float padding) {
        list.setClipToPadding(false);
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), (int) padding);
    }
}
