package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A User-Agent the download manager offers, stored in the UserAgent table. */
@Entity(tableName = "UserAgent")
public final class SearchRequest {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String userAgent;
    public boolean readOnly;

    public SearchRequest(String userAgent) {
        this.userAgent = userAgent;
    }
}
