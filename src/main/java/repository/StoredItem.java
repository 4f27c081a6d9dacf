package repository;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One saved item of the local database: a model (history entry, resume position, My List item)
 * as JSON, keyed by the model's class name and its id.
 */
@Entity(tableName = "stored_items", primaryKeys = {"kind", "id"})
public final class StoredItem {
    @NonNull
    public final String kind;
    @NonNull
    public final String id;
    public final String json;

    public StoredItem(@NonNull String kind, @NonNull String id, String json) {
        this.kind = kind;
        this.id = id;
        this.json = json;
    }
}
