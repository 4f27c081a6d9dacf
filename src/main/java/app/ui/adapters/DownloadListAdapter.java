/*
 * Lists the stream sources of one media item, one row per server name, and holds the shared state
 * a row needs to download: context, settings, media item and a bag of disposables. The empty
 * constructor sets none of the public fields, so callers assign them before use.
 * showDownloadOptions opens a bottom dialog whose option listeners get the row, the URL and the
 * dialog. startDownload opens the add-download dialog fragment, prefilled from the activity
 * intent's init_params. Any field left unset is taken from the stream source, the media item or
 * preferences. It then builds a VideoSource record and schedules a background action that is
 * tracked in disposables.
 */
package app.ui.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.List;

import app.databinding.ItemDownloadBinding;

import app.ui.listeners.DialogActionClickListener;

import extractor.AdDialogBuilder;

import settings.SettingsProvider;

import subtitles.Subtitle;

import io.reactivex.disposables.CompositeDisposable;

import streams.StreamSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.Completable;

import re.SharingSession;

import downloadui.DownloadParams;

import storage.StreamResolver;

import factories.ResolverFactory;

import io.reactivex.schedulers.Schedulers;

import repository.ApiRepository;

import media.MediaItem2;

import media.VideoSource;

public final class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by each startDownload call, so it holds only the latest download record.
     */
    public VideoSource downloadTask;
    public List<StreamSource> items;
    public Context context;
    public SettingsProvider preferencesStore;
    public ApiRepository settingsHelper;
    public AdDialogBuilder adController;
    public MediaItem2 item;
    /**
     * Set in startDownload to the URL of the item's last subtitle and copied into
     * downloadTask.subtitleUrl. It keeps its earlier value when the item has no subtitles.
     */
    public String lastUrl;
    /**
     * Holds every background action started by startDownload, so they can be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadListAdapter() {

 
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDownloadBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_download,
                parent,
                false,
                null
        );
        return new DownloadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DownloadViewHolder) holder).bind(items.get(position));
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public static final int REQUEST_CODE = 0;
        public static final int DEFAULT_FLAG = 0;
        /**
         * outer, adapter and outer() all refer to the same enclosing adapter instance.
         */
        public final DownloadListAdapter outer = DownloadListAdapter.this;
        public final DownloadListAdapter adapter = DownloadListAdapter.this;

        public final ItemDownloadBinding binding;

        public DownloadViewHolder(ItemDownloadBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }

        DownloadListAdapter outer() {

            return DownloadListAdapter.this;
        }

        private void bind(StreamSource streamItem) {

            // The row shows only the server name; the click listener receives this holder and the
            // source.
            binding.titleText.setText(streamItem.getServer());

            binding.itemLayout.setOnClickListener(new
                    com.paypal.pyplcheckout.ui.feature.home.adapters.d_2( 8, this, streamItem));
        }

        // Shows the bottom dialog with the apps that can handle the download.
        public static void showDownloadOptions(DownloadViewHolder holder, StreamSource streamItem, String url) {

            // The dialog is created from the adapter's context.
            Dialog dialog = new Dialog(holder.outer().context);

            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                    com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_download_options, false));

            androidx.appcompat.widget.d_2.k(dialog, params);

            // These values are written into params here but take effect through setAttributes
            // after show: the dialog is anchored to the bottom and fills the width and height.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
            LinearLayout withApp = dialog.findViewById(R.id.withApp);
            LinearLayout with1Dm = dialog.findViewById(R.id.with1DM);

            // The ADM option uses AdInterstitialClickListener with type 0, which calls
            // startAdmDownload with this URL and then dismisses the dialog.
            withAdm.setOnClickListener(new AdInterstitialClickListener(holder, url, dialog, 0));
            with1Dm.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(holder, url, dialog, 2));
            withApp.setOnClickListener(new DialogActionClickListener(holder, streamItem, url, dialog, 5));

            dialog.show();
            // Applied after show, when the window exists, so the bottom full-size layout overrides
            // the defaults.
            dialog.getWindow().setAttributes(params);

            androidx.fragment.app.a_2.g(dialog, 9, dialog.findViewById(R.id.bt_close), params);
        }

        /** Starts the download of the source at the chosen quality's link. */
        public void openSource(StreamSource streamItem, String urlSource) {
            startDownload(streamItem, urlSource);
        }

        /**
         * Like openSource, this forwards to startDownload unchanged.
         */
        public void download(StreamSource streamItem, String urlSource) {
            startDownload(streamItem, urlSource);
        }

        public void startDownload(StreamSource streamItem, String urlSource) {

                // Each subtitle overwrites the previous one, so lastUrl ends up as the URL of the
                // last subtitle in list order. getSubtitles must not be null.
                for(Subtitle subtitle : outer().item.getSubtitles())
                    outer().lastUrl = subtitle.getUrl();

            FragmentManager fm = ((FragmentActivity) outer().context).getSupportFragmentManager();
             // The tag lookup stops a second add-download dialog from opening while one is already
             // shown. In that case only the record building and background action below run.
             SharingSession addDownloadFragment = (SharingSession) fm.findFragmentByTag("add_download_dialog");


                if (addDownloadFragment == null) {
                   final Intent intent = ((FragmentActivity) outer().context).getIntent();
                    DownloadParams initParams;
                    // Values from the activity's init_params extra take priority, and every block
                    // below fills only fields that are still null.
                    if (intent != null) {
                        initParams = intent.getParcelableExtra("init_params");
                    } else {
                        initParams = null;
                    }
                    if (initParams == null) {
                        initParams = new DownloadParams();
                    }

                    // Get dependencies from factory.
                    StreamResolver uriResolver = ResolverFactory.getResolver(outer().context);
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(outer().context);

                    // Add initialization params.
                    // If not set, use default parameters.
                    if (initParams.url == null) {

                        // The chosen quality's URL is used only when the intent supplied none.
                        initParams.url = urlSource;
                    }

                    // An empty referer or user agent on the source is treated the same as a
                    // missing one.
                    if (streamItem.getReferer() != null &&
                            !streamItem.getReferer().isEmpty() && initParams.referer == null) {

                        initParams.referer = streamItem.getReferer();
                    }

                    if (streamItem.getUserAgent() != null &&
                            !streamItem.getUserAgent().isEmpty() && initParams.userAgent == null) {

                        initParams.userAgent = streamItem.getUserAgent();
                    }

                   
                    if (initParams.episodeId == null) {
                        // A null episode id becomes "0", the same value the VideoSource record
                        // below gets.
                        initParams.episodeId = "0";
                    }


                     if (initParams.mediaId == null) {
                        initParams.mediaId =outer().item.getId();
                    }


                    if (initParams.fileName == null) {
                        // Keeps only letters (in any script), combining marks, digits, underscore
                        // and hyphen. For example, "Spider-Man: Home" becomes "Spider-ManHome".
                        initParams.fileName =outer().item.getTitle().
                                replaceAll("[^\\p{L}\\p{M}\\p{N}_-]", "");
                    }

                    if (initParams.title == null) {
                        initParams.title = outer().item.getTitle();
                    }

                     if (initParams.mediaType == null) {
                        initParams.mediaType =outer().item.getType();
                    }

                    
                    if (initParams.dirPath == null) {
                        // The resolver's download directory string is parsed into a Uri.
                        initParams.dirPath = Uri.parse(uriResolver.getDownloadDir());
                    }

                    // The preference defaults used when nothing is stored are retry true, replace
                    // file false, unmetered only false and 1 piece.
                    if (initParams.retry == null) {
                        initParams.retry = prefs.getBoolean(outer().context.
                                getString(R.string.add_download_retry_flag), true);
                    }

                    if (initParams.replaceFile == null) {
                        initParams.replaceFile = prefs.getBoolean(outer().context.
                                getString(R.string.add_download_replace_file_flag), false);
                    }

                    if (initParams.unmeteredConnectionsOnly == null) {
                        initParams.unmeteredConnectionsOnly = prefs.getBoolean(outer().context.
                                getString(R.string.add_download_unmetered_only_flag), false);
                    }

                    if (initParams.numPieces == null) {
                        initParams.numPieces = prefs.getInt(outer().context.
                                getString(R.string.add_download_num_pieces), 1);
                    }

                    DialogFragment downloadDialog = SharingSession.newInstance(initParams);
                

                // Shown under the same tag that the lookup above checks.
                downloadDialog.show(fm, "add_download_dialog");

            }

                 // Runs whether or not the dialog was shown. The item id fills both of the first
                 // two arguments, and the last one is an empty string.
                 downloadTask = new VideoSource(outer().item.getId(),
                        outer().item.getId(),outer().item.getType(),outer().item.getTitle(),"");

                downloadTask.episodeId = "0";

                downloadTask.setBackdropPath(outer().item.getBackdropPath());

                downloadTask.setOverview(outer().item.getOverview());

                downloadTask.setReleaseDate(outer().item.getReleaseDate());

                downloadTask.voteAverage = outer().item.getVoteAverage();

                downloadTask.setLink(streamItem.getLink());

                // Null if the item has no subtitles and no earlier call set lastUrl.
                downloadTask.subtitleUrl = outer().lastUrl;

      
                downloadTask.setLanguage(outer().item.getLanguage());


         
            com.applovin.exoplayer2.a.d_2 observable = new com.applovin.exoplayer2.a.d_2(this, 11);
            // The action runs once on a computation thread after subscribe, with no result
            // handler. Its Disposable joins the adapter's bag.
            Disposable apiRequest = Completable.fromAction(observable)
                    .subscribeOn(Schedulers.computation())
                    .subscribe();

            outer().disposables.add(apiRequest);


        }
    }
}
