/*
 * A barcode-scanning screen built on CaptureActivity that turns each decoded barcode into a
 * product lookup. The barcode is posted to the barcode-info endpoint. If the response parses as
 * either a Barcode or a Barcode2 result with a non-null rs, OrderAddProductActivity opens with
 * that product id. Any other response, or a network error, shows a toast and restarts the scan
 * preview after 2000 ms. The back key finishes the screen with RESULT_OK.
 */
package com.torritor.uniontop.activity.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;

import com.torritor.uniontop.R;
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

public class OrderAddScanActivity extends CaptureActivity {


    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void handleResult(String barcode, Bundle bundle) {
        lookupBarcode(barcode);
    }

    /**
     * Passes the product id under "product_id" and sets "tag" to "scan" to mark where the request
     * came from.
     */
    private void openProductDetail(String productId) {
        Intent intent = new Intent(this, OrderAddProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "scan");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void lookupBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        NetManager.post(ApiUrls.getBarcodeInfoUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                // On a failed request the user is told, and scanning resumes after the delay.
                ToastUtils.showToast(DbLookup.translateOrDefault("Bar code error", 2131624040));
                restartScanDelayed();
            }

            @Override
            public void onSuccess(String data) {
                // The response is first read as a FixedRequest. A status of 999 ends handling
                // here, with no toast, no product screen and no restart.
                FixedRequest fixedRequest = JsonUtils.fromJson(data, FixedRequest.class);
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                // Two response shapes are tried in order, and the first with a non-null rs wins.
                // For example, if the Barcode parse yields an rs, the Barcode2 parse is never
                // attempted.
                BaseRS<Barcode> baseRS = JsonUtils.fromJson(data, Barcode.class);
                if (baseRS != null && baseRS.getRs() != null) {
                    openProductDetail(baseRS.getRs().getProduct_id());
                    return;
                }
                BaseRS<Barcode2> baseRS2 = JsonUtils.fromJson(data, Barcode2.class);
                if (baseRS2 != null && baseRS2.getRs() != null) {
                    openProductDetail(baseRS2.getRs().getProduct_id());
                    return;
                }
                // Reached only when neither shape produced an rs.
                ToastUtils.showToast(DbLookup.translateOrDefault("Bar code error", 2131624040));
                restartScanDelayed();
            }
        });
    }

    private void restartScanDelayed() {
        // The Handler posts to the looper of the thread that calls this method, and the message is
        // sent 2000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This check skips the restart once the activity is finishing, so no message goes
                // to the base handler of a closing screen.
                if (!isFinishing()) {
                    Message message = new Message();
                    // restart_preview is sent through the base class handler to restart the
                    // preview.
                    message.what = R.id.restart_preview;
                    getHandler().sendMessage(message);
                }
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void finishWithResult() {
        // The result is always RESULT_OK, whether or not a product was found.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every key is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

}
