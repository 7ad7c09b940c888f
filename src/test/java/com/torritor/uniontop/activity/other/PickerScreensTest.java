/*
 * Drives the colour/size, single-choice, multi-choice, class-tree, add and image screens under
 * Robolectric against a StubServer, checking what they show, return to their caller and write to
 * the server store and the local database. One server is started for the whole class, and its url
 * is published through a system property before any test builds a screen. Each test then resets
 * the server, logs in, runs the startup preparation and seeds local tables with SQL. Tests build
 * an activity, drive it through the private helpers, pump the main looper with idle or idleUntil
 * for asynchronous work, then assert on result intents, views, DbLookup rows and server.store()
 * rows.
 */
package com.torritor.uniontop.activity.other;

import static com.torritor.uniontop.ScreenTestSupport.logIn;
import static com.torritor.uniontop.ScreenTestSupport.sql;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.torritor.uniontop.ScreenTestSupport;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.util.StartupHelper;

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
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The pickers and small add screens: colours/sizes, single and multi choice, new factory, class tree, one image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class PickerScreensTest {
    /**
     * Shared by every test: created in startServer, reset at the start of each test in login, and
     * stopped in stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Holds the login the stub accepts and its seed rows per table; each seed value lists rows
        // split by '|', and each row lists key=value fields joined by ';'.
        Properties p = new Properties();
        // Matches the pair that login() passes to logIn before each test.
        p.setProperty("user", "boss");
        p.setProperty("password", "secret");
        // Two categories: Rent with is_in=1 and Fuel with is_in=0. The income picker test expects
        // exactly one row, Rent, so is_in=1 is the row that list shows.
        p.setProperty("seed.pay_class", "pay_class_name=Rent;is_in=1|pay_class_name=Fuel;is_in=0");
        // Server size 1 is named Small with lock_version 3, while the local size 1 seeded in login
        // is named S with lock_version 0. The conflict tests rely on this gap: the resync after a
        // refused save brings back Small.
        p.setProperty("seed.size", "size_no=S;size_name=Small;lock_version=3");
        // Id 2 is the currency_id of the seeded companies and the id that the new-factory test
        // feeds back as the picked currency.
        p.setProperty("seed.currency", "id=2;currency_no=EUR;currency_name=Euro;currency_symbol=€");
        server = StubServer.start(p);
        // Set before any activity is built, so every screen in this class reaches this stub;
        // stopServer clears it again.
        System.setProperty("uniontop.server_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping, so nothing run later in the same JVM picks up the url of a
        // stopped server.
        System.clearProperty("uniontop.server_url");
        server.stop();
    }

    @Before
    public void login() throws Exception {
        // Tests insert and change rows in server.store(), so each test starts from the reset state
        // rather than from what the previous test left.
        server.reset();
        // Uses the credentials seeded in startServer.
        logIn("boss", "secret");
        // Runs before the SQL below, which uses insert or replace so the seeded ids overwrite any
        // rows this preparation already wrote.
        StartupHelper.prepareStartup();
        // Two visible companies with comp_type 2 and currency 2: Weaver (1) and Dyer (2). The
        // factory picker expects exactly these two, and the search "Dye" keeps only Dyer.
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values (1,'F1','Weaver',2,2,0,1,0,0,0),(2,'F2','Dyer',2,2,0,1,0,0,0)");
        // Local sizes S (1) and M (2), both with lock_version 0; size 1 also exists on the server
        // as Small with lock_version 3.
        sql("insert or replace into size (id, size_no, size_name, add_user, edit_user, to_hide, lock_version) values (1,'S','S',0,0,1,0),(2,'M','M',0,0,1,0)");
        // Empties the colour table first, so only ids 11 and 12 below exist, whatever startup left
        // there.
        sql("delete from color");
        // Label rows for the tab and group texts. The sync test deletes them again to check that
        // the lists still fill without them.
        sql("insert or replace into lang_app (id, lang_key, lang_value_cn, lang_value_en) values (9001,'selected','已选','Selected'),(9002,'all','全部','All'),(9003,'unclassified','未分类','Unclassified'),(9004,'clothing_trade','Clothing trade','Clothing trade')");
        // Red (11) and Blue (12), both with to_hide 1. Select all in the product form yields
        // "Blue,Red", so that text is not ordered by id.
        sql("insert or replace into color (id, color_no, color_name, add_user, edit_user, to_hide, lock_version) values (11,'R','Red',0,0,1,0),(12,'B','Blue',0,0,1,0)");
        // A one-root tree: Tops (21) at level 1 with children Shirts (22) and Vests (23) at level
        // 2. The closed tree shows 1 row, and opening Tops shows 3.
        sql("insert or replace into product_class (id, class_name, class_no, parent_id, class_level, add_user, edit_user, to_hide, lock_version) values (21,'Tops','T',0,1,0,0,1,0),(22,'Shirts','T1',21,2,0,0,1,0),(23,'Vests','T2',21,2,0,0,1,0)");
    }

    /** The colour list screen shows every visible colour in its "all" tab. */
    @Test
    public void colourListShowsTheStoredColours() throws Exception {
        // The show_color_only extra set to "1" opens the screen on the colour tab without the size
        // tab.
        Intent i = new Intent(app(), ColorSizeActivity.class).putExtra("show_color_only", "1");
        Activity a = Robolectric.buildActivity(ColorSizeActivity.class, i).setup().get();
        // The list loads through the main looper, so the looper is idled before any text is read.
        idle();
        List<String> texts = texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Red") && texts.contains("Blue"));
        // "Re" matches Red but not Blue, so the second assertion proves the list filters on the
        // search text.
        type(a, R.id.et_title_search, "Re");
        idle();
        texts = texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Red") && !texts.contains("Blue"));
    }

    /** A colour and a group named in Chinese show their own names, without the pinyin used to sort them. */
    @Test
    public void chineseColourAndGroupNamesShowWithoutTheirSortPrefix() throws Exception {
        // Red gets a Chinese name and group. The assertions compare the shown text with the stored
        // name exactly, so any sort prefix left in the label would fail them.
        sql("update color set color_name = '红色', group_name = '深色' where id = 11");
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_color_only", "1")).setup().get();
        idle();
        List<String> texts = texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("红色") && texts.contains("Blue"));
        // Read from the activity's own fragment manager here, because ColorSizeActivity holds no
        // AddColorSizeDialogFragment.
        View v = colorSizeFragment(a, "ColorSizeFragment_Color").getView();
        // rl_list opens the tab menu and tv_sort_list switches to the grouped list, where the
        // group name must appear as a header.
        click(v.findViewById(R.id.rl_list));
        click(v.findViewById(R.id.tv_sort_list));
        assertTrue(texts(v.findViewById(R.id.rv_color_size)).toString(), texts(v.findViewById(R.id.rv_color_size)).contains("深色"));
    }

    /** An edit the server refuses with -3 (the size changed meanwhile) pulls the size module again. */
    @Test
    public void sizeEditConflictResyncsTheSizes() throws Exception {
        // Opens the same screen on the size tab only.
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_size_only", "1")).setup().get();
        idle();
        // Finds the row by its visible text "S" and presses the edit action inside its swipe
        // layout.
        click(row(a.getWindow().getDecorView(), "S", R.id.swipe_layout).findViewById(R.id.tv_edit));
        // The edit form is a plain Dialog, so it is taken from ShadowDialog and not from a
        // fragment manager.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_dialog_cs_name)).setText("S2");
        click(d.findViewById(R.id.tv_dialog_cs_confirm));
        // Local size 1 was named S and the edit asked for S2, so "Small" can only come from the
        // server row pulled back in by the resync after the refusal.
        idleUntil(() -> "Small".equals(com.torritor.uniontop.i18n.DbLookup.findAnySizeById(1L).getSize_name()));
    }

    /** "Select all" ticks every colour of the tab, and Confirm writes them into the product form. */
    @Test
    public void selectAllConfirmsTheColoursIntoTheProductForm() throws Exception {
        // Opens the product form in add mode.
        com.torritor.uniontop.activity.product.ProductEditActivity edit = Robolectric.buildActivity(com.torritor.uniontop.activity.product.ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        Thread.sleep(850); // the form drops a tap within 800 ms of the last one
        // Opens the colour dialog; colorSizeFragment then reaches its colour tab through
        // AddColorSizeDialogFragment.
        click(edit.findViewById(R.id.id_layout_product_edit_color));
        View colours = colorSizeFragment(edit, "ColorSizeFragment_Color").getView();
        click(colours.findViewById(R.id.select_all_cl));
        // tv_sure on the dialog confirms the ticks and closes it back into the form.
        click(edit.getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment").getView().findViewById(R.id.tv_sure));
        // Both seeded colours, comma-joined, with Blue before Red although Red has the lower id.
        assertEquals("Blue,Red", ((TextView) edit.findViewById(R.id.id_color_hint_tv)).getText().toString());
    }

    /**
     * After a sync: with the stand-in's colours and sizes (no group name) and no
     * language rows, as a first sync leaves them, the colour and size dialogs of the product form list
     * the rows in "all" and "unclassified", and "select all" takes them.
     */
    @Test
    public void syncedColoursAndSizesListInTheProductForm() throws Exception {
        // Server side of a first sync: size 1 is removed, two colours and two sizes are added
        // without group_name, and the sizes carry sort_order 1 and 2.
        server.store().delete("size", 1);
        server.store().insert("color", Map.of("id", "11", "color_no", "CR", "color_name", "Crimson"));
        server.store().insert("color", Map.of("id", "12", "color_no", "NV", "color_name", "Navy"));
        server.store().insert("size", Map.of("id", "21", "size_no", "S", "size_name", "S", "sort_order", "1"));
        server.store().insert("size", Map.of("id", "22", "size_no", "L", "size_name", "L", "sort_order", "2"));
        // Local colours, sizes and label rows are emptied, so everything the dialogs list below
        // comes from the sync.
        sql("delete from color");
        sql("delete from size");
        sql("delete from lang_app");
        firstSync();
        com.torritor.uniontop.activity.product.ProductEditActivity edit = Robolectric.buildActivity(com.torritor.uniontop.activity.product.ProductEditActivity.class, new Intent().putExtra("mode", "add")).setup().get();
        Thread.sleep(850); // the form drops a tap within 800 ms of the last one
        click(edit.findViewById(R.id.id_layout_product_edit_color));
        View colours = colorSizeFragment(edit, "ColorSizeFragment_Color").getView();
        // The all tab lists both synced colours.
        assertTrue(texts(colours).toString(), texts(colours).containsAll(java.util.Arrays.asList("Crimson", "Navy")));
        click(colours.findViewById(R.id.rl_list));
        // tv_unsort_list is the unclassified tab; colours without a group name must show there
        // too.
        click(colours.findViewById(R.id.tv_unsort_list));
        assertTrue(texts(colours).toString(), texts(colours).containsAll(java.util.Arrays.asList("Crimson", "Navy")));
        // Returns to the all tab before select all, so the pick covers every colour and not just
        // one group.
        click(colours.findViewById(R.id.tv_all_list));
        click(colours.findViewById(R.id.select_all_cl));
        click(edit.getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment").getView().findViewById(R.id.tv_sure));
        assertEquals("Crimson,Navy", ((TextView) edit.findViewById(R.id.id_color_hint_tv)).getText().toString());

        // Waits out the form's 800 ms tap window again before opening the second dialog.
        Thread.sleep(850);
        click(edit.findViewById(R.id.id_layout_product_edit_size));
        View sizes = colorSizeFragment(edit, "ColorSizeFragment_Size").getView();
        click(sizes.findViewById(R.id.select_all_cl));
        click(edit.getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment").getView().findViewById(R.id.tv_sure));
        // "S,L" follows sort_order 1 then 2, not name order, which would put L first.
        assertEquals("S,L", ((TextView) edit.findViewById(R.id.id_size_hint_tv)).getText().toString());
    }

    /** Runs the first sync as the host delivers it, until the synced colours are stored. */
    private static void firstSync() throws Exception {
        // Hands the service intent to ScreenTestSupport.runFirstSync.
        com.torritor.uniontop.ScreenTestSupport.runFirstSync(new Intent(app(), com.torritor.uniontop.service.FirstSyncService.class));
        // Waits until Navy (id 12) is stored locally, not merely until the service call returns.
        idleUntil(() -> com.torritor.uniontop.i18n.DbLookup.findAnyColorById(12L) != null);
    }

    /** Adding a hidden colour's name offers to restore it; a new colour is posted; both come back selected. */
    @Test
    public void addRestoresAHiddenDuplicateAndPostsANewColour() throws Exception {
        // Blue (12) is hidden with to_hide 2, both locally and on the server, so adding the name
        // "Blue" meets a hidden duplicate.
        sql("update color set to_hide = 2 where id = 12");
        server.store().insert("color", Map.of("id", "12", "color_no", "B", "color_name", "Blue", "to_hide", "2"));
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_color_only", "1")).setup().get();
        com.torritor.uniontop.fragment.color.ColorSizeFragment colours = colorSizeFragment(a, "ColorSizeFragment_Color");
        type(a, R.id.et_title_search, "Blue");
        // With "Blue" in the search field, the add button offers to restore the hidden colour
        // instead of creating one.
        click(a.findViewById(R.id.btn_title_add));
        // Accepts the restore prompt.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // Selection changes only after the server answers, so the test waits for one selected id.
        idleUntil(() -> colours.getSelectedIds().length == 1);
        assertArrayEquals(new long[]{12L}, colours.getSelectedIds());
        // Restoring sets to_hide back to 1 locally and on the server; String.valueOf accepts
        // either a number or a string in the store.
        assertEquals(1, (int) com.torritor.uniontop.i18n.DbLookup.findAnyColorById(12L).getTo_hide());
        assertEquals("1", String.valueOf(server.store().get("color", 12).get("to_hide")));

        // "Teal" matches no colour, so add opens the new-colour dialog. Only the number T is
        // typed, and the server row still gets the name Teal from the search text.
        type(a, R.id.et_title_search, "Teal");
        click(a.findViewById(R.id.btn_title_add));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_dialog_cs_no)).setText("T");
        click(d.findViewById(R.id.tv_dialog_cs_confirm));
        idleUntil(() -> colours.getSelectedIds().length == 2);
        // The id is assigned by the server, so the test finds it through the colour name.
        long teal = (long) server.store().rows("color", r -> "Teal".equals(r.get("color_name"))).get(0).get("id");
        assertEquals("T", server.store().get("color", teal).get("color_no"));
        // Selection keeps the order of adding: the restored 12 first, then Teal.
        assertArrayEquals(new long[]{12L, teal}, colours.getSelectedIds());
    }

    /** A ticked colour moves into a group; the group manager renames that group, then hides it; each on the server. */
    @Test
    public void coloursMoveToAGroupThatIsRenamedThenHidden() throws Exception {
        // Blue is in group Dark both locally and on the server; Red has no group.
        sql("update color set group_name = 'Dark' where id = 12");
        server.store().insert("color", Map.of("id", "11", "color_no", "R", "color_name", "Red"));
        server.store().insert("color", Map.of("id", "12", "color_no", "B", "color_name", "Blue", "group_name", "Dark"));
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_color_only", "1")).setup().get();
        com.torritor.uniontop.fragment.color.ColorSizeFragment colours = colorSizeFragment(a, "ColorSizeFragment_Color");
        View v = colours.getView();
        // Ticks Red by tapping its row.
        clickRow(v, "Red", R.id.data_layout);
        click(v.findViewById(R.id.rl_list));
        click(v.findViewById(R.id.tv_sort_list));
        // In the grouped list, tapping the Dark header moves the ticked Red into that group.
        clickRow(v.findViewById(R.id.rv_color_size), "Dark", R.id.tv_group_name);
        idleUntil(() -> "Dark".equals(com.torritor.uniontop.i18n.DbLookup.findAnyColorById(11L).getGroup_name()));
        assertEquals("Dark", server.store().get("color", 11).get("group_name"));

        // tv_manage opens the group manager, a DialogFragment tagged SortListFragment in the tab's
        // child manager.
        click(v.findViewById(R.id.tv_manage));
        View manager = ((android.support.v4.app.DialogFragment) colours.getChildFragmentManager().findFragmentByTag("SortListFragment")).getDialog().getWindow().getDecorView();
        // Both colours are now in Dark, so row 0 is the only group.
        View row = ((RecyclerView) manager.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView;
        // Tapping the group name turns it into the et_sort_list field.
        click(row.findViewById(R.id.tv_sort_list));
        ((EditText) row.findViewById(R.id.et_sort_list)).setText("Deep");
        click(manager.findViewById(R.id.tv_sure));
        idleUntil(() -> texts(v.findViewById(R.id.rv_color_size)).contains("Deep"));
        // The rename reaches every colour of the group on the server, both 11 and 12.
        assertEquals("Deep", server.store().get("color", 11).get("group_name"));
        assertEquals("Deep", server.store().get("color", 12).get("group_name"));

        click(v.findViewById(R.id.tv_manage));
        // The manager is looked up again because the first one was closed by tv_sure.
        manager = ((android.support.v4.app.DialogFragment) colours.getChildFragmentManager().findFragmentByTag("SortListFragment")).getDialog().getWindow().getDecorView();
        click(((RecyclerView) manager.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        // Accepts the prompt to hide the group.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        // Hiding the only group leaves the grouped list with no visible text.
        idleUntil(() -> texts(v.findViewById(R.id.rv_color_size)).isEmpty());
        // The group is cleared to an empty string on each colour, not removed from the row.
        assertEquals("", server.store().get("color", 11).get("group_name"));
        assertEquals("", server.store().get("color", 12).get("group_name"));
    }

    /** A confirmed delete hides the colour on the server and locally, and its row leaves the list. */
    @Test
    public void deletedColourIsHiddenAndLeavesTheList() throws Exception {
        // Puts Red into the server store, so the delete has a row to change there.
        server.store().insert("color", Map.of("id", "11", "color_no", "R", "color_name", "Red"));
        Activity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_color_only", "1")).setup().get();
        // Uses the delete action inside Red's swipe layout.
        click(row(a.getWindow().getDecorView(), "Red", R.id.swipe_layout).findViewById(R.id.tv_delete));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.OK_tv));
        idleUntil(() -> !texts(a.getWindow().getDecorView()).contains("Red"));
        // to_hide 2 is the hidden state, the same value the restore test starts from.
        assertEquals(2, (int) com.torritor.uniontop.i18n.DbLookup.findAnyColorById(11L).getTo_hide());
        assertEquals("2", String.valueOf(server.store().get("color", 11).get("to_hide")));
    }

    /** A dragged size order goes to the server; a stale lock_version (-3) pulls the sizes again first. */
    @Test
    public void draggedSizeOrderIsSavedAfterAConflictResync() throws Exception {
        // Local sort_order equals the id: size 1 first, size 2 second.
        sql("update size set sort_order = id");
        // Server size 1 keeps lock_version 3 from seed.size against the local 0, so the first save
        // is refused.
        server.store().get("size", 1).put("sort_order", "1");
        server.store().insert("size", Map.of("id", "2", "size_no", "M", "size_name", "M", "sort_order", "2"));
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_size_only", "1")).setup().get();
        RecyclerView list = colorSizeFragment(a, "ColorSizeFragment_Size").getView().findViewById(R.id.recyclerview);
        com.torritor.uniontop.recyclerview.adapter.MultipleSelectAdapter sizes = (com.torritor.uniontop.recyclerview.adapter.MultipleSelectAdapter) list.getAdapter();
        // Drags row 1 (M) above row 0 (S); onDragEnd sends the new order.
        sizes.onItemMove(1, 0);
        sizes.onDragEnd();
        // The refused save triggers the resync, which renames size 1 to Small locally, while its
        // server sort_order stays 1.
        idleUntil(() -> "Small".equals(sizes.getItems().get(0).getName()));
        assertEquals("1", server.store().get("size", 1).get("sort_order"));
        // The same drag after the resync carries the server's lock_version, so this save goes
        // through: size 1 becomes 2 and size 2 becomes 1.
        sizes.onItemMove(1, 0);
        sizes.onDragEnd();
        idleUntil(() -> "2".equals(com.torritor.uniontop.i18n.DbLookup.getSizeSortOrder(1L)));
        assertEquals("2", server.store().get("size", 1).get("sort_order"));
        assertEquals("1", server.store().get("size", 2).get("sort_order"));
    }

    /** A size dragged two rows up takes the first place, and the two it passed move one place down. */
    @Test
    public void sizeDraggedTwoRowsUpGoesFirstAndTheOthersMoveDown() throws Exception {
        // Adds a third local size L (3), so the list reads S, M, L by sort_order.
        sql("insert or replace into size (id, size_no, size_name, add_user, edit_user, to_hide, lock_version) values (3,'L','L',0,0,1,0)");
        sql("update size set sort_order = id");
        server.store().get("size", 1).put("sort_order", "1");
        // Sets server lock_version to 0 to match the local rows, so this drag is not refused.
        server.store().get("size", 1).put("lock_version", 0);
        server.store().insert("size", Map.of("id", "2", "size_no", "M", "size_name", "M", "sort_order", "2"));
        server.store().insert("size", Map.of("id", "3", "size_no", "L", "size_name", "L", "sort_order", "3"));
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(ColorSizeActivity.class, new Intent(app(), ColorSizeActivity.class).putExtra("show_size_only", "1")).setup().get();
        RecyclerView list = colorSizeFragment(a, "ColorSizeFragment_Size").getView().findViewById(R.id.recyclerview);
        com.torritor.uniontop.recyclerview.adapter.MultipleSelectAdapter sizes = (com.torritor.uniontop.recyclerview.adapter.MultipleSelectAdapter) list.getAdapter();
        // L at index 2 confirms the list is in sort_order before the drag.
        assertEquals("L", sizes.getItems().get(2).getName());
        // Moving index 2 to 0 gives L, S, M, so the server should get L=1, S=2 and M=3.
        sizes.onItemMove(2, 0);
        sizes.onDragEnd();
        // Waits until L's server sort_order changes from 3.
        idleUntil(() -> !"3".equals(server.store().get("size", 3).get("sort_order")));
        assertEquals("1", server.store().get("size", 3).get("sort_order"));
        assertEquals("2", server.store().get("size", 1).get("sort_order"));
        assertEquals("3", server.store().get("size", 2).get("sort_order"));
    }

    /** A new colour is posted, and its id comes back to the caller. */
    @Test
    public void addColourPostsAndReturnsTheNewId() throws Exception {
        // The add screen in colour mode.
        Activity a = Robolectric.buildActivity(AddMultipleActivity.class, new Intent(app(), AddMultipleActivity.class).putExtra("type", "color")).setup().get();
        ((EditText) a.findViewById(R.id.et_class_no)).setText("G");
        ((EditText) a.findViewById(R.id.et_class_name)).setText("Green");
        // tv_title_more posts the colour.
        click(a.findViewById(R.id.tv_title_more));
        EditText name = a.findViewById(R.id.et_class_name);
        // After a successful post the name field is emptied while the screen stays open, so this
        // marks the save as done.
        idleUntil(() -> name.getText().length() == 0);
        // Leaving by the back button returns the ids collected so far under "data".
        click(a.findViewById(R.id.ib_title_back_base));
        long[] ids = shadowOf(a).getResultIntent().getLongArrayExtra("data");
        assertEquals(1, ids.length);
        // The returned id is the server-assigned id, and it points at Green.
        assertEquals("Green", server.store().get("color", ids[0]).get("color_name"));
    }

    /** Factories are listed and searched, a tap returns the id, "newly added" opens the new-factory form with the request code the result is read with. */
    @Test
    public void singlePickerSearchesPicksAndAdds() throws Exception {
        // Factory mode lists the companies seeded in login.
        Activity a = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "factory")).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerview_single);
        // Weaver and Dyer.
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.search_et)).setText("Dye");
        idle();
        // "Dye" leaves only Dyer.
        assertEquals(1, list.getAdapter().getItemCount());
        click(a.findViewById(R.id.add_tv));
        ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddFactoryActivity.class.getName(), add.intent.getComponent().getClassName());
        // Request code 0 is the code the picker reads the new factory's result with.
        assertEquals(0, add.requestCode);
        // Row 0 of the filtered list is Dyer, id 2.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_single_data));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2L, shadowOf(a).getResultIntent().getLongExtra("data", 0));
        assertEquals("Dyer", shadowOf(a).getResultIntent().getStringExtra("value"));
    }

    /** A server-fed type: income categories come from the server. */
    @Test
    public void singlePickerListsIncomeCategoriesFromTheServer() throws Exception {
        // Income rows come from the server, not from local tables.
        Activity a = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "income")).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview_single);
        // Waits for the single row (Rent, is_in=1), then idles once more so its view holder is
        // bound before it is read.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        idle();
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_data);
        assertEquals("Rent", row.getText().toString());
    }

    /** A custom property: both pickers list only that property's visible values and return the property id with the pick. */
    @Test
    public void customPropertyPickersListThatPropertysValues() throws Exception {
        // Cotton, Linen, Silk and Wool, where Silk has to_hide 2.
        sql("insert or replace into properties_value (id, pv_no, pv_name, add_user, edit_user, to_hide, lock_version) values (31,'C','Cotton',0,0,1,0),(32,'L','Linen',0,0,1,0),(33,'S','Silk',0,0,2,0),(34,'W','Wool',0,0,1,0)");
        // Property 7 owns 31, 32 and 33, and property 8 owns 34. For 7 this leaves Cotton and
        // Linen: Silk is hidden and Wool belongs to property 8.
        sql("insert or replace into properties_info (id, properties_id, properties_value_id) values (1,7,31),(2,7,32),(3,7,33),(4,8,34)");
        Activity single = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "custom").putExtra("properties_id", 7L).putExtra("hint", "Fabric")).setup().get();
        idle();
        // The hint extra becomes the search field's hint.
        assertEquals("Fabric", ((EditText) single.findViewById(R.id.search_et)).getHint().toString());
        assertEquals(java.util.Arrays.asList("Cotton", "Linen"), texts(single.findViewById(R.id.recyclerview_single)));
        clickRow(single.findViewById(R.id.recyclerview_single), "Linen", R.id.rl_single_data);
        assertEquals(32L, shadowOf(single).getResultIntent().getLongExtra("data", 0));
        assertEquals(7L, shadowOf(single).getResultIntent().getLongExtra("properties_id", 0));

        // The multi picker is opened with 31 already ticked, passed as a String[] under "data".
        Activity multi = Robolectric.buildActivity(SelectMultipleActivity.class, new Intent(app(), SelectMultipleActivity.class).putExtra("type", "custom").putExtra("properties_id", 7L).putExtra("layout", "Fabric").putExtra("data", new String[]{"31"})).setup().get();
        idle();
        clickRow(multi.findViewById(R.id.recyclerview), "Linen", R.id.data_layout);
        click(multi.findViewById(R.id.btn_multiple_back));
        // The pre-ticked 31 plus the tapped 32, with the property id passed back.
        assertArrayEquals(new long[]{31L, 32L}, shadowOf(multi).getResultIntent().getLongArrayExtra("data"));
        assertEquals(7L, shadowOf(multi).getResultIntent().getLongExtra("properties_id", 0));
    }

    /** The currency picker offers only the client currencies; clients come 20 a page and the end of the list loads the next. */
    @Test
    public void singlePickerClientCurrenciesAndPagedClients() throws Exception {
        // Companies 1 and 2 use currency 2, and no company uses USD (3), so only EUR is listed.
        sql("insert or replace into currency (id, currency_no, currency_name, add_user, edit_user, to_hide, lock_version) values (2,'EUR','Euro',0,0,1,0),(3,'USD','Dollar',0,0,1,0)");
        Activity currency = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "currency")).setup().get();
        idle();
        assertEquals(java.util.Arrays.asList("EUR"), texts(currency.findViewById(R.id.recyclerview_single)));

        StringBuilder clients = new StringBuilder();
        // Builds 25 client rows, ids 101 to 125 with comp_type 1 and currency 2, as one multi-row
        // values list; the first row gets no leading comma.
        for (int i = 101; i <= 125; i++) clients.append(i == 101 ? "" : ",").append("(").append(i).append(",'K").append(i).append("','Client ").append(i).append("',1,2,0,1,0,0,0)");
        sql("insert or replace into company (id, comp_no, comp_name, comp_type, currency_id, detail_type, to_hide, add_user, edit_user, lock_version) values " + clients);
        Activity client = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "client")).setup().get();
        idle();
        RecyclerView list = client.findViewById(R.id.recyclerview_single);
        // The list's adapter wraps the row adapter with header and footer views, so rows are
        // counted on the inner adapter.
        RecyclerView.Adapter clientRows = ((com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF) list.getAdapter()).getAdapter();
        // The first page is 20 of the 25 rows.
        assertEquals(20, clientRows.getItemCount());
        // Scrolling past the end loads the next page: 20 + 5 = 25.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(25, clientRows.getItemCount());

        StringBuilder products = new StringBuilder();
        // 25 products, ids 101 to 125, built the same way.
        for (int i = 101; i <= 125; i++) products.append(i == 101 ? "" : ",").append("(").append(i).append(",'Q").append(i).append("','Item',0,0,0,0,0,0,0,0,0,1,0)");
        sql("insert or replace into product (id, product_no, product_name, factory_id, product_class_id, capability, dozen, cube_high, cube_wide, cube_long, add_user, edit_user, to_hide, lock_version) values " + products);
        Activity product = Robolectric.buildActivity(SelectSingleActivity.class, new Intent(app(), SelectSingleActivity.class).putExtra("type", "product")).setup().get();
        idle();
        RecyclerView productList = product.findViewById(R.id.recyclerview_single);
        productList.scrollBy(0, 100000);
        idle();
        // the second page follows the first instead of repeating it
        assertEquals(25, ((com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF) productList.getAdapter()).getAdapter().getItemCount());
    }

    /** The sizes checked in the multi-choice picker are what it returns. */
    @Test
    public void multiPickerReturnsTheCheckedSizes() throws Exception {
        // Size mode with nothing pre-ticked.
        Activity a = Robolectric.buildActivity(SelectMultipleActivity.class, new Intent(app(), SelectMultipleActivity.class).putExtra("type", "size").putExtra("data", new long[0])).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Sizes S (1) and M (2).
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is M, id 2.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.data_layout));
        // The back button returns the ticked ids.
        click(a.findViewById(R.id.btn_multiple_back));
        assertArrayEquals(new long[]{2L}, shadowOf(a).getResultIntent().getLongArrayExtra("data"));
    }

    /** Each field of the new-factory form goes to the server under its own key. */
    @Test
    public void newFactorySendsEachFieldUnderItsKey() throws Exception {
        // An empty new-factory form.
        Activity a = Robolectric.buildActivity(AddFactoryActivity.class, new Intent(app(), AddFactoryActivity.class)).setup().get();
        type(a, R.id.et_manufacturer_basic_attributes_no, "F9");
        type(a, R.id.et_manufacturer_basic_attributes_name, "Spinner");
        type(a, R.id.et_manufacturer_basic_attributes_address, "Mill road 3");
        type(a, R.id.et_manufacturer_basic_attributes_fax, "555-1");
        type(a, R.id.et_manufacturer_basic_attributes_email, "s@mill.test");
        type(a, R.id.et_manufacturer_basic_attributes_contact, "Ann");
        // Opening the currency row starts a picker for a result with type factory_currency.
        click(a.findViewById(R.id.rl_manufacturer_basic_attributes_currency));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("factory_currency", pick.intent.getStringExtra("type"));
        // Feeds currency 2 back as if it had been picked.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", 2L));
        click(a.findViewById(R.id.tv_title_more));
        // The server assigns the row id, so the row is found by its comp_no, F9.
        idleUntil(() -> !server.store().rows("company", r -> "F9".equals(r.get("comp_no"))).isEmpty());
        Map<String, Object> row = server.store().rows("company", r -> "F9".equals(r.get("comp_no"))).get(0);
        assertEquals("Spinner", row.get("comp_name"));
        assertEquals("Mill road 3", row.get("address"));
        assertEquals("555-1", row.get("fax"));
        assertEquals("s@mill.test", row.get("email"));
        assertEquals("Ann", row.get("contact"));
        // String.valueOf accepts the id whether the store holds it as a number or as a string.
        assertEquals("2", String.valueOf(row.get("currency_id")));
    }

    /** The class tree opens a parent and returns the tapped leaf; a new class is posted. */
    @Test
    public void classTreeExpandsAndPicksALeafAndNewClassIsPosted() throws Exception {
        // The class tree opens showing only the root.
        Activity a = Robolectric.buildActivity(ListShrinkActivity.class, new Intent(app(), ListShrinkActivity.class).putExtra("type", "class")).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Only Tops is at the top level.
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_shrink_data));
        idle();
        // Tops plus its two children, Shirts and Vests.
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is one of the two children; their order is not fixed here, so either id
        // passes.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_shrink_data));
        long picked = shadowOf(a).getResultIntent().getLongExtra("data", 0);
        assertTrue(picked == 22L || picked == 23L);

        // The add-class form in class mode.
        Activity add = Robolectric.buildActivity(AddClassActivity.class, new Intent(app(), AddClassActivity.class).putExtra("type", "class")).setup().get();
        type(add, R.id.et_class_no, "B");
        type(add, R.id.et_class_name, "Bottoms");
        click(add.findViewById(R.id.tv_title_more));
        // Passes once the server holds a class named Bottoms.
        idleUntil(() -> !server.store().rows("product_class", r -> "Bottoms".equals(r.get("class_name"))).isEmpty());
    }

    /** A second class named like one already under the same parent is refused: the form stays open and no local row is written for it. */
    @Test
    public void addingADuplicateClassNameKeepsTheFormAndStoresNothing() throws Exception {
        // The first Bottoms is saved, and its form finishes.
        Activity first = addClass("B1", "Bottoms");
        idleUntil(first::isFinishing);
        // A second form with the same name but a different number.
        Activity second = addClass("B2", "Bottoms");
        // The refusal shows as a toast naming the class.
        idleUntil(() -> ShadowToast.showedToast("Bottoms already exists"));
        assertFalse(second.isFinishing());
        // Only the first Bottoms row exists locally.
        assertEquals(1, DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.Class_name.eq("Bottoms")).list().size());
    }

    /** Closing a parent whose child is open hides the child's rows too, and no sibling stays behind. */
    @Test
    public void classTreeClosesAParentWithAnOpenChild() throws Exception {
        // Oxford (24) at level 3 under Shirts.
        sql("insert or replace into product_class (id, class_name, class_no, parent_id, class_level, add_user, edit_user, to_hide, lock_version) values (24,'Oxford','T11',22,3,0,0,1,0)");
        Activity a = Robolectric.buildActivity(ListShrinkActivity.class, new Intent(app(), ListShrinkActivity.class).putExtra("type", "class")).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_shrink_data));
        idle();
        // Row 1 is Shirts, as opening it makes 4 rows: Tops, Shirts, Oxford, Vests.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_shrink_data));
        idle();
        assertEquals(4, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_shrink_data));
        idle();
        // Closing Tops removes Shirts, Oxford and Vests, leaving the root alone.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** One image screen opens on the url it is given and closes from its back button. */
    @Test
    public void showImageOpensAndCloses() throws Exception {
        // The image url points at the stub server.
        Activity a = Robolectric.buildActivity(ShowImageActivity.class, new Intent(app(), ShowImageActivity.class).putExtra("data", server.url() + "/small.png")).setup().get();
        assertTrue(a.findViewById(R.id.image_iv) instanceof ImageView);
        click(a.findViewById(R.id.btn_image_back));
        assertTrue(a.isFinishing());
    }

    /** Taps as a finger does, with the looper idled around it (ButterKnife's click listeners take one click per looper turn). */
    private static void click(View v) {
        // Delegates to ScreenTestSupport.tap.
        ScreenTestSupport.tap(v);
    }

    /** The colour or size tab of the colour/size dialog (ColorSizeActivity holds it without the dialog). */
    private static com.torritor.uniontop.fragment.color.ColorSizeFragment colorSizeFragment(android.support.v4.app.FragmentActivity a, String tag) {
        // Inside the product form the tabs hang under AddColorSizeDialogFragment's child manager;
        // in ColorSizeActivity they hang under the activity's own manager.
        android.support.v4.app.FragmentManager fm = a.getSupportFragmentManager();
        android.support.v4.app.Fragment dialog = fm.findFragmentByTag("AddColorSizeDialogFragment");
        if (dialog != null) fm = dialog.getChildFragmentManager();
        // In both cases AddColorSizeFragment holds the tab, which is found by the given tag.
        return (com.torritor.uniontop.fragment.color.ColorSizeFragment) fm.findFragmentByTag("AddColorSizeFragment").getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Taps the view carrying id that holds the visible text.
     */
    private static void clickRow(View root, String text, int id) {
        click(row(root, text, id));
    }

    /** The view with id that holds the shown text (the text view itself or one of its parents). */
    private static View row(View root, String text, int id) {
        // Searches depth-first in pre-order, and the first visible TextView with exactly this text
        // wins.
        for (View t : views(root)) {
            if (t instanceof TextView && t.isShown() && text.equals(((TextView) t).getText().toString())) {
                while (t.getId() != id) t = (View) t.getParent();
                // Returns the matching view itself or its nearest ancestor whose id equals id.
                return t;
            }
        }
        // The failure message lists the visible texts under root, to show what was on screen
        // instead.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /**
     * Returns v and all its descendants in pre-order, hidden ones included; row applies the
     * isShown filter.
     */
    private static List<View> views(View v) {
        List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(views(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Fills and submits the add-class form without waiting, so callers wait on finishing or on a
     * toast.
     */
    private static Activity addClass(String no, String name) {
        Activity add = Robolectric.buildActivity(AddClassActivity.class, new Intent(app(), AddClassActivity.class).putExtra("type", "class")).setup().get();
        type(add, R.id.et_class_no, no);
        type(add, R.id.et_class_name, name);
        click(add.findViewById(R.id.tv_title_more));
        return add;
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Collects only the texts of shown TextViews, in pre-order; EditTexts are TextViews, so their
     * contents are included.
     */
    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /**
     * The application Robolectric created for this test.
     */
    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the tasks already queued on the main looper; it does not wait for work on other
     * threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ScreenTestSupport.idleUntil may return at its own time limit, so the check is repeated here
     * to turn a timeout into a failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        ScreenTestSupport.idleUntil(done);
        assertTrue("timed out", done.getAsBoolean());
    }
}
