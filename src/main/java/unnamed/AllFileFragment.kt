package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.io.File
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity

@vm
class AllFileFragment : BaseFragment<FragmentAllBinding>(FragmentAllBinding::inflate) {

    @Inject lateinit var navigator: ExternalLinkLauncher
    @Inject lateinit var fileRepo: FileRepository
    @Inject lateinit var adapter: FileAdapter
    @Inject lateinit var configApp: AppConfig

    /**
     * The cast runs on first use, which is the first item click, and throws if the host is not a
     * FileActivity.
     */
    private val fileActivity by lazy { requireActivity() as FileActivity }

    override fun setup() {
        attachAdapter()
        observeData()
    }

    private fun attachAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun observeData() {
        // Both subscriptions end at this fragment's ON_DESTROY.
        fileRepo.syncProgress()
            .observeOn(sp.c())
            .subscribeOn(sp.c())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { progress ->
                if (progress is SyncFileProgress.Idle) {
                    val file = progress.data.toFile()

                    // Images and videos are shown in a grid, other files in a list
                    binding.recyclerView.layoutManager = when {
                        // A null file gets the same four-column grid as images and videos, so only
                        // a non-null, non-media file switches to the list.
                        file == null -> GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
                        file.isImage() || file.isVideo() -> GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
                        else -> LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    }

                    adapter.submitList(progress.data)
                }

                // Runs for every emission, so the spinner tracks running even while the list and
                // layout only change on Idle.
                binding.progress.visibility = if (progress.running) View.VISIBLE else View.GONE
            }

        adapter.itemClicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { file ->
                fileActivity.openFile(file)
            }
    }

    class FileAdapter @Inject constructor() : BindingAdapter<File, ItemAudioFileBinding>(
        ItemAudioFileBinding::inflate
    ) {

        val itemClicks: t2e<File> = ieb.o8()

        override fun bind(item: File, binding: ItemAudioFileBinding, position: Int) {
            binding.title.text = item.name
            binding.size.text = FileSizeFormatter.format(item.length())
            // Set again on every bind, so a recycled row reports the file it now shows.
            binding.container.setOnClickListener {
                itemClicks.h(item)
            }
        }
    }
}
