/*
 * Shows downloads from the shared engine instance as a filtered, sorted list and sends the row
 * buttons' pause, resume and delete back to that engine. The engine's LiveData drives the list:
 * each new snapshot is stored in all, and refresh filters it by completed, sorts it with sorting
 * and hands a fresh list to the adapter. setCompleted and setSorting call the same refresh, so the
 * filter and order can change at any time, even before the view exists, because refresh touches
 * only the adapter and not the binding.
 */
package downloads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.AbstractDownloadListBinding;
import app.sorting.BaseSorting;
import app.sorting.ItemSorting;
import app.sorting.SortingComparator;
import engine.Dialogs;
import model.DownloadItem;

/**
 * The download manager's list: the queued downloads (with progress, pause and resume) or the
 * completed ones, sorted as chosen; each can be opened or deleted. The main container's tab lists both.
 */
public class DownloadsFragment extends Fragment {
    /**
     * Set in onCreateView; null until then.
     */
    public AbstractDownloadListBinding binding;
    public final DownloadItemsAdapter itemsAdapter = new DownloadItemsAdapter();
    /** False lists the queued downloads, true the completed ones, null (the main container's tab) both. */
    public Boolean completed;
    public ItemSorting sorting = new ItemSorting(ItemSorting.Column.dateAdded, BaseSorting.Direction.DESC);
    /**
     * Latest full snapshot from the engine; empty until the first LiveData delivery.
     */
    private List<DownloadItem> all = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads_completed, container, false);
        binding.mediaList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mediaList.setAdapter(itemsAdapter);
        binding.mediaList.setEmptyView(binding.emptyView);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and the
        // latest list is delivered again when a new view is created.
        Dialogs.getInstance(requireContext()).downloads.observe(getViewLifecycleOwner(), items -> {
            all = items;
            refresh();
        });
        return binding.getRoot();
    }

    /** Shows the queued or the completed downloads. */
    public void setCompleted(boolean completed) {
        this.completed = completed;
        refresh();
    }

    public void setSorting(ItemSorting sorting) {
        this.sorting = sorting;
        refresh();
    }

    private void refresh() {
        List<DownloadItem> shown = new ArrayList<>();
        for (DownloadItem item : all) {
            // With completed false, running, paused, failed and waiting items all pass, since only
            // STATUS_SUCCESS counts as completed.
            if (completed == null || (item.statusCode == DownloadItem.STATUS_SUCCESS) == completed) {
                shown.add(item);
            }
        }
        // Sorting the copy leaves the engine's snapshot in its own order; with the default sorting
        // the order is by dateAdded, descending.
        Collections.sort(shown, new SortingComparator(sorting));
        itemsAdapter.items = shown;
        itemsAdapter.notifyDataSetChanged();
    }

    /** Opens a finished file in an app that shows its type. */
    private void open(DownloadItem item) {
        Context context = requireContext();
        File file = item.getFile();
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The authority must match a FileProvider declared as the package name plus .provider with
        // a path covering the download folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks before deleting; the file goes too when its box is ticked. */
    private void confirmDelete(DownloadItem item) {
        CheckBox withFile = new CheckBox(requireContext());
        withFile.setText(R.string.download_delete_with_file);
        // The box is read only when the delete button is pressed, so ticking it after the dialog
        // opens still counts.
        new AlertDialog.Builder(requireContext())
                .setTitle(item.fileName)
                .setView(withFile)
                .setPositiveButton(R.string.download_delete, (dialog, which) ->
                        Dialogs.getInstance(requireContext()).deleteDownloads(new String[]{item.id}, withFile.isChecked()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private String status(DownloadItem item) {
        // The default branch covers running, pending and any other code, all shown with the
        // progress value.
        switch (item.statusCode) {
            case DownloadItem.STATUS_SUCCESS:
                return getString(R.string.download_status_done);
            case DownloadItem.STATUS_ERROR:
                return getString(R.string.download_status_failed, item.error);
            case DownloadItem.STATUS_PAUSED:
                return getString(R.string.download_status_paused, item.getProgress());
            case DownloadItem.STATUS_WAITING_FOR_NETWORK:
                return getString(R.string.download_status_waiting);
            default:
                return getString(R.string.download_status_running, item.getProgress());
        }
    }

    /** The rows of the list. */
    public final class DownloadItemsAdapter extends RecyclerView.Adapter<DownloadRow> {
        public List<DownloadItem> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public DownloadRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DownloadRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DownloadRow row, int position) {
            DownloadItem item = items.get(position);
            // Example: title Movie and file movie.mp4 show as Movie - movie.mp4; a null title
            // shows the file name alone.
            row.title.setText(item.title != null ? item.title + " - " + item.fileName : item.fileName);
            row.status.setText(status(item));
            row.progress.setProgress(item.getProgress());
            row.progress.setVisibility(item.isFinished() ? View.GONE : View.VISIBLE);
            // A failed download counts as paused, so its button offers resume, which the engine
            // accepts for STATUS_ERROR.
            boolean paused = item.statusCode == DownloadItem.STATUS_PAUSED || item.statusCode == DownloadItem.STATUS_ERROR;
            row.pauseResume.setVisibility(item.statusCode == DownloadItem.STATUS_SUCCESS ? View.GONE : View.VISIBLE);
            row.pauseResume.setText(paused ? R.string.download_resume : R.string.download_pause);
            // Listeners are set on every bind because rows are recycled; each captures this bind's
            // item and paused flag.
            row.pauseResume.setOnClickListener(v -> {
                if (paused) {
                    Dialogs.getInstance(v.getContext()).resumeDownload(item.id);
                } else {
                    Dialogs.getInstance(v.getContext()).pauseDownload(item.id);
                }
            });
            row.open.setVisibility(item.statusCode == DownloadItem.STATUS_SUCCESS ? View.VISIBLE : View.GONE);
            row.open.setOnClickListener(v -> open(item));
            row.delete.setOnClickListener(v -> confirmDelete(item));
        }
    }

    /** One download row. */
    public static final class DownloadRow extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView status;
        public final ProgressBar progress;
        public final Button pauseResume;
        public final Button open;
        public final Button delete;

        public DownloadRow(View view) {
            super(view);
            // Each id must exist in item_download_row, otherwise the field is null and the first
            // bind throws NullPointerException.
            title = view.findViewById(R.id.download_title);
            status = view.findViewById(R.id.download_status);
            progress = view.findViewById(R.id.download_progress);
            pauseResume = view.findViewById(R.id.download_pause_resume);
            open = view.findViewById(R.id.download_open);
            delete = view.findViewById(R.id.download_delete);
        }
    }
}
