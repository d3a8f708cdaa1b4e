/*
 * Does price arithmetic with BigDecimal on decimal strings and returns plain text without
 * exponents.
 */
package com.veldato.idphoto.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sums of prices given as decimal text; a missing price counts as 0.
 */
public class PriceUtils {

    public static String add(String a, String b) {
        // The sum keeps the larger scale of the inputs: "1.5" + "2.25" gives "3.75", and null +
        // "2" gives "2".
        return value(a).add(value(b)).toPlainString();
    }

    public static String multiply(String a, int factor, int scale) {
        return value(a).multiply(BigDecimal.valueOf(factor)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String divide(String a, int divisor, int scale) {
        // Rounds half up at the given scale: "10" / 3 at scale 2 gives "3.33". A divisor of 0
        // throws ArithmeticException.
        return value(a).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal value(String price) {
        // Text that is not a number throws NumberFormatException.
        return price == null || price.isEmpty() ? BigDecimal.ZERO : new BigDecimal(price);
    }
}
