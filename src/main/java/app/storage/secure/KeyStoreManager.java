package app.storage.secure;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import crypto.CipherFactory;

/**
 * Keeps one AES key under an alias in the Android key store, making it on first use. The values
 * carry no IV, so the cipher is ECB. reset() drops the key; values written with it can no longer
 * be read.
 */
public final class KeyStoreManager implements CipherFactory, ErrorHandler {
    private static final String PROVIDER = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";
    public final String alias;

    public KeyStoreManager(String alias) {
        this.alias = alias;
    }

    @Override
    public Cipher getCipher(int mode) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key());
            return cipher;
        } catch (Exception e) {
            throw new IllegalStateException("No cipher for " + alias, e);
        }
    }

    @Override
    public void reset() {
        try {
            KeyStore keyStore = KeyStore.getInstance(PROVIDER);
            keyStore.load(null);
            keyStore.deleteEntry(alias);
        } catch (Exception e) {
            throw new IllegalStateException("Key " + alias + " not removed", e);
        }
    }

    private Key key() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(PROVIDER);
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER);
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
                .build());
        return generator.generateKey();
    }
}
