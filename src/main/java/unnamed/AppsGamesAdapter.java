package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import tv.remote.control.firetv.tvremote.domain.model.AppsGames;
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel;

/**
 * Shows title rows and channel or app tiles, and publishes taps through channelClicks and
 * appClicks.
 */
public final class AppsGamesAdapter extends RecyclerAdapterBase<AppsGames, inf> {

    /**
     * Clicks on channels
     */
    @ys9
    public final t2e<FireTvChannel> channelClicks;

    /**
     * Clicks on apps
     */
    @ys9
    public final t2e<FireTvApp> appClicks;

    @dk6
    public AppsGamesAdapter() {
        super(false, 1, null);
        // Each subject is made once per adapter, so subscribers keep receiving clicks across
        // rebinds.
        ieb<FireTvChannel> channelSubject = ieb.o8();
        ks6.o(channelSubject, "create(...)");
        this.channelClicks = channelSubject;
        ieb<FireTvApp> appSubject = ieb.o8();
        ks6.o(appSubject, "create(...)");
        this.appClicks = appSubject;
    }

    @Override
    public int getItemViewType(int position) {
        AppsGames item = getItem(position);
        int viewType;
        if (item instanceof AppsGames.Title) {
            viewType = 1;
        } else {
            if (!(item instanceof AppsGames.AppOrGame)) {
                throw new xq9();
            }

            viewType = 2;
        }

        return viewType;
    }

    @Override
    public void bind(@ys9 final AppsGames item, @ys9 inf binding, int position) {
        ks6.p(item, "item");
        ks6.p(binding, "binding");
        // A row is drawn only when the binding matches the item kind; a mismatch leaves it
        // untouched.
        if (item instanceof AppsGames.Title && binding instanceof ItemTitleInAppsGamesBinding) {
            ((ItemTitleInAppsGamesBinding) binding).title.setText(((AppsGames.Title) item).getTitle());
        } else if (item instanceof AppsGames.AppOrGame && binding instanceof ItemChannelBinding) {
            // An AppOrGame holding neither a channel nor an app is not drawn, so a recycled row
            // keeps its earlier image and title.
            final Object appOrGame = ((AppsGames.AppOrGame) item).getAppOrGame();
            if (appOrGame instanceof FireTvChannel) {
                ItemChannelBinding channelBinding = (ItemChannelBinding) binding;
                ShapeableImageView preview = channelBinding.preview;
                ks6.o(preview, "preview");
                ViewKt.loadImage(preview, ((FireTvChannel) appOrGame).getIconArtSmallUri(), 0.0F, null, null, null,
                    30, null);
                channelBinding.title.setText(((FireTvChannel) appOrGame).getName());
                ShapeableImageView clickTarget = channelBinding.preview;
                ks6.o(clickTarget, "preview");
                // A listener is built on each bind so it captures this row's item, which a tap
                // sends on channelClicks.
                final class ChannelClickListener extends kj7 implements rl5 {
                    public ChannelClickListener() {
                        super(1);
                    }

                    public final void onClick(@ys9 View it) {
                        ks6.p(it, "it");
                        getChannelClicks().h(appOrGame);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        onClick((View) p1);
                        return n9f.a;
                    }
                }
                rl5 clickListener = new ChannelClickListener();
                ViewKt.setClickListener(clickTarget, 0L, true, clickListener, 1, null);


            } else {
                if (appOrGame instanceof FireTvApp) {
                    ItemChannelBinding channelBinding1 = (ItemChannelBinding) binding;
                    ShapeableImageView preview1 = channelBinding1.preview;
                    ks6.o(preview1, "preview");
                    ViewKt.loadImage(preview1, ((FireTvApp) appOrGame).getPreview(), 0.0F, null, null, null, 30, null);
                    channelBinding1.title.setText(((FireTvApp) appOrGame).getTitle());
                    ShapeableImageView clickTarget1 = channelBinding1.preview;
                    ks6.o(clickTarget1, "preview");
                    // Same as the channel case, but the app goes out on appClicks.
                    final class AppClickListener extends kj7 implements rl5 {
                        public AppClickListener() {
                            super(1);
                        }

                        public final void onClick(@ys9 View it) {
                            ks6.p(it, "it");
                            getAppClicks().h(appOrGame);
                        }

                        @Override
                        public Object invoke(Object p1) {
                            onClick((View) p1);
                            return n9f.a;
                        }
                    }
                    rl5 clickListener1 = new AppClickListener();
                    ViewKt.setClickListener(clickTarget1, 0L, true, clickListener1, 1, null);
                }

            }
        }
    }

    @ys9
    public final t2e<FireTvApp> getAppClicks() {
        return this.appClicks;
    }

    @ys9
    public final t2e<FireTvChannel> getChannelClicks() {
        return this.channelClicks;
    }

    @Override
    @ys9
    public AnimatedBindingHolder<inf> onCreateViewHolder(@ys9 ViewGroup parent, int viewType) {
        ks6.p(parent, "parent");
        AnimatedBindingHolder holder;
        // Cases must match the values from getItemViewType; anything else is rejected.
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
