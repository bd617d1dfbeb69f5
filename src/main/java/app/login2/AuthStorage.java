/*
 * Builds two encrypted preference entries, one for a phone number and one for an API token, each
 * from the same chain. A key store manager feeds a cipher codec, a Moshi-backed serializer for
 * String values is added, and a SecureConverter joins them and wraps a preference slot. Both
 * stores use the same key alias and preferences file name and differ only in the slot key and the
 * converter's kind value.
 */
package app.login2;

import android.content.Context;

import app.serialization.JsonSerializer;
import app.storage.secure.CipherCodec;
import app.storage.secure.EncryptedPreference;
import app.storage.secure.KeyStoreManager;
import app.storage.secure.PreferenceSlot;
import app.ui.components.Checks;

import com.squareup.moshi.Moshi;

public final class AuthStorage {
    public final EncryptedPreference phoneStore;
    public final EncryptedPreference tokenStore;

    public AuthStorage(Context context) {
        // Rejects a null context before any store or key manager is built.
        Checks.checkNotNullParameter(context, "context");

        // One JSON factory is shared by both stores
        Moshi jsonFactory = new Moshi.Builder().build();

        KeyStoreManager phoneKey = new KeyStoreManager("com.callavo.auth");
        CipherCodec phoneCodecObj = new CipherCodec(phoneKey);
        JsonSerializer phoneMoshi = new JsonSerializer(jsonFactory, String.class);
        SecureConverter phoneCodec = new SecureConverter(phoneMoshi, phoneCodecObj, phoneKey, 0);
        PreferenceSlot phoneRaw = new PreferenceSlot(context, "com.callavo.auth", "phone");
        phoneStore = new EncryptedPreference(phoneRaw, phoneCodec);

        KeyStoreManager tokenKey = new KeyStoreManager("com.callavo.auth");
        CipherCodec tokenCodecObj = new CipherCodec(tokenKey);
        JsonSerializer tokenMoshi = new JsonSerializer(jsonFactory, String.class);
        SecureConverter tokenCodec = new SecureConverter(tokenMoshi, tokenCodecObj, tokenKey, 1);
        PreferenceSlot tokenRaw = new PreferenceSlot(context, "com.callavo.auth", "api_token");
        tokenStore = new EncryptedPreference(tokenRaw, tokenCodec);
    }
}
