/*
 * Hashes a string with MD5 into 32 lowercase hex characters, or "" if MD5 is unavailable.
 */
package com.zendelia.funlife.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String getMd5(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest.digest()) {
                int v;
                v = b & 0xFF;
                // b & 0xFF maps the signed byte to 0..255, and values below 16 get a leading zero:
                // byte 10 gives "0a" and byte -1 gives "ff".
                if (v < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(v));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return "";
    }
}
