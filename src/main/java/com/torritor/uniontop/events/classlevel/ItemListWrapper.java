/*
 * Wraps a list of ItemInfo; items stays null until setItems assigns a list.
 */
package com.torritor.uniontop.events.classlevel;

import java.util.List;

public class ItemListWrapper {
    private List<ItemInfo> items;

    public List<ItemInfo> getItems() {
        return items;
    }

    public void setItems(List<ItemInfo> items) {
        this.items = items;
    }
}
