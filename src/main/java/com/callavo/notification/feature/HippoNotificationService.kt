/*
 * Turns Firebase messages that carry a notification payload into local notifications that open
 * StartActivity. It also forwards refreshed FCM tokens to FcmRepository. Both callbacks first call
 * ensureInitialized, which builds the dependencies from the DataComponent in ComponentRegistry.
 * Until that component exists, new tokens are dropped, while messages are still shown using the
 * service's own context. Token uploads run in an IO coroutine, and a newer token cancels any
 * upload still running.
 */
package com.callavo.notification.feature

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import api.ApiFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.callavo.R
import com.callavo.main.presentation.StartActivity
import component.DataComponent
import app.notification.FcmRepository
import app.notification.FcmTokenStore
import app.notification.TokenSource
import app.notification.invoke
import injection.ComponentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.factory.ContextScreenFactory
import navigation.ScreenFactory
import component.registry.ComponentRegistry
import app.ui.components.Checks

internal class HippoNotificationService : FirebaseMessagingService() {

    /**
     * This stays null until the DataComponent is found, and ensureInitialized also uses it as its
     * "already built" flag.
     */
    private var tokenRegistrar: FcmRepository? = null
    /**
     * onMessageReceived checks this with isInitialized, because it stays unset whenever
     * initialization returned early.
     */
    private lateinit var mainActivityIntentProvider: ScreenFactory
    /**
     * Holds the last token upload, kept so that the next onNewToken can cancel it.
     */
    private var tokenJob: Job? = null

    @Suppress("CyclomaticComplexMethod")
    private fun ensureInitialized() {
        // Builds the dependencies once. If the app's DataComponent is not registered yet, this returns with
        // everything unset, and the next call tries again.
        if (tokenRegistrar != null) return

        val component =
            ComponentRegistry.findComponent(DataComponent::class.java) ?: return
        val holder = ComponentHolder(component, 0)
        val retrofit = (holder.appComponent as DataComponent).retrofit()
        Checks.checkNotNullFromComponent(retrofit)
        val api = ApiFactory.create(retrofit)
        val contextProvider =
            (holder.appComponent as DataComponent).context()
        val tokenStore = FcmTokenStore(contextProvider)
        val tokenSource = TokenSource(tokenStore)
        tokenRegistrar = FcmRepository(api, tokenSource)
        mainActivityIntentProvider =
            (holder.appComponent as DataComponent).mainActivityIntentProvider()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The intent below uses mainActivityIntentProvider once the DataComponent was found, and this
        // service's context otherwise.
        ensureInitialized()

        val NOTIFICATION_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT
        val CHANNEL_ID = "CHANNEL_ID"
        val CHANNEL_NAME = "Beacon notifications"

        // The channel is created on every message; if a channel with this ID already exists, the
        // call keeps it rather than making a duplicate.
        val mChannel =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NOTIFICATION_IMPORTANCE)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)

        // Data-only messages have no notification, so they post nothing.
        message.notification?.let { notification ->
            val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_hippo)

            val mainActivityIntent = Intent(
                if (::mainActivityIntentProvider.isInitialized) {
                    (mainActivityIntentProvider as ContextScreenFactory).context
                } else {
                    this
                },
                StartActivity::class.java
            )
            mainActivityIntent.putExtra("NAVIGATION_SCREEN", true)

            // Every notification uses request code 1 with FLAG_UPDATE_CURRENT, so they all share
            // one PendingIntent, and the newest intent's extras replace older ones.
            val pendingIntent =
                PendingIntent
                    .getActivity(
                        this,
                        1,
                        mainActivityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

            val notificationBuilder = NotificationCompat.Builder(
                this,
                CHANNEL_ID
            )
                .setSmallIcon(R.drawable.ic_parking_notification)
                .setLargeIcon(icon)
                .setContentTitle(notification.title.orEmpty())
                .setContentText(notification.body.orEmpty())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            val customNotification = notificationBuilder.build()
            // Truncating the millisecond clock to Int keeps its low 32 bits, which gives each
            // notification its own ID. Two messages in the same millisecond would share an ID, and
            // the second would replace the first.
            val notificationId = System.currentTimeMillis().toInt()

            val compatManager = NotificationManagerCompat.from(this)

            // Without POST_NOTIFICATIONS granted, the notification is built but quietly not
            // posted.
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                compatManager.notify(notificationId, customNotification)
            }
        }

    }

    override fun onNewToken(token: String) {
        ensureInitialized()
        // If the DataComponent is not registered yet, this token is never uploaded.
        val registrar = tokenRegistrar ?: return

        tokenJob?.cancel()
        // A fresh scope is made for each token, so the job is tied to no lifecycle; keeping a
        // reference to it is the only way the next token can stop it.
        tokenJob = CoroutineScope(Dispatchers.IO).launch {
            registrar.invoke(token)
        }
    }

}
