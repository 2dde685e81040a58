/*
 * Subclasses pass the keys and a function from key to drawable id; the adapter makes one image
 * view per cell and rebinds it as the list scrolls.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A remote's number keypad: one key image per cell, in the order of the brand's keypad enum. A tap
 * publishes the key on [clicks].
 */
abstract class BaseKeypadAdapter<T : Any>(private val keys: List<T>, private val preview: (T) -> Int) :
    RecyclerView.Adapter<BaseKeypadAdapter.KeyHolder>() {

    class KeyHolder(val image: AppCompatImageView) : RecyclerView.ViewHolder(image)

    /**
     * A PublishSubject: a subscriber sees only taps made after it subscribes, and clicks() hides
     * it so callers can't emit.
     */
    private val clickSubject = PublishSubject.create<T>()

    fun clicks(): Observable<T> = clickSubject.hide()

    override fun getItemCount(): Int = keys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyHolder {
        // 64 dp in pixels: at density 2.0 the cell is 128 px tall, and the width fills the cell.
        val size = (parent.resources.displayMetrics.density * 64).toInt()
        return KeyHolder(AppCompatImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        })
    }

    override fun onBindViewHolder(holder: KeyHolder, position: Int) {
        val key = keys[position]
        holder.image.setImageResource(preview(key))
        holder.image.contentDescription = key.toString()
        // Reset on each bind, so a recycled holder publishes its current key, not the one it
        // showed before.
        holder.image.setOnClickListener { clickSubject.onNext(key) }
    }
}
