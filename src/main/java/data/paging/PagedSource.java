package data.paging;

import api.ApiClient;
import app.api.ApiService;

import models.MediaItem;

import settings.SettingsProvider;

import x4.x_2;
import x4.y_2;
import x4.z_2;

public final class PagedSource extends x_2<Integer, MediaItem> {
    public final SettingsProvider repository;
    public final String query;


    public PagedSource(String query, SettingsProvider repository) {
        this.repository = repository;
        this.query = query;
    }

    /**
     * All three loads call the same endpoint with params.a as the page number. The token is read
     * from settings again on every call.
     */
    @Override
    public final void c(x_2.d_2 params, y_2 callback) {
        ((ApiService) ApiClient.getClient()).getStreamingCategoryShow(query, repository.getSettings().token, (Integer) params.a).g(new NextPageCallback(callback, params));
    }

    /**
     * The fetched page is handed to PreviousPageCallback, which computes the key that precedes
     * params.a.
     */
    @Override
    public final void d(x_2.d_2 params, y_2 callback) {
        ((ApiService) ApiClient.getClient()).getStreamingCategoryShow(query, repository.getSettings().token, (Integer) params.a).g(new PreviousPageCallback(callback, params));
    }

    @Override
    public final void e(x_2.c_2 params, z_2 callback) {
        // The first load always starts at page 1. InitialLoadCallback relies on this when it sets
        // the next key to 2.
        Integer pageNumber = 1;
        ((ApiService) ApiClient.getClient()).getStreamingCategoryShow(query, repository.getSettings().token, pageNumber).g(new InitialLoadCallback(callback));

    }
}
