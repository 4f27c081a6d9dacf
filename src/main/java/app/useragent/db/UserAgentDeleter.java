/*
 * Deletion adapter that removes one UserAgent row matched by id. The entity's id is bound as the
 * only parameter, so its other fields play no part in the match.
 */
package app.useragent.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchRequest;

public final class UserAgentDeleter extends EntityDeletionOrUpdateAdapter<SearchRequest> {
    public UserAgentDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `UserAgent` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SearchRequest userAgent) {
        supportSQLiteStatement.bindLong(1, userAgent.id);
    }
}
