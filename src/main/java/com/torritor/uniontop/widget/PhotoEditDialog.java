/*
 * Bottom sheet dialog whose rows are laid out in R.layout.dialog_photo_edit. The edit row shows
 * only when mode is 3 and is hidden for any other mode. All four rows share one click handler.
 * That handler closes the dialog and then calls the PhotoEditListener method that matches the row.
 * Because every listener method has a default, a caller needs to override only the rows it cares
 * about.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torritor.uniontop.R;

/**
 * Bottom sheet of picture choices: camera and album (mode 2), plus edit/delete pictures (mode 3),
 * and cancel. Each choice closes the sheet and calls the listener.
 */
public class PhotoEditDialog extends Dialog {

    private final int mode;
    private PhotoEditListener listener;

    public PhotoEditDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public PhotoEditDialog setListener(PhotoEditListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_edit);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Set after the content is attached, so the sheet spans the full screen width at the
        // bottom instead of using the dialog's default width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A GONE view receives no clicks, so the listener attached below does nothing for modes
        // other than 3.
        findViewById(R.id.tv_photo_edit).setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, so a listener that opens the camera or another screen
                // starts with the sheet already gone.
                dismiss();
                if (listener == null) return;
                int id = v.getId();
                if (id == R.id.tv_photo_camera) {
                    listener.onTakePhoto();
                } else if (id == R.id.tv_photo_album) {
                    listener.onSelectAlbum();
                } else if (id == R.id.tv_photo_edit) {
                    listener.onEdit();
                } else {
                    // Reached by the cancel row, which is the only other view given this handler.
                    listener.onCancel();
                }
            }
        };
        findViewById(R.id.tv_photo_camera).setOnClickListener(click);
        findViewById(R.id.tv_photo_album).setOnClickListener(click);
        findViewById(R.id.tv_photo_edit).setOnClickListener(click);
        findViewById(R.id.tv_photo_cancel).setOnClickListener(click);
    }

    /** Choices of the sheet; a screen overrides the ones it acts on. */
    public interface PhotoEditListener {
        default void onTakePhoto() {
        }

        default void onSelectAlbum() {
        }

        default void onEdit() {
        }

        default void onCancel() {
        }
    }
}
