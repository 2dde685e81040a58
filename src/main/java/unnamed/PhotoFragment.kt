package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import tv.remote.control.firetv.tvremote.databinding.FragmentPhotoBinding

/** One page of the photos screen: a grid of the photos (URIs) passed in the "images" argument. */
class PhotoFragment : BaseFragment<FragmentPhotoBinding>(FragmentPhotoBinding::inflate) {

    private val photoAdapter = PreviewStorageAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = photoAdapter
        photoAdapter.items = arguments?.getStringArrayList("images").orEmpty()
    }
}
