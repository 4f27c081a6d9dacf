/*
 * Applies values from the home screen's LiveData sources to HomeFragment2, with kind choosing how
 * each value is used. Kind 0 writes an app status through the fragment's editor. Kinds 1 and 2
 * push HomeContent lists into the category and streaming adapters. Any other kind opens a
 * full-screen bottom dialog listing the subscription plans from the same HomeContent. Adapters are
 * updated by assigning their fields directly and then calling notifyDataSetChanged, so the fields
 * must be set before that call.
 */
package app.home;

import genres.Genre;
import app.status.AppStatus;
import app.ui.AnimeListAdapter;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

public final class HomeObserver implements Observer {
    public final int kind;
    public final HomeFragment2 owner;

    public HomeObserver(HomeFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        HomeFragment2 owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AppStatus status = (AppStatus) o;
                    int flag = HomeFragment2.SCREEN_ID;
                    Objects.requireNonNull(owner);
                    // savedId must be a numeric string or parseInt throws NumberFormatException,
                    // and a null id makes intValue throw; both outcomes of the comparison write
                    // the same two entries.
                    if (status.getData().getId().intValue() == Integer.parseInt(owner.savedId)) {
                        // The fragment's key/value pair and the status value under "brx" are each
                        // written with their own apply call.
                        owner.editor.putString(owner.key, owner.value).apply();
                        owner.editor.putString("brx", status.getValue()).apply();
                    } else {
                        owner.editor.putString(owner.key, owner.value).apply();
                        owner.editor.putString("brx", status.getValue()).apply();
                    }
                    return;
                }
            case 1:
                {
                    app.model.stream.HomeContent content = (app.model.stream.HomeContent) o;
                    app.categories.CategoryAdapter categoryAdapter = owner.categoryAdapter;
                    List<Genre> list = content.getNetworks();
                    androidx.fragment.app.FragmentActivity activity = owner.requireActivity();
                    // The adapter receives the networks list and the activity as its context, then
                    // redraws all of its rows at once.
                    categoryAdapter.items = list;
                    categoryAdapter.context = activity;
                    categoryAdapter.notifyDataSetChanged();
                    return;
                }
            case 2:
                {
                    app.model.stream.HomeContent content = (app.model.stream.HomeContent) o;
                    AnimeListAdapter animeAdapter = owner.streamingAdapter;
                    List<media.MediaItem2> list = content.getStreaming();
                    androidx.fragment.app.FragmentActivity activity = owner.requireActivity();
                    animeAdapter.items = list;
                    animeAdapter.context = activity;
                    animeAdapter.notifyDataSetChanged();
                    // With zero streaming items, the header and list are removed from layout so no
                    // empty section shows; any item brings both back.
                    if (owner.streamingAdapter.getItemCount() == 0) {
                        owner.binding.streamingHeader.setVisibility(View.GONE);
                        owner.binding.streamingList.setVisibility(View.GONE);
                    } else {
                        owner.binding.streamingHeader.setVisibility(View.VISIBLE);
                        owner.binding.streamingList.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            default:
                {
                    app.model.stream.HomeContent content = (app.model.stream.HomeContent) o;
                    int flag = HomeFragment2.SCREEN_ID;
                    Objects.requireNonNull(owner);
                    // A new dialog and a new PlansAdapter are built for every emission of this
                    // kind.
                    Dialog dialog = new Dialog(owner.requireActivity());
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_plans_display, true));
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    RecyclerView view = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                    plans.PlansAdapter plansAdapter = new plans.PlansAdapter();
                    // The plans scroll horizontally in a single row, in normal order.
                    view.setLayoutManager(new LinearLayoutManager(owner.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    view.addItemDecoration(new app.ads2.SpacingDecoration(1, app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0)));
                    view.setAdapter(plansAdapter);
                    List<app.model2.SubscriptionPlan> list = content.getPlans();
                    settings.SettingsProvider settings = owner.settingsProvider;
                    // items and settingsProvider are both assigned before notifyDataSetChanged, so
                    // the first bind sees both.
                    plansAdapter.items = list;
                    plansAdapter.settingsProvider = settings;
                    plansAdapter.notifyDataSetChanged();
                    androidx.fragment.app.a_2.g(dialog, 4, dialog.findViewById(R.id.bt_close), params);
                    return;
                }
        }
    }
}
