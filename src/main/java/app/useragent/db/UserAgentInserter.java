/*
 * Insert adapter that binds a SearchRequest's id, user agent text and readOnly flag into an
 * insert-or-replace statement on the UserAgent table.
 */
package app.useragent.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchRequest;

public final class UserAgentInserter extends EntityInsertionAdapter<SearchRequest> {
    public UserAgentInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new id. Any other id replaces the
        // row that already holds it.
        return "INSERT OR REPLACE INTO `UserAgent` (`id`,`userAgent`,`readOnly`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SearchRequest userAgent) {
        supportSQLiteStatement.bindLong(1, userAgent.id);
        String str = userAgent.userAgent;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        // readOnly is stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(3, userAgent.readOnly ? 1L : 0L);
    }
}
