/*
 * The common contract for picker sources: fetch one row by id, list rows, give a title, and report
 * insert permission.
 */
package com.torritor.uniontop.filter.picker;

import com.torritor.uniontop.events.classlevel.ViewState;

import java.util.List;

public interface SelectionSource {
    ViewState getById(long id);

    List<ViewState> listAll();

    String getTitle();

    boolean canInsert();
}
