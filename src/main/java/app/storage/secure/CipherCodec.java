/*
 * Encrypts strings into Base64 text for storage and reverses it. encode and encrypt turn UTF-8
 * bytes into cipher output from getCipher(1) and Base64-encode it; decode Base64-decodes, runs the
 * getCipher(2) cipher and rebuilds UTF-8 text. Any exception, checked ones included, reaches the
 * caller unchanged through rethrow.
 */
package app.storage.secure;

import android.util.Base64;

import app.ui.components.Checks;

import crypto.CipherFactory;

import javax.crypto.Cipher;

import security.CryptoProvider;


public final class CipherCodec implements ValueCodec {

    /**
     * Declared as CryptoProvider but set only from a CipherFactory, which is why the casts in
     * encrypt and decode hold.
     */
    public final CryptoProvider cipherFactory;

    public CipherCodec(CipherFactory cipherFactory) {

        this.cipherFactory = cipherFactory;

    }

    public String encrypt(String value) {
        try {
            Checks.requireParameterNotNull(value, "value");
            Cipher cipher = ((CipherFactory) this.cipherFactory).getCipher(1);
            byte[] bytes = value.getBytes(kotlin.text.Charsets.UTF_8);
            Checks.requireValueNotNull(bytes, "getBytes(...)");
            // Flag 0 is Base64.DEFAULT, which may insert line breaks; decode uses the same flag
            // and accepts them.
            String encryptedData = Base64.encodeToString(cipher.doFinal(bytes), 0);
            return encryptedData;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String decode(String encodedData) {
        try {
            byte[] bytes = encodedData.getBytes(kotlin.text.Charsets.UTF_8);
            Checks.requireValueNotNull(bytes, "getBytes(...)");
            byte[] data = Base64.decode(bytes, 0);
            Cipher cipher = ((CipherFactory) this.cipherFactory).getCipher(2);
            byte[] decryptedData = cipher.doFinal(data);
            Checks.requireNotNull(decryptedData);
            return new String(decryptedData, kotlin.text.Charsets.UTF_8);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String encode(Object value) {

        // Casts to String, so any other type fails before encryption.
        return encrypt((String) value);

    }

    // Rethrows checked cipher exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
