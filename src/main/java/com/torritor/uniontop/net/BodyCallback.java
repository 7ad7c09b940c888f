package com.torritor.uniontop.net;

import okhttp3.ResponseBody;

/**
 * The ResponseBody passed to onResponse holds an open stream that the receiver has to close.
 */
public interface BodyCallback {
    void onError(Throwable e);

    void onResponse(ResponseBody responseBody);
}
