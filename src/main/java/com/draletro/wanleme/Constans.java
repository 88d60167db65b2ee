/*
 * Mutable static fields shared across the whole process, holding a selected product SKU bean, its
 * id, two counters and an option index.
 */
package com.draletro.wanleme;

import com.draletro.wanleme.bean.ProductSkuBean;

public class Constans {
    public static ProductSkuBean product_Sku ;
    public static String Product_SkuId ;
    public static int    Product_KucunCount = 0 ;
    public static int    Product_Count = 0 ;
    public static String Product_OptSkuIndex = "";


}
