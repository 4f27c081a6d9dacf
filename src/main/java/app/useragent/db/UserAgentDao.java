package app.useragent.db;

import androidx.lifecycle.LiveData;

import entity.SearchRequest;

import java.util.List;

/** Reads and writes the UserAgent table; UserAgentDaoImpl holds the Room code for it. */
public interface UserAgentDao {
    void insert(SearchRequest userAgent);

    void insertAll(SearchRequest[] agents);

    void delete(SearchRequest userAgent);

    LiveData<List<SearchRequest>> getAllUserAgents();
}
