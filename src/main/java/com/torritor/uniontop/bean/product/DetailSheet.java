/*
 * Holds one detail record as plain strings: its id, a lot id and lot name, the id of a stock-in
 * sheet, a quantity and a volume number. Numeric values such as quantity are kept as text, so
 * callers do any parsing themselves. The setters accept null, and nothing is validated or derived
 * between the fields.
 */
package com.torritor.uniontop.bean.product;

public class DetailSheet {

    private String id;
    private String lot_id;
    private String stock_in_sheet_id;
    private String lot_name;
    private String quantity;
    private String volume_no;

    public String getId( ) {
        return id;
    }

    public String getLot_id( ) {
        return lot_id;
    }

    public String getLot_name( ) {
        return lot_name;
    }

    public String getQuantity( ) {
        return quantity;
    }

    public String getStock_in_sheet_id( ) {
        return stock_in_sheet_id;
    }

    public String getVolume_no( ) {
        return volume_no;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setLot_id( String lot_id ) {
        this.lot_id = lot_id;
    }

    public void setLot_name( String lot_name ) {
        this.lot_name = lot_name;
    }

    public void setQuantity( String quantity ) {
        this.quantity = quantity;
    }

    public void setStock_in_sheet_id( String stock_in_sheet_id ) {
        this.stock_in_sheet_id = stock_in_sheet_id;
    }

    public void setVolume_no( String volume_no ) {
        this.volume_no = volume_no;
    }
}
