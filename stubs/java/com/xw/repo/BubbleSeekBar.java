// Stand-in for the BubbleSeekBar widget library (not served): a plain seek bar (android:max sets
// its range) that reports its moves to the listener the app sets.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A slider whose value the app reads as a float. */
public class BubbleSeekBar extends AppCompatSeekBar {

    /** The progress listener, in the shape the app's listeners implement. */
    public interface k_2 {

        /** The progress changed. */
        void a();

        /** The finger left the bar. */
        void b();

        /** The bar settled on its final value. */
        void c();
    }

    private k_2 listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.a();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.b();
                    listener.c();
                }
            }
        });
    }

    public void setOnProgressChangedListener(k_2 listener) {
        this.listener = listener;
    }

    public float getProgressFloat() {
        return getProgress();
    }
}
