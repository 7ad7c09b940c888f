/*
 * Checks, under Robolectric, that a product's pick-for-sale grid opens the volume and metre keypad
 * with both fields at zero when a cell's plus button is tapped for the first time. One stub server
 * is started for the whole class. It serves the login with the industry setting and one seeded
 * product with 35 in stock, and its address is published through a system property that the class
 * teardown clears. The test logs in, prepares startup, writes the matching product row into the
 * local database and starts a fresh sale detail. It then opens the product screen, waits for its
 * nested lists and taps the first cell.
 */
package com.torritor.uniontop.activity.other;

import static com.torritor.uniontop.ScreenTestSupport.idleUntil;
import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.sql;
import static com.torritor.uniontop.ScreenTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.util.StartupHelper;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.server.StubServer;

/** Fabric mode (the server's config.industry=1): the pick-for-sale grid of a product. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class FabricModeScreenTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("config.industry", "1");
        p.setProperty("seed.product", "product_no=P1;product_name=Cloth;sale_price=10");
        p.setProperty("seed.storage", "product_id=1;warehouse_id=1;color_id=0;size_id=0;quantity=35");
        server = StubServer.start(p);
        // The stub server's address is published as a system property for the code under test to
        // read.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so the address does not outlive this class's server.
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    /** The first "+" of a cell with nothing picked yet opens the volume/metre keypad at 0 and 0. */
    @Test
    public void firstPlusOpensTheKeypadAtZero() throws Exception {
        logIn("boss", "secret");
        StartupHelper.prepareStartup();
        // Writes product id 1 directly with to_hide 1 and zeroed numeric columns so the product
        // screen can load it locally; insert or replace keeps the step repeatable if the row
        // already exists.
        sql("insert or replace into product (id, product_no, product_name, sale_price, retail_price, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values (1,'P1','Cloth','10','12',0,0,0,0,0,0,0,0,0,1,0)");
        // A new sale detail with client and currency both "0" gives the product screen a sale to
        // add picks to.
        SaleInfoCache.getInstance().newDetail().setClientId("0");
        SaleInfoCache.getInstance().getDetail().setCurrencyId("0");
        ProductInfoActivity info = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", "1").putExtra("tag", "add")).setup().get();
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.add_product_list_rv);
        // The outer list fills asynchronously, so the test idles until the adapter has items and
        // at least one row view has been laid out.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        // The first row holds its own nested grid of cells, which is laid out separately and so
        // needs its own wait.
        RecyclerView cells = rows.getChildAt(0).findViewById(R.id.params_rv);
        idleUntil(() -> cells.getChildCount() > 0);
        tap(cells.getChildAt(0).findViewById(R.id.iv_add));
        View keypad = null;
        // Popups sit in the window manager rather than in the activity's view tree, so the keypad
        // is found by scanning every view the shadow window manager holds for the volume field;
        // the last match wins.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(info.getWindowManager())).getViews()) {
            if (v.findViewById(R.id.popup_profit_number_volume_unit) != null) keypad = v;
        }
        assertNotNull("no keypad shown", keypad);
        // Both fields read "0" because nothing has been picked in this cell yet.
        assertEquals("0", ((TextView) keypad.findViewById(R.id.popup_profit_number_volume_unit)).getText().toString());
        assertEquals("0", ((TextView) keypad.findViewById(R.id.popup_profit_number_meter_unit)).getText().toString());
    }
}
