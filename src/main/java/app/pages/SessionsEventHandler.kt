/*
 * Routes UI events from the sessions screens to navigation, clipboard, sharing or a text message.
 * The kind picks the behaviour and also decides which view model the receiver is cast to and which
 * type the event is cast to. Kind 0 expects a ClosedSessionDetailsViewModel and dispatches on the
 * event's class. Every other kind expects a SessionsViewModel. A receiver or event of the wrong
 * type for the kind throws ClassCastException, so each instance must be built with a matching kind
 * and receiver.
 */
package app.pages

import android.content.Intent
import androidx.lifecycle.ViewModel
import app.message.Message
import app.pages.entity.CopyLinkClick
import app.pages.entity.OpenReceiptClick
import app.pages.entity.ShareLinkClick
import app.parking.ui.copyToClipboard
import app.scanner.ScanQrScreen
import app.screens3.ClosedSessionDetailsScreen
import app.nav.screens.ParkingTariffScreen
import app.screens3.ReceiptOpeningScreen
import app.screens3.SessionPaymentScreen
import app.session2.ClosedSession
import app.session2.ParkingSession
import app.message.MessageType
import app.startup2.EventChannelHolder
import com.callavo.R

class SessionsEventHandler(
    private val receiver: ViewModel,
    private val kind: Int
) : Function1<Any?, kotlin.Unit> {

    /**
     * Only kinds 1 and 2 reach this method. Kind 1 opens the tariff screen for the session's area
     * and its optional zone. Kind 2 opens payment for the session's id.
     */
    private fun handleDetailsEvent(event: ParkingSession) {
        with((receiver as SessionsViewModel)) {
            when (kind) {
                1 -> {
                    navigator.navigate(
                        ParkingTariffScreen(
                            event.area.id, event.zone?.id,
                            false
                        )
                    )
                }

                else -> {
                    navigator.navigate(
                    SessionPaymentScreen(event.id)
                )
                }
            }
        }
    }

    override fun invoke(event: Any?) {
        with(receiver) {
            when (kind) {
                0 -> {
                    with(receiver as ClosedSessionDetailsViewModel) {
                        when (event) {
                            is CopyLinkClick -> {
                                // The localized success text is resolved from the event's context
                                // and handed to copyToClipboard together with the view model's
                                // messageInterface.
                                val copyMessage = event.context.getString(
                                    R.string.closed_session_link_copied
                                )
                                copyToClipboard(
                                    context = event.context,
                                    label = "ClosedSessionDetails",
                                    text = event.text,
                                    successMessage = copyMessage,
                                    messageInterface = messageInterface
                                )
                            }

                            is ShareLinkClick -> {
                                // Builds a plain-text ACTION_SEND intent that carries the link as
                                // EXTRA_TEXT.
                                val intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, event.text)
                                    type = "text/plain"
                                }

                                // A chooser with a null title lets the user pick the receiving
                                // app. It is started from the event's context because the view
                                // model holds no Context.
                                event.context.startActivity(
                                    Intent.createChooser(intent, null)
                                )
                            }

                            is OpenReceiptClick -> {
                                navigator.navigate(
                                    ReceiptOpeningScreen(
                                        event.link
                                    )
                                )
                            }
                        }
                    }
                }

                // Both kinds expect a ParkingSession.
                1, 2 -> {
                    handleDetailsEvent(event as ParkingSession)
                }

                // Kind 3 expects a String and passes it unchanged to the QR scanner screen.
                3 -> {
                    (receiver as SessionsViewModel).navigator.navigate(
                        ScanQrScreen(
                            event as String
                        )
                    )
                }

                // The event must be a SessionTab. Only the field changes here and nothing
                // is reloaded.
                4 -> {
                    (receiver as SessionsViewModel).selectedTab = event as SessionTab
                }

                else -> {
                    // Any other kind expects a ClosedSession. The cast throws for any other event
                    // type, so the is-branch below always matches.
                    when (val session = event as ClosedSession) {
                        is ClosedSession -> {
                            with(receiver as SessionsViewModel) {
                                // When the invoicing list is empty, the user gets a localized text
                                // message instead of the details screen. messageInterface must be
                                // an EventChannelHolder. trySend never suspends, and its result is
                                // ignored.
                                if (session.invoicing.isEmpty()) {
                                    val message = resources.getString(
                                        com.callavo.R.string.sessions_invoicing_is_empty
                                    )
                                    (messageInterface as EventChannelHolder).channel.trySend(
                                        Message(
                                            message,
                                            MessageType.TEXT
                                        )
                                    )
                                } else {
                                    navigator.navigate(
                                        ClosedSessionDetailsScreen(
                                            session
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
