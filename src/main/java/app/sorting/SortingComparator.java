/*
 * Orders DownloadItems by looking up, on each comparison, the column named in an ItemSorting and
 * letting that column compare the two items in the sorting's direction.
 */
package app.sorting;

import model.DownloadItem;

import java.util.Comparator;

public final class SortingComparator implements Comparator<DownloadItem> {
    public final ItemSorting sorting;

    public SortingComparator(ItemSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public final int compare(DownloadItem settingsItem, DownloadItem settingsItem2) {
        String str = this.sorting.columnName;
        return ItemSorting.Column.fromValue(str).compare(settingsItem, settingsItem2, this.sorting.direction);
    }
}
