/*
 * Plays the quality a user picks from a dialog: each instance holds the item, the resolved option
 * list and the other values playMovie computed, and on click builds a PlaybackRequest with the
 * clicked option's URL. The values sit in the same PlaybackRequest.create slots as in the
 * adapter's direct path, so the URL and the moment the language is read are what differ. The
 * adapter reference supplies both that language and the context the request is played on.
 */
package app.ads;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem2;

import playback.PlaybackRequest;

import quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener
{
    public final String episodeTitle;
    public final String sourceType;
    public final String episodeLabel;
    public final MoviesListAdapter2 listener;
    public final MediaItem2 mediaItem;
    /**
     * A raw list whose elements are cast to QualityOption on click, so an element of any other
     * type throws ClassCastException.
     */
    public final ArrayList qualityLinks;
    public final String posterUrl;
    public final Integer episodeNumber;
    public final String groupTitle;
    public final String episodeIdText;
    public final String groupNumber;
    public final String seasonTitle;
    public final String groupName;
    public final String seasonNumber;
    /**
     * As MoviesListAdapter2 fills them, episodeIndex carries the link's stream type, overview the
     * item's poster path, episodeLanguage the link's extra id and episodeCode its link type.
     */
    public final int episodeIndex;
    public final String overview;
    public final Integer year;
    public final Integer duration;
    public final float rating;
    public final String episodeImage;
    public final String episodeLanguage;
    public final int episodeCode;

    /**
     * Stores each argument as given, with no checks; qualityLinks is the same list object the
     * resolver returned.
     */
    public QualityClickListener(MoviesListAdapter2 listener, MediaItem2 mediaItem,String episodeTitle ,String sourceType , String episodeLabel, ArrayList qualityLinks,String posterUrl ,Integer episodeNumber,
    String groupTitle ,String episodeIdText,
    String groupNumber ,
    String seasonTitle ,
    String groupName ,
    String seasonNumber ,
    int episodeIndex ,
    String overview ,
    Integer year ,
    Integer duration ,
    float rating ,
    String episodeImage ,
    String episodeLanguage ,
    int episodeCode)
    {
        this.listener = listener;
        this.mediaItem = mediaItem;
        this.episodeTitle = episodeTitle;
        this.sourceType = sourceType;
        this.episodeLabel = episodeLabel;
        this.qualityLinks = qualityLinks;
        this.posterUrl = posterUrl;
        this.episodeNumber = episodeNumber;
        this.groupTitle = groupTitle;
        this.episodeIdText = episodeIdText;
        this.groupNumber = groupNumber;
        this.seasonTitle = seasonTitle;
        this.groupName = groupName;
        this.seasonNumber = seasonNumber;
        this.episodeIndex = episodeIndex;
        this.overview = overview;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.episodeImage = episodeImage;
        this.episodeLanguage = episodeLanguage;
        this.episodeCode = episodeCode;
    }

    /**
     * Example: with options labelled "720p" and "1080p", tapping the second gives which 1 and
     * plays the url of qualityLinks.get(1), with every other field as stored.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

            // which must be less than the size of qualityLinks. Null year or duration throws
            // NullPointerException on unboxing. listener.language is read at click time, so it
            // reflects the latest value playMovie set. The adapter's context must be the player
            // activity.
            PlaybackRequest playerArgs = PlaybackRequest.create(mediaItem.getId() ,
                    null ,
                    episodeTitle ,
                    sourceType ,
                    episodeLabel ,
                    ((QualityOption) qualityLinks.get(which)).url,
                    posterUrl ,
                    null ,
                    episodeNumber ,
                    groupTitle ,
                    episodeIdText ,
                    groupNumber ,
                    seasonTitle ,
                    groupName ,
                    null ,
                    seasonNumber ,
                    mediaItem.getPremium() ,
                    episodeIndex ,
                    mediaItem.getTitle() ,
                    overview ,
                    year.intValue() ,
                    duration.intValue() ,
                    listener.language ,
                    mediaItem.getExternalId() ,
                    rating ,
                    episodeImage ,
                    episodeLanguage ,
                    episodeCode);
            ((EasyPlexMainPlayer) listener. context).playMedia(playerArgs);
    }
}
