/*
 * Extends Glide's RequestManager so every request builder it creates is a GlideRequestBuilder and
 * every options object it keeps is a GlideRequestOptions. as() is where builders are made; the
 * superclass routes asBitmap, asDrawable and load through it, which is what makes their casts
 * succeed. loadUrl adds a string entry point that returns the typed drawable builder.
 */
package com.torritor.uniontop.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * 对{@link RequestManager}类进行了扩展
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
           @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);


  }

  /**
   * Options that are already GlideRequestOptions are passed on as they are; any other
   * RequestOptions are applied onto a new GlideRequestOptions, so the stored options always have
   * this type.
   */
  @Override
  protected void setRequestOptions(@NonNull RequestOptions options) {
    if (options instanceof GlideRequestOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(options));
    }

  }

  @NonNull
  @Override
  @CheckResult
  public <ResourceType> GlideRequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Always builds a GlideRequestBuilder, which the casts in asBitmap, asDrawable and load depend on.
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }


  /**
   * Built through as(Bitmap.class) in the superclass, so the result is a GlideRequestBuilder.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }


  /**
   * A new name rather than an override: it loads any string model, such as an address or file
   * path, as a Drawable.
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> loadUrl(@Nullable String url) {
    return (GlideRequestBuilder<Drawable>) super.load(url);
  }

}
