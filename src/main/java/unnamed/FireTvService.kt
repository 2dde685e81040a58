package unnamed

import java.util.UUID

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvResponse
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.KeyboardBody
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.PinDisplayBody
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.PinVerifyBody

/**
 * Fire TV endpoints. Every header is an explicit parameter. Kotlin default arguments fill in the
 * usual values when the caller leaves them out.
 */
interface FireTvService {

    @POST("/v1/FireTV")
    fun remote(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "close",
        @Header("X-Api-Key") apiKey: String = "0987654321",
        @Header("X-Client-Token") clientToken: String,
        @Query("action") btnType: String
    ): Call<FireTvResponse>

    /**
     * Same header set as remote. Only the path differs.
     */
    @POST("/v1/media")
    fun media(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "close",
        @Header("X-Api-Key") apiKey: String = "0987654321",
        @Header("X-Client-Token") clientToken: String,
        @Query("action") query: String
    ): Call<FireTvResponse>

    /**
     * The id argument is placed into the {id} segment of the path.
     */
    @POST("/v1/FireTV/app/{id}")
    fun openApp(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "close",
        @Header("X-Api-Key") apiKey: String = "0987654321",
        @Header("X-Client-Token") clientToken: String,
        @Path("id") channelId: String
    ): Call<FireTvResponse>

    @POST("/v1/FireTV/keyboard")
    fun sendKeyboard(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "close",
        @Header("X-Api-Key") apiKey: String = "0987654321",
        @Header("X-Client-Token") clientToken: String,
        @Body body: KeyboardBody
    ): Call<FireTvResponse>

    /**
     * This call takes no API key or client token, and it is a suspend call, so it is called
     * differently from the other methods. Only this one defaults Connection to "keep-alive".
     */
    @POST("/apps/FireTVRemote")
    suspend fun launchTurnstile(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "keep-alive"
    )

    @GET("/v1/FireTV/apps")
    fun getApps(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "close",
        @Header("X-Api-Key") apiKey: String = "0987654321",
        @Header("X-Client-Token") clientToken: String
    ): Call<List<FireTvChannel>>

    /**
     * The PIN calls send X-Amzn-Request-Id in place of X-Client-Token; an omitted request id is a
     * new random UUID on every call.
     */
    @POST("v1/FireTV/pin/verify")
    fun pinVerify(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "close",
        @Header("X-Api-Key") apiKey: String = "0987654321",
        @Header("X-Amzn-Request-Id") requestId: String = UUID.randomUUID().toString(),
        @Body pinVerifyBody: PinVerifyBody
    ): Call<FireTvResponse>

    @POST("/v1/FireTV/pin/display")
    fun pinDisplay(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Connection") connection: String = "close",
        @Header("X-Api-Key") apiKey: String = "0987654321",
        @Header("X-Amzn-Request-Id") requestId: String = UUID.randomUUID().toString(),
        @Body pinDisplayBody: PinDisplayBody
    ): Call<FireTvResponse>
}
