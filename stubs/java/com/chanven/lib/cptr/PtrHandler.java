// Stand-in for chanven CommonPullToRefresh (com.chanven.lib.cptr, not on Maven Central): PtrHandler.
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {
    /** Whether a downward pull may start a refresh now. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
