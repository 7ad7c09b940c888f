/*
 * Network callback created by fetchOrder. On success it wraps the response in an OrderLoader and
 * runs it at once.
 */
package com.torritor.uniontop.order;

import com.torritor.uniontop.net.ResponseCallback;

class OrderSaveCallback implements ResponseCallback {
    final OrderEditPresenter presenter;
    final boolean showInfo;

    OrderSaveCallback(OrderEditPresenter presenter, boolean showInfo) {
        this.presenter = presenter;
        this.showInfo = showInfo;
    }

    @Override
    public void onSuccess(final String result) {
        OrderLoader loader = new OrderLoader(this, result);
        // run() is called directly rather than posted, so loadOrder starts on whichever thread
        // delivered the response.
        loader.run();
    }

    @Override
    public void onError(Throwable throwable) {
        // On a network error loadOrder is never reached, so the indicator fetchOrder showed is
        // hidden here.
        presenter.activity.hideLoading();
    }
}
