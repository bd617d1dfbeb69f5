/*
 * Sets up one encrypted preference entry for a String value. A Moshi-backed JsonSerializer and a
 * CipherCodec are combined in SecureConverter, and EncryptedPreference reads and writes through it
 * into the fcm_token slot.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.login2.SecureConverter;
import app.serialization.JsonSerializer;
import app.storage.secure.CipherCodec;
import app.storage.secure.EncryptedPreference;
import app.storage.secure.KeyStoreManager;
import app.storage.secure.PreferenceSlot;

import com.squareup.moshi.Moshi;

public final class FcmTokenStore {
    public final EncryptedPreference tokenStore;

    public FcmTokenStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Moshi moshi = new Moshi.Builder().build();
        // This name string is passed again to PreferenceSlot below. The same KeyStoreManager
        // instance goes to both CipherCodec and SecureConverter.
        KeyStoreManager cipherFactory = new KeyStoreManager("com.callavo.notification");
        CipherCodec cipherCodec = new CipherCodec(cipherFactory);
        JsonSerializer jsonSerializer = new JsonSerializer(moshi, String.class);
        SecureConverter secureConverter = new SecureConverter(jsonSerializer, cipherCodec, cipherFactory, 2);
        PreferenceSlot preferenceSlot = new PreferenceSlot(context, "com.callavo.notification", "fcm_token");
        this.tokenStore = new EncryptedPreference(preferenceSlot, secureConverter);
    }
}
