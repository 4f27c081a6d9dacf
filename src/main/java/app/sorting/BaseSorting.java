/*
 * Pairs a column name with a sort direction, both fixed at construction, and prints them in
 * toString.
 */
package app.sorting;

import com.applovin.exoplayer2.callbacks.q0_2;

public class BaseSorting {
    public final BaseSorting.Direction direction;
    public final String columnName;

    public BaseSorting(String columnName, BaseSorting.Direction direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public final String toString() {
        return q0_2.f(new StringBuilder("BaseSorting{direction=").append(this.direction).append(", columnName='"),
                this.columnName, "'}");
    }

    public static enum Direction {
        ASC,
        DESC;

        /**
         * Matches case-insensitively, so "desc" and "DESC" both give DESC. Null or any unknown
         * text falls back to ASC instead of failing.
         */
        public static BaseSorting.Direction fromValue(String value) {
            BaseSorting.Direction[] directions = Direction.class.getEnumConstants();

            for (int index = 0; index < directions.length; ++index) {
                BaseSorting.Direction itemEnum = directions[index];
                if ((itemEnum.toString()).equalsIgnoreCase(value)) {
                    return itemEnum;
                }
            }

            return ASC;
        }
    }
}
