/*
 * Converts values to and from their stored string form: encode serializes a value to JSON and then
 * encrypts it, and decode decrypts a stored string and parses the JSON back. Any failure in either
 * direction is logged, the key store manager is reset, and null is returned instead of an
 * exception. The kind value selects a switch branch, and all branches call the same helper.
 */
package app.login2;

import app.serialization.JsonSerializer;
import app.storage.secure.CipherCodec;
import app.storage.secure.ErrorHandler;
import app.storage.secure.KeyStoreManager;
import app.storage.secure.ValueCodec;
import app.ui.components.Checks;

public final class SecureConverter implements ValueCodec {
    public final JsonSerializer inner;
    public final CipherCodec cipher;
    public final ErrorHandler handler;
    public final int kind; // 0 = phone, 1 = api token

    public SecureConverter(JsonSerializer inner, CipherCodec cipher, KeyStoreManager keyStore, int kind) {
        this.kind = kind;
        this.inner = inner;
        this.cipher = cipher;
        // The key store manager is kept as an ErrorHandler; the casts in the catch blocks rely on
        // this field only ever holding the KeyStoreManager passed in here.
        this.handler = keyStore;
    }

    @Override
    public final String encode(Object value) {
        switch (kind) {
            case 0:
                return  encodeValue(value);
            case 1:
                return  encodeValue(value);
            default:
                return  encodeValue(value);
        }
    }

    private String encodeValue(Object value) {
        String result = null;
        // Serialization comes before encryption; decodeValue undoes these steps in reverse order.
        try {
            String json = inner.encode(value);
            result = cipher.encrypt(json);
        } catch (Throwable e) {
            Checks.logger("secureConverter.encode").error(e);
            ((KeyStoreManager) handler).reset();
        }
        return result;
    }

    @Override
    public final Object decode(String encoded) {
        Object  result = null;
        switch (kind) {
            case 0:
                result = decodeValue(encoded);
                break;
            case 1:
                result = decodeValue(encoded);
                break;
            default:
                result = decodeValue(encoded);
                break;
        }
        return result;
    }

    private Object decodeValue(String stored) {
        Object  result = null;
        try {
            String json = cipher.decode(stored);
            result = inner.adapter.fromJson(json);
        } catch (Throwable e) {
            Checks.logger("secureConverter.decode").error(e);
            ((KeyStoreManager) handler).reset();
        }
        return result;
    }
}
