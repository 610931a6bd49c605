/*
 * Hosts a paged set of news lists, with one NewsListFragment2 for each channel id, and builds it
 * the first time the fragment becomes visible. onViewCreated reads the arguments bundle to decide
 * whether status bar styling applies. onVisibleFirst then sets up the status bar, creates the page
 * fragments, connects the ViewPager2 to ChannelPagerAdapter and links a TabLayout to the pager.
 * The pages, the channel names and the tab text views are shared lists looked up by page position,
 * so they must be filled before the pager and tabs are built.
 */
package com.vivo.didils.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixverex.base.fragment.VisibilityFragment
import com.ixverex.wifi_fast.StringDecoder
import com.vivo.didils.R

class BaiduNewsListFragment : VisibilityFragment() {
    private lateinit var mChannelPagerAdapter: ChannelPagerAdapter
    /**
     * Tab labels by page position. initTabMediator and updateTabLayout index this list with pager
     * positions, so once it holds more than one name it needs one for every page.
     */
    private val mChannelNameList: ArrayList<String> = ArrayList()
    // one channel: the one NewsListFragment2 shows by default (no channel list is fetched)
    private val mChannelIdList: ArrayList<String> = arrayListOf("1022")
    /**
     * initChannelFragments fills this in the order of mChannelIdList, so a page's position equals
     * the index of its channel id.
     */
    private var mChannelFragments: MutableList<Fragment> = arrayListOf()
    /**
     * Holds the last page reported by onPageSelected. It starts at 0, which matches the pager's
     * initial page.
     */
    private var mPosition = 0
    private lateinit var mediator: TabLayoutMediator
    /**
     * Filled by updateTabLayout with one view per channel name and recoloured on every page
     * change. It stays empty when there is at most one name.
     */
    private var tabViews: ArrayList<TextView> = arrayListOf()
    /**
     * Resolved lazily because requireContext throws before the fragment is attached. The first
     * read happens inside the tab configuration callback.
     */
    private val activeColor by lazy { ContextCompat.getColor(requireContext(), R.color.lock_tab_active) }
    private val normalColor by lazy { ContextCompat.getColor(requireContext(), R.color.lock_tab_normal) }


    /**
     * Defaults to true, so status bar styling runs when no arguments were supplied.
     */
    private var isShowStatusBar = true

    companion object {
        private val TAG = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private const val normalSize = 14f
        private val KEY_TYPE = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private val KEY_NOT_SHOW_STATUS_BAR = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmStatic
        fun newInstance(type: String? = null, notShowStatusBar: Boolean): BaiduNewsListFragment {
            val fragment = BaiduNewsListFragment()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), notShowStatusBar)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_baidu_news_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored flag means not to show the status bar, so it is inverted. A missing bundle
        // gives true, and an absent key reads as false, which also ends as true.
        isShowStatusBar = arguments?.getBoolean(KEY_NOT_SHOW_STATUS_BAR)?.not() ?: true
    }

    /**
     * Runs once, on first visibility, so the pager and tabs are built only when the user first
     * sees this fragment.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()

        addStatusBarHeight()
        // Order matters: the pages must exist before initViewPager passes them to the adapter, and
        // the pager needs its adapter before mediator.attach reads it.
        initChannelFragments()
        initViewPager()
        initTabMediator()
    }


    private fun addStatusBarHeight() {
        // When the caller asked not to show the status bar, this returns early and leaves the
        // status bar as the activity set it.
        if (!isShowStatusBar) return
        activity?.let {
            BarUtils.setStatusBarVisibility(it, true)
            BarUtils.setStatusBarLightMode(it, false)
        }
        view!!.findViewById<TabLayout>(R.id.tab_layout).post {
        }
    }

    private fun initTabMediator() {
        // With zero or one channel name, no tabs are built. Otherwise mChannelNameList[position]
        // below needs a name for every pager position; for example, two pages need two names.
        if (mChannelNameList.size <= 1) return
        mediator = TabLayoutMediator(
            view!!.findViewById<TabLayout>(R.id.tab_layout),
            view!!.findViewById(R.id.viewPager),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val customView = TextView(context)
                // The selected state maps to activeColor, and every other state falls through to
                // the empty state set and gets normalColor. Because TabLayout marks the selected
                // tab, the colour follows selection by itself.
                val colorStateList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(activeColor, normalColor)
                )
                customView.gravity = Gravity.CENTER_HORIZONTAL
                customView.text = mChannelNameList[position]
                customView.textSize = normalSize
                customView.setTextColor(colorStateList)
                tab.customView = customView
            }
        )
        view!!.findViewById<TabLayout>(R.id.tab_layout).setTabIndicatorFullWidth(false)
        mediator.attach()
    }

    private fun initChannelFragments() {
        // Each id goes through Integer.parseInt, so an id that is not numeric throws
        // NumberFormatException here.
        for (channelId in mChannelIdList) {
            val channelFragment: Fragment =
                NewsListFragment2.newInstance(context, Integer.parseInt(channelId))
            mChannelFragments.add(channelFragment)
        }
    }

    private fun initViewPager() {
        activity?.let {

            // This runs only while an activity is attached. If activity is null, the pager is left
            // without an adapter.
            mChannelPagerAdapter = ChannelPagerAdapter(mChannelFragments, it)

            val viewPager2 = view!!.findViewById<ViewPager2>(R.id.viewPager)
            viewPager2.isUserInputEnabled = false // 是否允许滑动
            viewPager2?.apply {
                try {
                    // ViewPager2 keeps its pages in an internal RecyclerView as its first child.
                    // Turning off clipping there lets page content draw outside the page bounds.
                    val recyclerView = getChildAt(0)
                    if (recyclerView is RecyclerView) {
                        recyclerView.clipChildren = false
                        recyclerView.clipToPadding = false
                    }
                } catch (e: Exception) {
                }
                // Keeps every page alive offscreen; for example, one page gives a limit of 1. An
                // empty list would give 0, which ViewPager2 rejects with an exception.
                offscreenPageLimit = mChannelFragments.size
                adapter = mChannelPagerAdapter
                clipChildren = false
                clipToPadding = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mPosition = position

                        // Every tab view is first reset to one colour, and then only the selected
                        // one gets another. getOrNull skips positions that have no tab view.
                        tabViews.forEachIndexed { index, textView ->
                            tabViews.getOrNull(index)?.setTextColor(
                                Color.parseColor(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            )
                        }
                        tabViews.getOrNull(position)?.setTextColor(
                            Color.parseColor(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * Rebuilds tabViews from scratch and highlights the view at position. The list is cleared
     * before the size check, so at most one name leaves it empty.
     */
    private fun updateTabLayout(position: Int) {
        tabViews.clear()
        if (mChannelNameList.size <= 1) return
        mChannelNameList.forEachIndexed { index, tabName ->
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            val textView = TextView(context)
            textView.layoutParams = layoutParams
            if (index == position) {
                textView.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                )
            } else {
                textView.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                )
            }
            textView.text = tabName
            tabViews.add(textView)
        }
    }


}
