/*
 * Subclasses Glide's RequestOptions so each chained option call returns GlideRequestOptions
 * instead of the plain type. Every method forwards to the superclass and casts the result back,
 * which works because those calls return this object or a copy of it. The class and its methods
 * are final, so this chaining type cannot be widened further down. GlideRequests.setRequestOptions
 * turns plain RequestOptions into one of these by applying them onto a new instance.
 */
package com.torritor.uniontop.application;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  /**
   * Copies the options set on the argument onto this object; GlideRequests uses it to turn plain
   * options into this type.
   */
  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  /**
   * After this, an attempt to change locked options works on a copy instead of failing.
   */
  @Override
  @NonNull
  public final GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  /**
   * The copy keeps the runtime class, which is why the cast to GlideRequestOptions holds.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions error(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  /**
   * Makes these options read-only; later changes throw unless autoClone was called.
   */
  @Override
  @NonNull
  public final GlideRequestOptions lock() {
    return (GlideRequestOptions) super.lock();
  }

  /**
   * The optional forms apply the crop only where the resource type supports it and skip it
   * otherwise, instead of failing.
   */
  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  /**
   * Asks for this exact target size in pixels instead of the size of the target view.
   */
  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions placeholder(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  /**
   * Sets one typed Glide Option; the generic T ties the value to the option's type.
   */
  @Override
  @CheckResult
  @NonNull
  public final <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions signature(@NonNull Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  /**
   * The annotation limits the multiplier to the range 0 to 1, a fraction of the target size.
   */
  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(multiplier);
  }

  /**
   * True keeps the result out of the memory cache, so each load is decoded again.
   */
  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions skipMemoryCache(boolean flag) {
    return (GlideRequestOptions) super.skipMemoryCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestOptions useAnimationPool(boolean flag) {
    return (GlideRequestOptions) super.useAnimationPool(flag);
  }
}
