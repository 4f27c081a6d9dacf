/*
 * Looks up the My List list and its empty-state panel once on inflation, and exposes them along
 * with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branodex.R;
import com.branodex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** The views of a My List page (fragment_favorites): the titles and the empty notice. */
public final class FavoritesBinding implements ViewBinding {
    public final View root;
    public final EmptyRecyclerView favoritesList;
    public final LinearLayout emptyView;

    private FavoritesBinding(View root) {
        this.root = root;
        favoritesList = root.findViewById(R.id.favorites_list);
        emptyView = root.findViewById(R.id.favorites_empty_view);
    }

    /**
     * parent provides only layout parameters. attachToRoot is false, so the caller must add
     * getRoot() to the hierarchy itself.
     */
    public static FavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FavoritesBinding(inflater.inflate(R.layout.fragment_favorites, parent, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
