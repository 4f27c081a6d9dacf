package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved items of one kind of list (My List, history, resume positions) in the local database.
 * An item is stored under its class name and the id its JSON carries; contains looks through every
 * class the list holds, and reads return the first one.
 */
public final class LocalStore {
    public final StoredItemDao dao;
    public final Class<?> type;
    private final List<String> kinds = new ArrayList<>();
    private final Gson gson = new Gson();

    public LocalStore(StoredItemDao dao, Class<?>... types) {
        this.dao = dao;
        this.type = types[0];
        for (Class<?> kind : types) {
            kinds.add(kind.getSimpleName());
        }
    }

    private String id(Object item) {
        return gson.toJsonTree(item).getAsJsonObject().get("id").getAsString();
    }

    public void save(Object item) {
        dao.insert(new StoredItem(item.getClass().getSimpleName(), id(item), gson.toJson(item)));
    }

    public void store(Object item) {
        save(item);
    }

    public void delete(Object item) {
        dao.delete(item.getClass().getSimpleName(), id(item));
    }

    public void remove(Object item) {
        delete(item);
    }

    public boolean contains(int id) {
        return dao.count(kinds, String.valueOf(id)) > 0;
    }

    public boolean isFavorite(int id) {
        return contains(id);
    }

    public boolean isInFavorites(int id) {
        return contains(id);
    }

    /** The saved item of this list's first class with the given id, or null while there is none. */
    public LiveData<Object> get(int id) {
        return Transformations.map(dao.find(type.getSimpleName(), String.valueOf(id)),
                row -> row == null ? null : gson.fromJson(row.json, type));
    }

    public LiveData<Object> getHistory(int id, String mediaType) {
        return get(id);
    }

    public LiveData<Object> getStatus(int id, String mediaType) {
        return get(id);
    }

    /** Every saved item of this list's first class, oldest save first, as a new list each time. */
    public LiveData<List<Object>> getAll() {
        return Transformations.map(dao.findAll(type.getSimpleName()), rows -> {
            List<Object> items = new ArrayList<>();
            for (StoredItem row : rows) {
                items.add(gson.fromJson(row.json, type));
            }
            return items;
        });
    }

    /** Removes every item of this list. */
    public void clear() {
        dao.deleteAll(kinds);
    }

    /** The saved items of this list's first class, read once on subscription. */
    public io.reactivex.Observable<List<StoredItem>> subscribePostInfo() {
        return io.reactivex.Observable.fromCallable(() -> dao.listAll(type.getSimpleName()));
    }
}
