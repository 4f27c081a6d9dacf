/*
 * Draws its text twice per frame to outline it: first a 10-pixel stroke in the selectable color,
 * then a normal fill in the text's own color on top.
 */
package com.branodex.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.branodex.R;

public class Outline extends AppCompatTextView {
    public Outline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Saved before the color is overwritten, so it can be restored for the second pass.
        final int color = getTextColors().getDefaultColor();
        setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.selectable));
        getPaint().setStrokeWidth(10.0f);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        // Restoring the color and fill style lets the second pass cover the stroke's inner half
        // and leaves the view as it was.
        setTextColor(color);
        getPaint().setStrokeWidth(0.0f);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
