package data.paging;

import api.ApiClient;
import app.api.ApiService;

import media.MediaItem2;

import settings.SettingsProvider;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

public final class PagedSource extends PageKeyedDataSource<Integer, MediaItem2> {
    public final SettingsProvider repository;
    public final String query;


    public PagedSource(String query, SettingsProvider repository) {
        this.repository = repository;
        this.query = query;
    }

    /**
     * All three loads call the same endpoint with params.key as the page number. The token is read
     * from settings again on every call.
     */
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        ApiClient.getClient().getStreamingCategoryShow(query, repository.getSettings().token, (Integer) params.key).enqueue(new NextPageCallback(callback, params));
    }

    /**
     * The fetched page is handed to PreviousPageCallback, which computes the key that precedes
     * params.key.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        ApiClient.getClient().getStreamingCategoryShow(query, repository.getSettings().token, (Integer) params.key).enqueue(new PreviousPageCallback(callback, params));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, LoadInitialCallback callback) {
        // The first load always starts at page 1. InitialLoadCallback relies on this when it sets
        // the next key to 2.
        Integer pageNumber = 1;
        ApiClient.getClient().getStreamingCategoryShow(query, repository.getSettings().token, pageNumber).enqueue(new InitialLoadCallback(callback));

    }
}
