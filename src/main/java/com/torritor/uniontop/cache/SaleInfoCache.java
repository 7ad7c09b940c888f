/*
 * Singleton holding one SaleInfo and the SaleEditData form built from it; getDetail creates the
 * form lazily from saleInfo, while the pass-through getters read detail directly and need it to
 * exist already. clear is ignored while SaleInfoActivity.isActive is true.
 */
package com.torritor.uniontop.cache;

import com.torritor.uniontop.activity.sale.SaleInfoActivity;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SaleInfo;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.edit.SaleEditData;

import java.util.List;

public class SaleInfoCache {

    private SaleEditData detail;
    private SaleInfo saleInfo;

    private static SaleInfoCache instance = null;


    private SaleInfoCache() {
    }

    public static SaleInfoCache getInstance() {
        if (instance == null) {
            synchronized (SaleInfoCache.class) {
                instance = new SaleInfoCache();
            }
        }
        return instance;
    }

    public void clear() {
        // Keeps the current instance and its data while the activity flag is set, so clear has no
        // effect then.
        if (SaleInfoActivity.isActive) {
            return;
        }
        instance = null;
    }

    /**
     * Returns the client id of detail; like the other pass-through getters, it throws if detail is
     * still null.
     */
    public String getDetailCode() {
        return detail.getClientId();
    }

    public String getDetailName() {
        return detail.getCurrencyId();
    }

    public SaleEditData createDetail() {
        if (saleInfo == null) {
            detail = new SaleEditData();
        } else {
            detail = new SaleEditData(saleInfo);
        }
        return detail;
    }

    /**
     * Unlike createDetail, always starts an empty form and ignores saleInfo.
     */
    public SaleEditData newDetail() {
        detail = new SaleEditData();
        return detail;
    }

    public List<Gallery> getGalleries() {
        return detail.getPictures();
    }

    public List<SaleDetail> getSaleDetails() {
        return detail.getDetails();
    }

    public SaleInfo getSaleInfo() {
        return saleInfo;
    }

    public SaleEditData getDetail() {
        return detail == null ? createDetail() : detail;
    }

    public void setSaleInfo(SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public void setDetail(SaleEditData detail) {
        this.detail = detail;
    }

}
