package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.ads2.PlayerSettings;
import app.model.link.StreamLink;
import episodes.Season;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import subtitles.Subtitle;

/**
 * The link list that the player's episode row (MoviesListAdapter2.playMovie, kind 2, the only
 * kind built) opens when quality selection is on: the picked link of the title's first episode
 * plays as the row's direct path plays the first link (header and user agent kept, an embed link
 * in EmbedActivity, a resolvable link through the link resolver, any other in the player).
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MoviesListAdapter2 adapter;
    public final MediaItem2 movies;

    public QualitySelectListener(int kind, MoviesListAdapter2 adapter, MediaItem2 movies) {
        this.kind = kind;
        this.adapter = adapter;
        this.movies = movies;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Season episode = movies.getSeasons().get(0).getEpisodes().get(0);
        StreamLink link = episode.getLinks().get(which);
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            PlayerSettings.header = link.getHeader();
        } else {
            PlayerSettings.header = null;
        }
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            PlayerSettings.userAgent = link.getUserAgent();
        } else {
            PlayerSettings.userAgent = null;
        }
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            adapter.context.startActivity(intent);
        } else if (link.getResolvable() == 1) {
            adapter.linkResolver = new AdDialogBuilder(adapter.context);
            AdDialogBuilder.adUnitKey = PlayerSettings.adUnitKey;
            adapter.linkResolver.actionListener = new AdDialogBuilder.ActionPresenter() {
                @Override
                public void onResult(ArrayList<QualityOption> links, boolean qualitySelect) {
                    play(episode, link, links.get(0).url);
                }

                @Override
                public void onError() {
                    Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            adapter.linkResolver.show(link.getLink());
        } else {
            play(episode, link, link.getLink());
        }
    }

    /** The request in the slots of the row's direct path, for the picked link. */
    private void play(Season episode, StreamLink link, String url) {
        String groupTitle = movies.getSeasons().get(0).getName();
        // The last subtitle's language wins, as in the row's direct path. With no subtitles it is null.
        adapter.language = null;
        for (Subtitle subtitle : movies.getSubtitles()) {
            adapter.language = subtitle.getLanguage();
        }
        String description = "S0" + groupTitle + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        ((EasyPlexMainPlayer) adapter.context).playMedia(PlaybackRequest.create(movies.getId(), null,
                link.getServer(), "1", description, url, episode.getPosterPath(), null,
                android.support.v4.media.c_2.d(episode), groupTitle, String.valueOf(episode.getIdentifier()),
                String.valueOf(movies.getSeasons().get(0).getNumber()), episode.getName(), groupTitle, null,
                String.valueOf(episode.getIdentifier()), movies.getPremium(), link.getStreamType(),
                movies.getTitle(), movies.getPosterPath(), episode.getReleaseYear(), episode.getRuntime(),
                adapter.language, movies.getExternalId(), episode.getVoteAverage(), link.getImage(),
                link.getExtraId(), link.getLinkType()));
    }
}
