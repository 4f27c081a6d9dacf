/*
 * Creates a fresh PagedSource on every create call, handing each one the stored query and settings
 * provider so all sources fetch the same query.
 */
package data.paging;

import media.MediaItem2;

import settings.SettingsProvider;

public final class PagedSourceFactory extends androidx.paging.DataSource.Factory<Integer, MediaItem2> {
    public final SettingsProvider repository;
    public final String query;

    public PagedSourceFactory(String query, SettingsProvider repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final androidx.paging.DataSource<Integer, MediaItem2> create() {
        return new PagedSource(query, repository);
    }
}
