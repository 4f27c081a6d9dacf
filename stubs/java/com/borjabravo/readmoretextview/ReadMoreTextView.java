// Stand-in for the ReadMoreTextView widget library (not served): a text view that shows the first
// lines of its text and the rest when tapped.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text that is cut after a few lines until the reader taps it; a second tap cuts it again. */
public class ReadMoreTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(view -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
