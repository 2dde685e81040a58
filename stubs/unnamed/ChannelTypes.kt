// Stands in for the channel types unnamed/ExecutorAwareFactory.java names, a piece of a library that can't be identified and that no served library holds:
// a channel factory makes a channel for a request; an ExecutingChannel is a channel that keeps its delegate, the
// options and the executor it is to run on. Nothing else is called on them.
package unnamed

import java.util.concurrent.Executor

interface Channel {
    interface ChannelRequest

    interface ChannelFactory {
        fun create(request: ChannelRequest): Channel
    }
}

class ExecutingChannel(val delegate: Channel, val options: Settings.Options, val executor: Executor) : Channel

interface Settings {
    interface Options
}
