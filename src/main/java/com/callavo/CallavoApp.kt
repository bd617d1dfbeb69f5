/*
 * Configures process-wide services once at startup: it loads environment URL sets from a raw
 * resource into EnvUrlRegistry, starts Firebase and Crashlytics, installs time-zone rules, the map
 * key, a crash handler and three log handlers. It then builds AppDependencies, whose cache
 * provider supplies the context and device store that the AppMetrica activation and user profile
 * read. The AppMetrica steps must stay after appComponent is assigned.
 */
package com.callavo

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Base64
import app.clip.TypedWrapper
import app.component.ApplicationHook
import app.crash.CrashHandler
import app.di.components.AppDependencies
import app.env.EnvUrlRegistry
import app.env.EnvUrlSet
import app.featureflags.DevSettings
import app.log.RootLogger
import app.logging.ConsoleTree
import app.logging.DebugTree
import app.logging.FileLoggingTree
import app.logging.LogCollector
import app.time.AssetZoneRulesLoader
import app.time.ZoneRulesInit
import app.util.logger
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callavo.app.data.UrlSetApiModel
import com.yandex.mapkit.MapKitFactory
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import java.io.InputStreamReader
import java.util.Locale
import org.threeten.bp.zone.ZoneRulesInitializer

class CallavoApp : Application(), ApplicationHook {
    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppDependencies

    override fun onCreate() {
        super.onCreate()

        // Прочитать все наборы из raw/env_sets
        val stream = (TypedWrapper(resources).delegate as android.content.res.Resources).openRawResource(R.raw.env_sets)
        // The !! throws if parsing yields null, and a list element that is not a UrlSetApiModel
        // fails the cast; each model becomes EnvUrlSet(caption, baseUrl).
        val urlSets = InputStreamReader(stream, Charsets.UTF_8).use { reader ->
            TypedWrapper.parseUrlList(reader.readLines().joinToString("\n"))
        }!!.map { model -> EnvUrlSet((model as UrlSetApiModel).caption, model.baseUrl) }
        // и положить в реестр
        EnvUrlRegistry.entries.clear()
        EnvUrlRegistry.entries.addAll(urlSets)

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Install the asset-based zone rules loader only once
        if (!ZoneRulesInit.initialized.getAndSet(true)) {
            val loader = AssetZoneRulesLoader(this)
            // getAndSet(true) flips the flag atomically, so only the first caller in the process
            // sets the initializer.
            ZoneRulesInitializer.setInitializer(loader)
        }

        MapKitFactory.setApiKey(getString(R.string.map_api_key))
        // CrashHandler receives whatever default handler is installed at this point, so moving
        // this line changes which handler it wraps.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(Thread.getDefaultUncaughtExceptionHandler()))

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists from API 28; older devices fall back to the int versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        RootLogger.addHandler(
            FileLoggingTree(
                fullFilename = "${filesDir}/logs/sampleapp_log.txt",
                versionName = packageInfo.versionName,
                versionCode = versionCode
            )
        )

        val logCollector = LogCollector()
        RootLogger.addHandler(ConsoleTree(logCollector))

        RootLogger.addHandler(DebugTree())

        resources.configuration.setLocale(Locale("com"))

        // Must run before the AppMetrica block, which reads the context and device store from this
        // component's cacheProvider.
        appComponent = AppDependencies(resources, this, false, DevSettings.DEV_SETTINGS_AVAILABLE)
        val deps = appComponent.cacheProvider.get()

        // Инициализация Yandex AppMetrica
        val keyString = if (!DevSettings.DEV_SETTINGS_AVAILABLE) {
            "WMlZTMlBTNtQWO4EyM00jZ2cTLwkTOtkTNiBjMzkTMyQDZyQ"
        } else {
            "2YiRTYmdjNtUjZ3UyN00TYxkWL2IzYtQGM5YGZ5MjMlljN5k"
        }
        // The key is stored reversed and Base64-encoded
        val apiKey = try {
            // Any "/." is turned into "==" before the string is reversed and Base64-decoded; a
            // decoding failure goes to the catch.
            String(Base64.decode(keyString.replace("/.", "==").reversed(), Base64.DEFAULT))
        } catch(ex: Exception) {
            // The error is logged and a string of '?' as long as the encoded key is used, so
            // startup continues with an unusable key.
            logger(null).error(ex)
            "?".repeat(keyString.length)
        }
        val config = AppMetricaConfig.newConfigBuilder(apiKey).build()

        // Initializing the AppMetrica SDK during application startup.
        AppMetrica.activate(deps.context, config)

        val device = deps.store

        val appContext = device.context
        val gms = "com.google.android.gms"
        val ruStore = "ru.vk.store"
        val huawei = "com.huawei.hwid"

        // deviceId serves as the profile ID and is also stored as the "id" attribute.
        AppMetrica.setUserProfileID(device.deviceId)
        // The three boolean attributes record whether isInstalled can resolve each services or
        // store package.
        val profile = UserProfile.newBuilder()
            .apply(Attribute.customString("id").withValue(device.deviceId))
            .apply(Attribute.customString("DeviceInfo").withValue(device.deviceInfo))
            .apply(Attribute.customString("OsInfo").withValue(device.osInfo))
            .apply(Attribute.customBoolean("GoogleServices").withValue(appContext.isInstalled(gms)))
            .apply(Attribute.customBoolean("RuStoreServices").withValue(appContext.isInstalled(ruStore)))
            .apply(Attribute.customBoolean("HuaweiServices").withValue(appContext.isInstalled(huawei)))
            .build()

        AppMetrica.reportUserProfile(profile)
    }

    private fun Context.isInstalled(packageName: String) =
        try {
            // A missing package makes getPackageInfo throw, which maps to false, as does any other
            // Throwable; packages hidden by package visibility rules also read as false.
            packageManager.getPackageInfo(packageName, 0) != null
        } catch (_: Throwable) {
            false
        }
}
