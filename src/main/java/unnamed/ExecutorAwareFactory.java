/*
 * Wraps another channel factory so that each channel it creates is passed, together with the
 * stored options and executor, into an ExecutingChannel.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorAwareFactory implements Channel.ChannelFactory {

    @Override
    @NonNull
    public Channel create(@NonNull final Channel.ChannelRequest request) {
        // The delegate builds the channel first, and every channel is wrapped with the same
        // options and executor.
        return new ExecutingChannel(delegate.create(request), this.options, executor);
    }

    public ExecutorAwareFactory(@NonNull final Channel.ChannelFactory delegate, @NonNull final Settings.Options options, @NonNull final Executor executor) {
        this.delegate = delegate;
        this.options = options;
        this.executor = executor;
    }

    public final Executor executor;
    public final Settings.Options options;
    public final Channel.ChannelFactory delegate;
}
