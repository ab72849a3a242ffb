/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex digits.
 */
package com.demo.base.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5(String info) {
        String mdInfo = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that encoding. A null info throws NullPointerException.
            md.update(info.getBytes());
            byte[] digest = md.digest();
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                // 低字节转整型
                int value = digest[i];
                // Converts the signed byte to 0..255 (-1 becomes 255). The zero pad below makes
                // every byte two digits, so 10 becomes "0a" and the result is always 32 characters
                // long.
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(value));
            }
            mdInfo = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return mdInfo;
    }


}
