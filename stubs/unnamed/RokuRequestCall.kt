// Stands in for the Roku ECP client's blocking call (bundled library in package unnamed, not served here): sends the
// call on the calling thread (callers run it in a coroutine) and answers Success or Error.
package unnamed

import android.content.Context

class RokuRequestCall(
    private val context: Context,
    private val request: RokuRequest,
    private val type: RokuRequestType,
) {
    sealed class Result {
        data class Success(val value: Any?) : Result()

        data class Error(val exception: Exception) : Result()
    }

    fun execute(): Result =
        try {
            Result.Success(request.send())
        } catch (e: Exception) {
            Result.Error(Exception("${context.packageName}: Roku $type failed: ${e.message}", e))
        }
}
