package app.serialization;

import app.storage.secure.ValueCodec;
import be.b0_2;
import be.l_2;
import be.r_2;
import gi.h_2;

import java.io.IOException;

public final class JsonSerializer implements ValueCodec {
    public final l_2 adapter;

    public JsonSerializer(l_2 adapter) {
        this.adapter = adapter;
    }

    public JsonSerializer(b0_2 moshi, Class type) {
        jd.a_2.S(moshi, "moshi");
        l_2 moshiAdapter = moshi.a(type);
        this.adapter = moshiAdapter;
    }

    @Override
    public Object decode(String str) {
        // The string goes straight to the adapter, and any failure there reaches the caller
        // unchanged.
        return adapter.b(str);
    }

    @Override
    public String encode(Object o) {
        l_2 jsonAdapter = adapter;
        h_2 buffer = new h_2();
        try {
            if (false) {
                throw (IOException) null;
            }
            jsonAdapter.e(new r_2(buffer), o);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return buffer.X();
    }
}
