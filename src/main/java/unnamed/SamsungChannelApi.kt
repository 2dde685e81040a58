package unnamed

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Samsung Tizen app launcher (plain HTTP, port 8001).
 */
interface SamsungChannelApi {
    @POST("api/v2/applications/{appId}")
    fun openChannel(@Path("appId") appId: String): Call<Unit>
}
