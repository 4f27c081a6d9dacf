/*
 * Room DAO implementation for the UserAgent table, whose rows are SearchRequest objects. Each
 * write runs in its own transaction, marked successful only after the adapter call returns. If the
 * call throws, endTransaction in finally rolls it back. Reads return LiveData that re-runs the
 * query whenever the UserAgent table is invalidated.
 */
package app.useragent.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import entity.SearchRequest;

public final class UserAgentDaoImpl implements UserAgentDao {
    public final RoomDatabase database;
    public final UserAgentInserter insertionAdapter;
    public final UserAgentDeleter deletionAdapter;

    public UserAgentDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new UserAgentInserter(roomDatabase);
        this.deletionAdapter = new UserAgentDeleter(roomDatabase);
    }

    @Override
    public void insert(SearchRequest userAgent) {
        // Throws if called inside a suspending transaction, which Room requires for blocking DAO
        // calls.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(userAgent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(SearchRequest[] agents) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole array goes into one transaction, so either every agent is written or none
            // is.
            this.insertionAdapter.insert(agents);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(SearchRequest userAgent) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(userAgent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<java.util.List<SearchRequest>> getAllUserAgents() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM UserAgent", 0);
        // The query acquired here is handed to UserAgentListCallable, which releases it only when
        // that callable is finalized.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"UserAgent"}, new UserAgentListCallable(this, statement));
    }
}
