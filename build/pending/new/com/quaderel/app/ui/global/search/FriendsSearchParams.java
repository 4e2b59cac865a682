package com.quaderel.app.ui.global.search;

/** Paged friends search: the phrase plus an optional page url and page size (the search sends only the phrase). */
public final class FriendsSearchParams {
    public final String query;
    public final String pageUrl;
    public final Integer perPage;

    public FriendsSearchParams(String query, String pageUrl, Integer perPage) {
        this.query = query;
        this.pageUrl = pageUrl;
        this.perPage = perPage;
    }
}
