// Stand-in for the zxing barcode scanner screen zxing.Activity.CaptureActivity (a camera device, no artifact: zxing core
// has no Activity). A plain screen with a text field: the typed code is the scan. By default the code goes back to the
// caller as RESULT_OK with the extra "barCode"; subclasses take it in handleResult. Any message sent to getHandler()
// (the app sends restart_preview) clears the field for the next scan.
package zxing.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    /** The result extra holding the scanned code. */
    public static final String EXTRA_BAR_CODE = "barCode";

    private EditText codeInput;
    private Button scanButton;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        codeInput = new EditText(this);
        codeInput.setId(View.generateViewId());
        codeInput.setHint("Barcode");
        codeInput.setSingleLine(true);
        codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        codeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                submit();
                return true;
            }
        });
        scanButton = new Button(this);
        scanButton.setId(View.generateViewId());
        scanButton.setText("OK");
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(codeInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(scanButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                restartPreview();
            }
        };
        setupViews(savedInstanceState);
    }

    /** Called at the end of onCreate, once the screen is built. */
    protected void setupViews(Bundle savedInstanceState) {
    }

    public EditText getCodeInput() {
        return codeInput;
    }

    public Button getScanButton() {
        return scanButton;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Takes the typed code as a scan; an empty field is ignored. */
    private void submit() {
        String code = codeInput.getText().toString().trim();
        if (code.length() == 0) {
            return;
        }
        codeInput.setEnabled(false);
        scanButton.setEnabled(false);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_BAR_CODE, code);
        handleResult(code, bundle);
    }

    /** A code was scanned: by default it is returned to the caller. */
    protected void handleResult(String barcode, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** Ready for the next code. */
    protected void restartPreview() {
        codeInput.setText("");
        codeInput.setEnabled(true);
        scanButton.setEnabled(true);
    }

    /** Ends the screen; subclasses set their result here. */
    protected void finishWithResult() {
        finish();
    }
}
