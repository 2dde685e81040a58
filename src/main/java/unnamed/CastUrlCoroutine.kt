/*
 * Starts casting a URL: it reports CASTING and clears the repository's cast-started flag. It then
 * casts straight to a stored player, or, when none is stored, builds a session command and runs it
 * through the ADB helper.
 */
package unnamed

import tv.remote.control.firetv.tvremote.domain.model.CastStatus

internal class CastUrlCoroutine(private val repository: RemoteFireTvRepositoryImpl, private val url: String, private val onStatus: (CastStatus) -> Unit) {

    suspend operator fun invoke() {
        onStatus(CastStatus.CASTING)
        // The flag is reset before either path, so each cast starts with it cleared.
        repository.castStarted.set(false)

        repository.castManager?.let { player ->
            repository.startCast(player, url, onStatus)
            return
        }

        // No player known yet: discover one, then cast to it
        val cmd = repository.createCastSession(url, onStatus)
        repository.adbHelper.execute("amzn.thin.pl", cmd)
    }
}
