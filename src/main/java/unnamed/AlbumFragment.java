/*
 * Shows the files reported by FileRepository grouped into folder albums, and opens a folder's file
 * list when its thumbnail is tapped. AlbumFragment binds FileAlbumAdapter to the recycler view
 * once the view exists. On every resume it subscribes to FileRepository.syncProgress and to the
 * adapter's click subject, and both subscriptions end at the next pause. Each Idle progress event
 * is regrouped by parent folder into filesByFolder and handed to the adapter as (folder, files)
 * pairs, while the running flag toggles the progress view. Adapter clicks travel through a
 * PublishSubject back to the fragment, which forwards the pair to the host FileActivity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.remote.control.firetv.tvremote.R;
import tv.remote.control.firetv.tvremote.databinding.FragmentAlbumBinding;
import tv.remote.control.firetv.tvremote.databinding.ItemFileAlbumBinding;
import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@SourceDebugExtension("SMAP\nAlbumFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment\n+ 2 KotlinExtensions.kt\ncom/uber/autodispose/android/lifecycle/KotlinExtensionsKt\n+ 3 KotlinExtensions.kt\ncom/uber/autodispose/KotlinExtensions\n*L\n1#1,92:1\n44#2:93\n44#2:95\n180#3:94\n180#3:96\n*S KotlinDebug\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment\n*L\n45#1:93\n59#1:95\n45#1:94\n59#1:96\n*E\n")
public final class AlbumFragment extends Hilt_AlbumFragment<FragmentAlbumBinding> {
    @Inject
    public FileRepository fileRepo;
    @Inject
    public FileAlbumAdapter adapter;
    /**
     * Latest grouping of files by parent folder. It is empty until the first Idle progress event
     * arrives, then replaced wholesale on each one.
     */
    @NotNull
    public Map<File, ? extends List<? extends File>> filesByFolder = MapsKt.emptyMap();

    public AlbumFragment() {
        super(AlbumBindingInflater.INSTANCE);
    }

    /**
     * Static accessors let the local observer class read and replace filesByFolder.
     */
    public static final Map getFilesByFolder(AlbumFragment fragment) {
        return fragment.filesByFolder;
    }

    public static final void setFilesByFolder(AlbumFragment fragment, Map filesByFolder) {
        fragment.filesByFolder = filesByFolder;
    }

    /**
     * Called from each onResume. Both subscriptions made here are bound to ON_PAUSE through
     * AutoDispose, so each resume/pause cycle creates and ends one pair and they don't accumulate.
     */
    private final void initObservable() {
        // Progress events are delivered on the main thread, which the observer needs because it
        // touches views and the adapter.
        Observable progressFlow = getFileRepo().syncProgress().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(progressFlow, "subscribeOn(...)");
        // ON_PAUSE is the end event, so the subscription is disposed when the fragment pauses.
        AndroidLifecycleScopeProvider progressScope = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE);
        Intrinsics.checkExpressionValueIsNotNull(progressScope, "AndroidLifecycleScopeProvider.from(this)");
        Object progressProxy = progressFlow.as(AutoDispose.autoDisposable(progressScope));
        Intrinsics.checkExpressionValueIsNotNull(progressProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy progressSubscription = (ObservableSubscribeProxy) progressProxy;
        @SourceDebugExtension("SMAP\nAlbumFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment$initObservable$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,92:1\n766#2:93\n857#2,2:94\n1477#2:96\n1502#2,3:97\n1505#2,3:107\n372#3,7:100\n256#4,2:110\n*S KotlinDebug\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment$initObservable$1\n*L\n49#1:93\n49#1:94,2\n49#1:96\n49#1:97,3\n49#1:107,3\n49#1:100,7\n55#1:110,2\n*E\n")
        final class SyncProgressObserver extends Lambda implements Function1 {
            public SyncProgressObserver() {
                super(1);
            }

            /**
             * Only Idle events carry a file list to regroup. Every event, Idle or not, then sets
             * the progress view from getRunning().
             */
            public final void onProgress(SyncFileProgress progress) {
                if (progress instanceof SyncFileProgress.Idle) {
                    AlbumFragment fragment = AlbumFragment.this;
                    Iterable<File> data = (Iterable) ((SyncFileProgress.Idle) progress).getData();
                    // keep only files that have a parent folder
                    ArrayList list = new ArrayList<>();
                    // A File with no parent path, such as a bare name like x.jpg, returns null
                    // from getParentFile and is dropped here.
                    for (File file : data) {
                        if (file.getParentFile() != null) {
                            list.add(file);
                        }
                    }
                    // group the files by their parent folder, keeping the order
                    Map map = new LinkedHashMap<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        File parentFile = ((File) element).getParentFile();
                        // Files of one folder are collected in encounter order, and folders keep
                        // the order of their first file. For example, /a/x.jpg, /b/y.jpg, /a/z.jpg
                        // yields {/a: [x.jpg, z.jpg], /b: [y.jpg]}.
                        Object group = map.get(parentFile);
                        if (group == null) {
                            group = new ArrayList<>();
                            map.put(parentFile, group);
                        }
                        ((List) group).add(element);
                    }
                    // The map is replaced, not merged, so folders absent from this event
                    // disappear. The adapter receives the map as a list of (folder, files) pairs
                    // in map order.
                    AlbumFragment.setFilesByFolder(fragment, map);
                    AlbumFragment.this.getAdapter().setItems(MapsKt.toList(AlbumFragment.getFilesByFolder(AlbumFragment.this)));
                }
                View progressView = AlbumFragment.this.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(progressView, "progress");
                // 0 is View.VISIBLE and 8 is View.GONE, so the progress view shows only while a
                // sync is running.
                progressView.setVisibility(progress.getRunning() ? 0 : 8);
            }

            @Override
            public Object invoke(Object value) {
                onProgress((SyncFileProgress) value);
                return Unit.INSTANCE;
            }
        }
        Function1 progressObserver = new SyncProgressObserver();
        // forwardProgress adapts the Kotlin function to the lambda the subscription expects.
        progressSubscription.subscribe(value -> forwardProgress(progressObserver, value));
        // The click subject is a PublishSubject, so taps made while no subscription is active,
        // such as after a pause, are not replayed later.
        Observable clickFlow = getAdapter().getClickSubject();
        AndroidLifecycleScopeProvider clickScope = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE);
        Intrinsics.checkExpressionValueIsNotNull(clickScope, "AndroidLifecycleScopeProvider.from(this)");
        Object clickProxy = clickFlow.as(AutoDispose.autoDisposable(clickScope));
        Intrinsics.checkExpressionValueIsNotNull(clickProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy clickSubscription = (ObservableSubscribeProxy) clickProxy;
        final class AlbumClickObserver extends Lambda implements Function1 {
            public AlbumClickObserver() {
                super(1);
            }

            /**
             * Opens the folder's files only when the host activity is a FileActivity. In any other
             * host, or when detached and getActivity() is null, the click is ignored.
             */
            public final void onAlbumClick(Pair<? extends File, ? extends List<? extends File>> album) {
                FragmentActivity activity = AlbumFragment.this.getActivity();
                FileActivity fileActivity;
                if (activity instanceof FileActivity) {
                    fileActivity = (FileActivity) activity;
                } else {
                    fileActivity = null;
                }
                if (fileActivity != null) {
                    fileActivity.showFiles(album.getFirst(), album.getSecond());
                }
            }

            @Override
            public Object invoke(Object value) {
                onAlbumClick((Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 clickObserver = new AlbumClickObserver();
        clickSubscription.subscribe(value -> forwardClick(clickObserver, value));
    }

    /**
     * Bridges a Kotlin Function1 to the subscribe callback, rejecting a null function before
     * invoking it.
     */
    private static final void forwardProgress(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public static final void forwardClick(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Returns the injected adapter. Intrinsics.throwUninitializedPropertyAccessException always
     * throws, so an unset field never yields null to callers.
     */
    @NotNull
    public final FileAlbumAdapter getAdapter() {
        FileAlbumAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    /**
     * Same contract as getAdapter: an uninjected repository throws instead of returning null.
     */
    @NotNull
    public final FileRepository getFileRepo() {
        FileRepository fileRepo = this.fileRepo;
        if (fileRepo != null) {
            return fileRepo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileRepo");
        return null;
    }

    /**
     * Both setters reject null, keeping the getters' non-null contract.
     */
    public final void setAdapter(@NotNull FileAlbumAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setFileRepo(@NotNull FileRepository fileRepo) {
        Intrinsics.checkNotNullParameter(fileRepo, "<set-?>");
        this.fileRepo = fileRepo;
    }

    /**
     * Subscriptions are made before super.onResume and last until ON_PAUSE, so they are rebuilt
     * every time the screen returns.
     */
    @Override
    public void onResume() {
        initObservable();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Attaches the adapter once per view. Its items arrive later from the progress
        // subscription.
        getBinding().recyclerView.setAdapter(getAdapter());
    }

    /**
     * Recycler adapter for album rows. Each item is a folder paired with its files, and a
     * thumbnail tap emits that pair on clickSubject.
     */
    public static final class FileAlbumAdapter extends BindingAdapter<Pair<? extends File, ? extends List<? extends File>>, ItemFileAlbumBinding> {
        @NotNull
        public final Context context;
        @NotNull
        public final Subject<Pair<File, List<File>>> clickSubject;

        @Inject
        public FileAlbumAdapter(@NotNull Context context) {
            super(FileAlbumItemBindingInflater.INSTANCE, false, 2, null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            // A PublishSubject emits only to observers subscribed at the moment of the click.
            PublishSubject<Pair<File, List<File>>> subject = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
            clickSubject = subject;
        }

        /**
         * Static target of the thumbnail listener. It pushes the bound pair to whoever is
         * subscribed.
         */
        public static final void onItemClick(FileAlbumAdapter adapter, Pair item, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            adapter.clickSubject.onNext(item);
        }

        @Override
        public void bind(@NotNull Pair<? extends File, ? extends List<? extends File>> item, @NotNull ItemFileAlbumBinding binding, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(binding, "binding");
            Pair<? extends File, ? extends List<? extends File>> pair = getItem(position);
            if (pair != null) {
                List<? extends File> files = pair.getSecond();
                if (files != null) {
                    File file = CollectionsKt.firstOrNull(files);
                    if (file != null) {
                        // Glide loads the first file's path centre-cropped at 0.75 of the target
                        // size, cross-fading in and showing the placeholder both while loading and
                        // on failure.
                        com.bumptech.glide.Glide.with(context).load(file.getPath()).centerCrop().sizeMultiplier(0.75F)
                                .placeholder(R.drawable.placeholder).transition(DrawableTransitionOptions.withCrossFade()).error(R.drawable.placeholder).into(binding.thumbnail);
                        TextView title = binding.title;
                        File parentFile = file.getParentFile();
                        String name;
                        // The title is the folder's name. If the file has no parent, or the name
                        // is null, the file's own name is used instead.
                        if (parentFile == null || (name = parentFile.getName()) == null) {
                            name = file.getName();
                        }
                        title.setText(name);
                        // The listener captures the item parameter, so a tap emits that exact
                        // pair.
                        binding.thumbnail.setOnClickListener(view -> onItemClick(this, item, view));
                    }
                }
            }
        }

        @NotNull
        public final Subject<Pair<File, List<File>>> getClickSubject() {
            return clickSubject;
        }
    }
}
