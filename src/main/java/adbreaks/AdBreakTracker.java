package adbreaks;

import adcontrol.AdController;

/**
 * The in-stream ad breaks of an item: when to ask for each ad and when to show it (ms), which
 * break comes next, and the flags that make each time fire once per entry.
 */
public final class AdBreakTracker {
    public final AdController adController = new AdController();
    public long[] callTimes = new long[0];
    public long[] showTimes = new long[0];
    public boolean canMakeAdCall = true;
    public boolean canShowAds = true;
    public int adIndex = -1;

    /** True while pos lies in the second that starts at one of the times; that break becomes next. */
    public boolean matches(long[] times, long pos) {
        for (int i = 0; i < times.length; i++) {
            if (pos >= times[i] && pos < times[i] + 1000L) {
                adIndex = i;
                return true;
            }
        }
        return false;
    }
}
