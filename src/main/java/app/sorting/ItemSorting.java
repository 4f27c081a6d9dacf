/*
 * Pairs a download-list Column with a Direction; BaseSorting gets the column's name, and
 * Column.compare orders two DownloadItems by that column.
 */
package app.sorting;

import model.DownloadItem;

/** How the download list is sorted: by one column, up or down. */
public final class ItemSorting extends BaseSorting {

    public ItemSorting(Column column, Direction direction) {
        super(column.name(), direction);
    }

    /** The columns the download list can be sorted by. */
    public enum Column {
        name,
        size,
        dateAdded;

        /**
         * Matches ignoring case, so "SIZE" gives size; null or an unknown name falls back to
         * dateAdded.
         */
        public static Column fromValue(String value) {
            for (Column column : values()) {
                if (column.name().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return dateAdded;
        }

        public int compare(DownloadItem a, DownloadItem b, Direction direction) {
            int result;
            switch (this) {
                case name:
                    // A null file name compares as the text "null".
                    result = String.valueOf(a.fileName).compareToIgnoreCase(String.valueOf(b.fileName));
                    break;
                case size:
                    result = Long.compare(a.totalBytes, b.totalBytes);
                    break;
                default:
                    result = Long.compare(a.dateAdded, b.dateAdded);
                    break;
            }
            // Any direction other than ASC, null included, reverses the order: sizes 5 and 9 give
            // -1 ascending and 1 otherwise.
            return direction == Direction.ASC ? result : -result;
        }
    }
}
