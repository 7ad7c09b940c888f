package com.torritor.uniontop.net;

import okhttp3.ResponseBody;

/**
 * The ResponseBody passed to onSuccess holds an open stream that the receiver has to close.
 */
public interface BodyCallback {
    void onError(Throwable e);

    void onSuccess(ResponseBody responseBody);
}
