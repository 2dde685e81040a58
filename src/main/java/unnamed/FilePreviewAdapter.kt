package unnamed

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.ItemFilePreviewBinding

/** Full-page preview of the file being cast: its picture (or a placeholder) and its name. */
class FilePreviewAdapter @Inject constructor(private val context: Context) :
    BindingAdapter<File, ItemFilePreviewBinding>(ItemFilePreviewBinding::inflate, false) {

    override fun bind(item: File, binding: ItemFilePreviewBinding, position: Int) {
        binding.name.text = item.name
        Glide.with(context).load(item).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(binding.image)
    }
}
