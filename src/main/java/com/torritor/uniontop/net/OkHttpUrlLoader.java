/*
 * Glide ModelLoader that hands every GlideUrl to a new OkHttpFetcher built on a shared
 * Call.Factory. The nested factory gives each loader it builds that same Call.Factory.
 */
package com.torritor.uniontop.net;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

/**
 * @Description : 使用okhttp3实现Glide的数据获取
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory callFactory;

    public OkHttpUrlLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The GlideUrl itself serves as the source key for this load.
        return new LoadData<>(model, new OkHttpFetcher(callFactory, model));
    }

    /**
     * Claims every GlideUrl, so each load of that model type goes through OkHttp.
     */
    @Override
    public boolean handles(GlideUrl model) {
        //here return true
        return true;
    }

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream>  {
        private Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }

        /**
         * Nothing is released here; the Call.Factory passed in is not closed or shut down.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
