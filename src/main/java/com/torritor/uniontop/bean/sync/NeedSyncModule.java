package com.torritor.uniontop.bean.sync;

/**
 * Answer of needSyncDataModule: the modules that changed since the sent update times.
 */
public class NeedSyncModule {

    /**
     * Null when the reply has no list key; check before reading it.
     */
    private Module list;

    public Module getList() {
        return list;
    }

    public void setList(Module list) {
        this.list = list;
    }
}
