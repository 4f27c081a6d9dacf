/*
 * Builds the add-download dialog from parameters parcelled into the fragment's arguments and keeps
 * them in a view model so they survive recreation. The User-Agent spinner is fed by a LiveData
 * query on the database and writes each selection straight back into the same parameters object.
 * The positive button then copies the edited name into that object and passes it to the download
 * engine.
 */
package re;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.branodex.R;
import com.branodex.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import downloadui.DownloadParams;
import engine.Dialogs;
import entity.SearchRequest;
import io.reactivex.disposables.CompositeDisposable;
import repository.AppDatabase;
import viewmodel.DownloadFormViewModel;

/**
 * The add-download dialog: shows the file's URL and folder, lets the user edit the file name and
 * pick a User-Agent (stored in the database), then hands the download to the engine.
 */
public class SharingSession extends DialogFragment implements Injectable {
    /**
     * The key under which newInstance stores the parameters and onCreateDialog reads them back.
     */
    private static final String ARG_PARAMS = "init_params";

    @Inject
    public AppDatabase database;
    public DownloadFormViewModel downloadForm;
    public final CompositeDisposable disposables = new CompositeDisposable();
    private final List<String> userAgents = new ArrayList<>();

    public static SharingSession newInstance(DownloadParams params) {
        SharingSession dialog = new SharingSession();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view model outlives configuration changes, so the parameters it holds, including a
        // User-Agent already chosen, persist across rotation.
        downloadForm = new ViewModelProvider(this).get(DownloadFormViewModel.class);
        // Arguments are loaded only on first creation; reloading them after recreation would
        // overwrite changes held in the view model with the original values.
        if (savedInstanceState == null) {
            downloadForm.setParams(requireArguments().getParcelable(ARG_PARAMS));
        }
        DownloadParams params = downloadForm.params;
        View view = getLayoutInflater().inflate(R.layout.dialog_add_download, null);
        ((TextView) view.findViewById(R.id.add_download_url)).setText(params.url);
        ((TextView) view.findViewById(R.id.add_download_folder)).setText(params.dirPath.getPath());
        EditText name = view.findViewById(R.id.add_download_name);
        name.setText(params.fileName);
        bindUserAgents(view.findViewById(R.id.add_download_user_agent), params);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_download_title)
                .setView(view)
                .setPositiveButton(R.string.add_download_start, (dialog, which) -> {
                    // The name is read only when the button is pressed, while the User-Agent was
                    // already stored by the spinner listener.
                    params.fileName = name.getText().toString();
                    Dialogs.getInstance(requireContext()).addDownload(params);
                    Toast.makeText(requireContext(), R.string.add_download_started, Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /** Offers the params' User-Agent and those in the database; the choice goes into the params. */
    private void bindUserAgents(Spinner spinner, DownloadParams params) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, userAgents);
        spinner.setAdapter(adapter);
        // The observer runs again on every change to the User-Agent table, rebuilding the list
        // each time.
        database.userAgentDao().getAllUserAgents().observe(this, stored -> {
            // On an empty table the system agent is inserted as read-only and the pass ends; the
            // insert fires the observer again, which then fills the list. If the property is null,
            // the list holds only the parameters' agent, if any.
            if (stored.isEmpty() && System.getProperty("http.agent") != null) {
                SearchRequest systemAgent = new SearchRequest(System.getProperty("http.agent"));
                systemAgent.readOnly = true;
                database.userAgentDao().insert(systemAgent);
                return;
            }
            userAgents.clear();
            // The parameters' own agent goes first so it sits at position 0, the spinner's initial
            // selection.
            if (params.userAgent != null) {
                userAgents.add(params.userAgent);
            }
            for (SearchRequest agent : stored) {
                // Skips the stored copy of the parameters' agent to avoid a duplicate; with a null
                // agent, equals is always false and every stored agent is added.
                if (!agent.userAgent.equals(params.userAgent)) {
                    userAgents.add(agent.userAgent);
                }
            }
            adapter.notifyDataSetChanged();
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes userAgents, the same list the adapter displays.
                params.userAgent = userAgents.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any subscriptions collected in the shared disposables when the fragment is
        // destroyed.
        disposables.clear();
    }
}
