package com.mimevia.ui.user;

/**
 * A search typed by the user, posted on EventBus to the views that can filter by it. CLEAR (matched
 * by identity) ends the search.
 */
public class QueryEvent {

    public static final QueryEvent CLEAR = new QueryEvent(null);

    private final String mQuery;

    public QueryEvent(String query) {
        mQuery = query;
    }

    public String getQuery() {
        return mQuery;
    }
}
