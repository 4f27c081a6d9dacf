package data.paging;

import models.MediaItem;

import settings.SettingsProvider;

public final class PagedSourceFactory extends x4.d_2.b_2<Integer, MediaItem> {
    public final SettingsProvider repository;
    public final String query;

    public PagedSourceFactory(String query, SettingsProvider repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final x4.d_2<Integer, MediaItem> a() {
        return new PagedSource(query, repository);
    }
}
