/*
 * Runnable that carries a fetched order response and the callback's showInfo flag into
 * OrderEditPresenter.loadOrder.
 */
package com.torritor.uniontop.order;

class OrderLoader implements Runnable {
    final OrderSaveCallback callback;
    final String json;

    OrderLoader(OrderSaveCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        callback.presenter.loadOrder(json, callback.showInfo);
    }
}
