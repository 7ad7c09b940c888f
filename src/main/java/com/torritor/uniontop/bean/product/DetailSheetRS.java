/*
 * Response payload that extends BaseRS typed on itself. It carries three parts: paging
 * information, a list of AppFit rows, and a FitTotal with aggregate figures. FitTotal reuses one
 * nested type, All, for two sets of figures: one for the selected rows and one for all rows. Every
 * figure is stored as a string, so consumers format or parse it themselves.
 * DetailSheetFragment.setTotals reads only the dml_volume and dml_quantity of the all set.
 */
package com.torritor.uniontop.bean.product;

import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.other.PageInfo;

import java.util.List;

public class DetailSheetRS extends BaseRS<DetailSheetRS>{

    private PageInfo pageInfo;
    /**
     * May be null in a response; setTotals checks both this object and its all part before reading
     * figures.
     */
    private FitTotal fit_total;
    /**
     * The rows for the current page; DetailSheetFragment shows them through its adapter and reads
     * each row's is_selected and getIn values.
     */
    private List<AppFit> app_fit;

    public List<AppFit> getApp_fit() {
        return app_fit;
    }

    public FitTotal getFit_total() {
        return fit_total;
    }

    public PageInfo getPageInfo( ) {
        return pageInfo;
    }

    public void setApp_fit( List<AppFit> app_fit ) {
        this.app_fit = app_fit;
    }

    public void setFit_total( FitTotal fit_total ) {
        this.fit_total = fit_total;
    }

    public void setPageInfo( PageInfo pageInfo ) {
        this.pageInfo = pageInfo;
    }

    /**
     * Pairs two All figure sets under one object, so the totals for the selected rows and for all
     * rows have the same four fields.
     */
    public static class FitTotal {

        private All selected;
        private All all;

        public All getAll( ) {
            return all;
        }

        public All getSelected( ) {
            return selected;
        }

        public void setAll( All all ) {
            this.all = all;
        }

        public void setSelected( All selected ) {
            this.selected = selected;
        }

        /**
         * Four string figures: volume and quantity, plus their dml_ counterparts; none of them is
         * computed here.
         */
        public static class All {

            private String volume;
            private String quantity;
            private String dml_volume;
            private String dml_quantity;

            public String getDml_quantity( ) {
                return dml_quantity;
            }

            public String getDml_volume( ) {
                return dml_volume;
            }

            public String getQuantity( ) {
                return quantity;
            }

            public String getVolume( ) {
                return volume;
            }

            public void setDml_quantity( String dml_quantity ) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_volume( String dml_volume ) {
                this.dml_volume = dml_volume;
            }

            public void setQuantity( String quantity ) {
                this.quantity = quantity;
            }

            public void setVolume( String volume ) {
                this.volume = volume;
            }
        }
    }

}
