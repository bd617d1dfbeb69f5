package crypto;

import javax.crypto.Cipher;

import security.CryptoProvider;

/**
 * Gives a cipher ready for the mode (Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE).
 */
public interface CipherFactory extends CryptoProvider {
    Cipher getCipher(int mode);
}
