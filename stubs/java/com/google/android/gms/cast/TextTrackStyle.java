// Stand-in for the Cast SDK's TextTrackStyle (a device, not rebuilt).
package com.google.android.gms.cast;

/** The colours in which the receiver draws subtitles. */
public final class TextTrackStyle {

    private int foregroundColor;
    private int backgroundColor;
    private int windowColor;
    private int edgeColor;

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setWindowColor(int windowColor) {
        this.windowColor = windowColor;
    }

    public void setEdgeColor(int edgeColor) {
        this.edgeColor = edgeColor;
    }
}
