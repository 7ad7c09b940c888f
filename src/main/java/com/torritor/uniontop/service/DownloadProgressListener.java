/*
 * Callback contract that receives download progress as a whole-number percent.
 */
package com.torritor.uniontop.service;

public interface DownloadProgressListener {
    void onProgress(int percent);
}
