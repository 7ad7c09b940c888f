/*
 * Static helpers that read the app's local database tables. Most turn an id or name into a display
 * value, returning an empty string for a zero id, an empty id or a missing row. The two
 * translation methods first check that the LangApp table holds any rows. They then pick a language
 * column from the language setting in AppPreferences and fall back to the Chinese column, then to
 * a caller-supplied default. The size and color builders query rows by id, optionally filter them
 * on to_hide, and wrap each row in a ViewState, disabling ids the caller has already selected. The
 * rename helpers write changed group names back through the managers' insertOrReplaceList.
 */
package com.torritor.uniontop.i18n;

import android.text.TextUtils;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.BasicDao;
import com.torritor.uniontop.database.dao.CacheDataDao;
import com.torritor.uniontop.database.dao.ColorDao;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.CurrencyDao;
import com.torritor.uniontop.database.dao.DistrictDao;
import com.torritor.uniontop.database.dao.EmployeeDao;
import com.torritor.uniontop.database.dao.LangAppDao;
import com.torritor.uniontop.database.dao.LoginUserInfoDao;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.dao.PropertiesBeanDao;
import com.torritor.uniontop.database.dao.PropertiesValueDao;
import com.torritor.uniontop.database.dao.SizeDao;
import com.torritor.uniontop.database.manager.BasicManager;
import com.torritor.uniontop.database.manager.CompanyManager;
import com.torritor.uniontop.database.manager.CurrencyManager;
import com.torritor.uniontop.database.manager.DistrictManager;
import com.torritor.uniontop.database.manager.EmployeeManager;
import com.torritor.uniontop.database.manager.LangAppManager;
import com.torritor.uniontop.database.table.Basic;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.Currency;
import com.torritor.uniontop.database.table.District;
import com.torritor.uniontop.database.table.Employee;
import com.torritor.uniontop.database.table.LangApp;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductClass;
import com.torritor.uniontop.database.table.ProductColor;
import com.torritor.uniontop.database.table.ProductSize;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.database.table.PropertiesValue;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 数据库查找 / 翻译 / 选择列表构建共用工具集。
 */
public class DbLookup {
    /**
     * Find visible size by id.
     *
     * @param sizeId the size id
     * @return the size
     */
    // ===== Size（尺码）相关 =====


    public static Size findVisibleSizeById(long sizeId) {
        // Excludes rows whose To_hide is 1 and matches the id. If several rows come back, the
        // first in query order wins.
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(
                        SizeDao.Properties.To_hide.notEq(1),
                        SizeDao.Properties.Id.eq(sizeId)
                )
                .list();
        // An empty or null result means no row with this id has To_hide different from 1, so
        // callers must handle null.
        if (sizes == null || sizes.isEmpty()) return null;
        return sizes.get(0);
    }

    /**
     * Find visible size by name.
     *
     * @param sizeName the size name
     * @return the size
     */
    public static Size findVisibleSizeByName(String sizeName) {
        // Uses SQL LIKE rather than equality, so any % or _ in sizeName acts as a wildcard. In
        // SQLite, ASCII letters match regardless of case, so "xl" finds "XL".
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(
                        SizeDao.Properties.To_hide.notEq(1),
                        SizeDao.Properties.Size_name.like(sizeName)
                )
                .list();
        if (sizes == null || sizes.isEmpty()) return null;
        return sizes.get(0);
    }

    /**
     * Get employee id by name.
     *
     * @param name the employee name
     * @return the employee id
     */
// ===== Employee（员工）相关 =====

