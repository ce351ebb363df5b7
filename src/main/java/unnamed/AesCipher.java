/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS5 padding. Any caller-supplied
 * byte array can serve as the key. Both directions build the AES key the same way, so the same
 * input key works for encryption and for decryption.
 */
package unnamed;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 
 *  @ClassName: AesCipher
 *  @Description: AES加密
 *
 */
public class AesCipher {
    private static AesCipher instance = null;

    public static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }

        return instance;
    }

    public byte[] encrypt(byte[] content, byte[] key) throws Exception {
        long start = System.currentTimeMillis();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // deriveKey always returns 32 bytes, so this is an AES-256 key whatever the token length.
        Key secretKey = new SecretKeySpec(deriveKey(key), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        Logger.log("aes", "encrypt： " + (System.currentTimeMillis() - start));

        // With PKCS5 padding, a 20-byte input encrypts to 32 bytes.
        return cipher.doFinal(content);
    }

    public byte[] decrypt(byte[] content, byte[] key) throws Exception {
        long start = System.currentTimeMillis();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        Key secretKey = new SecretKeySpec(deriveKey(key), "AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        Logger.log("aes", "decrypt： " + (System.currentTimeMillis() - start));

        return cipher.doFinal(content);
    }

    /**
     * Fits the token to exactly 32 bytes. A 40-byte token keeps its first 32 bytes; a 10-byte
     * token fills bytes 0 to 9 and leaves 22 zero bytes.
     */
    private byte[] deriveKey(byte[] token) {
        byte[] data = new byte[32];

        if (token.length >= data.length) {
            // 截取
            System.arraycopy(token, 0, data, 0, data.length);
        } else {
            // 补齐，不够的字节保持为 0
            System.arraycopy(token, 0, data, 0, token.length);
        }

        return data;
    }
}
