package com.torritor.uniontop.application;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Narrows return types so chained calls keep GlideRequestBuilder, and adds placeholder, error and
 * disk cache helpers.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  GlideRequestBuilder(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }


  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }


  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> load(@Nullable Object obj) {
    return (GlideRequestBuilder<TranscodeType>) super.load(obj);
  }

  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int drawableId) {
    // Current options that are already GlideRequestOptions are used as they are. Anything else is
    // first copied into a new GlideRequestOptions through apply, so h always ends up as
    // GlideRequestOptions.
    if (this.g() instanceof GlideRequestOptions) {
      h =  ((GlideRequestOptions) this.g()).S(drawableId);
    } else {
      h =  new GlideRequestOptions().apply(h).S(drawableId);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> a(@Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.a(requestListener);
  }

  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // Uses the same wrapping rule as placeholder.
    if (this.g() instanceof GlideRequestOptions) {
      h = ((GlideRequestOptions) this.g()).diskCacheStrategy(strategy);
    } else {
      h = new GlideRequestOptions().apply(h).diskCacheStrategy(strategy);
    }
    return this;
  }

  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> error(@DrawableRes int drawableId) {
    // Uses the same wrapping rule as placeholder.
    if (this.g() instanceof GlideRequestOptions) {
      h = ((GlideRequestOptions) this.g()).i(drawableId);
    } else {
      h = new GlideRequestOptions().apply(h).i(drawableId);
    }
    return this;
  }



  @SuppressWarnings("unchecked")
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> withListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Passes the listener to super.n and casts the builder it returns.
    return (GlideRequestBuilder<TranscodeType>) super.n(requestListener);
  }
}
