/*
 * Maps the saved-items table for the local database, whose rows are JSON keyed by kind and id.
 * Writes and deletes act on one row, or on whole kinds for clearing. Single rows and lists come
 * back as LiveData for screens to observe, or as a plain list for synchronous reads. Counting
 * spans several kinds at once.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** Room access to the stored_items table. */
@Dao
public interface StoredItemDao {
    /**
     * Because (kind, id) is the primary key, saving the same item twice overwrites its JSON
     * instead of adding a row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StoredItem item);

    @Query("DELETE FROM stored_items WHERE kind = :kind AND id = :id")
    void delete(String kind, String id);

    /**
     * Matches at most one row per listed kind, so the result is 0 when the id is saved under none
     * of them.
     */
    @Query("SELECT COUNT(*) FROM stored_items WHERE kind IN (:kinds) AND id = :id")
    int count(List<String> kinds, String id);

    /**
     * The LiveData holds null while no row matches.
     */
    @Query("SELECT * FROM stored_items WHERE kind = :kind AND id = :id")
    LiveData<StoredItem> find(String kind, String id);

    /**
     * Rows come back in rowid order, which follows the order of insertion.
     */
    @Query("SELECT * FROM stored_items WHERE kind = :kind ORDER BY rowid")
    LiveData<List<StoredItem>> findAll(String kind);

    @Query("SELECT * FROM stored_items WHERE kind = :kind ORDER BY rowid")
    List<StoredItem> listAll(String kind);

    @Query("DELETE FROM stored_items WHERE kind IN (:kinds)")
    void deleteAll(List<String> kinds);
}
