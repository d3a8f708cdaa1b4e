/*
 * Hashes text with MD5 into lower-case hex and encodes bytes as single-line Base64.
 */
package com.veldato.idphoto.app.utils;

import android.util.Base64;

import java.security.MessageDigest;

/**
 * MD5 as lower-case hex and Base64 (NO_WRAP), used to sign courier-tracking requests.
 */
public class EncodeUtils {

    public static String encryptMd5(String content, String charset) throws Exception {
        StringBuilder hex = new StringBuilder();
        // %02x keeps leading zeros, so the hash is always 32 characters; an unknown charset throws
        // to the caller.
        for (byte b : MessageDigest.getInstance("MD5").digest(content.getBytes(charset))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
