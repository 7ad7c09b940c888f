/*
 * Glide DataFetcher that loads an image URL through a supplied OkHttp Call.Factory. loadData
 * enqueues an asynchronous call that carries the GlideUrl's headers. The OkHttp callback then
 * hands Glide either a length-checked body stream or a failure. cancel aborts the stored call, and
 * cleanup closes the stream and body that the callback left behind.
 */
package com.torritor.uniontop.net;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description : 使用okhttp3实现Glide的数据获取
 */
public class OkHttpFetcher implements DataFetcher<InputStream> {

    /**
     * Written on OkHttp's callback thread and closed later by cleanup.
     */
    InputStream stream;
    ResponseBody responseBody;
    /**
     * volatile so that cancel, called from another thread, sees the call set by loadData.
     */
    private volatile Call call;
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;

    public OkHttpFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * 数据读取完成后会被调用，用来回收资源或一些清理操作
     */
    @Override
    public void cleanup() {
        // The stream is closed first. An IOException there is ignored, and the body is still
        // closed.
        try {
            if(stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
    }

    /**
     * 用来将发出去的相关请求停止
     */
    @Override
    public void cancel() {
        // Reading the field once keeps the null check and the cancel on the same call object.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    /**
     * 数据来源：远程
     */
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    /**
     * 数据获取的核心方法，通过此方法获取到图片的InputStream流，并通过callback传出去，进行解码适配等操作
     */
    @Override
    public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
        Map<String, String> headers = glideUrl.getHeaders();
        for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();

        // Stored before enqueue so that cancel can reach it.
        call = callFactory.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
                    Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
                }
                callback.onLoadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Kept even for unsuccessful responses so that cleanup closes it.
                responseBody = response.body();
                if (response.isSuccessful()) {
                    long contentLength = responseBody.contentLength();
                    // ContentLengthInputStream checks the bytes read against the declared length;
                    // contentLength is -1 when the length is unknown.
                    stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
                    callback.onDataReady(stream);
                } else {
                    // Non-2xx responses fail with the HTTP message and status code.
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                }
            }
        });
    }
}
