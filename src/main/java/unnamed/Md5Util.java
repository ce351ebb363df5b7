/*
 * Computes MD5 digests of UTF-8 strings or of a file's bytes. The string methods render
 * 32-character hex, upper or lower case, and md5OfFile formats its digest with HexUtils. Each
 * method returns null instead of throwing, for example when the input string is null. The two
 * private hex encoders differ only in the final case change.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * description: md5 迭代二次用于安全验证
 */

public class Md5Util {

    /**
     * 返回 大写的 md5 字符串
     * @param str
     * @return
     */
    public static String md5Upper(String str) {
        String reStr = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes("utf-8"));
            reStr = bytesToHexUpper(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reStr;
    }

    /**
     * 返回 小写的 md5 字符串
     * 需要返回大写,采用其他方法bytesToHexUpper(byte[] bytes)
     * @param str
     * @return
     */
    public static String md5Lower(String str) {
        String reStr = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] b = md5.digest(str.getBytes("utf-8"));
            reStr = bytesToHex(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reStr;
    }

    /**
     * 安全问题 md5迭代二次
     * @param str
     * @return
     */
    public static String md5Twice(String str) {
        String md5b = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The second digest is taken over the 16 raw bytes of the first, not over its hex
            // text, so the result will not match md5Upper(md5Upper(s)). digest() resets the
            // instance, which lets one MessageDigest do both rounds.
            md5b = bytesToHexUpper(md5.digest(md5.digest(str.getBytes("utf-8"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5b;
    }

    /**
     * 把字节数组转化为16进制字符串，入参:字节数组，返回：大写的字符串
     *
     * @param bytes
     * @return
     */
    private static String bytesToHexUpper(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; for example, byte
            // -1 becomes 255 and prints as ff.
            if (digital < 0) {
                digital += 256;
            }
            // Values below 16 print as a single hex digit, so a leading zero keeps every byte at
            // two characters, for example 10 becomes 0a, and keeps the 16-byte digest at 32
            // characters.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

    /**
     * 把字节数组转化为16进制字符串，入参:字节数组，返回：小写的字符串
     * @param bytes
     * @return
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * 计算文件的md5
     * @param path
     * @return
     */
    public static String md5OfFile(String path) {
        String value = null;
        InputStream is = null;
        try {
            is = new FileInputStream(path);
            int len = -1;
            byte[] buf = new byte[1024];
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Reads 1 KB blocks and feeds only the bytes actually read into the digest, so a short
            // final block adds no stale buffer contents.
            while ((len = is.read(buf)) > 0) {
                md5.update(buf, 0, len);
            }
            is.close();
            byte[] encryptedsourceArray = md5.digest();
            value = HexUtils.toHexString(encryptedsourceArray);
        } catch (Exception e) {
            // A missing or unreadable file is logged here and the method returns null.
            Logger.logException(e);
        } finally {
            ImageUtils3.closeQuietly(is);
        }
        return value;
    }
}
