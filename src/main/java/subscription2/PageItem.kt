package subscription2

import java.io.Serializable

/**
 * A zone that an offer covers.
 */
data class PageItem(val id: String, val name: String) : Serializable {
    companion object {
        @JvmField
        val SAMPLE = PageItem("1", "Zone 1")
    }
}
