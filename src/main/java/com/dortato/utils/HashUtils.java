package com.dortato.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {

    public static String md5(String message) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");

        // Uses the default charset, so non-ASCII text can hash differently under another charset.
        md.update(message.getBytes());

        byte[] hashedBytes = md.digest();

        StringBuffer sb = new StringBuffer();

        for (byte hashedByte : hashedBytes) {
            // Two hex digits a byte, so 0x0a becomes "0a" and the result is always 32 characters.
            sb.append(String.format("%02x", 0xFF & hashedByte));
        }

        return sb.toString();
    }
}
