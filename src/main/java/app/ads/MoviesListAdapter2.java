/*
 * Shows media items as poster tiles in a diffing list and starts playback of a chosen item on the
 * player activity. The first bind after creation, a detach or a playMovie call sets up the
 * interstitial network named in the settings; each detach clears the setup flag, drops the Appnext
 * interstitial and destroys Appodeal interstitials. With quality selection off, playMovie uses the
 * first link of the first episode of the first season; with it on, it lists those links in a
 * dialog handled by QualitySelectListener. By the link's embed and resolvable flags, playback
 * opens EmbedActivity, goes through an AdDialogBuilder whose result may show a
 * QualityClickListener dialog, or passes a PlaybackRequest straight to the player. The context is
 * cast to EasyPlexMainPlayer in several places, so it must be that activity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.visitor.AccountUtils;

import app.ads.QualitySelectListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;

import app.databinding.BaseMovieImageBinding;

import java.util.ArrayList;
import java.util.Objects;

import androidx.recyclerview.widget.ListAdapter;

import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

import playback.PlaybackRequest;

import quality.QualityOption;

import repository.ApiRepository;

import extractor.AdDialogBuilder;

import subtitles.Subtitle;

import app.ads2.AppUtils;
import app.ads2.PlayerSettings;

public final class MoviesListAdapter2 extends ListAdapter<MediaItem2, MoviesListAdapter2.MovieViewHolder>
{
    public final SettingsProvider appConfig;
    public final EasyPlexHost playerHost;
    /**
     * Guards the ad setup in onBindViewHolder so it runs once per reset; both detach hooks and
     * playMovie set it false again.
     */
    public boolean adsInitialized = false;
    public final Context context;
    public final ConfigProvider adsConfigProvider;
    public final AccountManager adsRepository;
    public final ApiRepository analytics;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial interstitialAd;
    /**
     * Language of the item's last subtitle, or null, as set by the latest playMovie call and
     * passed into the PlaybackRequest built from it.
     */
    public String language;
    /**
     * Replaced by a new resolver on each playMovie call whose link needs resolving.
     */
    public AdDialogBuilder linkResolver;

    /**
     * Items are the same row when their ids are equal and need no rebind when equals holds;
     * areItemsTheSame needs a non-null id on the old item.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {

        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(MediaItem2 oldItem,  @NotNull MediaItem2 newItem)
        {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(MediaItem2 oldItem, MediaItem2 newItem)
        {
            return oldItem.getId().equals(newItem.getId());
        }
    };

        /**
         * The player activity serves as the context; callback is stored as playerHost, which
         * playMovie also casts to EasyPlexMainPlayer to reach its progress bar.
         */
        public MoviesListAdapter2(EasyPlexMainPlayer mCastContext, EasyPlexHost callback, ConfigProvider adsConfigProvider, SettingsProvider appConfig, AccountManager adsRepository, ApiRepository analytics)
    {
        super(DIFF_CALLBACK);
        this.context = mCastContext;
        this.playerHost = callback;
        this.adsConfigProvider = adsConfigProvider;
        this.appConfig = appConfig;
        this.adsRepository = adsRepository;
        this.analytics = analytics;

    }

    /**
     * Leaving the RecyclerView resets the ad state the same way a single tile detaching does.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Runs whenever any one tile leaves the window, so scrolling alone makes the next bind repeat
     * the ad setup.
     */
    @Override
    public final void onViewDetachedFromWindow(MoviesListAdapter2.MovieViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public final MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The RecyclerView adds the row itself, so the view must not be attached to the parent
        // here.
        BaseMovieImageBinding binding = BaseMovieImageBinding.inflate(layoutInflater, parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(MovieViewHolder movieHolder, int position)
    {
        MediaItem2 mediaItem = getItem(position);
        // Fails with NullPointerException at once if no item is found at this position.
        Objects.requireNonNull(mediaItem);

        // Poster
        AppUtils.loadImage(
                context,
                movieHolder.binding.imageView,
                mediaItem.getPosterPath()
        );

        // Ads (initialize ad network once)
        if (!adsInitialized)
        {
            // The setting is compared with localised string resources, so it must hold one of
            // those strings exactly; an unknown or null network sets up nothing but still marks
            // ads as set up.
            String network = appConfig.getSettings().getInterstitialNetwork();
            if (context.getString(R.string.vungle).equals(network))
            {
                com.vungle.warren.Vungle.loadAd(appConfig.getSettings().getVungleInterstitialId(),
                new NoOpVungleLoadCallback());
            }
            else if (context.getString(R.string.applovin).equals(network))
            {
                maxInterstitialAd = new MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context);
            }
            else if (context.getString(R.string.appnext).equals(network))
            {
                Appnext.init(context);
                interstitialAd = new Interstitial(context, appConfig.getSettings().getAppnextPlacementId());
            }
            else if (context.getString(R.string.ironsource).equals(network) && appConfig.getSettings().getIronsourceAppKey() != null)
            {
                IronSource.init((EasyPlexMainPlayer) context, appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            }
            else if (context.getString(R.string.appodeal).equals(network) && appConfig.getSettings().getAppodealAppKey() != null)
            {
                Appodeal.initialize((EasyPlexMainPlayer) context, appConfig.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }
            adsInitialized = true;
        }
        // A premium value of 1 shows the title text; any other value hides it, which also resets
        // recycled tiles.
        if (mediaItem.getPremium() == 1){
            movieHolder.binding.titleText.setVisibility(View.VISIBLE);
        }else {
            movieHolder.binding.titleText.setVisibility(View.GONE);
        }

        movieHolder.binding.frameContainer.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(12 ,movieHolder ,mediaItem )
        );

    }

    /**
     * Needs at least one season holding one episode with one link, or get(0) throws
     * IndexOutOfBoundsException. The player is paused and reset before a source is chosen, so a
     * dialog that is cancelled, or a resolution that fails, leaves the player stopped.
     */
    public final void playMovie(MediaItem2 movies)
    {
        adsInitialized = false;
        ((EasyPlexMainPlayer) playerHost).binding.progressBar.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) context).pausePlayer();
        ((EasyPlexMainPlayer) context).resetPlayer();
        // let the user pick a link when quality selection is enabled
        if (appConfig.getSettings().getQualitySelection() == 1)
        {
            int s = 0;
            // With s fixed at 0, the array and the loop both read the links of the first episode
            // of the first season, one item per link. Example: links with server "A", language
            // "EN" and server "B", language "FR" give "A - EN" and "B - FR", and the tapped index
            // goes to QualitySelectListener with this adapter and the item.
            String[] storage = new String[movies.getSeasons().get(0).getEpisodes().get(s).getLinks().size()];
            // loop to get qualities from quality list.
            for (int q = 0; q < movies.getSeasons().get(s).getEpisodes().get(0).getLinks().size(); q++)
            {
                String temp = movies.getSeasons().get(s).getEpisodes().get(0).getLinks().get(q).getServer() + " - " + movies.getSeasons().get(s).getEpisodes().get(0).getLinks().get(q).getLang();
                storage[q] = temp;
            }
            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            mBuilder.setTitle(context.getString(R.string.select_qualities));
            mBuilder.setCancelable(true);
            mBuilder.setItems(storage, new QualitySelectListener(2 ,this ,  movies));
            mBuilder.show();
        }
        else
        {
            // The shared PlayerSettings header and user agent are set from non-empty values.
            // Otherwise they are cleared, so an earlier link's values are not reused.
            if (movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getHeader() != null && !movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getHeader().isEmpty())
            {
                PlayerSettings.header = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getHeader();
            }
            else
            {
                PlayerSettings.header = null;
            }
            if (movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getUserAgent() != null && !movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getUserAgent().isEmpty())
            {
                PlayerSettings.userAgent = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getUserAgent();
            }
            else
            {
                PlayerSettings.userAgent = null;
            }
            // Values for the PlaybackRequest come from the first season, its first episode and
            // that episode's first link. Several hold something other than their names:
            // seasonNumber and groupId both carry the episode identifier, groupTitle and groupName
            // both the season name, and mediaType the item's poster path.
            String groupNumber = String.valueOf(movies.getSeasons().get(0).getNumber());
            Integer episodeNumber = android.support.v4.media.c_2.d(movies.getSeasons().get(0).getEpisodes().get(0));
            String seasonTitle = movies.getSeasons().get(0).getEpisodes().get(0).getName();
            String seasonNumber = String.valueOf(movies.getSeasons().get(0).getEpisodes().get(0).getIdentifier());
            String groupTitle = movies.getSeasons().get(0).getName();
            String groupName = movies.getSeasons().get(0).getName();
            String groupId = String.valueOf(movies.getSeasons().get(0).getEpisodes().get(0).getIdentifier());
            String posterPath = movies.getSeasons().get(0).getEpisodes().get(0).getPosterPath();
            String voteAverage = movies.getSeasons().get(0).getEpisodes().get(0).getVoteAverage();
            // voteAverage must be numeric text: null throws NullPointerException and other text
            // NumberFormatException, before any playback path is chosen.
            float rating = Float.parseFloat(voteAverage);
            String episodeTitle = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getServer();
            String description = android.support.v4.media.session.f_2.g("S0", groupTitle, "E").append(movies.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(movies.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
            String url = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getLink();
            String mediaType = movies.getPosterPath();
            Integer releaseDate = movies.getSeasons().get(0).getEpisodes().get(0).getReleaseYear();
            Integer runtime = movies.getSeasons().get(0).getEpisodes().get(0).getRuntime();
            int storageInt = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getStreamType();
            int desc = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getLinkType();
            String image = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getImage();
            String id2 = movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getExtraId();


            // The last subtitle's language wins. With no subtitles, language is null.
            language = null;
            // The subtitle list must be non-null for this loop.
            for (Subtitle subtitle : movies.getSubtitles())
            {
                language = subtitle.getLanguage();
            }

            // embedded links open in EmbedActivity
            if (movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getEmbed() == 1)
            {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", url);
                context.startActivity(intent);
            }
            // links that have to be resolved before playing
            else if (movies.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getResolvable() == 1)
            {
                linkResolver = new AdDialogBuilder(context);
                // adConfig is static on AdDialogBuilder and is replaced only when the settings
                // carry an ad config and the extractor key is not empty; otherwise the value from
                // an earlier call stays in place.
                if ((appConfig.getSettings().getAdConfig() != null) && !AccountUtils.isExtractorKeyEmpty(appConfig))
                {
                    AdDialogBuilder.adConfig = androidx.appcompat.app.m_2.k(appConfig, linkResolver);
                }
                AdDialogBuilder.adUnitKey = PlayerSettings.adUnitKey;
                // The listener is set before show(url) below, so it is in place when the result
                // comes back.
                linkResolver.actionListener = new AdDialogBuilder.ActionPresenter()
                {
                    @Override
                    public final void onResult(ArrayList<QualityOption> m3u8Links, boolean qualitySelect)
                    {
                        ArrayList<QualityOption> sourceIterator = m3u8Links;
                        PlaybackRequest playerArgs;
                        // With qualitySelect true the user picks among the resolved options;
                        // otherwise the first option's url plays at once, so the list must then be
                        // non-null and non-empty.
                        if (qualitySelect)
                        {
                            if (sourceIterator != null)
                            {
                                // One dialog item per option, shown by its label. Example: options
                                // labelled "720p" and "1080p"; tapping the second makes
                                // QualityClickListener play the url at index 1.
                                CharSequence[] storage = new CharSequence[sourceIterator.size()];
                                {
                                    // loop to get qualities from quality list.
                                    for (int i = 0; i < m3u8Links.size(); i++)
                                    {
                                        storage[i] = m3u8Links.get(i).label;
                                    }
                                    final AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    alert.setTitle(context.getString(R.string.select_qualities));
                                    alert.setCancelable(true);
                                    // Passed by position: "1" becomes sourceType, description the
                                    // episodeLabel, storageInt the episodeIndex, mediaType the
                                    // overview, id2 the episodeLanguage and desc the episodeCode,
                                    // which puts each value in the same PlaybackRequest.create
                                    // slot as in the branch below.
                                    alert.setItems(storage, new QualityClickListener(MoviesListAdapter2.this,movies,episodeTitle,"1",description,sourceIterator,posterPath,episodeNumber,groupTitle,groupId,groupNumber,seasonTitle,groupName,seasonNumber,storageInt,mediaType,releaseDate,runtime,rating,image,id2,desc));
                                    alert.show();
                                }
                            }
                            else
                            {
                                // A null option list with quality selection on shows a short
                                // "NULL" toast and plays nothing.
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            playerArgs = PlaybackRequest.create(movies.getId() ,
                                    null ,
                                    episodeTitle ,
                                    "1" ,
                                    description ,
                                    sourceIterator.get(0).url ,
                                    posterPath ,
                                    null ,
                                    episodeNumber ,
                                    groupTitle ,
                                    groupId ,
                                    groupNumber ,
                                    seasonTitle ,
                                    groupName ,
                                    null ,
                                    seasonNumber ,
                                    movies.getPremium() ,
                                    storageInt ,
                                    movies.getTitle() ,
                                    mediaType ,
                                    releaseDate ,
                                    runtime ,
                                    language ,
                                    movies.getExternalId() ,
                                    rating ,
                                    image ,
                                    id2 ,
                                    desc);
                            ((EasyPlexMainPlayer) context).playMedia(playerArgs);
                        }
                    }

                    @Override
                    public final void onError()
                    {
                        // A duration of 0 is LENGTH_SHORT; a resolution error only shows this
                        // toast and plays nothing.
                        Toast.makeText(context ,"Error" , 0 ).show();
                    }
                };
                linkResolver.show(url);
            }
            else
            {
                ((EasyPlexMainPlayer) context).playMedia(PlaybackRequest.create(movies.getId() ,
                        null ,
                        episodeTitle ,
                        "1" ,
                        description ,
                        url ,
                        posterPath ,
                        null ,
                        episodeNumber ,
                        groupTitle ,
                        groupId ,
                        groupNumber ,
                        seasonTitle ,
                        groupName ,
                        null ,
                        seasonNumber ,
                        movies.getPremium() ,
                        storageInt ,
                        movies.getTitle() ,
                        mediaType ,
                        releaseDate ,
                        runtime ,
                        language ,
                        movies.getExternalId() ,
                        rating ,
                        image ,
                        id2 ,
                        desc));
            }
        }
    }

        public final class MovieViewHolder extends RecyclerView.ViewHolder {
            /** The adapter under the names the row listeners read. */
            public final MoviesListAdapter2 adapter = MoviesListAdapter2.this;
            public final MoviesListAdapter2 outer = MoviesListAdapter2.this;
            public static final int viewType = 0;

            public static final int VIEW_TYPE = 0;
            public final BaseMovieImageBinding binding;

            public MovieViewHolder(BaseMovieImageBinding bind) {
                super(bind.getRoot());
                this.binding = bind;
            }

        }
    }
