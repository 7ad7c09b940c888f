/*
 * Checks the local database the application opens. Rows fed through the sync helper in the
 * server's reply format must land in the tables that the product and stock queries read. Clearing
 * the database must remove synced rows while keeping the saved login accounts. Each sync call
 * feeds one module.
 */
package com.torritor.uniontop.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.RealStorageDao;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.SyncTableHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The database the Application opens, filled the way sync fills it and read through the managers. */
@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    private static void sync(String module, String rows) {
        // Wraps the rows as a single-page reply with status 1 and totalPages 1, the shape the sync
        // helper parses for the named module.
        SyncTableHelper.insertSyncData("{\"status\":1,\"totalPages\":1,\"data\":[" + rows + "]}", module);
    }

    @Test
    public void syncedModulesLandInTheTablesTheProductAndStockQueriesRead() {
        sync("product", "{\"id\":5,\"product_no\":\"A-100\",\"to_hide\":1}");
        sync("properties", "{\"id\":2,\"properties_name\":\"Fabric\",\"to_hide\":1}");
        sync("product_detail", "{\"id\":1,\"product_id\":5,\"properties_id\":2,\"value\":\"cotton\"}");
        sync("sale_storage", "{\"id\":1,\"product_id\":5,\"color_id\":7,\"size_id\":8,\"quantity\":\"4\"}");
        sync("storage", "{\"id\":1,\"warehouse_id\":2,\"product_id\":5,\"color_id\":7,\"size_id\":8,\"quantity\":\"9\"}");
        // Clearing the session cache forces the reads below to come from the tables rather than
        // from entities still held in memory.
        DaoManager.getInstance().getDaoSession().clear();

        Product product = DaoUtils.getProductManager().loadAll().get(0);
        assertEquals("Fabric", product.getDetailList().get(0).getPropertiesBean().getProperties_name());
        // The product's stock list is read from the sale_storage rows, while the warehouse query
        // reads the storage rows, hence 4 here and 9 below.
        assertEquals("4", product.getStorageList().get(0).getQuantity());
        assertEquals("9", DaoUtils.getProductStorageManager().getQueryBuilder()
                .where(RealStorageDao.Properties.Warehouse_id.eq(2)).unique().getQuantity());
    }

    @Test
    public void clearDbEmptiesSyncedTablesButKeepsTheLoginAccounts() {
        sync("company", "{\"id\":3,\"comp_name\":\"Acme\",\"comp_type\":1,\"to_hide\":1}");
        LoginUserInfo account = new LoginUserInfo();
        account.setAccount("anna");
        DaoUtils.getLoginUserInfoManager().insertOrReplace(account);

        // Called with true; the company table is emptied while the login account inserted above
        // survives.
        DaoManager.getInstance().clearDB(true);

        assertTrue(DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_type.eq(1)).list().isEmpty());
        List<LoginUserInfo> accounts = DaoUtils.getLoginUserInfoManager().loadAll();
        assertEquals("anna", accounts.get(0).getAccount());
    }
}
