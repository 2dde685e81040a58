/*
 * Holds a named entry with a logo string and a URL.
 */
package tv.remote.control.firetv.tvremote.domain.model

data class ModelPTV(
    val name: String,
    val logo: String,
    val url: String
)
