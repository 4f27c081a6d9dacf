package app.sorting;

import app.ui.actions.SettingsItem;

import java.util.Comparator;

public final class SortingComparator implements Comparator<SettingsItem> {
    public final ItemSorting sorting;

    public SortingComparator(ItemSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public final int compare(SettingsItem settingsItem, SettingsItem settingsItem2) {
        String str = this.sorting.columnName;
        return ItemSorting.Column.fromValue(str).compare(settingsItem, settingsItem2, this.sorting.direction);
    }
}
