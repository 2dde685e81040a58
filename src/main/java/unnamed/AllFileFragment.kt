/*
 * Lists the files carried by the repository's sync progress and opens a tapped file in the hosting
 * FileActivity. onViewCreated attaches the injected adapter, then observeData subscribes to two
 * streams: sync progress, which sets the layout, items and spinner, and the adapter's click
 * subject, which forwards each tapped File to the host. FileAdapter binds each File to a row and
 * pushes row taps into that subject.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.FragmentAllBinding
import tv.remote.control.firetv.tvremote.databinding.ItemAudioFileBinding
import tv.remote.control.firetv.tvremote.domain.model.SyncFileProgress
import tv.remote.control.firetv.tvremote.domain.repository.FileRepository
import tv.remote.control.firetv.tvremote.features.cast.file.FileActivity

@AndroidEntryPoint
class AllFileFragment : Hilt_AllFileFragment<FragmentAllBinding>(FragmentAllBinding::inflate) {

    @Inject lateinit var navigator: ExternalLinkLauncher
    @Inject lateinit var fileRepo: FileRepository
    @Inject lateinit var adapter: FileAdapter
    @Inject lateinit var configApp: AppConfig

    /**
     * Lazy, so the cast runs on the first click; the host activity must be a FileActivity.
     */
    private val fileActivity by lazy { requireActivity() as FileActivity }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attachAdapter()
        observeData()
    }

    private fun attachAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun observeData() {
        // Both subscriptions end at this fragment's view's ON_DESTROY.
        fileRepo.syncProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { progress ->
                if (progress is SyncFileProgress.Idle) {
                    // Only the first file picks the layout, so [photo.jpg, notes.txt] shows both
                    // in a 4-column grid.
                    val file = progress.data.firstOrNull()

                    // Images and videos are shown in a grid, other files in a list
                    binding.recyclerView.layoutManager = when {
                        // An empty list also gets the grid.
                        file == null -> GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
                        file.isImage() || file.isVideo() -> GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
                        else -> LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    }

                    // Items are replaced only on Idle emissions; other progress states leave the
                    // current list in place.
                    adapter.items = (progress.data)
                }

                // Runs for every emission, Idle included, so the spinner hides once progress
                // reports not running.
                binding.progress.visibility = if (progress.running) View.VISIBLE else View.GONE
            }

        adapter.itemClicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { file ->
                fileActivity.openFile(file)
            }
    }

    class FileAdapter @Inject constructor() : BindingAdapter<File, ItemAudioFileBinding>(
        ItemAudioFileBinding::inflate
    ) {

        /**
         * A PublishSubject delivers taps only to current subscribers; taps made while nothing is
         * subscribed are dropped.
         */
        val itemClicks: Subject<File> = PublishSubject.create()

        override fun bind(item: File, binding: ItemAudioFileBinding, position: Int) {
            binding.title.text = item.name
            // File.length() gives the size in bytes, or 0 when the file does not exist.
            binding.size.text = SizeFormatter.format(item.length())
            // Set on every bind so a recycled row emits its current item, not the one it showed
            // before.
            binding.container.setOnClickListener {
                itemClicks.onNext(item)
            }
        }
    }
}
