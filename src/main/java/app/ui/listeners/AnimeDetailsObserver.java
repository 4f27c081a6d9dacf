/*
 * Reacts to a HomeContent emission for AnimeDetailsActivity, and the type fixed in the constructor
 * picks what it updates. Type 0 fills the related-items list: a new adapter over the content's
 * relateds goes on a horizontal RecyclerView, and the empty-state view is toggled. Any other type
 * passes the content's comments, with the activity's preferences and repository, to the activity's
 * comment adapter.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branodex.ui.animes.AnimeDetailsActivity;

import app.ads.callbacks.RelatedItemsAdapter;
import app.model.stream.HomeContent;
import app.ads2.SpacingDecoration;
import app.ads2.AppUtils;

public final class AnimeDetailsObserver  implements Observer {
    public final int type;
    public final AnimeDetailsActivity activity;
    public AnimeDetailsObserver(AnimeDetailsActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object p1) {
        switch (type) {
            case 0: {
                HomeContent content = (HomeContent) p1;
                int i = AnimeDetailsActivity.initTrigger;
                // A new adapter is built on every emission, so the previous related list is
                // replaced, not merged.
                RelatedItemsAdapter adapter = new RelatedItemsAdapter();
                adapter.items = content.getRelateds();
                adapter.notifyDataSetChanged();
                activity.binding.recyclerViewRelated.setAdapter(adapter);
                activity.binding.recyclerViewRelated.setHasFixedSize(true);
                activity.binding.recyclerViewRelated.setNestedScrollingEnabled(false);
                activity.binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // Only the first spacing decoration is added, so repeated emissions on the same
                // RecyclerView don't stack spacing.
                if (activity.binding.recyclerViewRelated.getItemDecorationCount() == 0) {
                    activity.binding.recyclerViewRelated.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(activity, 0)));
                }
                // Zero related items shows noRelatedFound and any item hides it, so a later
                // non-empty emission clears an earlier empty state.
                if (adapter.getItemCount() == 0) {
                    activity.binding.noRelatedFound.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.noRelatedFound.setVisibility(View.GONE);
                }
                break;
            }

            default:
                // p1 must be a HomeContent in both branches, or the cast throws.
                HomeContent data = (HomeContent) p1;
                activity.commentAdapter.setItems(data.getComments(), activity, activity.preferences, activity.repository);

        }
    }
}
