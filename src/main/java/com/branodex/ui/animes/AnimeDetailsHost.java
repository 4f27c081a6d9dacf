/*
 * Receives the resolved quality links of an anime episode together with the episode, the anime,
 * the server answer and the screen's holder. When the links are not flagged as multiple, the first
 * one goes straight to AnimeDetailsActivity.openPlayer. Otherwise their labels fill a picker whose
 * StreamChooserClickListener gets this host and the same list. Errors only show a toast.
 */
package com.branodex.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;

import java.util.ArrayList;

import app.model.stream.HomeContent;
import app.ui.listeners.StreamChooserClickListener;
import extractor.AdDialogBuilder;
import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;

/**
 * Receives the resolved links of an anime episode: several qualities are listed to pick from,
 * a single one plays at once. The player sheet's listeners read the screen through it.
 */
public final class AnimeDetailsHost implements AdDialogBuilder.ActionPresenter {
    public final EpisodeInfo episode;
    public final MediaItem2 media;
    public final HomeContent details;
    public final AnimeDetailsActivity.AnimeDetailsDialogHolder holder;
    /** The same holder under the names the player listeners read. */
    public final AnimeDetailsActivity.AnimeDetailsDialogHolder handler;
    public final AnimeDetailsActivity.AnimeDetailsDialogHolder wrapper;
    public final AnimeDetailsActivity.AnimeDetailsDialogHolder loader;
    public final AnimeDetailsActivity.AnimeDetailsDialogHolder callback;
    public final AnimeDetailsActivity.AnimeDetailsDialogHolder dialogHolder;
    public final AnimeDetailsActivity.AnimeDetailsDialogHolder owner;

    public AnimeDetailsHost(EpisodeInfo episode, MediaItem2 media, HomeContent details, AnimeDetailsActivity.AnimeDetailsDialogHolder holder) {
        this.episode = episode;
        this.media = media;
        this.details = details;
        // All seven holder fields point at the one holder passed in.
        this.holder = holder;
        this.handler = holder;
        this.wrapper = holder;
        this.loader = holder;
        this.callback = holder;
        this.dialogHolder = holder;
        this.owner = holder;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
        AnimeDetailsActivity activity = holder.activity;
        // With multiple false only links.get(0) is used, even when the list is longer; an empty
        // list throws IndexOutOfBoundsException.
        if (!multiple) {
            AnimeDetailsActivity.openPlayer(activity, links.get(0).url, episode, details, media);
            return;
        }
        // Labels keep the order of links, so the index the picker reports selects the matching
        // QualityOption in the list handed to the listener.
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).label;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, new StreamChooserClickListener(this, links, episode, details, media))
                .show();
    }

    @Override
    public final void onError() {
        // The toast says only "Error" and does not give the cause.
        Toast.makeText(holder.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
