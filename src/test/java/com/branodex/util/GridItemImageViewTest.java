/*
 * Checks that GridItemImageView measures to the sizes carried in its measure specs.
 */
package com.branodex.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridItemImageViewTest {

    @Test
    public void measuresToTheGivenSpecSizes() {
        GridItemImageView view = new GridItemImageView(RuntimeEnvironment.getApplication(), null);
        // An AT_MOST width of 120 and an UNSPECIFIED height of 180 both come back unchanged, so
        // the view takes the spec sizes whatever the mode.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.UNSPECIFIED));
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(180, view.getMeasuredHeight());
    }
}
