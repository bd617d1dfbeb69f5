/*
 * Fetches notifications for the message through the service's repository, wraps the cold flow with
 * VerifyPhoneSuspendFunction, and collects it only for its side effects, discarding emitted
 * values.
 */
package notification.service

import app.flow.ColdFlow
import app.flow.ContextFlow
import app.notification.FetchNotifications
import com.callavo.notification.feature.HippoNotificationService
import kotlinx.coroutines.flow.collect
import session.ui.VerifyPhoneSuspendFunction

internal suspend fun HippoNotificationService.loadNotifications(message: String) {
    ContextFlow(ColdFlow(FetchNotifications(repository, message, null)), VerifyPhoneSuspendFunction(3, null))
        .collect()
}
