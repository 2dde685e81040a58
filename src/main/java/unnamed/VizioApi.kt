/*
 * Retrofit interface for the TV's pairing and control calls. Every call is a PUT with a body
 * serialized by the converter, and each returns a Call that the caller must execute or enqueue.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

import tv.remote.control.firetv.tvremote.domain.model.vizio.AppBody
import tv.remote.control.firetv.tvremote.domain.model.vizio.DeviceBody
import tv.remote.control.firetv.tvremote.domain.model.vizio.KeyControlBody
import tv.remote.control.firetv.tvremote.domain.model.vizio.ResponseCancel
import tv.remote.control.firetv.tvremote.domain.model.vizio.ResponseConnect
import tv.remote.control.firetv.tvremote.domain.model.vizio.ResponseControl
import tv.remote.control.firetv.tvremote.domain.model.vizio.ResponsePair
import tv.remote.control.firetv.tvremote.domain.model.vizio.SubmitPairBody

/**
 * Vizio SmartCast API (HTTPS, port 7345): pairing, then key presses and app launches that carry
 * the AUTH token got from pairing.
 */
interface VizioApi {
    @PUT("pairing/start")
    fun connectDevice(@Body body: DeviceBody): Call<ResponsePair>

    /**
     * Completes pairing. cancelPair takes the same body type to abandon a pairing instead.
     */
    @PUT("pairing/pair")
    fun submitPair(@Body body: SubmitPairBody): Call<ResponseConnect>

    @PUT("pairing/cancel")
    fun cancelPair(@Body body: SubmitPairBody): Call<ResponseCancel>

    /**
     * Key and app-launch calls send the token in the AUTH header. The relative paths resolve
     * against the Retrofit base URL.
     */
    @PUT("key_command/")
    fun sendKey(@Header("AUTH") authToken: String, @Body deviceBody: KeyControlBody): Call<ResponseControl>

    @PUT("app/launch")
    fun launchApp(@Header("AUTH") authToken: String, @Body body: AppBody): Call<ResponseControl>
}
