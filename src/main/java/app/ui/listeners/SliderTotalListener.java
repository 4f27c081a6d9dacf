/*
 * Keeps a text view showing the total of four BubbleSeekBar values. a() reads each bar's float
 * progress, has AppUtils.calculateTotal combine them with the flag true, and writes the
 * whole-number result; b() and c() do nothing.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;

public final class SliderTotalListener implements BubbleSeekBar.k_2 {

    public final TextView sumView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SliderTotalListener(TextView view, BubbleSeekBar bar, BubbleSeekBar bar1, BubbleSeekBar bar2, BubbleSeekBar bar3) {
        sumView = view;
        firstBar = bar;
        secondBar = bar1;
        thirdBar = bar2;
        fourthBar = bar3;
    }

    @Override
    public final void a() {
        // The int cast drops any fraction, so a total of 12.7 shows as 12.
        String str = Integer.toString((int) AppUtils.calculateTotal(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true));
        sumView.setText(str);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
