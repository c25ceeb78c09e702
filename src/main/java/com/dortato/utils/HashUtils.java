package com.dortato.utils;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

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

    /** A password as kept for the offline login: a random salt and its PBKDF2 hash, "salt:hash" in Base64. */
    public static String hashPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(pbkdf2(password, salt), Base64.NO_WRAP);
    }

    /** Whether the typed password is the one hashPassword kept; anything else stored never matches. */
    public static boolean passwordMatches(String password, String stored) {
        if (password == null || stored == null || stored.indexOf(':') < 0) {
            return false;
        }
        try {
            String[] parts = stored.split(":", 2);
            return MessageDigest.isEqual(pbkdf2(password, Base64.decode(parts[0], Base64.NO_WRAP)), Base64.decode(parts[1], Base64.NO_WRAP));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
