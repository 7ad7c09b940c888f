/*
 * Checks, under Robolectric, how the decimal helpers, the sale colour summary and the order
 * product getters compute and format figures. The @Before step runs ahead of every test: it writes
 * a company config JSON with money and price scale 2 and quantity scale 1 into the fixed_config
 * preferences, and AppConfigHolder then reads it. The expected strings therefore follow those
 * scales.
 */
package com.torritor.uniontop.i18n;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.sale.SaleColorList;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.util.DecimalUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Money and quantity figures as the order and sale screens compute and show them. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFormattingTest {

    @Before
    public void storeConfig() {
        // The company's decimal settings, as the login reply stores them.
        RuntimeEnvironment.getApplication().getSharedPreferences("fixed_config", Context.MODE_PRIVATE).edit()
                .putString("config", "{\"currency\":\"USD\",\"money_length\":\"2\",\"price_length\":\"2\",\"quantity_length\":\"1\"}")
                .commit();
        AppConfigHolder.loadConfig();
    }

    @Test
    public void decimalArithmeticKeepsScalesAndReadsGroupedText() {
        // The expected strings show the rules: a sum keeps the larger scale of its inputs (1.50 +
        // 2 gives 3.50), comma grouping is read as part of the number (1,234.5 + 1 gives 1235.5),
        // and a difference, quotient or product carries only the digits it needs (10 / 4 gives
        // 2.5, 0.5 x 0.5 x 0.5 gives 0.125).
        assertEquals("3.50", DecimalUtils.add("1.50", "2"));
        assertEquals("1235.5", DecimalUtils.add("1,234.5", "1"));
        assertEquals("-1.5", DecimalUtils.subtract("1", "2.5"));
        assertEquals("2.5", DecimalUtils.divide("10", "4"));
        // Division by zero is expected to give "0" rather than throw, and blank or "null" text is
        // expected to count as zero.
        assertEquals("0", DecimalUtils.divide("10", "0"));
        assertEquals("0.125", DecimalUtils.multiplyThree("0.5", "0.5", "0.5"));
        assertEquals("0", DecimalUtils.add("", "null"));
    }

    @Test
    public void colourListSummaryDiscountsMoneyAndRoundsToMoneyLength() {
        // The arguments are price, discount, quantity and volume. The worked sum below reads a
        // discount of 10 as 90% of the price and a discount of 0 as the full price.
        SaleDetail a = detail("10", "10", "3", "2");
        SaleDetail b = detail("3.333", "0", "1", "0");
        // Only b has a comment, and the last item of the summary must be exactly that text.
        b.setDetail_comments("urgent");
        SaleColorList colour = new SaleColorList();
        colour.setDetails(Arrays.asList(a, b));
        List<SaleColorList> colours = new ArrayList<>();
        colours.add(colour);

        // 10 x 90% x 3 + 3.333 x 1 = 30.333 -> 30.33 at money_length 2
        assertEquals(Arrays.asList("2/4", "30.33", "2", "4", "urgent"), SaleDetailUtils.buildColorListSummary(colours));
    }

    @Test
    public void orderRowTotalRoundsToQuantityLengthWithoutTrailingZeros() {
        // The setters take raw text. The getters are expected to round to quantity_length 1 (12.26
        // gives 12.3) and to drop trailing zeros (6.0 gives 6, 4.00 gives 4).
        OrderDetailProduct product = new OrderDetailProduct();
        product.setDml_sum_quantity("12.26");
        product.setDml_capability("6.0");
        assertEquals("12.3", product.getDml_sum_quantity());
        assertEquals("6", product.getDml_capability());
        product.setDml_sum_quantity("4.00");
        assertEquals("4", product.getDml_sum_quantity());
    }

    /**
     * Builds a sale detail from the four fields the summary test sets, in the order price,
     * discount, quantity, volume.
     */
    private static SaleDetail detail(String price, String discount, String quantity, String volume) {
        SaleDetail detail = new SaleDetail();
        detail.setPrice(price);
        detail.setDiscount(discount);
        detail.setSum_qua(quantity);
        detail.setSelectVolume(volume);
        return detail;
    }
}
