package subscription2

import java.io.Serializable

/** A parking zone that a subscription offer covers. */
data class PageItem(val id: String, val name: String) : Serializable
