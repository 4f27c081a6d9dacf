/*
 * Displays four BubbleSeekBar progress values combined into one integer in a TextView,
 * implementing BubbleSeekBar.k_2. Only a() updates the text.
 */
package app.ads.callbacks;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;

public final class ProgressSumListenerD implements BubbleSeekBar.k_2 {
    public final TextView output;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public ProgressSumListenerD(TextView output, BubbleSeekBar bar1, BubbleSeekBar bar2, BubbleSeekBar bar3, BubbleSeekBar bar4) {
        this.output = output;
        this.firstBar = bar1;
        this.secondBar = bar2;
        this.thirdBar = bar3;
        this.fourthBar = bar4;
    }

    @Override
    public final void a() {
        // AppUtils.sumProgress receives the four float progress values and true. The int cast
        // discards any fraction, so a sum of 40.5 is written as "40" through Integer.toString.
        float total = AppUtils.sumProgress(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true);
        this.output.setText(Integer.toString((int) total));
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