    public static String getEmployeeIdByName(String name) {
        String result = "";
        // The text "0" is treated like an empty id, so neither reaches the database.
        if (TextUtils.isEmpty(name) || name.equals("0")) {
            return result;
        }

        EmployeeManager manager = DaoUtils.getEmployeeManager();
        // Matches the employee name exactly. The id is turned into text by string concatenation,
        // and an empty string signals no match.
        Employee employee = manager.getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.eq(name))
                .unique();
        return employee != null ? employee.getId() + "" : result;
    }

    /**
     * 根据公司ID获取业务员id
     *
     * @param company_id 公司ID
     * @return 业务员id
     */
    public static String getCompanyEmployeeId(String company_id) {
        String result = "";
        // Like the other string-id lookups here, "0" and empty input return "" at once.
        if (TextUtils.isEmpty(company_id) || company_id.equals("0")) {
            return result;
        }
        CompanyManager manager = DaoUtils.getCompanyManager();

        Company company = manager.getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(company_id))
                .unique();
        // Returns the company's employee_id as text, or "" when no company has this id.
        return company != null ? company.getEmployee_id() + "" : result;
    }

    /**
     * 根据业务员ID获取业务员姓名
     *
     * @param employee_id 业务员ID
     * @return 业务员姓名
     */
    public static String getEmployeeNameById(String employee_id) {
        String result = "";
        if (TextUtils.isEmpty(employee_id) || employee_id.equals("0")) {
            return result;
        }
        EmployeeManager manager = DaoUtils.getEmployeeManager();

        Employee employee = manager.getQueryBuilder()
                .where(EmployeeDao.Properties.Id.eq(employee_id))
                .unique();
        return employee != null ? employee.getEmployee_name() : result;
    }

    /**
     * 根据公司ID获取公司姓名
     *
     * @param company_id 公司ID
     * @return 公司姓名
     */
    public static String getCompanyName(long company_id) {
        String result = "";
        // A zero id returns "" without a query.
        if (company_id == 0) {
            return result;
        }
        CompanyManager manager = DaoUtils.getCompanyManager();

        Company company = manager.getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(company_id))
                .unique();
        // Unlike getCompanyNameById below, this version passes the name through
        // StringUtils.toDisplayName.
        result = company != null ? StringUtils.toDisplayName(company.getComp_name()) : result;
        return result;
    }



    /**
     * 翻译语言key，无翻译时返回空串
     *
     * @param str_cn 语言key
     * @return 翻译后语言
     */
    public static String translateToCn(String str_cn) {
        // Passing the sentinel "lang_value_cn" as the default makes translateWithDefault return an
        // empty string whenever no translation is found.
        return translateWithDefault(str_cn, "lang_value_cn");
    }

    /**
     * 翻译语言key
     *
     * @param key      key
     * @param toast_id 无翻译时使用的字符串资源id
     * @return 翻译后语言
     */
    public static String translateOrDefault(String key, int toast_id) {
        // This check runs before the size-to-cylinder remapping, so with no language data the
        // caller's own toast_id resource is used unchanged.
        if (!hasLangData()) {
            return StringUtils.toDisplayText(UserApplication.getAppContext().getResources().getString(toast_id));
        }

        // 此模式下尺码类词条改用 cylinder 词条
        int id = toast_id;
        // When ProductFlags.isIndustryWithSize() is true, six size-related keys are swapped for
        // cylinder keys. The fallback resource id changes with them, so both the lookup and the
        // resource fallback use the cylinder text.
        if (ProductFlags.isIndustryWithSize()) {
            if (key.equals("Size") || key.equals("Size name")) {
                key = "cylinder";
                // The numeric literals below replace toast_id as the fallback resource id for the
                // remapped key.
                id = 2131624191;
            }
            if (key.equals("Size number")) {
                key = "cylinder_number";
                id = 2131624193;
            }
            if (key.equals("New size")) {
                key = "new_cylinder";
                id = 2131624454;
            }
            if (key.equals("Delete this size?")) {
                key = "delete_this_cylinder";
                id = 2131624213;
            }
            if (key.equals("Please enter a size name")) {
                key = "input_cylinder";
                id = 2131624363;
            }
            if (key.equals("Size cannot be empty")) {
                key = "cylinder_connot_be_empty";
                id = 2131624192;
            }

        }

        LangAppManager manager = DaoUtils.getLangAppManager();
        LangApp result = manager.getQueryBuilder()
                .where(LangAppDao.Properties.Lang_key.eq(key))
                .unique();
        // The language column is chosen by substring, checked in the order en, it, de. For
        // example, "it_IT" lowercases to "it_it" and selects the Italian column, while any other
        // setting goes straight to the Chinese column.
        String currentLang = AppPreferences.getLangSet2().toLowerCase();
        if (result != null) {
            if (currentLang.contains("en")) {
                String valueEn = result.getLang_value_en();
                // For the key "name2", the selected language's value is returned even when it is
                // empty. For any other key, an empty value falls through to the Chinese column.
                if ("name2".equals(key) || !TextUtils.isEmpty(valueEn)) {
                    return StringUtils.toDisplayText(valueEn);
                }
            } else if (currentLang.contains("it")) {
                String valueIt = result.getLang_value_it();
                if ("name2".equals(key) || !TextUtils.isEmpty(valueIt)) {
                    return StringUtils.toDisplayText(valueIt);
                }
            } else if (currentLang.contains("de")) {
                String valueDe = result.getLang_value_de();
                if ("name2".equals(key) || !TextUtils.isEmpty(valueDe)) {
                    return StringUtils.toDisplayText(valueDe);
                }
            }
            // Reached when the language is not en, it or de, or when the selected column was
            // empty. A non-empty Chinese value wins next.
            String valueCn = result.getLang_value_cn();
            if (!TextUtils.isEmpty(valueCn)) {
                return StringUtils.toDisplayText(valueCn);
            }
            // The row exists but has neither a usable language value nor a Chinese value, so the
            // Android string resource with id (possibly remapped) is used.
            return StringUtils.toDisplayText(UserApplication.getAppContext().getResources().getString(id));
        }

        // No LangApp row has this key, so the resource fallback applies as well.
        return StringUtils.toDisplayText(UserApplication.getAppContext().getResources().getString(id));
    }

    /**
     * 翻译语言Lang
     *
     * @param result_cn   语言key
     * @param toast_value 无翻译时的缺省值，为 lang_value_cn 时缺省为空串
     * @return 翻译后语言
     */
    public static String translateWithDefault(String result_cn, String toast_value) {
        // The sentinel "lang_value_cn" means the default is an empty string. Any other toast_value
        // is returned as given, without toDisplayText.
        if (!hasLangData()) {
            if ("lang_value_cn".equals(toast_value)) {
                return "";
            }
            return toast_value;
        }

        // 此模式下尺码类词条改用 cylinder 词条
        String key = result_cn;
        // Same key remapping as translateOrDefault, but only the lookup key changes because the
        // default here is text, not a resource id.
        if (ProductFlags.isIndustryWithSize()) {
            if (result_cn.equals("Size") || result_cn.equals("Size name")) {
                key = "cylinder";
            }
            if (result_cn.equals("Size number")) {
                key = "cylinder_number";
            }
            if (result_cn.equals("New size")) {
                key = "new_cylinder";
            }
            if (result_cn.equals("Delete this size?")) {
                key = "delete_this_cylinder";
            }
            if (result_cn.equals("Please enter a size name")) {
                key = "input_cylinder";
            }
            if (result_cn.equals("Size cannot be empty")) {
                key = "cylinder_connot_be_empty";
            }

        }

        LangAppManager manager = DaoUtils.getLangAppManager();
        LangApp result = manager.getQueryBuilder()
                .where(LangAppDao.Properties.Lang_key.eq(key))
                .unique();
        // Column choice follows the same en, it, de order and the same "name2" rule as
        // translateOrDefault.
        String currentLang = AppPreferences.getLangSet2().toLowerCase();
        if (result != null) {
            if (currentLang.contains("en")) {
                String valueEn = result.getLang_value_en();
                if ("name2".equals(key) || !TextUtils.isEmpty(valueEn)) {
                    return StringUtils.toDisplayText(valueEn);
                }
            } else if (currentLang.contains("it")) {
                String valueIt = result.getLang_value_it();
                if ("name2".equals(key) || !TextUtils.isEmpty(valueIt)) {
                    return StringUtils.toDisplayText(valueIt);
                }
            } else if (currentLang.contains("de")) {
                String valueDe = result.getLang_value_de();
                if ("name2".equals(key) || !TextUtils.isEmpty(valueDe)) {
                    return StringUtils.toDisplayText(valueDe);
                }
            }
            String valueCn = result.getLang_value_cn();
            if (!TextUtils.isEmpty(valueCn)) {
                return StringUtils.toDisplayText(valueCn);
            }
            // Here the Chinese value was empty, so with the sentinel the result is toDisplayText
            // applied to that same empty Chinese value.
            if ("lang_value_cn".equals(toast_value)) {
                return StringUtils.toDisplayText(result.getLang_value_cn());
            }
            // A non-sentinel default goes through toDisplayText when a row exists. The no-row path
            // below returns it raw.
            return StringUtils.toDisplayText(toast_value);
        }
        if ("lang_value_cn".equals(toast_value)) {
            return "";
        }

        return toast_value;
    }

    /**
     * Reads sys id and user id from AppPreferences and finds the LoginUserInfo row for that pair.
     * The result is null when none matches.
     */
    public static LoginUserInfo getCurrentLoginUser() {
        String sysId = AppPreferences.getSysId();
        String userId = AppPreferences.getUserId();
        return getLoginUserInfo(sysId, userId);
    }

    public static LoginUserInfo getLoginUserInfo(String sysId, String userId) {
        // The two where calls are combined, so both Sys_id and User_id must match.
        return DaoUtils.getLoginUserInfoManager().getQueryBuilder()
                .where(LoginUserInfoDao.Properties.Sys_id.eq(sysId))
                .where(LoginUserInfoDao.Properties.User_id.eq(userId))
                .unique();
    }

    public static long getLastLoginUserId() {
        // Sorts all login rows by Id descending and takes the first, so the result is the highest
        // Id stored, not a user_id value.
        List<LoginUserInfo> list = DaoUtils.getLoginUserInfoManager().getQueryBuilder()
                .orderDesc(LoginUserInfoDao.Properties.Id)
                .list();

        // Returns 0 when the table is empty.
        return (list != null && !list.isEmpty()) ? list.get(0).getId() : 0;
    }

    /**
     * 生成分组排序的关键字
     */
    private static String getGroupSortKey(String groupName) {
        // Builds the key used to order size groups in buildSizeItemsSelected. An empty or null
        // name gives "", which sorts before any non-empty key.
        if (TextUtils.isEmpty(groupName)) {
            return "";
        }

        // Only the first character decides the prefix. The full group name follows the "~" so that
        // different groups with the same initial still compare apart.
        String firstChar = groupName.substring(0, 1);

        // 判断是否是中文
        if (firstChar.matches("[\\u4e00-\\u9fa5]+")) {
            // 中文以首字的拼音为关键字
            String pinyin = PinyinHelper.getInstance().toPinyin(firstChar).toUpperCase();
            // A Chinese first character is replaced by its uppercased pinyin from PinyinHelper, so
            // Chinese and Latin group names sort together by initial sound.
            return pinyin + "~" + groupName;
        } else {
            // 其它以大写首字符为关键字
            return groupName.substring(0, 1).toUpperCase() + "~" + groupName;
        }
    }

    /** 产品 id → 款号。id=0/未找到返回空串。 */
    public static String getProductNo(long productId) {
        // A zero id returns "" without a query. Otherwise the product_no of the matching row is
        // returned, or "" if there is none.
        if (productId == 0) {
            return "";
        }
        Product product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId))
                .unique();
        return product != null ? product.getProduct_no() : "";
    }

    // =====================================================================
    // 尺码相关
    // =====================================================================

    /** 仅按 id 查找(忽略 to_hide,返回第一条)。 */
    public static com.torritor.uniontop.database.table.Size findAnySizeById(long sizeId) {
        // No To_hide filter, so hidden sizes are found too.
        try {
            return DaoUtils.getSizeManager().getQueryBuilder()
                    .where(com.torritor.uniontop.database.dao.SizeDao.Properties.Id.eq(sizeId))
                    .uniqueOrThrow();
        } catch (Exception e) {
            // Any exception from uniqueOrThrow, including the no-match case, becomes null here.
            return null;
        }
    }

    /** 仅按 名称 精确查找(忽略 to_hide,返回第一条)。 */
    public static com.torritor.uniontop.database.table.Size findAnySizeByName(String sizeName) {
        // Exact equality on Size_name, unlike the LIKE match in findVisibleSizeByName. Hidden
        // sizes are included.
        try {
            return DaoUtils.getSizeManager().getQueryBuilder()
                    .where(com.torritor.uniontop.database.dao.SizeDao.Properties.Size_name.eq(sizeName))
                    .uniqueOrThrow();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 构建尺码 ViewState 列表,默认只显示 to_hide = 1 的尺码。
     */
    public static List<ViewState> buildSizeItems(List<Long> sizeIds) {
        // Calls the full builder with no selected ids and isShowAll false, so only sizes with
        // To_hide equal to 1 are returned and none are disabled.
        return buildSizeItemsSelected(sizeIds, new ArrayList<>(), false);
    }

    /**
     * 构建尺码 ViewState 列表,可选全量显示与已选禁用。
     */
    public static List<ViewState> buildSizeItemsSelected(List<Long> sizeIds, ArrayList<Long> selectedIds, boolean isShowAll) {
        List<com.torritor.uniontop.database.table.Size> sizes;
        // With isShowAll, every requested id is fetched regardless of To_hide. Otherwise only rows
        // with To_hide equal to 1 are kept.
        if (isShowAll) {
            sizes = DaoUtils.getSizeManager().getQueryBuilder()
                    .where(com.torritor.uniontop.database.dao.SizeDao.Properties.Id.in(sizeIds))
                    .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Group_name)
                    .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Sort_order)
                    .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Size_name)
                    .list();
        } else {
            sizes = DaoUtils.getSizeManager().getQueryBuilder()
                    .where(com.torritor.uniontop.database.dao.SizeDao.Properties.To_hide.eq(1),
                            com.torritor.uniontop.database.dao.SizeDao.Properties.Id.in(sizeIds))
                    .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Group_name)
                    .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Sort_order)
                    .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Size_name)
                    .list();
        }

        // Re-sorts the query result in memory by group key, then by parsed sort_order.
        // Collections.sort is stable, so rows that tie on both keep the query's Size_name order.
        Collections.sort(sizes, new Comparator<com.torritor.uniontop.database.table.Size>() {
            @Override
            public int compare(com.torritor.uniontop.database.table.Size o1, com.torritor.uniontop.database.table.Size o2) {
                String group1 = getGroupSortKey(o1.getGroup_name());
                String group2 = getGroupSortKey(o2.getGroup_name());
                // Both keys are uppercased before comparing. For example, groups "men" and "Kids"
                // give keys "M~men" and "K~Kids", so Kids comes first.
                int groupCompare = group1.toUpperCase().compareTo(group2.toUpperCase());
                if (groupCompare == 0) {
                    // sort_order is stored as text and parsed with NumberUtils.parseInt, so "10"
                    // sorts after "9" here, unlike a plain string comparison.
                    return NumberUtils.parseInt(o1.getSort_order()) - NumberUtils.parseInt(o2.getSort_order());
                }
                return groupCompare;
            }
        });
        List<ViewState> mSelectionItemList = new ArrayList<>();
        if (!sizes.isEmpty()) {
            for (int i = 0; i < sizes.size(); i++) {
                com.torritor.uniontop.database.table.Size size = sizes.get(i);
                ViewState item = new ViewState();
                item.setId(size.getId());
                item.setName(size.getSize_name());
                item.setVisible(true);
                // In show-all mode, sizes whose To_hide is not 1 are listed but disabled.
                if (isShowAll && size.getTo_hide() != 1) {
                    item.setEnabled(false);
                }
                boolean canUse = true;
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    // Compares the boxed size id with each selected id. A match disables the item,
                    // so selectedIds [5] greys out size 5.
                    for (long h : selectedIds) {
                        if (size.getId().equals(h)) {
                            canUse = false;
                        }
                    }
                }
                // setEnabled is only called to turn selection off. Items not in selectedIds keep
                // ViewState's own default.
                if (!canUse) {
                    item.setEnabled(canUse);
                }
                mSelectionItemList.add(item);
            }
        }
        return mSelectionItemList;
    }

    /** 按尺码组名查所有尺码 id(按组/排序/名称排序)。 */
    public static ArrayList<Long> getSizeIdsByGroup(String group) {
        // Matches the group name exactly and includes hidden sizes. Ids come back ordered by
        // Sort_order, then Size_name, as text columns in the database.
        List<com.torritor.uniontop.database.table.Size> sizes = DaoUtils.getSizeManager().getQueryBuilder().where(
                com.torritor.uniontop.database.dao.SizeDao.Properties.Group_name.eq(group))
                .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Group_name).orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Sort_order)
                .orderAsc(com.torritor.uniontop.database.dao.SizeDao.Properties.Size_name).list();
        ArrayList<Long> sizeIds = new ArrayList<>();
        for (int i = 0; i < sizes.size(); i++) {
            sizeIds.add(sizes.get(i).getId());
        }
        return sizeIds;
    }

    /**
     * The id must not be null, because comparing it with 0 unboxes it. A zero id returns ""
     * without a query.
     */
    public static String getSizeNameById(Long id) {
        if (id == 0)
            return "";
        com.torritor.uniontop.database.table.Size size = DaoUtils.getSizeManager().getQueryBuilder().where(
                com.torritor.uniontop.database.dao.SizeDao.Properties.Id.eq(id)).unique();
        return size != null ? StringUtils.toDisplayText(size.getSize_name()) : "";
    }

    public static String joinSizeNames(ArrayList<Long> ids) {
        // Looks up each id one by one and silently drops ids with no row. The remaining sizes are
        // sorted by parsed sort_order and joined with commas.
        String result = "";
        if (ids != null) {
            List<com.torritor.uniontop.database.table.Size> sizes = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                com.torritor.uniontop.database.table.Size size = DaoUtils.getSizeManager().getQueryBuilder().where(
                        com.torritor.uniontop.database.dao.SizeDao.Properties.Id.eq(ids.get(i))).unique();
                if (size != null) {
                    sizes.add(size);
                }
            }
            // Only sort_order decides the order here, not the input order or the group. For
            // example, ids [3, 1], where size 1 is "S" with order "1" and size 3 is "M" with order
            // "2", give "S,M".
            Collections.sort(sizes, new Comparator<com.torritor.uniontop.database.table.Size>() {
                @Override
                public int compare(com.torritor.uniontop.database.table.Size o1, com.torritor.uniontop.database.table.Size o2) {
                    return NumberUtils.parseInt(o1.getSort_order()) - NumberUtils.parseInt(o2.getSort_order());
                }
            });
            for (int i = 0; i < sizes.size(); i++) {
                if (sizes.get(i) != null)
                    result += sizes.get(i).getSize_name() + ",";
            }
        }
        // Removes the trailing comma. An empty or null id list gives "".
        return result.length() > 0 ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Same as joinSizeNames, but it reads the size ids from ProductSize rows. Each entry of
     * productSizes must be non-null.
     */
    public static String joinSizeNamesOfProduct(List<com.torritor.uniontop.database.table.ProductSize> productSizes) {
        String result = "";
        if (productSizes != null) {
            List<com.torritor.uniontop.database.table.Size> sizes = new ArrayList<>();
            for (int i = 0; i < productSizes.size(); i++) {
                com.torritor.uniontop.database.table.Size size = DaoUtils.getSizeManager().getQueryBuilder().where(
                        com.torritor.uniontop.database.dao.SizeDao.Properties.Id.eq(productSizes.get(i).getSize_id())).unique();
                if (size != null) {
                    sizes.add(size);
                }
            }
            Collections.sort(sizes, new Comparator<com.torritor.uniontop.database.table.Size>() {
                @Override
                public int compare(com.torritor.uniontop.database.table.Size o1, com.torritor.uniontop.database.table.Size o2) {
                    return NumberUtils.parseInt(o1.getSort_order()) - NumberUtils.parseInt(o2.getSort_order());
                }
            });
            for (int i = 0; i < sizes.size(); i++) {
                if (sizes.get(i) != null)
                    result += sizes.get(i).getSize_name() + ",";
            }
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * Uses findAnySizeById, so hidden sizes also return their sort_order. A missing size gives "".
     */
    public static String getSizeSortOrder(long sizeId) {
        com.torritor.uniontop.database.table.Size size = findAnySizeById(sizeId);
        if (size != null) {
            return size.getSort_order();
        }
        return "";
    }

    // =====================================================================
    // 语言 LangApp 相关
    // =====================================================================

    /** LangApp 数据库是否已下载（任意一条记录即认为到位）。 */
    public static boolean hasLangData() {
        // Returns false if the manager or its query builder is not available, so the callers fall
        // back to their defaults.
        if (DaoUtils.getLangAppManager() == null || DaoUtils.getLangAppManager().getQueryBuilder() == null) {
            return false;
        }
        // Loads all LangApp rows just to test that at least one exists. Both translation methods
        // call this on every translation.
        List<LangApp> langApps = DaoUtils.getLangAppManager().getQueryBuilder().list();
        return langApps != null && !langApps.isEmpty();
    }

    // =====================================================================
    // 系统配置 setting
    // =====================================================================

    /**
     * 是否开启 show_many_basic 配置
     */
    public static boolean isShowManyBasic() {
        // Only the exact string "1" counts as enabled. A null or any other value means false.
        return "1".equals(AppConfigHolder.getConfig().getShow_many_basic());
    }

    /** 颜色分组重命名：批量 update Color 表的 group_name。 */
    public static void renameColorGroup(List<ViewState> items) {
        // For each item, moves every color whose group_name equals the item's original name to the
        // item's new name.
        for (int i = 0; i < items.size(); i++) {
            ViewState groupItem = items.get(i);
            List<com.torritor.uniontop.database.table.Color> colors = DaoUtils.getColorManager().getQueryBuilder().where(
                    com.torritor.uniontop.database.dao.ColorDao.Properties.Group_name.eq(groupItem.getOriginalName())).list();
            for (int j = 0; j < colors.size(); j++) {
                // The new name goes through getColorGroupName. If an existing color group matches
                // it under LIKE, that group's stored spelling is reused, so the renamed colors
                // merge into it.
                colors.get(j).setGroup_name(getColorGroupName(groupItem.getName()));
            }
            // Writes the changed colors back once per group. Items whose original name matches no
            // color write an empty list.
            DaoUtils.getColorManager().insertOrReplaceList(colors);
        }
    }

    /** 尺码分组重命名：批量 update Size 表的 group_name + lock_version+1。 */
    public static void renameSizeGroup(List<ViewState> items) {
        // Same rename flow as renameColorGroup, applied to the Size table.
        for (int i = 0; i < items.size(); i++) {
            ViewState groupItem = items.get(i);
            List<com.torritor.uniontop.database.table.Size> sizes = DaoUtils.getSizeManager().getQueryBuilder().where(
                    com.torritor.uniontop.database.dao.SizeDao.Properties.Group_name.eq(groupItem.getOriginalName())).list();
            for (int j = 0; j < sizes.size(); j++) {
                sizes.get(j).setGroup_name(getSizeGroupName(groupItem.getName()));
                // Each renamed size also has its lock_version raised by one before it is written
                // back.
                sizes.get(j).setLock_version(sizes.get(j).getLock_version() + 1);
            }
            DaoUtils.getSizeManager().insertOrReplaceList(sizes);
        }

    }

    /** 按组名 like 反查颜色, 复用既有颜色组名。 */
    public static String getColorGroupName(String groupName) {
        // LIKE matching means "summer" can pick up an existing "Summer" group in SQLite. With no
        // match, the name passed in is returned unchanged.
        List<com.torritor.uniontop.database.table.Color> colors = DaoUtils.getColorManager().getQueryBuilder().where(
                ColorDao.Properties.Group_name.like(groupName)).list();
        if (colors != null && !colors.isEmpty()) {
            return colors.get(0).getGroup_name();
        }
        return groupName;
    }

    /** 按组名 like 反查尺码, 复用既有尺码组名。 */
    public static String getSizeGroupName(String groupName) {
        // Same reuse rule as getColorGroupName, applied to size groups.
        List<com.torritor.uniontop.database.table.Size> sizes = DaoUtils.getSizeManager().getQueryBuilder().where(
                com.torritor.uniontop.database.dao.SizeDao.Properties.Group_name.like(groupName)).list();
        if (sizes != null && !sizes.isEmpty()) {
            return sizes.get(0).getGroup_name();
        }
        return groupName;
    }

    /** 最新一条 cacheData row id (按 Id desc). 无记录返回 0. */
    public static long getLastCacheDataId() {
        // The highest CacheData Id wins. An empty table gives 0.
        List<CacheData> cacheDataList = DaoUtils.getCacheDataManager().getQueryBuilder().orderDesc(CacheDataDao.Properties.Id).list();
        return cacheDataList != null && !cacheDataList.isEmpty() ? cacheDataList.get(0).getId() : 0;
    }

    /** 产品类别 id → class_name。id=0/未找到返回空串。 */
    public static String getProductClassName(long classId) {
        String result = "";
        // A zero id returns "" without a query. A found class name goes through toDisplayName.
        if (classId == 0) return result;
        ProductClass productClass = DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.Id.eq(classId)).unique();
        if (productClass == null) return result;
        result = StringUtils.toDisplayName(productClass.getClass_name());
        return result;
    }

    // =====================================================================
    // 公司相关
    // =====================================================================

    /**
     * 根据公司ID获取公司姓名（String id 版本）
     *
     * @param company_id 公司ID
     * @return 公司姓名
     */
    public static String getCompanyNameById(String company_id) {
        String result = "";
        // String-id counterpart of getCompanyName. The name is returned as stored, without
        // toDisplayName.
        if (TextUtils.isEmpty(company_id) || company_id.equals("0")) {
            return result;
        }

        CompanyManager manager = DaoUtils.getCompanyManager();
        Company company = manager.getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(company_id))
                .unique();

        return company != null ? company.getComp_name() : result;
    }

    /**
     * 根据公司ID获取公司类型
     *
     * @param company_id 公司ID
     * @return 公司类型
     */
    public static String getCompanyType(String company_id) {
        // Returns comp_type as text via concatenation, or "" for an empty id, "0" or no matching
        // company.
        String result = "";
        if (TextUtils.isEmpty(company_id) || company_id.equals("0")) {
            return result;
        }
        CompanyManager manager = DaoUtils.getCompanyManager();
        Company company = manager.getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(company_id))
                .unique();
        return company != null ? company.getComp_type() + "" : result;
    }

    // =====================================================================
    // 颜色相关
    // =====================================================================

    /** 仅按ID查找颜色（忽略hide字段，返回第一个结果）。 */
    public static com.torritor.uniontop.database.table.Color findAnyColorById(long colorId) {
        // No To_hide filter. Any exception from uniqueOrThrow, including no match, returns null.
        try {
            return DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Id.eq(colorId))
                    .uniqueOrThrow();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 构建颜色列表项（默认不显示全部）。
     */
    public static List<ViewState> buildColorItems(List<Long> colorIds) {
        // Defaults match buildSizeItems: only colors with To_hide equal to 1, none disabled.
        return buildColorItemsSelected(colorIds, new ArrayList<>(), false);
    }

    /**
     * 构建颜色列表项，可选是否展示全部颜色以及是否禁用已选颜色。
     */
    public static List<ViewState> buildColorItemsSelected(List<Long> colorIds, ArrayList<Long> selectedColorIds, boolean bool) {
        List<com.torritor.uniontop.database.table.Color> items;
        // Here bool plays the role isShowAll plays for sizes. When true, every requested color is
        // fetched; otherwise only colors with To_hide equal to 1.
        if (bool) {
            items = DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Id.in(colorIds))
                    .orderAsc(ColorDao.Properties.Group_name)
                    .orderAsc(ColorDao.Properties.Color_name)
                    .list();
        } else {
            items = DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.To_hide.eq(1), ColorDao.Properties.Id.in(colorIds))
                    .orderAsc(ColorDao.Properties.Group_name)
                    .orderAsc(ColorDao.Properties.Color_name)
                    .list();
        }

        // No in-memory re-sort, unlike the size builder. Items keep the query order of Group_name,
        // then Color_name.
        List<ViewState> mSelectionItemList = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                com.torritor.uniontop.database.table.Color color = items.get(i);
                ViewState item = new ViewState();
                item.setId(color.getId());
                item.setName(color.getColor_name());
                item.setVisible(true);
                // In show-all mode, colors whose To_hide is not 1 are shown disabled.
                if (bool && color.getTo_hide() != 1) {
                    item.setEnabled(false);
                }

                boolean canUse = true;
                // Any color whose id appears in selectedColorIds is disabled, whatever its To_hide
                // value.
                if (selectedColorIds != null && !selectedColorIds.isEmpty()) {
                    for (long h : selectedColorIds) {
                        if (color.getId().equals(h)) {
                            canUse = false;
                        }
                    }
                }
                if (!canUse) {
                    item.setEnabled(canUse);
                }
                mSelectionItemList.add(item);
            }
        }
        return mSelectionItemList;
    }

    /**
     * 根据颜色分组名称筛选颜色，按颜色名升序返回ID列表。
     */
    public static ArrayList<Long> getColorIdsByGroup(String colorGroupName) {
        // Exact group match, ordered by Color_name. Hidden colors are included.
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Group_name.eq(colorGroupName)).orderAsc(ColorDao.Properties.Color_name).list();
        ArrayList<Long> colorIds = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            colorIds.add(colors.get(i).getId());
        }
        return colorIds;
    }

    /**
     * 根据颜色ID获取颜色名称，ID不大于0返回空。
     */
    public static String getColorNameById(Long id) {
        String result = "";
        // Ids of zero or below skip the query. The id must not be null, since the comparison
        // unboxes it.
        if (id > 0) {
            Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
            if (color != null) {
                result = color.getColor_name();
            }
        }
        // toDisplayText is applied even to the empty result.
        return StringUtils.toDisplayText(result);
    }

    /**
     * 将颜色ID列表转成逗号分隔的名称字符串（去掉末尾逗号）。
     */
    public static String joinColorNames(ArrayList<Long> ids) {
        String result = "";
        if (ids != null) {
            // Keeps the order of ids as given and drops ids with no color row. It does not sort by
            // any column.
            for (int i = 0; i < ids.size(); i++) {
                Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(ids.get(i))).unique();
                if (color != null) {
                    result += color.getColor_name() + ",";
                }
            }
        }
        // Removes the trailing comma. A null or empty list gives "".
        return result.length() > 0 ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * 将商品颜色关系列表转成逗号分隔的颜色名称字符串。
     */
    public static String joinProductColorNames(List<ProductColor> colors) {
        String result = "";
        if (colors != null) {
            for (int i = 0; i < colors.size(); i++) {
                // Uses each ProductColor's related Color and skips entries whose color is null.
                if (colors.get(i).getColor() != null) {
                    result += colors.get(i).getColor().getColor_name() + ",";
                }
            }
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    // =====================================================================
    // 币种 / 基础信息 / 区域 / 属性相关
    // =====================================================================

    /**
     * 根据币种ID获取币种号，ID为0返回空。
     */
    public static String getCurrencyNo(long currency_id) {
        String result = "";
        // A zero id returns "" without a query. A found number goes through toDisplayText.
        if (currency_id == 0) {
            return result;
        }
        CurrencyManager manager = DaoUtils.getCurrencyManager();
        Currency currency = manager.getQueryBuilder()
                .where(CurrencyDao.Properties.Id.eq(currency_id))
                .unique();
        return currency != null ? StringUtils.toDisplayText(currency.getCurrency_no()) : "";
    }

    /**
     * 根据启用状态的币种ID获取币种号。
     */
    public static String getVisibleCurrencyNo(long currency_id) {
        if (currency_id == 0) {
            return "";
        }
        CurrencyManager manager = DaoUtils.getCurrencyManager();
        // Adds a To_hide equal to 1 condition. A currency that exists but fails it gives "", and
        // the number is returned without toDisplayText.
        Currency currency = manager.getQueryBuilder()
                .where(CurrencyDao.Properties.Id.eq(currency_id))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .unique();
        return currency != null ? currency.getCurrency_no() : "";
    }

    /**
     * 根据基础信息ID获取名称（String id 版本）。
     */
    public static String getBasicName(String basic_id) {
        String result = "";
        // "0" and empty ids return "" at once. Otherwise the name of the matching Basic row, or ""
        // when there is none.
        if (TextUtils.isEmpty(basic_id) || basic_id.equals("0")) {
            return result;
        }
        BasicManager manager = DaoUtils.getBasicManager();
        Basic basic = manager.getQueryBuilder()
                .where(BasicDao.Properties.Id.eq(basic_id))
                .unique();
        return basic != null ? basic.getBasic_name() : result;
    }

    /**
     * 根据区域ID获取区域名称（String id 版本）。
     */
    public static String getDistrictName(String district_id) {
        String result = "";
        // Same pattern as getBasicName, applied to the District table.
        if (TextUtils.isEmpty(district_id) || district_id.equals("0")) {
            return result;
        }
        DistrictManager manager = DaoUtils.getDistrictManager();
        District district = manager.getQueryBuilder()
                .where(DistrictDao.Properties.Id.eq(district_id))
                .unique();
        return district != null ? district.getDistrict_name() : result;
    }

    /**
     * 根据属性值ID列表拼接属性值名称字符串，末尾逗号去除。
     */
    public static String joinPropertyValueNames(String[] ids) {
        String result = "";
        if (ids != null) {
            // Looks up each id separately and skips ids with no row. Names come from
            // getPropertyValueName, so they follow the current language.
            for (String id : ids) {
                PropertiesValue propertiesValue = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                        .where(PropertiesValueDao.Properties.Id.eq(id))
                        .unique();
                if (propertiesValue != null) {
                    result += getPropertyValueName(propertiesValue) + ",";
                }
            }
        }
        // Trailing comma removed. A null or empty array gives "".
        return result.length() > 0 ? result.substring(0, result.length() - 1) : result;
    }

    public static String getPropertyName(PropertiesBean propertiesBean) {
        String result = "";
        if (propertiesBean == null) {
            return result;
        }
        // Exact equality with "en", unlike the substring test in the translation methods. A
        // setting such as "en_us" therefore reads the default properties_name.
        if (AppPreferences.getLangSet2().equals("en")) {
            result = propertiesBean.getProperties_name_fr();
        } else {
            result = propertiesBean.getProperties_name();
        }

        return result;

    }

    public static String getPropertyValueName(PropertiesValue propertiesValue) {
        String result = "";
        if (propertiesValue == null) {
            return result;
        }
        // Same language rule as getPropertyName: only the exact setting "en" selects the
        // pv_name_fr column.
        if (AppPreferences.getLangSet2().equals("en")) {
            result = propertiesValue.getPv_name_fr();
        } else {
            result = propertiesValue.getPv_name();
        }

        return result;

    }

    /**
     * 根据属性值ID获取属性值名称（按当前语言）。
     */
    public static String getPropertyValueNameById(String id) {
        String result = "";
        // A missing row leaves property null, and getPropertyValueName then gives "".
        if (TextUtils.isEmpty(id) || id.equals("0")) {
            return result;
        }
        PropertiesValue property = DaoUtils.getPropertiesValueManager().getQueryBuilder().where(
                PropertiesValueDao.Properties.Id.eq(id)).unique();
        result += getPropertyValueName(property);
        return result;
    }

    /**
     * 根据属性ID获取属性名称（按当前语言）。
     */
    public static String getPropertyNameById(long id) {
        String result = "";
        // There is no zero-id guard. An unmatched id yields a null bean, which getPropertyName
        // turns into "".
        PropertiesBean property = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.Id.eq(id)).unique();
        result = getPropertyName(property);
        return result;
    }

    /**
     * 根据属性值ID获取 label。
     */
    public static String getPropertyValueLabel(String id) {
        // Same language rule as getPropertyValueName, written inline. It returns "" when no row
        // has this id.
        PropertiesValue property = DaoUtils.getPropertiesValueManager().getQueryBuilder().where(PropertiesValueDao.Properties.Id.eq(id)).unique();
        if (property != null) {
            if (AppPreferences.getLangSet2().equals("en")) {
                return property.getPv_name_fr();
            } else {
                return property.getPv_name();
            }
        }
        return "";
    }

    /** 按 id 查找未隐藏的颜色(返回第一条)。 */
    public static Color findVisibleColorById(long colorId) {
        // Excludes colors with To_hide equal to 1 and returns the first match, or null.
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder()
                .where(
                        ColorDao.Properties.To_hide.notEq(1),
                        ColorDao.Properties.Id.eq(colorId)
                )
                .list();
        if (colors == null || colors.isEmpty()) return null;
        return colors.get(0);
    }

    /** 按名称 like 查找未隐藏的颜色(返回第一条)。 */
    public static Color findVisibleColorByName(String colorName) {
        // LIKE matching, so % and _ in colorName act as wildcards. A non-matching name returns
        // null.
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder()
                .where(
                        ColorDao.Properties.To_hide.notEq(1),
                        ColorDao.Properties.Color_name.like(colorName)
                )
                .list();
        if (colors == null || colors.isEmpty()) return null;
        return colors.get(0);
    }

}
