/*
 * An image view whose size is exactly what its parent's measure specs offer, whatever the
 * drawable's own size.
 */
package com.branodex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class GridItemImageView extends AppCompatImageView {
    public GridItemImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec of 300 yields 300 even for a 100-pixel image.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }
}
