package com.veldato.idphoto.app.utils;

/**
 * Checks of mainland China mobile numbers.
 */
public class PhoneUtils {

    /** 11 digits: 1, then 3 to 9, then nine digits. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
