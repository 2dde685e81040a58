package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress;
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity;

@vm
@bpd("SMAP\nAlbumFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment\n+ 2 KotlinExtensions.kt\ncom/uber/autodispose/android/lifecycle/KotlinExtensionsKt\n+ 3 KotlinExtensions.kt\ncom/uber/autodispose/KotlinExtensions\n*L\n1#1,92:1\n44#2:93\n44#2:95\n180#3:94\n180#3:96\n*S KotlinDebug\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment\n*L\n45#1:93\n59#1:95\n45#1:94\n59#1:96\n*E\n")
public final class AlbumFragment extends BaseFragment<FragmentAlbumBinding> {
    @dk6
    public FileRepository fileRepo;
    @dk6
    public FileAlbumAdapter adapter;
    @ys9
    public Map<File, ? extends List<? extends File>> filesByFolder = qc8.z();

    public AlbumFragment() {
        super(AlbumBindingInflater.INSTANCE);
    }

    public static final Map getFilesByFolder(AlbumFragment fragment) {
        return fragment.filesByFolder;
    }

    public static final void setFilesByFolder(AlbumFragment fragment, Map filesByFolder) {
        fragment.filesByFolder = filesByFolder;
    }

    private final void initObservable() {
        sx9 progressFlow = getFileRepo().syncProgress().j4(sp.c()).M5(sp.c());
        ks6.o(progressFlow, "subscribeOn(...)");
        wn progressScope = wn.f(this);
        ks6.h(progressScope, "AndroidLifecycleScopeProvider.from(this)");
        Object progressProxy = progressFlow.r(eh0.b(progressScope));
        ks6.h(progressProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        k2a progressSubscription = (k2a) progressProxy;
        @bpd("SMAP\nAlbumFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment$initObservable$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,92:1\n766#2:93\n857#2,2:94\n1477#2:96\n1502#2,3:97\n1505#2,3:107\n372#3,7:100\n256#4,2:110\n*S KotlinDebug\n*F\n+ 1 AlbumFragment.kt\ntv/remote/control/firetv/tvremote/features/cast/file/album/AlbumFragment$initObservable$1\n*L\n49#1:93\n49#1:94,2\n49#1:96\n49#1:97,3\n49#1:107,3\n49#1:100,7\n55#1:110,2\n*E\n")
        final class SyncProgressObserver extends kj7 implements rl5 {
            public SyncProgressObserver() {
                super(1);
            }

            public final void onProgress(SyncFileProgress progress) {
                if (progress instanceof SyncFileProgress.Idle) {
                    AlbumFragment fragment = AlbumFragment.this;
                    Iterable<File> data = (Iterable) ((SyncFileProgress.Idle) progress).getData();
                    // keep only files that have a parent folder
                    ArrayList list = new ArrayList<>();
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
                        Object group = map.get(parentFile);
                        if (group == null) {
                            group = new ArrayList<>();
                            map.put(parentFile, group);
                        }
                        ((List) group).add(element);
                    }
                    AlbumFragment.setFilesByFolder(fragment, map);
                    AlbumFragment.this.getAdapter().submitList(sc8.J1(AlbumFragment.getFilesByFolder(AlbumFragment.this)));
                }
                View progressView = AlbumFragment.this.getBinding().progress;
                ks6.o(progressView, "progress");
                progressView.setVisibility(progress.getRunning() ? 0 : 8);
            }

            @Override
            public Object invoke(Object value) {
                onProgress((SyncFileProgress) value);
                return n9f.a;
            }
        }
        rl5 progressObserver = new SyncProgressObserver();
        progressSubscription.f(value -> forwardProgress(progressObserver, value));
        sx9 clickFlow = getAdapter().getClickSubject();
        wn clickScope = wn.f(this);
        ks6.h(clickScope, "AndroidLifecycleScopeProvider.from(this)");
        Object clickProxy = clickFlow.r(eh0.b(clickScope));
        ks6.h(clickProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        k2a clickSubscription = (k2a) clickProxy;
        final class AlbumClickObserver extends kj7 implements rl5 {
            public AlbumClickObserver() {
                super(1);
            }

            public final void onAlbumClick(tfa<? extends File, ? extends List<? extends File>> album) {
                FragmentActivity activity = AlbumFragment.this.getActivity();
                FileActivity fileActivity;
                if (activity instanceof FileActivity) {
                    fileActivity = (FileActivity) activity;
                } else {
                    fileActivity = null;
                }
                if (fileActivity != null) {
                    fileActivity.openFolder(album.f(), album.g());
                }
            }

            @Override
            public Object invoke(Object value) {
                onAlbumClick((tfa) value);
                return n9f.a;
            }
        }
        rl5 clickObserver = new AlbumClickObserver();
        clickSubscription.f(value -> forwardClick(clickObserver, value));
    }

    private static final void forwardProgress(rl5 function, Object value) {
        ks6.p(function, "$tmp0");
        function.invoke(value);
    }

    public static final void forwardClick(rl5 function, Object value) {
        ks6.p(function, "$tmp0");
        function.invoke(value);
    }

    @ys9
    public final FileAlbumAdapter getAdapter() {
        FileAlbumAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        ks6.S("adapter");
        return null;
    }

    @ys9
    public final FileRepository getFileRepo() {
        FileRepository fileRepo = this.fileRepo;
        if (fileRepo != null) {
            return fileRepo;
        }
        ks6.S("fileRepo");
        return null;
    }

    public final void setAdapter(@ys9 FileAlbumAdapter adapter) {
        ks6.p(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setFileRepo(@ys9 FileRepository fileRepo) {
        ks6.p(fileRepo, "<set-?>");
        this.fileRepo = fileRepo;
    }

    @Override
    public void onResume() {
        initObservable();
        super.onResume();
    }

    @Override
    public void initView() {
        getBinding().recyclerView.setAdapter(getAdapter());
    }

    public static final class FileAlbumAdapter extends BindingAdapter<tfa<? extends File, ? extends List<? extends File>>, ItemFileAlbumBinding> {
        @ys9
        public final Context context;
        @ys9
        public final t2e<tfa<File, List<File>>> clickSubject;

        @dk6
        public FileAlbumAdapter(@ys9 Context context) {
            super(FileAlbumItemBindingInflater.INSTANCE, false, 2, null);
            ks6.p(context, "context");
            this.context = context;
            ieb<tfa<File, List<File>>> subject = ieb.o8();
            ks6.o(subject, "create(...)");
            clickSubject = subject;
        }

        public static final void onItemClick(FileAlbumAdapter adapter, tfa item, View view) {
            ks6.p(adapter, "this$0");
            ks6.p(item, "$item");
            adapter.clickSubject.h(item);
        }

        @Override
        public void bind(@ys9 tfa<? extends File, ? extends List<? extends File>> item, @ys9 ItemFileAlbumBinding binding, int position) {
            ks6.p(item, "item");
            ks6.p(binding, "binding");
            tfa<? extends File, ? extends List<? extends File>> pair = getItem(position);
            if (pair != null) {
                List<? extends File> files = pair.g();
                if (files != null) {
                    File file = g12.G2(files);
                    if (file != null) {
                        ((i5c) ((i5c) ((i5c) ((i5c) com.bumptech.glide.Glide.with(context).r(file.getPath()).j()).R0(0.75F))
                                .G0(R.drawable.placeholder)).k2(new sy3().j()).z(R.drawable.placeholder)).I1(binding.thumbnail);
                        TextView title = binding.title;
                        File parentFile = file.getParentFile();
                        String name;
                        if (parentFile == null || (name = parentFile.getName()) == null) {
                            name = file.getName();
                        }
                        title.setText(name);
                        binding.thumbnail.setOnClickListener(view -> onItemClick(this, item, view));
                    }
                }
            }
        }

        @ys9
        public final t2e<tfa<File, List<File>>> getClickSubject() {
            return clickSubject;
        }
    }
}
