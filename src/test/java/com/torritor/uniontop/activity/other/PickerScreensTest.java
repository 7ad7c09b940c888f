package com.torritor.uniontop.activity.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.login.LoginInfo;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.StartupHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/** The pickers and small add screens: colours/sizes, single and multi choice, new factory, class tree, one image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class PickerScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        p.setProperty("seed.pay_class", "pay_class_name=Rent;is_in=1|pay_class_name=Fuel;is_in=0");
        p.setProperty("seed.size", "size_no=S;size_name=Small;lock_version=3");
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        server = StubServer.start(p);
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    @Before
    public void login() throws Exception {
        server.reset();
        Map<String, String> form = new HashMap<>();
        form.put("user_name", "boss");
        form.put("password", "secret");
        form.put("login_device", "test");
        String[] reply = new String[1];
        NetManager.login(form, callback(reply));
        idleUntil(() -> reply[0] != null);
        LoginInfo login = JsonUtils.fromJson(reply[0], LoginInfo.class);
        AppPreferences.setSessionId(login.getData().getLogin_user().getSession_id());
        AppPreferences.setBaseSysUrl(login.getData().getLogin_user().getBase_sys_url());
        AppPreferences.setSysId(login.getData().getLogin_user().getSys_id());
        AppPreferences.setUserId(login.getData().getLogin_user().getUser_id());
        StartupHelper.prepareStartup();
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (1,'F1','Weaver',2,2,0,1,0,0,0),(2,'F2','Dyer',2,2,0,1,0,0,0)");
        sql("insert or replace into size (id, size_no, size_name, add_user, edit_user, to_hide, lock_version) values (1,'S','S',0,0,1,0),(2,'M','M',0,0,1,0)");
        sql("delete from color");
        sql("insert or replace into lang_app (id, lang_key, lang_value_cn, lang_value_en) values (9001,'selected','已选','Selected'),(9002,'all','全部','All'),(9003,'unclassified','未分类','Unclassified'),(9004,'clothing_trade','Clothing trade','Clothing trade')");
        sql("insert or replace into color (id, color_no, color_name, add_user, edit_user, to_hide, lock_version) values (11,'R','Red',0,0,1,0),(12,'B','Blue',0,0,1,0)");
        sql("insert or replace into product_class (id, class_name, class_no, parent_id, class_level, add_user, edit_user, to_hide, lock_version) values (21,'Tops','T',0,1,0,0,1,0),(22,'Shirts','T1',21,2,0,0,1,0),(23,'Vests','T2',21,2,0,0,1,0)");
    }

    /** Job 1+2: the colour list screen shows every visible colour in its "all" tab. */
    @Test
    public void colourListShowsTheStoredColours() throws Exception {
        Intent i = new Intent(app(), ColorSizeActivity.class).putExtra("show_color_only", "1");
        Activity a = Robolectric.buildActivity(ColorSizeActivity.class, i).setup().get();
        idle();
        List<String> texts = texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Red") && texts.contains("Blue"));
        type(a, R.id.et_title_search, "Re");
        idle();
        texts = texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Red") && !texts.contains("Blue"));
    }

    /** Job 1: an edit the server refuses with -3 (the size changed meanwhile) pulls the size module again. */
    @Test
    public void sizeEditConflictResyncsTheSizes() throws Exception {
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_size_only", "1")).setup().get();
        idle();
        com.torritor.uniontop.fragment.color.ColorSizeFragment sizes = (com.torritor.uniontop.fragment.color.ColorSizeFragment) a.getSupportFragmentManager()
                .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager().findFragmentByTag("ColorSizeFragment_Size");
        sizes.showEditDialog(1);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_dialog_cs_name)).setText("S2");
        click(d.findViewById(R.id.tv_dialog_cs_confirm));
        idleUntil(() -> "Small".equals(com.torritor.uniontop.i18n.DbLookup.findAnySizeById(1L).getSize_name()));
    }

    /** Job 1: "select all" ticks every colour of the tab, and Confirm writes them into the product form. */
    @Test
    public void selectAllConfirmsTheColoursIntoTheProductForm() throws Exception {
        com.torritor.uniontop.activity.product.ProductEditActivity edit = Robolectric.buildActivity(com.torritor.uniontop.activity.product.ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        click(edit.findViewById(R.id.id_layout_product_edit_color));
        View colours = colorSizeFragment(edit, "ColorSizeFragment_Color").getView();
        click(colours.findViewById(R.id.select_all_cl));
        click(edit.getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment").getView().findViewById(R.id.tv_sure));
        assertEquals("Blue,Red", ((TextView) edit.findViewById(R.id.id_color_hint_tv)).getText().toString());
    }

    /** Job 3: a new colour is posted, and its id comes back to the caller. */
    @Test
    public void addColourPostsAndReturnsTheNewId() throws Exception {
        Activity a = Robolectric.buildActivity(AddMultipleActivity.class, new Intent(app(), AddMultipleActivity.class).putExtra("type", "color")).setup().get();
        ((EditText) a.findViewById(R.id.et_class_no)).setText("G");
        ((EditText) a.findViewById(R.id.et_class_name)).setText("Green");
        click(a.findViewById(R.id.tv_title_more));
        EditText name = a.findViewById(R.id.et_class_name);
        idleUntil(() -> name.getText().length() == 0);
        click(a.findViewById(R.id.ib_title_back_base));
        long[] ids = shadowOf(a).getResultIntent().getLongArrayExtra("data");
        assertEquals(1, ids.length);
        assertEquals("Green", server.store().get("color", ids[0]).get("color_name"));
    }

    /** Job 4 (+ the add button of job 6): factories are listed and searched, a tap returns the id, "newly added" opens the new-factory form with the request code the result is read with. */
    @Test
    public void singlePickerSearchesPicksAndAdds() throws Exception {
        Activity a = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "factory")).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerview_single);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.search_et)).setText("Dye");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        click(a.findViewById(R.id.add_tv));
        ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddFactoryActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(0, add.requestCode);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_single_data));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2L, shadowOf(a).getResultIntent().getLongExtra("data", 0));
        assertEquals("Dyer", shadowOf(a).getResultIntent().getStringExtra("value"));
    }

    /** Job 4, a server-fed type: income categories come from the server. */
    @Test
    public void singlePickerListsIncomeCategoriesFromTheServer() throws Exception {
        Activity a = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "income")).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview_single);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        idle();
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_data);
        assertEquals("Rent", row.getText().toString());
    }

    /** Job 5: the sizes checked in the multi-choice picker are what it returns. */
    @Test
    public void multiPickerReturnsTheCheckedSizes() throws Exception {
        Activity a = Robolectric.buildActivity(SelectMultipleActivity.class, new Intent(app(), SelectMultipleActivity.class).putExtra("type", "size").putExtra("data", new long[0])).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.data_layout));
        click(a.findViewById(R.id.btn_multiple_back));
        assertArrayEquals(new long[]{2L}, shadowOf(a).getResultIntent().getLongArrayExtra("data"));
    }

    /** Job 6: each field of the new-factory form goes to the server under its own key. */
    @Test
    public void newFactorySendsEachFieldUnderItsKey() throws Exception {
        Activity a = Robolectric.buildActivity(AddFactoryActivity.class, new Intent(app(), AddFactoryActivity.class)).setup().get();
        type(a, R.id.et_manufacturer_basic_attributes_no, "F9");
        type(a, R.id.et_manufacturer_basic_attributes_name, "Spinner");
        type(a, R.id.et_manufacturer_basic_attributes_address, "Mill road 3");
        type(a, R.id.et_manufacturer_basic_attributes_fax, "555-1");
        type(a, R.id.et_manufacturer_basic_attributes_email, "s@mill.test");
        type(a, R.id.et_manufacturer_basic_attributes_contact, "Ann");
        click(a.findViewById(R.id.rl_manufacturer_basic_attributes_currency));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("factory_currency", pick.intent.getStringExtra("type"));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", 2L));
        click(a.findViewById(R.id.tv_title_more));
        idleUntil(() -> !server.store().rows("company", r -> "F9".equals(r.get("comp_no"))).isEmpty());
        Map<String, Object> row = server.store().rows("company", r -> "F9".equals(r.get("comp_no"))).get(0);
        assertEquals("Spinner", row.get("comp_name"));
        assertEquals("Mill road 3", row.get("address"));
        assertEquals("555-1", row.get("fax"));
        assertEquals("s@mill.test", row.get("email"));
        assertEquals("Ann", row.get("contact"));
        assertEquals("2", String.valueOf(row.get("currency_id")));
    }

    /** Job 7: the class tree opens a parent and returns the tapped leaf; a new class is posted. */
    @Test
    public void classTreeExpandsAndPicksALeafAndNewClassIsPosted() throws Exception {
        Activity a = Robolectric.buildActivity(ListShrinkActivity.class, new Intent(app(), ListShrinkActivity.class).putExtra("type", "class")).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_shrink_data));
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_shrink_data));
        long picked = shadowOf(a).getResultIntent().getLongExtra("data", 0);
        assertTrue(picked == 22L || picked == 23L);

        Activity add = Robolectric.buildActivity(AddClassActivity.class, new Intent(app(), AddClassActivity.class).putExtra("type", "class")).setup().get();
        type(add, R.id.et_class_no, "B");
        type(add, R.id.et_class_name, "Bottoms");
        click(add.findViewById(R.id.tv_title_more));
        idleUntil(() -> !server.store().rows("product_class", r -> "Bottoms".equals(r.get("class_name"))).isEmpty());
    }

    /** Job 8: one image screen opens on the url it is given and closes from its back button. */
    @Test
    public void showImageOpensAndCloses() throws Exception {
        Activity a = Robolectric.buildActivity(ShowImageActivity.class, new Intent(app(), ShowImageActivity.class).putExtra("data", server.url() + "/small.png")).setup().get();
        assertTrue(a.findViewById(R.id.image_iv) instanceof ImageView);
        click(a.findViewById(R.id.btn_image_back));
        assertTrue(a.isFinishing());
    }

    /** Clicks with the looper idled around it (ButterKnife's click listeners take one click per looper turn). */
    private static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    /** Job 8: the industry panel of the trial form lists the industries and a tap fills the form's field. */
    @Test
    public void industryPanelFillsTheTrialForm() throws Exception {
        Activity a = Robolectric.buildActivity(com.torritor.uniontop.activity.ApplyForTryActivity.class).setup().get();
        click(a.findViewById(R.id.ll_try_industry_type));
        RecyclerView list = a.findViewById(R.id.rv_industry_type);
        assertEquals(8, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_industry_type));
        assertEquals("Clothing trade", ((TextView) a.findViewById(R.id.tv_try_industry_type)).getText().toString());
    }

    /** The colour or size tab of the colour/size dialog (ColorSizeActivity holds it without the dialog). */
    private static com.torritor.uniontop.fragment.color.ColorSizeFragment colorSizeFragment(android.support.v4.app.FragmentActivity a, String tag) {
        android.support.v4.app.FragmentManager fm = a.getSupportFragmentManager();
        android.support.v4.app.Fragment dialog = fm.findFragmentByTag("AddColorSizeDialogFragment");
        if (dialog != null) fm = dialog.getChildFragmentManager();
        return (com.torritor.uniontop.fragment.color.ColorSizeFragment) fm.findFragmentByTag("AddColorSizeFragment").getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static void sql(String s) {
        DaoManager.getInstance().getDaoSession().getDatabase().execSQL(s);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ResponseCallback callback(String[] reply) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                reply[0] = s;
            }

            @Override
            public void onError(Throwable e) {
                reply[0] = "error: " + e;
            }
        };
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
