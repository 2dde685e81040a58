/*
 * Shows a list that mixes title rows with app or channel rows, and reports taps on app and channel
 * rows as two Rx streams. getItemViewType turns each item into view type 1 for Title or 2 for
 * AppOrGame. onCreateViewHolder turns those same numbers into holders built with TitleInflater or
 * ChannelInflater, and bind fills whichever binding it receives. For app or channel rows, bind
 * loads the preview image, sets the title and puts a throttled click handler on the preview; that
 * handler pushes the bound item into appClicks or channelClicks. The numbers 1 and 2 must stay in
 * step between getItemViewType and onCreateViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import tv.remote.control.firetv.tvremote.databinding.ItemChannelBinding;
import tv.remote.control.firetv.tvremote.databinding.ItemTitleInAppsGamesBinding;

import tv.remote.control.firetv.tvremote.domain.model.AppsGames;
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel;

public final class AppsGamesAdapter extends RecyclerAdapterBase<AppsGames, ViewBinding> {

    /**
     * Clicks on channels
     */
    @NotNull
    public final Subject<FireTvChannel> channelClicks;

    /**
     * Clicks on apps
     */
    @NotNull
    public final Subject<FireTvApp> appClicks;

    @Inject
    public AppsGamesAdapter() {
        super(false, 1, null);
        // PublishSubject hands each click only to observers subscribed at that moment, so clicks
        // made before anyone subscribes are not replayed.
        PublishSubject<FireTvChannel> channelSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(channelSubject, "create(...)");
        this.channelClicks = channelSubject;
        PublishSubject<FireTvApp> appSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(appSubject, "create(...)");
        this.appClicks = appSubject;
    }

    @Override
    public int getItemViewType(int position) {
        // Title maps to 1 and AppOrGame to 2. Any other AppsGames subtype throws
        // NoWhenBranchMatchedException, so a new subtype needs a branch here and in
        // onCreateViewHolder.
        AppsGames item = getItem(position);
        int viewType;
        if (item instanceof AppsGames.Title) {
            viewType = 1;
        } else {
            if (!(item instanceof AppsGames.AppOrGame)) {
                throw new NoWhenBranchMatchedException();
            }

            viewType = 2;
        }

        return viewType;
    }

    @Override
    public void bind(@NotNull final AppsGames item, @NotNull ViewBinding binding, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Both the item type and the binding type are checked. If they disagree, for example a
        // Title reaching an ItemChannelBinding, bind does nothing and the row keeps what it showed
        // before.
        if (item instanceof AppsGames.Title && binding instanceof ItemTitleInAppsGamesBinding) {
            ((ItemTitleInAppsGamesBinding) binding).title.setText(((AppsGames.Title) item).getTitle());
        } else if (item instanceof AppsGames.AppOrGame && binding instanceof ItemChannelBinding) {
            // The wrapped value is untyped: FireTvChannel and FireTvApp are handled, and anything
            // else leaves the row unbound.
            final Object appOrGame = ((AppsGames.AppOrGame) item).getAppOrGame();
            if (appOrGame instanceof FireTvChannel) {
                ItemChannelBinding channelBinding = (ItemChannelBinding) binding;
                ShapeableImageView preview = channelBinding.preview;
                Intrinsics.checkNotNullExpressionValue(preview, "preview");
                // Channels take their picture from getIconArtSmallUri, and the trailing lambda
                // receives the loaded drawable and ignores it.
                ViewKt.loadImage(preview, ((FireTvChannel) appOrGame).getIconArtSmallUri(), 1.0F, null, null, drawable -> Unit.INSTANCE);
                channelBinding.title.setText(((FireTvChannel) appOrGame).getName());
                ShapeableImageView clickTarget = channelBinding.preview;
                Intrinsics.checkNotNullExpressionValue(clickTarget, "preview");
                // The listener captures this call's appOrGame and emits it through
                // getChannelClicks when the preview is tapped.
                final class ChannelClickListener extends Lambda implements Function1 {
                    public ChannelClickListener() {
                        super(1);
                    }

                    public final void onClick(@NotNull View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        getChannelClicks().onNext((FireTvChannel) appOrGame);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        onClick((View) p1);
                        return Unit.INSTANCE;
                    }
                }
                Function1 clickListener = new ChannelClickListener();
                // Only the preview image, not the whole row, receives the handler, and it is
                // attached through setThrottledClicks.
                ViewKt.setThrottledClicks(clickTarget, 250L, true, clickListener);


            } else {
                // Apps follow the same steps as channels but use getPreview for the picture,
                // getTitle for the text and appClicks for taps.
                if (appOrGame instanceof FireTvApp) {
                    ItemChannelBinding channelBinding1 = (ItemChannelBinding) binding;
                    ShapeableImageView preview1 = channelBinding1.preview;
                    Intrinsics.checkNotNullExpressionValue(preview1, "preview");
                    ViewKt.loadImage(preview1, ((FireTvApp) appOrGame).getPreview(), 1.0F, null, null, drawable -> Unit.INSTANCE);
                    channelBinding1.title.setText(((FireTvApp) appOrGame).getTitle());
                    ShapeableImageView clickTarget1 = channelBinding1.preview;
                    Intrinsics.checkNotNullExpressionValue(clickTarget1, "preview");
                    final class AppClickListener extends Lambda implements Function1 {
                        public AppClickListener() {
                            super(1);
                        }

                        public final void onClick(@NotNull View it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            getAppClicks().onNext((FireTvApp) appOrGame);
                        }

                        @Override
                        public Object invoke(Object p1) {
                            onClick((View) p1);
                            return Unit.INSTANCE;
                        }
                    }
                    Function1 clickListener1 = new AppClickListener();
                    ViewKt.setThrottledClicks(clickTarget1, 250L, true, clickListener1);
                }

            }
        }
    }

    /**
     * The click listeners built in bind read this, and subscribers observe the returned subject to
     * react to app taps.
     */
    @NotNull
    public final Subject<FireTvApp> getAppClicks() {
        return this.appClicks;
    }

    @NotNull
    public final Subject<FireTvChannel> getChannelClicks() {
        return this.channelClicks;
    }

    @Override
    @NotNull
    public AnimatedBindingHolder<ViewBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AnimatedBindingHolder holder;
        // Any type other than 1 or 2 throws IllegalArgumentException, so these cases must match
        // getItemViewType.
        switch (viewType) {
            case 1: {
                holder = new AnimatedBindingHolder<>(parent, TitleInflater.INSTANCE);
                break;
            }
            case 2: {
                holder = new AnimatedBindingHolder<>(parent, ChannelInflater.INSTANCE);
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid view type");
            }
        }

        return holder;
    }
}
