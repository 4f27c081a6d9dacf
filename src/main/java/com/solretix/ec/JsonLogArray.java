/*
 * Extends a JSON array with in-place replacement of one object by another, and logs JSON errors
 * instead of passing them on. Two static counters advance at every step of the scan, and they also
 * choose the index where the scan starts.
 */
package com.solretix.ec;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLogArray extends JSONArray {

    public static int flagState = 1;
    public static int indexState;
    /**
     * Holds the class's simple name, which serves as the tag for error logs.
     */
    public final String tag;

    public JsonLogArray() {
        tag = JsonLogArray.class.getSimpleName();
    }

    public JsonLogArray(String json) throws JSONException {
        super(json);
        tag = JsonLogArray.class.getSimpleName();
    }

    public final void replaceObject(JSONObject oldObject, JSONObject newObject) {
        int entry = (indexState & 0x2d) + (indexState | 0x2d);
        flagState = entry % 128;
        // The parity of the entry state decides whether the scan starts at index 0 or 1
        int i = entry % 2 == 0 ? 1 : 0;
        int start = (flagState & 0x6f) + (flagState | 0x6f);
        indexState = start % 128;
        try {
            for (; i < length(); i++) {
                int step = (flagState & 0x62) + (flagState | 0x62) - 1;
                indexState = step % 128;
                // Matches by reference, not by content, so an equal but distinct object is not
                // replaced.
                if (getJSONObject(i) == oldObject) {
                    int match = (indexState & 0x29) + (indexState | 0x29);
                    flagState = match % 128;
                    if (match % 2 == 0) {
                        throw null;
                    }
                    // With a null replacement, the matched object stays in place and the scan
                    // continues.
                    if (newObject != null) {
                        flagState = (indexState + 125) % 128;
                        remove(i);
                        // put appends, so the replacement lands at the end of the array rather
                        // than at index i.
                        put(newObject);
                        int replaced = (indexState & 0x13) + (indexState | 0x13);
                        flagState = replaced % 128;
                        if (replaced % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                }
                int next = (indexState & 0x19) + (indexState | 0x19);
                flagState = next % 128;
            }
            int end = (flagState & 0x21) + (flagState | 0x21);
            indexState = end % 128;
        } catch (JSONException exception) {
            String str = new StringBuilder("Exception during replacing logs JSON. Error: ").append(exception.getLocalizedMessage()).toString();
            Log.e(tag, str);
        }
    }
}
