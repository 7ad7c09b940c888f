/*
 * Returns Glide.with(context) cast to GlideRequests; the cast throws ClassCastException unless
 * Glide made a GlideRequests for that context.
 */
package com.torritor.uniontop.application;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
