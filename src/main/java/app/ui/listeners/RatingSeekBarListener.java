/*
 * Writes a rating derived from four BubbleSeekBar values into a TextView. a() hands the bars'
 * current float progress, with true, to AppUtils.calculateRating and shows the result as an
 * integer. b() and c() are left empty.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;

public final class RatingSeekBarListener implements BubbleSeekBar.k_2 {

    public final TextView sumView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public RatingSeekBarListener(TextView view, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.sumView = view;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c() {
    }

    @Override
    public final void a() {

        // The cast truncates toward zero, so a result of 4.6 appears as "4" and never rounds up to
        // 5.
        sumView.setText(
                Integer.toString((int) AppUtils.calculateRating(
                        firstBar.getProgressFloat(),
                        secondBar.getProgressFloat(),
                        thirdBar.getProgressFloat(),
                        fourthBar.getProgressFloat(), true
                ))
        );

    }


}
