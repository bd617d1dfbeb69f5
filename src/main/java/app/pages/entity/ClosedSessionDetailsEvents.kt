package app.pages.entity

import android.content.Context

/** Copy a receipt link of a closed session to the clipboard. */
class CopyLinkClick(val context: Context, val text: String)

/** Share a receipt link of a closed session with another app. */
class ShareLinkClick(val context: Context, val text: String)

/** Open a receipt of a closed session by its link. */
class OpenReceiptClick(val link: String)
