/*
 * Stateless static helpers for Android UI chores: status bar transparency and icon tint, system
 * bar and list height measurement, keyboard control, visibility toggles, amount colouring, a
 * positioned number-entry popup, and simple message and image dialogs. Each method works only on
 * the activity, view or context passed in. A few build on others: setStatusBarLightMode first
 * calls setTransparentStatusBar, and showNumberPopup and setHeightToStatusBar use
 * getStatusBarHeight.
 */
package com.torritor.uniontop.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.NumberInputPopup;

public class ViewUtils {
    /**
     * 设置状态栏背景状态
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Below KitKat nothing changes. From Lollipop on, the layout flags let content draw behind
        // the status bar. FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // added because setStatusBarColor only takes effect in that state. On KitKat alone, the
        // translucent flag is the only means available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // setSystemUiVisibility replaces every earlier flag on the decor view, so any
                // flags to add must be set after this method returns.
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Only the existence of the bool resource is checked, not its value. The navigation bar
        // dimension is therefore returned wherever that resource is defined, and a zero id gives
        // 0.
        int resourceId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            int resourceId2 = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId2);
        }
        return result;
    }

    /**
     * 计算 ListView 高度
     */
    public static int measureAdapterHeight(ViewGroup viewGroup, ListAdapter listAdapter) {
        if (listAdapter == null) {
            return 0;
        }

        int totalHeight = 0;
        // Each row is inflated fresh, with no convertView, and measured with unspecified width and
        // height, so each adds its natural height. List dividers and padding are not included:
        // three rows of 48 px give 144.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, viewGroup);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        return totalHeight;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(@NonNull Context context) {
        int statusHeight;
        int resourceId;
        resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            // -1 marks a missing status_bar_height resource instead of throwing.
            statusHeight = -1;
        }
        return statusHeight;
    }

    public static void hideKeyboard(@NonNull Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the soft keyboard for the window that holds editText, whichever view in that
        // window has focus.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Any "-" gives blue3. Otherwise ".", "," and "%" are stripped and the rest is parsed:
     * "12.50%" becomes 1250 and turns red2, while "0.00" becomes 0 and turns gray. Any other parse
     * result leaves the colour unchanged.
     */
    public static void setAmountColor(TextView mTextView, Context context) {
        if (mTextView.getText().toString().contains("-")) {
            mTextView.setTextColor(context.getResources().getColor(R.color.color_blue3));
        } else if (NumberUtils.parseLong(mTextView.getText().toString().replace(".", "").replace(",", "").replace("%", "")) > 0) {
            mTextView.setTextColor(context.getResources().getColor(R.color.color_red2));
        } else if (NumberUtils.parseLong(mTextView.getText().toString().replace(".", "").replace(",", "").replace("%", "")) == 0) {
            mTextView.setTextColor(context.getResources().getColor(R.color.color_gray));
        }
    }

    public static void setBackgroundColorRes(View imageView, @ColorRes int colorRes) {
        imageView.setBackgroundColor(ResourceHelper.getColor2(colorRes));
    }

    public static void setBackgroundRes(View imageView, @DrawableRes int drawableRes) {
        imageView.setBackgroundDrawable(ResourceHelper.getDrawable2(drawableRes));
    }

    public static void setDialogCentered(Dialog dialog, Context mContext) {
        WindowManager.LayoutParams params = dialog
                .getWindow().getAttributes();//获取dialog的信息
        params.gravity = Gravity.CENTER;//设置显示在中间
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(params);
    }

    public static void requestEditFocus(EditText editText) {
        // Focusable in touch mode is needed for requestFocus to succeed while the device is in
        // touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
    }

    public static void setTextAndCursorEnd(EditText editText, String text) {
        // A null text leaves both the field and the cursor untouched; otherwise the cursor lands
        // after the last character, at index 5 for "12.50".
        if (text == null) {
            return;
        }

        editText.setText(text);
        editText.setSelection(editText.length());
    }

    public static void setTextColorRes(TextView textView, @ColorRes int colorRes) {
        textView.setTextColor(ResourceHelper.getColor2(colorRes));
    }

    public static void setImageRes(ImageView imageView, @DrawableRes int drawableRes) {
        imageView.setImageDrawable(ResourceHelper.getDrawable2(drawableRes));
    }

    public static void showNumberPopup(Context context, TextView view, boolean hasAdd, double initValue, final NumberInputPopup.QuantityListener quantityListener) {
        NumberInputPopup numberInputPopup = new NumberInputPopup(context, view, initValue, true);
        // hasAdd selects the configured price digit count for the decimal length; otherwise the
        // quantity digit count is used.
        if (hasAdd) {
            numberInputPopup.setDecimalLength(AppConfigHolder.getConfig().getPrice_length());
        } else {
            numberInputPopup.setDecimalLength(AppConfigHolder.getConfig().getQuantity_length());
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int status_height = getStatusBarHeight(context);
        // Shown above when the space between the status bar and the view's top exceeds the popup
        // height: view top 400, status bar 60 and popup 300 leave 40, so the popup's top goes to
        // 100.
        if (location[1] - status_height - numberInputPopup.getPopupHeight() > 0) {
            // The x offset is three quarters of the popup width, using integer division: a width
            // of 300 or 301 both shift it 225 px left of the view.
            numberInputPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - numberInputPopup.getPopupWidth() / 4 * 3, location[1] - numberInputPopup.getPopupHeight());
        } else {
            // not enough room above the view, so show the popup below it
            numberInputPopup.refresh(true);
            // Here the popup's top sits 16 dp below the view's top edge, not below its bottom
            // edge.
            numberInputPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - numberInputPopup.getPopupWidth() / 4 * 3, location[1] + DimensionUtils.dpToPx(16.0f));
        }

        // The listener is attached only after the popup is already showing.
        numberInputPopup.setListener(quantityListener);
    }

    public static void setFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // android.R.id.content holds the activity's layout, and its first child is the root
            // set by setContentView; only that view receives the flag.
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                ViewGroup contentView = (ViewGroup) content.getChildAt(0);
                if (contentView != null) {
                    contentView.setFitsSystemWindows(fitsSystemWindows);
                }
            }
        }
    }

    public static void setHeightToStatusBar(Activity activity, View view) {
        // The view must already have layout params, usually from its parent, or this throws
        // NullPointerException.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = getStatusBarHeight(activity);
        view.setLayoutParams(layoutParams);
    }

    public static String toUpperCaseOrEmpty(String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return "";
        }
        // toUpperCase() follows the default locale, so in a Turkish locale "i" becomes "İ".
        return str.toUpperCase();
    }

    /**
     * This and the next two helpers write the visibility only when it differs from the current
     * state.
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() != View.INVISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Never makes the view visible; it only switches between INVISIBLE and GONE.
     */
    public static void setInvisibleOrGone(View view, boolean invisible) {
        if (invisible) {
            if (view.getVisibility() != View.INVISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
        } else {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void showMessageResDialog(Context context, int messageRes) {
        // Uses the single-button confirm layout and passes the content text view itself as the
        // dismiss button.
        new DialogBuilder(context)
                .setLayout(R.layout.popup_confirm_single)
                .setTextRes(R.id.tv_content, messageRes)
                .setDismissButton(R.id.tv_content)
                .show();
    }

    public static void showMessageDialog(Context context, String message) {
        // Same dialog as showMessageResDialog, but with literal text instead of a string resource.
        new DialogBuilder(context)
                .setLayout(R.layout.popup_confirm_single)
                .setText(R.id.tv_content, message)
                .setDismissButton(R.id.tv_content)
                .show();
    }

    public static void showKeyboard(@NonNull Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input method shows for the focused view, so requestEditFocus can give editText focus
        // first.
        inputMethodManager.showSoftInput(editText, 0);
    }

    /** Transparent status bar with dark icons (light background) or light icons. */
    public static void setStatusBarLightMode(Activity activity, boolean darkIcons) {
        // Must run first: it replaces every system UI flag, and the light-icon flag is then added
        // to that result by a read-modify-write.
        setTransparentStatusBar(activity);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; below that, only the transparency is
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing with the inverted mask keeps every other flag, including the layout
                // flags set above.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setLayoutHeight(View view, @DimenRes int heightRes) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // getDimensionPixelSize rounds to whole pixels and returns at least 1 for a non-zero size.
        layoutParams.height = view.getResources().getDimensionPixelSize(heightRes);
        view.setLayoutParams(layoutParams);
    }

    /** Puts the text on the clipboard. */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Skipped quietly when there is no clipboard service; the clip carries a null label.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** The picture at url full screen (ShowImageActivity). */
    public static void previewImage(Context context, String url) {
        // The URL travels under the extra key "data". No FLAG_ACTIVITY_NEW_TASK is added, so
        // context is expected to be an Activity.
        Intent intent = new Intent(context, com.torritor.uniontop.activity.other.ShowImageActivity.class);
        intent.putExtra("data", url);
        context.startActivity(intent);
    }

    /** A drawable shown in a dialog as wide as the screen; a tap closes it. */
    public static void showImage(Context context, @DrawableRes int drawableRes) {
        // The fullscreen black theme gives a black backdrop without a title. The dialog is final
        // so the click listener can dismiss it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        // adjustViewBounds with FIT_CENTER keeps the drawable's aspect ratio while it scales to
        // fit the view.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(drawableRes);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
    }
}
