/*
 * ThreeTen zone-rules initializer that reads TZDB.dat from the app's assets. initializeProviders
 * opens the asset, builds a TzdbZoneRulesProvider from the stream and closes the stream in
 * finally. It registers the provider only when loading succeeds.
 */
package app.time;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;

public final class AssetZoneRulesLoader extends ZoneRulesInitializer {
    public final Context context;
    public final String path;

    public AssetZoneRulesLoader(Context context) {
        this.context = context;
        this.path = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        String path = this.path;
        InputStream open = null;
        TzdbZoneRulesProvider provider;
        try {
            open = this.context.getAssets().open(path);
            provider = new TzdbZoneRulesProvider(open);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an IllegalStateException that keeps the
            // IOException as its cause, so the failure surfaces instead of the app running without
            // zone rules.
            throw new IllegalStateException(path + " missing from assets", e);
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException ignored) {
                }
            }
        }
        TzdbZoneRulesProvider.registerProvider(provider);
    }
}
