/*
 * Serves a fixed, prebuilt list of fragments to a ViewPager2: the page count is the list size, and
 * each position returns the fragment at that same index.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainViewPageAdapter(
    fa: FragmentActivity,
    val fragments: List<Fragment>,
) : FragmentStateAdapter(fa) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
