/*
 * Holds a replaceable list of ready-made page fragments for a ViewPager2.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a [ViewPager2]: one fragment a page, replaced as a whole by [setFragments]. */
class VideoPagerAdapter(supportFragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(supportFragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()

    fun setFragments(pages: ArrayList<Fragment>) {
        fragments.clear()
        fragments.addAll(pages)
        // Makes ViewPager2 query the count and the ids again after the swap.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Ids come from each fragment's hashCode, and containsItem checks only the current list. After
     * setFragments, the old pages' ids no longer match, so FragmentStateAdapter drops them.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { it.hashCode().toLong() == itemId }
}
