package com.torritor.uniontop.filter;

import com.torritor.uniontop.events.classlevel.SelectItem;

import java.util.List;

/**
 * Wraps the one search source a single-choice picker reads from.
 */
public class SuggestionSourceHolder {
    /**
     * Every call goes straight to this provider and nothing is cached. A null provider makes each
     * method throw NullPointerException.
     */
    private SearchSource provider;

    public SuggestionSourceHolder(SearchSource provider) {
        this.provider = provider;
    }

    public SearchSource getProvider() {
        return provider;
    }

    public List<SelectItem> search(String keyword) {
        return provider.search(keyword);
    }

    public String getTitle() {
        return provider.getTitle();
    }

    public String getHintText() {
        return provider.getHint();
    }

    /** Whether the "newly added" button shows. */
    public boolean isCustomInput() {
        return provider.isRequired();
    }

    /** Whether the list loads more pages. */
    public boolean isMultiSelect() {
        return provider.isPaged();
    }

    /** The request code the add screen is started with. */
    public int getRequestCode() {
        return provider.getType();
    }
}
