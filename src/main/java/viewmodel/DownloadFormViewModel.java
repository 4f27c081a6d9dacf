package viewmodel;

import androidx.lifecycle.ViewModel;

import downloadui.DownloadParams;

/** The add-download form: the params the user edits before the download starts. */
public class DownloadFormViewModel extends ViewModel {
    public DownloadParams params = new DownloadParams();
    /** The same params, under the name the user-agent list reads. */
    public DownloadParams state = params;

    public void setParams(DownloadParams params) {
        this.params = params;
        this.state = params;
    }
}
