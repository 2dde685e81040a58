/*
 * Shows each found Image with its title and picture, and pushes the tapped Image into a
 * PublishSubject that callers subscribe to through itemClicks.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemImageOnlineBinding
import tv.remote.control.firetv.tvremote.features.cast.image_online.Image

/** Images found online; taps are published on [itemClicks]. */
class ImageOnlineAdapter @Inject constructor() :
    BindingAdapter<Image, ItemImageOnlineBinding>(ItemImageOnlineBinding::inflate) {

    /**
     * A PublishSubject delivers only taps made after a subscription; earlier taps are not
     * replayed.
     */
    private val clicks = PublishSubject.create<Image>()

    fun setImages(images: List<Image>) {
        // Copies the list, so the caller can change its own list afterwards.
        items = images.toList()
    }

    fun itemClicks(): Observable<Image> = clicks

    override fun bind(item: Image, binding: ItemImageOnlineBinding, position: Int) {
        // A null title shows as empty text.
        binding.title.text = item.title.orEmpty()
        binding.image.loadImage(item.imageUrl)
        binding.root.setThrottledClick { clicks.onNext(item) }
    }
}
