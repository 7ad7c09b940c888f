/*
 * Clears cached request records and replays queued sync deletions against the local database.
 * processSyncDeletes reads every SyncDel row and runs one SQL delete for each, on the table named
 * by its module and matching its object id.
 */
package com.torritor.uniontop.i18n;

import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.RequestDataDao;
import com.torritor.uniontop.database.table.RequestData;
import com.torritor.uniontop.database.table.SyncDel;

import java.util.List;

public class SyncDeleteHelper {

    public static void clearRequestData() {
        DaoUtils.getRequestDataManager().deleteAll();
    }

    public static void deleteRequestDataByActivity(String activity) {
        List<RequestData> requestDataList = DaoUtils.getRequestDataManager().getQueryBuilder()
                .where(RequestDataDao.Properties.Activity.eq(activity)).list();
        if (requestDataList != null && !requestDataList.isEmpty()) {
            DaoUtils.getRequestDataManager().deleteList(requestDataList);
        }
    }

    public static void processSyncDeletes(boolean forTest) {
        List<SyncDel> syncDels = DaoUtils.getSyncDelManager().getQueryBuilder().list();
        for (SyncDel d : syncDels) {
            // String.valueOf turns a null module into the table name null; the quoting of the name
            // and the id comes from the helpers below.
            String sql = "delete from " + quoteIdentifier(String.valueOf(d.getModule()))
                    + " where id = " + quoteLiteral(d.getObject_id());
            try {
                DaoUtils.execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // the sync record is only removed when the flag is set, whether or not the delete succeeded
                if (forTest) {
                    DaoUtils.getSyncDelManager().delete(d);
                }
            }
        }
    }

    private static String quoteIdentifier(String name) {
        // Wraps the name in double quotes and doubles any double quote inside it, which is SQL's
        // quoted-identifier form.
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static String quoteLiteral(Object value) {
        if (value == null) {
            return "NULL";
        }
        // Null becomes the bare keyword NULL; any other value is single-quoted with its inner
        // single quotes doubled, so it's becomes 'it''s'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }
}
