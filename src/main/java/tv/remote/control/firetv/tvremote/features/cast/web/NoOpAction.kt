/*
 * Function object with no parameters that does nothing when invoked.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

object NoOpAction : () -> Unit by {}
