/*
 * Can be written to a Parcel field by field in a fixed order and read back the same way. The
 * engine copies the URL, headers, names and folder into a new download record and uses replaceFile
 * and the unmetered flag to choose the file name and when to start.
 */
package downloadui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a new download starts from: the file's URL and request headers, where it is saved, and the
 * media it belongs to. Fields left null are filled with defaults by the caller.
 */
public final class DownloadParams implements Parcelable {
    public String url;
    public String referer;
    public String userAgent;
    public String episodeId;
    public String mediaId;
    public String fileName;
    public String title;
    public String mediaType;
    /**
     * Must be set before the engine adds the download, since it calls toString and getPath on it
     * without a null check.
     */
    public Uri dirPath;
    /**
     * Boxed so null can mean not set; the engine treats a null replaceFile or
     * unmeteredConnectionsOnly as false.
     */
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public DownloadParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one must go in the same
     * place in the other, or every later field is misread.
     */
    private DownloadParams(Parcel in) {
        url = in.readString();
        referer = in.readString();
        userAgent = in.readString();
        episodeId = in.readString();
        mediaId = in.readString();
        fileName = in.readString();
        title = in.readString();
        mediaType = in.readString();
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(referer);
        out.writeString(userAgent);
        out.writeString(episodeId);
        out.writeString(mediaId);
        out.writeString(fileName);
        out.writeString(title);
        out.writeString(mediaType);
        out.writeParcelable(dirPath, flags);
        // writeValue keeps null for the boxed fields, which a plain writeInt could not.
        out.writeValue(retry);
        out.writeValue(replaceFile);
        out.writeValue(unmeteredConnectionsOnly);
        out.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadParams> CREATOR = new Creator<DownloadParams>() {
        @Override
        public DownloadParams createFromParcel(Parcel in) {
            return new DownloadParams(in);
        }

        @Override
        public DownloadParams[] newArray(int size) {
            return new DownloadParams[size];
        }
    };
}
