// Stand-in for chanven CommonPullToRefresh (com.chanven.lib.cptr, not on Maven Central): PtrUIHandler, told of each
// state change of the pull-to-refresh frame.
package com.chanven.lib.cptr;

/**
 * Lacks the library's onUIPositionChange callback.
 */
public interface PtrUIHandler {
    /** Back to rest, the header hidden. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull has started. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);
}
