/*
 * Wraps one SelectionSource and forwards the interface calls to it. The type-specific search and
 * id methods cast the source to a concrete class, so each must only be called on a holder built
 * with that class; otherwise a ClassCastException is thrown. The search methods first install the
 * caller's id list on the source and then search, so that list is the one the search reads and
 * changes.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.events.classlevel.ViewState;

import java.util.ArrayList;
import java.util.List;

public class SelectionHolder {
    private SelectionSource source;

    public SelectionHolder(SelectionSource source) {
        this.source = source;
    }

    public ViewState getById(long id) {
        return source.getById(id);
    }

    public List<ViewState> searchColors(String key, ArrayList<Long> ids) {
        ((ColorSource)source).setSelectedIds(ids);
        return ((ColorSource)source).searchColors(key);
    }

    public List<ViewState> searchColorGroups(String key, ArrayList<Long> ids) {
        ((ColorGroupSource)source).setWorkingIds(ids);
        return ((ColorGroupSource)source).searchColors(key);
    }

    public List<ViewState> searchSizes(String key, ArrayList<Long> idList) {
        ((SizeGroupSource)source).setWorkingIds(idList);
        return ((SizeGroupSource)source).searchSizes(key);
    }

    public List<ViewState> listAll() {
        return source.listAll();
    }

    public List<ViewState> searchMaterials(String keyword, ArrayList<Long> ids) {
        ((ColorSearchSource)source).setSelectedIds(ids);
        return ((ColorSearchSource)source).searchItems(keyword);
    }

    public List<ViewState> searchStyles(String keyword, ArrayList<Long> ids) {
        ((SizeSearchSource)source).setSelectedIds(ids);
        return ((SizeSearchSource)source).searchItems(keyword);
    }

    public ArrayList<Long> getSelectedColorIds() {
        return ((ColorSource)source).getSelectedIds();
    }

    public ArrayList<Long> getSelectedMaterialIds() {
        return ((ColorSearchSource)source).getSelectedIds();
    }

    public ArrayList<Long> getPendingMaterialIds() {
        return ((ColorSearchSource)source).getOriginIds();
    }

    public SelectionSource getSource() {
        return source;
    }

    public String getTitle() {
        return source.getTitle();
    }

    public boolean canInsert() {
        return source.canInsert();
    }
}
