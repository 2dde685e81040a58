/*
 * Shows the videos passed in the fragment's arguments in a three-column grid.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.GridLayoutManager
import tv.remote.control.firetv.tvremote.databinding.FragmentVideoListBinding
import tv.remote.control.firetv.tvremote.domain.model.VideoItem

/** One page of the videos screen: a grid of the videos passed in the "videos" argument. */
class VideoListFragment : BaseFragment<FragmentVideoListBinding>(FragmentVideoListBinding::inflate) {

    /**
     * Created with the fragment and attached again each time its view is created.
     */
    private val videoAdapter = VideoAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = videoAdapter
        // With no arguments or no "videos" list, the grid gets an empty list rather than failing.
        videoAdapter.items = arguments?.let { BundleCompat.getParcelableArrayList(it, "videos", VideoItem::class.java) }.orEmpty()
    }
}
