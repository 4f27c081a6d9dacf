/*
 * Mirrors the other score listener: each a() call writes the four bars' combined score into the
 * label, and b() and c() are left empty.
 */
package moviedetails.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;

public final class ScoreSeekListenerAlt implements BubbleSeekBar.k_2 {
    public final TextView scoreView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public ScoreSeekListenerAlt(TextView scoreTextViewToggle, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.scoreView = scoreTextViewToggle;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // Casting to int drops the fraction, so 6.5 displays as 6, and the label text is that
        // integer in decimal.
        int score = (int) AppUtils.averageScore(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true);
        this.scoreView.setText(Integer.toString(score));
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
