// Stand-in for FloatWindow (com.yhao.floatwindow, not on Maven Central): the builder the app calls; build() keeps the settings and shows nothing.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public class FloatWindow {
    private static B last;

    public static B with(Context context) {
        return new B(context);
    }

    /** The builder given to the last build() call, or null. */
    public static B get() {
        // The library's get() returns the shown window; this stub returns the last builder with
        // its recorded settings.
        return last;
    }

    public static class B {
        public final Context context;
        public View view;
        public int widthType, heightType, xType, yType;
        public float width, height, x, y;
        public int moveType, slideLeftMargin, slideRightMargin;
        public long moveDuration;
        public TimeInterpolator moveInterpolator;
        public boolean filterShow;
        public Class[] filterActivities;
        public boolean desktopShow;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            widthType = screenType;
            width = ratio;
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            heightType = screenType;
            height = ratio;
            return this;
        }

        public B setX(int screenType, float ratio) {
            xType = screenType;
            x = ratio;
            return this;
        }

        public B setY(int screenType, float ratio) {
            yType = screenType;
            y = ratio;
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            moveDuration = duration;
            moveInterpolator = interpolator;
            return this;
        }

        public B setFilter(boolean show, Class... activities) {
            filterShow = show;
            filterActivities = activities;
            return this;
        }

        public B setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        public void build() {
            // The library throws on a second window with the same tag; this stub just replaces the
            // kept builder.
            last = this;
        }
    }
}
