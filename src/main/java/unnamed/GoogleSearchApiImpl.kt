package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.features.cast.image_online.Image
import tv.remote.control.firetv.tvremote.features.cast.image_online.ResponseSerperSearch
import javax.inject.Inject

/** The image search service: a POST of the query and page that returns `images[{title,imageUrl}]`. */
interface ImageSearchApi {
    @POST("images")
    suspend fun searchImages(@Header("X-API-KEY") apiKey: String, @Body body: ImageSearchBody): ResponseSerperSearch
}

data class ImageSearchBody(val q: String, val page: Int)

/**
 * Searches images online. The base URL and key are read from the "cast_settings" preferences
 * (keys [KEY_BASE_URL], [KEY_API_KEY]), falling back to the string resources.
 */
class GoogleSearchApiImpl @Inject constructor(private val context: Context) {

    companion object {
        const val PREFS_NAME = "cast_settings"
        const val KEY_BASE_URL = "image_search_base_url"
        const val KEY_API_KEY = "image_search_api_key"
    }

    private fun setting(key: String, default: Int): String =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null)
            ?: context.getString(default)

    private fun api(): ImageSearchApi = Retrofit.Builder()
        .baseUrl(setting(KEY_BASE_URL, R.string.image_search_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ImageSearchApi::class.java)

    /** The images found for [query] on [page], or null when the request fails. */
    suspend fun searchImages(query: String, page: Int): List<Image>? = withContext(Dispatchers.IO) {
        runCatching {
            api().searchImages(setting(KEY_API_KEY, R.string.image_search_api_key), ImageSearchBody(query, page)).images
        }.getOrNull()
    }
}
