/*
 * Subclasses Glide's RequestBuilder so chained calls keep the GlideRequestBuilder type instead of
 * falling back to RequestBuilder. Each method calls the superclass version and casts the result
 * back. The casts rely on those calls returning this builder or a clone of it, and a clone keeps
 * the runtime subclass. GlideRequests.as creates these builders, so every load started through
 * GlideRequests can keep chaining the methods below.
 */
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
import com.bumptech.glide.request.BaseRequestOptions;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so only code in this package, such as GlideRequests.as, can create a builder.
   */
  GlideRequestBuilder(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }


  /**
   * Takes a drawable or raw resource id as the model to load.
   */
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

  /**
   * A string model, such as an address or file path.
   */
  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int drawableId) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawableId);
  }

  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * Returns a separate builder with the same settings, so changing the copy leaves this one as it
   * is.
   */
  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> error(@DrawableRes int drawableId) {
    return (GlideRequestBuilder<TranscodeType>) super.error(drawableId);
  }



  /**
   * A new name rather than an override, so plain listener() still returns RequestBuilder; unlike
   * addListener, Glide's listener replaces any listeners set before.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  public @NonNull
  GlideRequestBuilder<TranscodeType> withListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Passes the listener to super.listener and casts the builder it returns.
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }
}
