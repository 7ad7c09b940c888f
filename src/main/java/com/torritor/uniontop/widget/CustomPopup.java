/*
 * Wraps a PopupWindow built from PopupBuilder settings, and can dim the host Activity's window
 * while the popup is up. Each show method first lowers the window alpha to backgroundDarkAlpha and
 * then shows the popup. The dismiss listener set in the constructor puts the alpha back to 1.0
 * when backgroundDark is on. The PopupWindow is made once in the constructor, so the content view,
 * size and focusability must be set on the builder before create.
 */
package com.torritor.uniontop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup window around a content view, made by PopupBuilder. It can dim the screen behind it while
 * it shows.
 */
public class CustomPopup {

    private final Context context;
    private final PopupWindow popupWindow;
    /**
     * Not final because showAgainAt can switch dimming for a later show; setWindowAlpha reads it
     * on every call.
     */
    private boolean backgroundDark;
    /**
     * Window alpha used while the popup shows; 1.0, the builder default, leaves the window as it
     * is, while 0.5 halves the host window's opacity.
     */
    private float backgroundDarkAlpha;

    private CustomPopup(PopupBuilder builder) {
        context = builder.context;
        backgroundDark = builder.backgroundDark;
        backgroundDarkAlpha = builder.backgroundDarkAlpha;
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, builder.focusable);
        // A background drawable plus outside-touchable lets a tap outside the popup close it,
        // which in turn runs the dismiss listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied by the show methods.
                setWindowAlpha(1.0f);
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to dim, so with any other Context the popup simply shows
        // undimmed.
        if (!backgroundDark || !(context instanceof Activity)) return;
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        // The changed attributes must be set back on the window for the new alpha to take effect.
        window.setAttributes(params);
    }

    public CustomPopup showAsDropDown(View anchor) {
        setWindowAlpha(backgroundDarkAlpha);
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopup showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        setWindowAlpha(backgroundDarkAlpha);
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public CustomPopup showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(backgroundDarkAlpha);
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /** Shows the popup made before once more; backgroundDark turns the dimming on or off. */
    public CustomPopup showAgainAt(View parent, int gravity, int x, int y, boolean backgroundDark) {
        this.backgroundDark = backgroundDark;
        return showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Defaults are focusable true, no dimming and alpha 1.0. Width and height start at 0, so size
     * should be called before create.
     */
    public static class PopupBuilder {
        private final Context context;
        private View contentView;
        private int width;
        private int height;
        private boolean focusable = true;
        private boolean backgroundDark;
        private float backgroundDarkAlpha = 1.0f;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder enableBackgroundDark(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public PopupBuilder setBackgroundDarkAlpha(float alpha) {
            this.backgroundDarkAlpha = alpha;
            return this;
        }

        public CustomPopup create() {
            return new CustomPopup(this);
        }
    }
}
