/*
 * Reads two in-stock settings from the shared config: decimals are allowed when mantissa is "1",
 * and the storage format number must be above 1.
 */
package com.torritor.uniontop.config;

import com.torritor.uniontop.util.NumberUtils;

public class InstockFlags {
    public static boolean isInstockMantissaEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getInstock().getMantissa());
    }

    public static boolean hasInstockStorageFormatAbove1() {
        return NumberUtils.parseInt(AppConfigHolder.getConfig().getInstock().getStorage_format()) > 1;
    }
}
