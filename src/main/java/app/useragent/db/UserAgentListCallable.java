/*
 * Runs the held UserAgent query and maps each cursor row to a SearchRequest; the DAO's LiveData
 * calls it on every refresh. The same query object is reused across calls and released only when
 * this callable is finalized.
 */
package app.useragent.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.SearchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserAgentListCallable implements Callable<List<SearchRequest>> {
    public final RoomSQLiteQuery statement;
    public final UserAgentDaoImpl dao;

    public UserAgentListCallable(UserAgentDaoImpl userAgentDaoImpl, RoomSQLiteQuery query) {
        this.dao = userAgentDaoImpl;
        this.statement = query;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<SearchRequest> call() {
        Cursor c = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Columns are found by name, so the mapping does not depend on column order; a missing
            // column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "userAgent");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "readOnly");
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // A NULL userAgent becomes a null string. id and readOnly are set after
                // construction, with any nonzero readOnly read as true, so 1 gives true.
                String string = c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2);
                SearchRequest searchRequest = new SearchRequest(string);
                searchRequest.id = c.getLong(columnIndexOrThrow);
                searchRequest.readOnly = c.getInt(columnIndexOrThrow3) != 0;
                arrayList.add(searchRequest);
            }
            return arrayList;
        } finally {
            c.close();
        }
    }
}
