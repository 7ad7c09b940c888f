/*
 * Holds the editable form state of one product: name, number, class, factory, colour and size ids,
 * price strings, carton measures, gallery lists, local image paths and per-property values keyed
 * by property id. An instance is built in one of three ways. The no-argument constructor seeds
 * blank property slots for a new product. The Product constructor loads a stored product and then
 * overlays its saved property details onto blank slots. The copy constructor carries another
 * instance's values forward, keeping only image paths whose files still exist. Setters and getters
 * hand out the same list and map objects the instance holds, without copying them.
 */
package com.torritor.uniontop.edit;

import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.PropertiesBeanDao;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductColor;
import com.torritor.uniontop.database.table.ProductDetail;
import com.torritor.uniontop.database.table.ProductSize;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductEditData2 {
    /**
     * Only the Product constructor assigns this, so an instance from either other constructor
     * keeps 0 here.
     */
    private long productId = 0;
    /**
     * Filled only by the Product constructor, with galleries whose relation type is 1, in reverse
     * of the order the product returned them.
     */
    private List<Gallery> mainGalleries = new ArrayList<>();
    /**
     * Plain file paths rather than Gallery rows; the copy constructor drops any path whose file no
     * longer exists on disk.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private List<Gallery> detailGalleries = new ArrayList<>();
    private String productNo = "";
    private String productName = "";
    private long classId = 0;
    private long factoryId = 0;
    private ArrayList<Long> colorIds = new ArrayList<>();
    private ArrayList<Long> sizeIds = new ArrayList<>();
    /**
     * Prices are kept as display strings; the Product constructor passes each through
     * StringUtils.formatPrice before storing it.
     */
    private String instockPrice = "";
    private String wholesalePrice = "";
    private String retailPrice = "";
    private String salePrice = "";
    private float cubeLong = 0;
    private float cubeWide = 0;
    private float cubeHigh = 0;
    private int capability = 0;
    private int dozen = 0;
    private String weight = "";
    private String comments = "";
    /**
     * Each map is keyed by property id and holds one property type: 1 text, 2 long text, 3 list, 4
     * date, 5 choice.
     */
    private Map<Long, String> textProperties = new HashMap<>();
    private Map<Long, String> longTextProperties = new HashMap<>();
    private Map<Long, String[]> listProperties = new HashMap<>();
    private Map<Long, String> dateProperties = new HashMap<>();
    private Map<Long, String> choiceProperties = new HashMap<>();

    /**
     * Queries every property whose To_hide column equals 1 and skips those
     * ProductFlags.isRoleRestricted rejects. Each remaining property gets a blank entry in the map
     * for its type, so the maps list which properties the form will show.
     */
    public ProductEditData2() {
        for (PropertiesBean properties : DaoUtils.getPropertiesManager().getQueryBuilder()
                .where(PropertiesBeanDao.Properties.To_hide.eq(1)).list()) {
            if (ProductFlags.isRoleRestricted(properties)) {
                continue;
            }
            // A property type outside 1 to 5 matches no branch and gets no slot in any map.
            if (properties.getProperties_type() == 1) {
                this.textProperties.put(properties.getId(), "");
            } else if (properties.getProperties_type() == 2) {
                this.longTextProperties.put(properties.getId(), "");
            } else if (properties.getProperties_type() == 3) {
                // List properties start as a zero-length array, not an empty string, because their
                // values are held as String arrays.
                String[] strArr = new String[0];
                this.listProperties.put(properties.getId(), strArr);
            } else if (properties.getProperties_type() == 4) {
                this.dateProperties.put(properties.getId(), "");
            } else if (properties.getProperties_type() == 5) {
                this.choiceProperties.put(properties.getId(), "");
            }
        }
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setColorIds(ArrayList<Long> colorIds) {
        this.colorIds = colorIds;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCubeHigh(float cubeHigh) {
        this.cubeHigh = cubeHigh;
    }

    public void setCubeLong(float cubeLong) {
        this.cubeLong = cubeLong;
    }

    public void setCubeWide(float cubeWide) {
        this.cubeWide = cubeWide;
    }

    public void setDetailGalleries(List<Gallery> detailGalleries) {
        this.detailGalleries = detailGalleries;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
    }

    public void setInstockPrice(String instockPrice) {
        this.instockPrice = instockPrice;
    }

    public void setMainGalleries(List<Gallery> mainGalleries) {
        this.mainGalleries = mainGalleries;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSizeIds(ArrayList<Long> sizeIds) {
        this.sizeIds = sizeIds;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public ArrayList<String> getImagePaths() {
        return this.imagePaths;
    }

    public int getCapability() {
        return this.capability;
    }

    public long getClassId() {
        return this.classId;
    }

    public ArrayList<Long> getColorIds() {
        return this.colorIds;
    }

    public String getComments() {
        return this.comments;
    }

    public float getCubeHigh() {
        return this.cubeHigh;
    }

    public float getCubeLong() {
        return this.cubeLong;
    }

    public float getCubeWide() {
        return this.cubeWide;
    }

    public Map<Long, String> getChoiceProperties() {
        return this.choiceProperties;
    }

    public Map<Long, String> getTextProperties() {
        return this.textProperties;
    }

    public Map<Long, String> getDateProperties() {
        return this.dateProperties;
    }

    public Map<Long, String[]> getListProperties() {
        return this.listProperties;
    }

    public Map<Long, String> getLongTextProperties() {
        return this.longTextProperties;
    }

    public List<Gallery> getDetailGalleries() {
        return this.detailGalleries;
    }

    public int getDozen() {
        return this.dozen;
    }

    public long getFactoryId() {
        return this.factoryId;
    }

    public String getInstockPrice() {
        return this.instockPrice;
    }

    public List<Gallery> getMainGalleries() {
        return this.mainGalleries;
    }

    public long getProductId() {
        return this.productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductNo() {
        return this.productNo;
    }

    public String getRetailPrice() {
        return this.retailPrice;
    }

    public String getSalePrice() {
        return this.salePrice;
    }

    public ArrayList<Long> getSizeIds() {
        return this.sizeIds;
    }

    public String getWeight() {
        return this.weight;
    }

    public String getWholesalePrice() {
        return this.wholesalePrice;
    }

    /**
     * Copies another instance but starts the gallery lists empty and leaves productId at 0. The
     * property maps, and the colour and size id lists, are the source's own objects, so a change
     * made through either instance shows in both.
     */
    public ProductEditData2(ProductEditData2 productEditData) {
        this.textProperties = new HashMap<>();
        this.longTextProperties = new HashMap<>();
        this.listProperties = new HashMap<>();
        this.dateProperties = new HashMap<>();
        this.choiceProperties = new HashMap<>();
        this.mainGalleries = new ArrayList<>();
        // Keeps a path only if a file exists there. For example, ["a.jpg", "b.jpg"] where only
        // b.jpg is on disk becomes ["b.jpg"]. A null or empty source list gives a fresh empty
        // list.
        if(productEditData.getImagePaths() != null && productEditData.getImagePaths().size() > 0){
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < productEditData.getImagePaths().size(); i++) {
                String pic = productEditData.getImagePaths().get(i);
                File file = new File(pic);
                if(file.exists()){
                    list.add(pic);
                }
            }
            this.imagePaths = list;
        }else {
            this.imagePaths = new ArrayList<>();
        }
        this.detailGalleries = new ArrayList<>();
        productNo = productEditData.getProductNo();
        productName = productEditData.getProductName();
        classId = productEditData.getClassId();
        factoryId = productEditData.getFactoryId();
        colorIds = productEditData.getColorIds();
        sizeIds = productEditData.getSizeIds();
        instockPrice = productEditData.getInstockPrice();
        wholesalePrice = productEditData.getWholesalePrice();
        retailPrice = productEditData.getRetailPrice();
        salePrice = productEditData.getSalePrice();
        cubeLong = productEditData.getCubeLong();
        cubeWide = productEditData.getCubeWide();
        cubeHigh = productEditData.getCubeHigh();
        capability = productEditData.getCapability();
        dozen = productEditData.getDozen();
        weight = productEditData.getWeight();
        comments = productEditData.getComments();
        textProperties = productEditData.getTextProperties();
        longTextProperties = productEditData.getLongTextProperties();
        listProperties = productEditData.getListProperties();
        dateProperties = productEditData.getDateProperties();
        choiceProperties = productEditData.getChoiceProperties();

    }

    /**
     * Loads a stored product in four steps: galleries, basic fields, formatted prices and
     * measures, then property values. The blank slots are seeded before the product's details are
     * applied, so a saved value replaces its blank while properties without a saved value keep "".
     */
    public ProductEditData2(Product product) {
        this.textProperties = new HashMap<>();
        this.longTextProperties = new HashMap<>();
        this.listProperties = new HashMap<>();
        this.dateProperties = new HashMap<>();
        this.choiceProperties = new HashMap<>();
        productId = product.getId();
        product.resetGalleryList();
        mainGalleries = new ArrayList<>();
        product.resetGalleryList();
        // Only galleries with relation type 1 become main galleries; any other type is left out of
        // this object.
        for (Gallery gallery : product.getGalleryList()) {
            if (gallery.getRelation_type() == 1) {
                mainGalleries.add(gallery);
            }
        }
        // Reversing puts the main galleries in the opposite order to the one the product's gallery
        // list returned them in.
        Collections.reverse(mainGalleries);
        imagePaths = new ArrayList<>();
        detailGalleries = new ArrayList<>();
        productNo = StringUtils.emptyIfNull(product.getProduct_no());
        productName = StringUtils.emptyIfNull(product.getProduct_name());
        // classId stays 0 when the product-class level is off or the product has no class.
        if (ProductFlags.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                classId = product.getProductClass().getId();
            }
        }

        // factoryId is read only when factory indexing is enabled; otherwise it stays 0.
        if (ProductFlags.canIndexProductFactory()) {
            factoryId = product.getFactory_id();
        }

        product.resetColorList();
        // Appends to the list created by the field initializer. Null colour rows, and rows whose
        // colour is null, are skipped, so the id list can be shorter than the product's colour
        // list.
        for (ProductColor productColor : product.getColorList()) {
            if (productColor != null){
                if (productColor.getColor()!=null){
                    colorIds.add(productColor.getColor().getId());
                }
            }
        }

        product.resetSizeList();
        for (ProductSize productSize : product.getSizeList()) {
            if (productSize != null){
                if (productSize.getSize()!=null){
                    sizeIds.add(productSize.getSize().getId());
                }
            }
        }

        // With product colours enabled, the in-stock price comes from the column for the
        // configured input currency via getColorInstockPrice. Otherwise the single instock_price
        // column is used.
        if (ProductFlags.isProductColorEnabled()) {
            String currentCurrency = AppConfigHolder.getConfig().getProduct_cur().getIn();
            instockPrice = StringUtils.formatPrice(getColorInstockPrice(product,currentCurrency));
        } else {
            instockPrice = StringUtils.formatPrice(product.getInstock_price());
        }

        wholesalePrice = StringUtils.formatPrice(product.getWholesale_price());
        retailPrice = StringUtils.formatPrice(product.getRetail_price());
        salePrice = StringUtils.formatPrice(product.getSale_price());
        cubeLong = product.getCube_long();
        cubeWide = product.getCube_wide();
        cubeHigh = product.getCube_high();
        capability = product.getCapability();
        dozen = product.getDozen();
        // Weight goes through its own formatter, unlike the four prices, which share formatPrice.
        weight = StringUtils.formatWeight(product.getWeight());
        comments = StringUtils.emptyIfNull(product.getComments());

        // Unlike the no-arg constructor, this loop does not apply ProductFlags.isRoleRestricted,
        // so excluded properties still get blank slots here.
        for (PropertiesBean properties : DaoUtils.getPropertiesManager().getQueryBuilder()
                .where(PropertiesBeanDao.Properties.To_hide.eq(1)).list()) {
            if (properties.getProperties_type() == 1) {
                this.textProperties.put(properties.getId(), "");
            } else if (properties.getProperties_type() == 2) {
                this.longTextProperties.put(properties.getId(), "");
            } else if (properties.getProperties_type() == 3) {
                String[] strArr = new String[0];
                this.listProperties.put(properties.getId(), strArr);
            } else if (properties.getProperties_type() == 4) {
                this.dateProperties.put(properties.getId(), "");
            } else if (properties.getProperties_type() == 5) {
                this.choiceProperties.put(properties.getId(), "");
            }
        }

        // Each saved detail is routed by its property's type and overwrites the blank slot seeded
        // above. A detail whose property was not seeded is still added under its id.
        product.resetDetailList();
        for (ProductDetail productDetail : product.getDetailList()) {
            PropertiesBean propertiesBean = productDetail.getPropertiesBean();
            if (propertiesBean.getProperties_type() == 1) {
                this.textProperties.put(propertiesBean.getId(), productDetail.getValue());
            } else if (propertiesBean.getProperties_type() == 2) {
                this.longTextProperties.put(propertiesBean.getId(), productDetail.getValue());
            } else if (propertiesBean.getProperties_type() == 3) {
                // A list value is stored comma-joined. For example, "red,blue" becomes ["red",
                // "blue"]. A null value becomes "", which Java's split turns into a one-element
                // array holding "".
                String[] split = StringUtils.emptyIfNull(productDetail.getValue()).split(",");
                if (split != null) {
                    this.listProperties.put(propertiesBean.getId(), split);
                }
            } else if (propertiesBean.getProperties_type() == 4) {
                this.dateProperties.put(propertiesBean.getId(), productDetail.getValue());
            } else if (propertiesBean.getProperties_type() == 5) {
                this.choiceProperties.put(propertiesBean.getId(), productDetail.getValue());
            }
        }
    }

    // The currency may be given by its code or by its numeric id
    private String getColorInstockPrice(Product product, String currency) {
        // Stays "" when the currency matches none of the three code-or-id pairs, and that "" is
        // what the caller passes to formatPrice.
        String price = "";
        if (currency.equals("RMB") || currency.equals("1")) {
            price = product.getInstock_price_rmb();
        } else if (currency.equals("EUR") || currency.equals("2")) {
            price = product.getInstock_price_eur();
        } else if (currency.equals("USD") || currency.equals("3")) {
            // USD, or id 3, reads the plain instock_price column rather than a currency-suffixed
            // one.
            price = product.getInstock_price();
        }

        return price;
    }
}
