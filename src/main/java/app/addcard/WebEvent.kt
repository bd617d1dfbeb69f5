package app.addcard

/** What the add-card screen and its web view report: a [PaymentNavigationEvent] or a [PdfOpenedEvent]. */
abstract class WebEvent
