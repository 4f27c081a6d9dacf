/*
 * Builds the channel details binding by inflating streaming_details and finding each view by id.
 * It passes a null binding component and the three ad frames up to the base, then fills the
 * remaining view fields. All binding callbacks are no-ops or return false, so the views are filled
 * only by the code that holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.branodex.R;

/** The live channel screen's views (layout streaming_details), with no variables or observables. */
public final class StreamingDetailsBindingImpl extends StreamingDetailsBinding {

    private StreamingDetailsBindingImpl(View root) {
        // The ad frames are looked up before super runs. A missing id gives null, and casting null
        // does not throw.
        super(null, root, (FrameLayout) root.findViewById(R.id.ad_container),
                (FrameLayout) root.findViewById(R.id.banner_container),
                (FrameLayout) root.findViewById(R.id.native_ad_container));
        posterImage = root.findViewById(R.id.poster_image);
        titleText = root.findViewById(R.id.title_text);
        overviewText = root.findViewById(R.id.overview_text);
        genreText = root.findViewById(R.id.genre_text);
        viewsText = root.findViewById(R.id.views_text);
        actionButton = root.findViewById(R.id.action_button);
        closeButton = root.findViewById(R.id.close_button);
        playButton = root.findViewById(R.id.play_button);
        shareButton = root.findViewById(R.id.share_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        premiumBadge = root.findViewById(R.id.premium_badge);
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        emptyView = root.findViewById(R.id.empty_view);
        // nativeContainer is not looked up. It refers to the same frame as nativeAdContainer, so
        // both names reach one view.
        nativeContainer = nativeAdContainer;
        relatedRecycler = root.findViewById(R.id.related_recycler);
    }

    public static StreamingDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root is not attached
        // anywhere. The caller must add it to a window or container, and the root's layout
        // attributes take effect only then.
        return new StreamingDetailsBindingImpl(inflater.inflate(R.layout.streaming_details, null, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
