/*
 * Converts between char arrays, strings and lists of char arrays, and every method also advances
 * two shared static counters, cursor and seed, each reduced modulo 128. Each step adds a constant
 * through bitwise identities such as (a & b) + (a | b) = a + b, and the parity of the result
 * decides whether a branch throws. Because the counters are shared and unsynchronized, a call's
 * outcome depends on the calls made before it.
 */
package com.solretix.ec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class CharArrayUtil {
    // Rolling state counters updated on every call
    public static int cursor;
    public static int seed;

    static {
        seed = 1;
        // Starts seed at 97; 97 % 2 is 1, so the throw below is skipped and class loading
        // completes.
        int initial = 0x61;
        seed = initial % 128;
        if (initial % 2 == 0) {
            throw null;
        }
    }

    public static String joinChars(ArrayList<char[]> charArray) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<char[]> iterator = charArray.iterator();
        // (a | b) << 1 minus (a ^ b) equals a + b, so with seed 97 this sets cursor to (97 + 73) %
        // 128 = 42.
        int start = ((seed | 0x49) << 0x1) - (seed ^ 0x49);
        cursor = start % 128;
        while (iterator.hasNext()) {
            int step = (seed & 0x67) + (seed | 0x67);
            cursor = step % 128;
            stringBuilder.append(iterator.next());
            // step is seed + 103, so a call made while seed is even throws NullPointerException
            // after appending the first array; with seed 97, step is 200 and the loop goes on.
            if (step % 2 != 0) {
                throw null;
            }
            int next = androidx.appcompat.widget.StateArithmetic.combine(seed, 57, -1, -1);
            cursor = next % 128;
        }
        String joinedChars = stringBuilder.toString();
        int end = (cursor ^ 0x67) + ((cursor & 0x67) << 0x1);
        seed = end % 128;
        return joinedChars;
    }

    public static String toStringOrNull(char[] charArray) {
        int current = cursor;
        int entry = (current & 0x8) + (current | 0x8) - 1;
        seed = entry % 128;
        if (charArray != null) {
            int checked = (current & 0x41) + (current | 0x41);
            seed = checked % 128;
            // A null array and an empty one both fall through to the shared fallback below.
            if (charArray.length != 0) {
                String str = new String(charArray);
                int converted = (seed & 0x7d) + (seed | 0x7d);
                cursor = converted % 128;
                if (converted % 2 != 0) {
                    throw null;
                }
                return str;
            }
        }
        int fallback = seed + 3;
        cursor = fallback % 128;
        // fallback is seed + 3, so an even seed makes this path throw ArithmeticException instead
        // of returning null.
        if (fallback % 2 != 0) {
            int failure = 1 / 0;
        }
        return null;
    }

    public static void clearChars(char[] charArray) {
        int entry = (cursor & 0x42) + (cursor | 0x42) - 1;
        seed = entry % 128;
        // isNotEmpty rewrites cursor and seed as well, so the steps below start from the values it
        // leaves.
        if (!isNotEmpty(charArray)) {
            Arrays.fill(charArray, '0');
            int filled = (seed & 0x53) + (seed | 0x53);
            cursor = filled % 128;
            return;
        }
        int current = seed;
        int skipped = (current & 0x19) + (current | 0x19);
        cursor = skipped % 128;
        // Overwrites the value stored just above, leaving cursor at (seed as read after isNotEmpty
        // + 35) % 128.
        cursor = (current + 35) % 128;
    }

    public static char[] toCharArray(String chars) {
        int current = seed;
        int entry = current + 55;
        cursor = entry % 128;
        if (chars != null) {
            int checked = (current ^ 0xf) + ((current & 0xf) << 0x1);
            cursor = checked % 128;
            // checked is seed + 15, so an even seed makes this call throw NullPointerException
            // before any conversion.
            if (checked % 2 != 0) {
                chars.isEmpty();
                throw null;
            }
            if (!chars.isEmpty()) {
                char[] charArray = chars.toCharArray();
                int converted = android.support.v4.media.StateMath.combine(cursor, 13, 1, 1);
                seed = converted % 128;
                if (converted % 2 == 0) {
                    int failure = 85 / 0;
                }
                return charArray;
            }
        }
        // Null and empty input both yield a new zero-length array, never null.
        char[] checkChars = new char[0];
        int empty = (seed & 0x47) + (seed | 0x47);
        cursor = empty % 128;
        return checkChars;
    }

    // Returns true when the array is null or has no elements
    public static boolean isNotEmpty(char[] checkChars) {
        int entry = (seed & 0x6b) + (seed | 0x6b);
        int current = entry % 128;
        cursor = current;
        if (checkChars != null) {
            int checked = (current & 0x5d) + (current | 0x5d);
            int state = checked % 128;
            seed = state;
            if (checkChars.length != 0) {
                // Only a non-empty array reaches this return of false; the throw fires when state
                // + 27 is odd, that is, when state is even.
                int filled = (state ^ 0x1b) + ((state & 0x1b) << 0x1);
                cursor = filled % 128;
                if (filled % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        int empty = (seed ^ 0x13) + ((seed & 0x13) << 0x1);
        cursor = empty % 128;
        return true;
    }
}
