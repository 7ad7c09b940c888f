// Stand-in for the multiple-images-selector library's ImagesSelectorActivity (com.zfdang:multiple-images-selector, not on
// Maven Central). A plain screen: it starts with the caller's preselected paths, a path typed into the field is added
// with "Add" (up to the maximum), and "Done" returns the list as RESULT_OK with the extra "selector_results". Back
// cancels.
package com.lanmelia.multiple_images_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ImagesSelectorActivity extends Activity {
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxImages = 9;
    private EditText pathInput;
    private TextView selectedView;
    private Button addButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only the maximum and the preselected list are read; the minimum-image-size and
        // show-camera extras, which the library's selector applies, have no effect in this stub.
        maxImages = intent.getIntExtra(SelectorSettings.SELECTOR_MAX_IMAGE_NUMBER, maxImages);
        ArrayList<String> initial = intent.getStringArrayListExtra(SelectorSettings.SELECTOR_INITIAL_SELECTED_LIST);
        if (initial != null) {
            selected.addAll(initial);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        pathInput = new EditText(this);
        pathInput.setHint("Image path");
        pathInput.setSingleLine(true);
        addButton = new Button(this);
        addButton.setText("Add");
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPath(pathInput.getText().toString().trim());
            }
        });
        selectedView = new TextView(this);
        doneButton = new Button(this);
        doneButton.setText("Done");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(SelectorSettings.SELECTOR_RESULTS, new ArrayList<>(selected));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(pathInput);
        root.addView(addButton);
        root.addView(selectedView);
        root.addView(doneButton);
        setContentView(root);
        showSelected();
    }

    private void addPath(String path) {
        if (TextUtils.isEmpty(path) || selected.contains(path) || selected.size() >= maxImages) {
            return;
        }
        selected.add(path);
        pathInput.setText("");
        showSelected();
    }

    private void showSelected() {
        selectedView.setText(selected.size() + "/" + maxImages + "\n" + TextUtils.join("\n", selected));
    }

    public EditText getPathInput() {
        return pathInput;
    }

    public Button getAddButton() {
        return addButton;
    }

    public Button getDoneButton() {
        return doneButton;
    }
}
