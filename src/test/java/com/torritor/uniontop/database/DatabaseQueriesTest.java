/*
 * Builds a greenDAO session on its own test database and checks that a product's relations are
 * resolved from their foreign ids: its class, supplier company, colour, size, property details and
 * stock rows. All rows are inserted with matching ids and the session cache is cleared. The
 * product is then reloaded by a like query on its number, so each relation is fetched from the
 * tables. loadDeep is checked as a second way to reach the company.
 */
package com.torritor.uniontop.database;

import static org.junit.Assert.assertEquals;

import com.torritor.uniontop.database.dao.DaoMaster;
import com.torritor.uniontop.database.dao.DaoSession;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductClass;
import com.torritor.uniontop.database.table.ProductColor;
import com.torritor.uniontop.database.table.ProductDetail;
import com.torritor.uniontop.database.table.ProductSize;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.database.table.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseQueriesTest {

    @Test
    public void productResolvesItsClassSupplierColoursSizesPropertiesAndStock() {
        // Opens a session on a database named test.db rather than the one the application uses.
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "test.db");
        Product product = new Product();
        product.setId(5L);
        product.setProduct_no("A-100");
        // Class id 9 and factory id 3 are the keys that the product class and company rows below
        // are inserted with.
        product.setProduct_class_id(9);
        product.setFactory_id(3);
        product.setTo_hide(1);
        session.getProductDao().insertOrReplaceInTx(Arrays.asList(product));
        session.getProductClassDao().insert(new ProductClass(9L, "Shirts", "S", 0, 1, 0, 0, 1, 0, null));
        Company supplier = new Company();
        supplier.setId(3L);
        supplier.setComp_name("Acme");
        session.getCompanyDao().insert(supplier);
        session.getColorDao().insert(new Color(7L, "R", "Red", 0, 0, 1, null, 0, null, ""));
        session.getSizeDao().insert(new Size(8L, "XL", "XL", 0, 0, 1, null, 0, null, "", "1"));
        session.getPropertiesBeanDao().insert(new PropertiesBean(2L, "F", "Fabric", "Fabric", 1, null, 0, 0, 0, 1, 0, null, null, null, null, null, "1"));
        // The link rows tie product 5 to colour 7 and size 8, and the detail row ties it to
        // property 2 with the value cotton.
        session.getProductColorDao().insert(new ProductColor(1L, 5, 7));
        session.getProductSizeDao().insert(new ProductSize(1L, 5, 8));
        session.getProductDetailDao().insert(new ProductDetail(1L, 5, 2, "cotton"));
        // Two stock rows for the same product, colour and size differ only in quantity and in
        // their last field; both must come back.
        session.getStorageDao().insertInTx(new Storage(1L, 5, 7, 8, "4", 0, 0, 0, null, null, null, "2"),
                new Storage(2L, 5, 7, 8, "6", 0, 0, 0, null, null, null, "1"));
        // Clearing the identity scope makes the query build new entities instead of returning the
        // ones just inserted.
        session.clear();

        // %100% matches A-100; unique() expects at most one match.
        Product loaded = session.getProductDao().queryBuilder().where(ProductDao.Properties.Product_no.like("%100%")).unique();
        assertEquals("Shirts", loaded.getProductClass().getClass_name());
        assertEquals("Acme", loaded.getCompany().getComp_name());
        assertEquals("Red", loaded.getColorList().get(0).getColor().getColor_name());
        assertEquals("XL", loaded.getSizeList().get(0).getSize().getSize_name());
        assertEquals("cotton", loaded.getDetailList().get(0).getValue());
        assertEquals("Fabric", loaded.getDetailList().get(0).getPropertiesBean().getProperties_name());
        assertEquals(2, loaded.getStorageList().size());
        // loadDeep loads the product together with its to-one relations in one joined query.
        assertEquals("Acme", session.getProductDao().loadDeep(5L).getCompany().getComp_name());
    }
}
