package app.di.components

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import app.component.AppComponent
import app.env.EnvUrlRegistry
import app.env.EnvUrlSet
import app.env.FeatureEntry
import app.featureflags.DebugFeatureFlags
import app.featureflags.ReleaseFeatureFlags
import app.login2.AuthStorage
import app.session3.PreferencesSessionStorage
import app.session3.SessionMemory
import app.session3.SessionMemoryStore
import app.session3.SessionStorage
import com.callavo.main.di.MainComponentImpl
import component.registry.ComponentRegistry
import feature.flags.FeatureFlagProvider
import feature.flags.FeatureFlags
import feature.flags.FixedFeatureFlags
import feature.flags.PersistentFeatureFlags
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The app's root component. It holds what lives as long as the process and registers the main
 * component that the start activity looks up.
 */
class AppDependencies(
    private val res: Resources,
    private val app: Application,
    private val testMode: Boolean,
    private val devSettingsAvailable: Boolean,
) : AppComponent {
    // A build with developer settings keeps flag changes; a release build has fixed flags.
    private val flags: FeatureFlagProvider = if (devSettingsAvailable) {
        PersistentFeatureFlags(app, listOf(DebugFeatureFlags.instance, ReleaseFeatureFlags.instance))
    } else {
        FixedFeatureFlags(listOf(ReleaseFeatureFlags.instance))
    }
    private val memory = SessionMemory()
    private val storage = PreferencesSessionStorage(AuthStorage(app))
    // A flag change recreates the activity, while the components here live as long as the process: each
    // call goes to the entry of res/raw/env_sets that the flag picks at that moment.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val base = envUrlSet.baseUrl.toHttpUrl()
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()
    // The flag EnvUrlSet picks the entry of res/raw/env_sets; without it the first one is used.
    private val envUrlSet: EnvUrlSet
        get() {
            val index = flags.getFeatureData(FeatureEntry.EnvUrlSet)?.value?.toInt() ?: 0
            return EnvUrlRegistry.entries[index] as EnvUrlSet
        }

    val store = DeviceInfo(app)
    val cacheProvider = Provider { this }

    init {
        if (FeatureFlags.providers.isEmpty()) FeatureFlags.providers.add(flags)
        ComponentRegistry.components.add(MainComponentImpl(this))
    }

    override fun getContext(): Context = app

    override fun isTestMode() = testMode

    override fun getPreferences() = flags

    override fun getResources() = res

    // The root's second flag: whether developer settings are available (the login offers them).
    override fun isNetworkAvailable() = devSettingsAvailable

    override fun getNetworkConfig(): SessionMemoryStore = memory

    override fun getAccountStore(): SessionStorage = storage

    override fun getClock() = client

    override fun getLogger() = envUrlSet

    /**
     * What the analytics profile tells about this device.
     */
    class DeviceInfo(val context: Context) {
        @SuppressLint("HardwareIds")
        val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}"
        val osInfo = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
    }
}
