package com.torritor.uniontop.bean.other;

/**
 * The product_total block of order and sale replies; no field of it is read.
 */
public class ShareProductTotal {
}
