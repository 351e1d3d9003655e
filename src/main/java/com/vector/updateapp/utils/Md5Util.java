package com.vector.updateapp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * Returns the file's MD5 as uppercase hex, or "" if the file is missing or hashing fails. The
     * whole file is mapped read-only in one piece.
     */
    public static String getFileMd5(File file) {
        if (!file.exists()) return "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            //  通过内存映射获取
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            // 拿到一个MD5转换器
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(byteBuffer);
            return bytes2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return "";
    }

    public static String bytes2Hex(byte[] bytes) {
        //一个byte是八位二进制，也就是2位十六进制字符。
        char[] cb = new char[bytes.length << 1];
        //每个字节的前四位，即右移四位后的值作为第一个十六进制字符的索引
        //每个字节的后四位作为第二个十六进制字符的索引
        final char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int i = 0;
        for (int j = 0; j < bytes.length; j++) {
            // A byte is sign-extended to int before the shift, so the & 0xf keeps the index in
            // 0..15. For example, byte 0xAB (-85) gives 'A' then 'B'.
            cb[i++] = digits[bytes[j] >>> 4 & 0xf];
            cb[i++] = digits[bytes[j] & 0xf];
        }
        return new String(cb);
    }
}
