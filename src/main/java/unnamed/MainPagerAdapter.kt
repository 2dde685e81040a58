/*
 * Serves the main screen's pages to a ViewPager2 from a list that setFragments replaces as a
 * whole. The page count and each page's fragment come straight from that list, by position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Main's tabs: one page per fragment given to [setFragments], in that order. */
class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = mutableListOf<Fragment>()

    fun setFragments(vararg pages: Fragment) {
        // Clearing before adding makes each call replace the pages rather than append to them, and
        // the notify call makes the pager rebuild.
        fragments.clear()
        fragments.addAll(pages)
        notifyDataSetChanged()
    }

    override fun getItemCount() = fragments.size

    /**
     * Returns the stored instance itself, so the pager gets the same fragment object each time it
     * asks for that position.
     */
    override fun createFragment(position: Int) = fragments[position]
}
