package com.veldato.idphoto.app.utils;

/**
 * Text formatting of sizes, counts, colours and addresses.
 */
public class AddressSplitter {

    /** "25*35" (millimetres) as "25×35mm". */
    public static StringBuffer formatSize(String size) {
        return new StringBuffer(size.replace("*", "×")).append("mm");
    }
}
