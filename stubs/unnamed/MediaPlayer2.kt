// Stands in for the Amazon Fling SDK's media player status (not served here), called MediaPlayer2 in the app: the
// player's state and position as the Fire TV reports them.
package unnamed

class MediaPlayer2(val playerState: PlayerState, val position: Long) {
    enum class PlayerState { Preparing, Playing, Paused, Finished, Error }
}
