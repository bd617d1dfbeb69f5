/*
 * Converts values to and from JSON strings through one Moshi JsonAdapter, either given directly or
 * looked up from a Moshi instance for a class.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import app.storage.secure.ValueCodec;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import okio.Buffer;

import java.io.IOException;

public final class JsonSerializer implements ValueCodec {
    public final JsonAdapter adapter;

    public JsonSerializer(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    public JsonSerializer(Moshi moshi, Class type) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter moshiAdapter = moshi.adapter(type);
        this.adapter = moshiAdapter;
    }

    /**
     * An IOException from parsing is rethrown as UncheckedIOException, so callers get no checked
     * exception.
     */
    @Override
    public Object decode(String str) {
        try {
            return adapter.fromJson(str);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Writes into an in-memory okio Buffer and reads it back as UTF-8. An IOException there is
     * unexpected, so it becomes an AssertionError.
     */
    @Override
    public String encode(Object o) {
        JsonAdapter jsonAdapter = adapter;
        Buffer buffer = new Buffer();
        try {
            if (false) {
                throw (IOException) null;
            }
            jsonAdapter.toJson(JsonWriter.of(buffer), o);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return buffer.readUtf8();
    }
}
