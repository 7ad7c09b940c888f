/*
 * Receives a text request's raw body on success, or its transport error.
 */
package com.torritor.uniontop.net;

public interface ResponseCallback {

    void onSuccess(String s);

    void onError(Throwable e);
}
