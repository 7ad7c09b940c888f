/*
 * Supplies shared greenDAO operations for one entity type T with key type K; every method looks up
 * the DAO again through getAbstractDao and forwards to it, so no DAO is cached here.
 */
package com.torritor.uniontop.database.manager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Common table operations; each subclass names the DAO of its table through the current session.
 */
public abstract class AbstractDaoManager<T, K> {

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract AbstractDao<T, K> getAbstractDao();

    public QueryBuilder<T> getQueryBuilder() {
        return getAbstractDao().queryBuilder();
    }

    public List<T> loadAll() {
        return getAbstractDao().loadAll();
    }

    public long insert(T entity) {
        return getAbstractDao().insert(entity);
    }

    public long insertOrReplace(T entity) {
        return getAbstractDao().insertOrReplace(entity);
    }

    /**
     * The InTx calls run the whole list inside one database transaction rather than one
     * transaction per entity.
     */
    public void insertList(List<T> list) {
        getAbstractDao().insertInTx(list);
    }

    public void insertOrReplaceList(List<T> list) {
        getAbstractDao().insertOrReplaceInTx(list);
    }

    public void delete(T entity) {
        getAbstractDao().delete(entity);
    }

    public void deleteList(List<T> list) {
        getAbstractDao().deleteInTx(list);
    }

    public void deleteAll() {
        getAbstractDao().deleteAll();
    }
}
