/*
 * A barcode scanner screen built on `CaptureActivity`. Each decoded barcode is sent to the
 * barcode-info endpoint, and the reply decides what happens next. If the product has stock, the
 * screen opens the product info page in "add" mode. Otherwise it shows a message and restarts the
 * camera preview after two seconds. The reply is read in turn as `FixedRequest`, then as `Barcode`
 * (string stock), then as `Barcode2` (list stock). Leaving with the back key finishes with
 * `RESULT_OK`.
 */
package com.torritor.uniontop.activity.sale;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.appconfig.FixedRequest;
import com.torritor.uniontop.bean.other.Barcode;
import com.torritor.uniontop.bean.other.Barcode2;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import zxing.Activity.CaptureActivity;

public class SaleAddScanActivity extends CaptureActivity {

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void handleResult(String barcode, Bundle bundle) {
        queryBarcode(barcode);
    }

    /**
     * Opens the product page with `product_id` and `tag` set to "add". This path does not restart
     * scanning.
     */
    private void startProductInfo(String productId) {
        Intent intent = new Intent(SaleAddScanActivity.this, ProductInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "add");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The `Handler` is tied to the calling thread's `Looper`. After 2000 ms it asks
     * `CaptureActivity`'s handler to restart the preview, but skips this when the screen is
     * already finishing.
     */
    private void scheduleRescan() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SaleAddScanActivity.this.isFinishing()) {
                    Message message = new Message();
                    // A restart_preview message is sent through getHandler().
                    message.what = R.id.restart_preview;
                    getHandler().sendMessage(message);
                }
            }
        }, 2000);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void queryBarcode(String barcode) {

        // The request carries a single parameter, `barcode`.
        Map<String, String> map = new HashMap<>();
        map.put("barcode", barcode);
        NetManager.request(ApiUrls.getBarcodeInfoUrl(), map, new ResponseCallback() {
            @Override
            public void onError(Throwable ex) {
                // The error text is shown only when it is non-empty. A rescan is always scheduled
                // so the scanner does not stay frozen after a network failure.
                if (!TextUtils.isEmpty(ex.getMessage())) {
                    ToastUtils.showToast(ex.getMessage());
                }
                scheduleRescan();
            }

            @Override
            public void onSuccess(String result) {
                FixedRequest request = JsonUtils.fromJson(result, FixedRequest.class);
                // A status of 999 ends handling here, with no toast and no rescan, so the preview
                // stays stopped.
                if (request != null && request.getStatus() == 999) {
                    return;
                }

                // When this parse gives null, the same text is tried again below in the `Barcode2`
                // shape.
                BaseRS<Barcode> resultRS = JsonUtils.fromJson(result, Barcode.class);
                if (resultRS != null) {
                    if (resultRS.getRs() != null) {
                        // In this shape `sale_storage` is a string, and any non-empty value counts
                        // as in stock.
                        if (!TextUtils.isEmpty(resultRS.getRs().getSale_storage())) {
                            startProductInfo(resultRS.getRs().getProduct_id());
                        } else {
                            ToastUtils.showToast(DbLookup.translateOrDefault("Out of stock", R.string.out_of_stock));
                            scheduleRescan();
                        }
                    } else {
                        // A reply with no `rs` shows the server's `info` text, if there is any,
                        // and then scans again.
                        if (!TextUtils.isEmpty(resultRS.getInfo())) {
                            ToastUtils.showToast(resultRS.getInfo());
                        }
                        scheduleRescan();
                    }
                } else {
                    BaseRS<Barcode2> resultRS2 = JsonUtils.fromJson(result, Barcode2.class);
                    if (resultRS2 != null) {
                        if (resultRS2.getRs() != null) {

                            // In this shape `sale_storage` is a collection. It counts as in stock
                            // only when it is non-null and has at least one entry, so an empty
                            // list leads to the out-of-stock toast and a rescan.
                            if (resultRS2.getRs().getSale_storage() != null && resultRS2.getRs().getSale_storage().size() > 0) {
                                startProductInfo(resultRS2.getRs().getProduct_id());
                            } else {
                                ToastUtils.showToast(DbLookup.translateOrDefault("Out of stock", R.string.out_of_stock));
                                scheduleRescan();
                            }
                        } else {
                            if (!TextUtils.isEmpty(resultRS2.getInfo())) {
                                ToastUtils.showToast(resultRS2.getInfo());
                            }
                            scheduleRescan();
                        }
                    } else {
                        // Reached only when neither shape could be parsed.
                        ToastUtils.showToast(DbLookup.translateOrDefault("Bar code error", R.string.bar_code_error));
                        scheduleRescan();
                    }
                }

            }
        });

    }

    @Override
    protected void finishWithResult() {
        // The caller receives `RESULT_OK` whether or not a product was opened.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes through finishWithResult(). Other keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        // For the back key, `super.onKeyDown` still runs after `finish()` has already been
        // requested.
        return super.onKeyDown(keyCode, event);
    }

}
