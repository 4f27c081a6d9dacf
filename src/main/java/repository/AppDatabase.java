package repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.useragent.db.UserAgentDao;
import app.useragent.db.UserAgentDaoImpl;

import entity.SearchRequest;

/**
 * The app's local database: the saved items of the repositories and the download manager's
 * User-Agents. Screens read it on the main thread, so such queries are allowed.
 */
@Database(entities = {StoredItem.class, SearchRequest.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase create(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "app.db").allowMainThreadQueries().build();
    }

    public abstract StoredItemDao storedItemDao();

    public UserAgentDao userAgentDao() {
        return new UserAgentDaoImpl(this);
    }
}
