/*
 * Turns a dialog click into a new playback choice by branching on the action code and casting the
 * three untyped slots to match. For action 1 it reads the stream URL, content type, subtitle
 * label, IMDb id and poster URI from the outer context's player controller. It combines them with
 * the quality option at the clicked index and the StreamSource's engine data into a
 * PlaybackRequest, then stores that request, hands it to the player and reloads.
 */
package app.ui;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.QualityChoiceCallback;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import streams.StreamSource;
import app.ui.main.ActionHelper;
import player.ui.PlayerStateHolder;

import java.util.ArrayList;

/**
 * One dialog click handler for four actions. The action decides the casts. 0 takes EpisodeListHolder,
 * MediaItem2 and CastSession. 1 takes QualityChoiceCallback, a QualityOption list and
 * StreamSource. 2 takes EpisodeActionsHolder, MediaItem2 and CastSession. Any other value takes
 * ActionPresenter, MediaItem2 and a QualityOption list.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; picks the switch branch and so the types the other three fields must
     * hold.
     */
    public final int action;
    public final Object payload;
    public final Object extra;
    public final Object session;

    public ItemClickListener(int action, Object payload, Object extra, Object session) {
        this.action = action;
        this.payload = payload;
        this.extra = extra;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        ActionHelper.EpisodeActionsHolder.ActionPresenter presenter;
        MediaItem2 media;
        ArrayList<QualityOption> options;

        switch (this.action) {
            case 1:
                QualityChoiceCallback callback = (QualityChoiceCallback) this.payload;

                // The click index is used to index this list, so it must be in range or get throws
                // IndexOutOfBoundsException.
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) this.extra;
                StreamSource streamSource = (StreamSource) this.session;

                String fileUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getStreamUrl();
                String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getContentType();
                String subtitleUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getSubtitlesLabel();
                // String.valueOf turns a null poster URI into the text "null" instead of failing.
                String imdbId = (String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getPosterUri()));

                // The request is kept on the outer object first, so the value passed to
                // updateMedia below is the same one held as the selected media.
                callback.owner.outer.selectedMedia = PlaybackRequest.create(fileUrl, null, subtitleUrl,
                        contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) callback.owner.outer.context).getPlayerController()).getImdbId(),
                        qualityOptions.get(which).url, imdbId,
                        null, null, null, null, null, null, null,
                        null, null, null, streamSource.getEngine(), null, null, 0, 0, null, null, 0.0F,
                        streamSource.getEngineName(),
                        streamSource.getEngineStorageKey(),
                        streamSource.getEngineKey());

                ((EasyPlexMainPlayer) callback.owner.outer.context).updateMedia(callback.owner.outer.selectedMedia);

                ((EasyPlexMainPlayer) callback.owner.outer.playerHost).reloadPlayer();
                return;

        }
    }
}
