/*
 * Turns a list name into a LiveData of paged cast members. invoke wraps a CastersSource around the
 * view model's getCastersByType route and builds the list with the view model's paging config. The
 * source asks for page 1 first, then follows page keys forward until a page comes back empty.
 */
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.CastersViewModel;

import java.util.List;

import credits.CastItem;
import credits.CastPage;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps the casters view model's list name to its cast members, page by page (an app dispatcher,
 * not a checkout view model; kind 2, the one kind its caller uses: the home screen's casters
 * sheet, list name "allCasters").
 */
public final class h_2 implements Function1<String, LiveData<PagedList<CastItem>>> {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<CastItem>> invoke(String key) {
        CastersViewModel viewModel = (CastersViewModel) target;
        // The API token is read once per invoke and captured by the page lambda, so every page of
        // this LiveData sends the same token even if the settings change later.
        String code = viewModel.api.settingsManager.getSettings().apiToken;
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, CastItem>() {
            @NonNull
            @Override
            public DataSource<Integer, CastItem> create() {
                // create builds a fresh source each time, because the paging library asks the
                // factory for a new one after a source is invalidated.
                return new CastersSource(page -> viewModel.api.service.getCastersByType(key, code, page));
            }
        }, viewModel.pagingConfig).build();
    }

    /** Page n of the list is what the route answers for page n, from 1; a failed page ends the list there. */
    static final class CastersSource extends PageKeyedDataSource<Integer, CastItem> {
        interface PageCall {
            Call<CastPage> page(int page);
        }

        final PageCall call;

        CastersSource(PageCall call) {
            this.call = call;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CastItem> callback) {
            // Page 1 gets previous key null and next key 2, so paging starts at the first page and
            // never loads before it.
            load(1, items -> callback.onResult(items, null, 2));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CastItem> callback) {
            // Key 3 gives previous key 2; key 1 gives null, which stops backward paging.
            load(params.key, items -> callback.onResult(items, params.key > 1 ? params.key - 1 : null));
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CastItem> callback) {
            // Key 3 returning items gives next key 4; an empty page gives null, so the list ends
            // there.
            load(params.key, items -> callback.onResult(items, items.isEmpty() ? null : params.key + 1));
        }

        private void load(int page, androidx.core.util.Consumer<List<CastItem>> onItems) {
            call.page(page).enqueue(new Callback<CastPage>() {
                @Override
                public void onResponse(@NonNull Call<CastPage> request, @NonNull Response<CastPage> response) {
                    // Only a successful reply with a body and a non-null item list reaches the
                    // callback; in every other case the callback is never called.
                    if (response.isSuccessful() && response.body() != null && response.body().getItems() != null) {
                        onItems.accept(response.body().getItems());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CastPage> request, @NonNull Throwable t) {
                }
            });
        }
    }
}
