package data.paging;

import models.MediaItem;

import settings.SettingsProvider;

public final class PagedSourceFactory extends androidx.paging.DataSource.Factory<Integer, MediaItem> {
    public final SettingsProvider repository;
    public final String query;

    public PagedSourceFactory(String query, SettingsProvider repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final androidx.paging.DataSource<Integer, MediaItem> create() {
        return new PagedSource(query, repository);
    }
}
