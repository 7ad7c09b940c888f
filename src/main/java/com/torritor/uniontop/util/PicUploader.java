/*
 * Applies a record's picture edits to the server in two steps. start reports onStart, then posts
 * the removed attachments' ids to the delete endpoint when there are any. Whether that post
 * succeeds or fails, it moves on to upload. upload reports onCheckPassed, sends the local paths as
 * multipart parts under parentId and refType, and judges the reply with hasList. Each branch of
 * upload ends with onFinish.
 */
package com.torritor.uniontop.util;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.MultipartPartBuilder;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sends a record's picture changes: first deletes the removed attachments on the server, then
 * uploads the new local pictures under the record (parentId, relation type refType).
 */
public class PicUploader {
    /**
     * Holds no instance state, so one shared instance serves all callers.
     */
    private static final PicUploader INSTANCE = new PicUploader();

    /**
     * Upload progress. Callers implement the calls they need: onStart first; onCheckPassed once
     * the deletions are done; then, if there were pictures, onSuccess/onUploadSuccess or
     * onFailure/onUploadFailed; onFinish last.
     */
    public interface UploadCallback {
        default void onStart() {
        }

        default void onCheckPassed() {
        }

        default void onSuccess() {
        }

        default void onUploadSuccess() {
        }

        default void onFailure() {
        }

        default void onUploadFailed() {
        }

        default void onFinish() {
        }
    }

    public static PicUploader getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, List<Gallery> removed, final List<String> paths, final String parentId,
                      final String refType, final String tag, final UploadCallback callback) {
        callback.onStart();
        if (removed == null || removed.isEmpty()) {
            upload(paths, parentId, refType, tag, callback);
            return;
        }
        Map<String, String> params = new TreeMap<>();
        // Ids go as indexed fields list[0], list[1] and so on. TreeMap orders keys as strings, so
        // "list[10]" comes before "list[2]", while each name still carries its index.
        for (int i = 0; i < removed.size(); i++) {
            params.put("list[" + i + "]", "" + removed.get(i).getId());
        }
        NetManager.post(ApiUrls.getAttachmentDeleteUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                upload(paths, parentId, refType, tag, callback);
            }

            @Override
            public void onError(Throwable e) {
                // A failed deletion is only logged and the upload still runs, so the callback
                // cannot tell that it happened.
                LogUtils.error(tag + " delete attachments: " + e);
                upload(paths, parentId, refType, tag, callback);
            }
        });
    }

    private void upload(List<String> paths, String parentId, String refType, final String tag, final UploadCallback callback) {
        callback.onCheckPassed();
        // With no new pictures, onCheckPassed is followed straight by onFinish, with neither
        // success nor failure reported.
        if (paths == null || paths.isEmpty()) {
            callback.onFinish();
            return;
        }
        NetManager.uploadImages(ApiUrls.getAttachmentUploadUrl(), MultipartPartBuilder.buildFileParts(parentId, paths, refType),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // A successful HTTP reply is not enough; it must also carry a non-empty
                        // list.
                        if (hasList(s)) {
                            callback.onSuccess();
                            callback.onUploadSuccess();
                        } else {
                            callback.onFailure();
                            callback.onUploadFailed();
                        }
                        callback.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.error(tag + " upload: " + e);
                        callback.onFailure();
                        callback.onUploadFailed();
                        callback.onFinish();
                    }
                });
    }

    /** The server answers an accepted upload with a non-empty "list". */
    private static boolean hasList(String reply) {
        try {
            // A malformed or non-object reply throws a RuntimeException here, which counts as a
            // failed upload.
            JsonObject json = new com.google.gson.JsonParser().parse(reply).getAsJsonObject();
            JsonElement list = json.get("list");
            // Accepted when list is present and not JSON null, unless it is an empty array. A
            // non-array value, such as a string, also counts as accepted.
            return list != null && !list.isJsonNull()
                    && !(list.isJsonArray() && list.getAsJsonArray().size() == 0);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
