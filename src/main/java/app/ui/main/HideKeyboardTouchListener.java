/*
 * Touch listener on the search root that hides the soft keyboard on every touch and returns true,
 * so each touch counts as consumed.
 */
package app.ui.main;

import android.view.MotionEvent;
import android.view.View;

public final class HideKeyboardTouchListener implements View.OnTouchListener {

    public final SearchFragment fragment;

    public HideKeyboardTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        handleTouch(fragment, view, motionEvent);
        return true;
    }

    private static void handleTouch(SearchFragment fragment, View v, MotionEvent event) {
        fragment.hideKeyboard();
    }
}
