// Stand-in for MITI.util.Encryption of the maker's utility library: hides a password written into a file, and reads it back.
package MITI.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM under a key built into this class: it keeps a password out of sight in a request file,
 * not from someone who holds this class.
 */
public class Encryption {
    private static final SecretKeySpec KEY = new SecretKeySpec("MIR-request-key!".getBytes(StandardCharsets.US_ASCII), "AES");
    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The text encrypted with a fresh nonce, in Base64 (nonce first). */
    public static String encrypt(String text) {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        byte[] sealed = run(Cipher.ENCRYPT_MODE, iv, text.getBytes(StandardCharsets.UTF_8), 0);
        byte[] data = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, data, IV_LENGTH, sealed.length);
        return Base64.getEncoder().encodeToString(data);
    }

    /** The text that {@link #encrypt} was given; IllegalArgumentException for a text it did not make. */
    public static String decrypt(String encrypted) {
        byte[] data = Base64.getDecoder().decode(encrypted);
        if (data.length < IV_LENGTH) {
            throw new IllegalArgumentException("Not an encrypted text");
        }
        return new String(run(Cipher.DECRYPT_MODE, Arrays.copyOf(data, IV_LENGTH), data, IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] iv, byte[] data, int offset) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, KEY, new GCMParameterSpec(128, iv));
            return cipher.doFinal(data, offset, data.length - offset);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + ": " + e.getMessage(), e);
        }
    }
}
