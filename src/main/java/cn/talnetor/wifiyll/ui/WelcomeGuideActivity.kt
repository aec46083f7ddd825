/*
 * Shows a guide list of Wi-Fi items from the app config, with a pulsing badge that counts the
 * items still at wifiStatus 0. Tapping an item opens either the network boost page or the scan
 * animation page, depending on the scan result show type. On the boost path the item is marked
 * handled, and its position is saved so onResume can remove it when the user returns. A tap also
 * sets viewModel.enabled so the return ad plays once. Every finish of this page first opens
 * MainActivity.
 */
package cn.talnetor.wifiyll.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.AdsMoreData
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.databinding.WelcomeGuideBinding
import cn.talnetor.wifiyll.model.SwitchViewModel
import cn.talnetor.wifiyll.mvvm.adapter.WelcomeGuideListAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.core.getAdsConfig

import me.jessyan.autosize.utils.AutoSizeUtils

import ui.RecyclerViewUtils

/**
 * 引导识别二级页面
 */
class WelcomeGuideActivity : ImmersiveVbActivity<SwitchViewModel, WelcomeGuideBinding>(true), OnItemClickListener {

    private val mAdapter by lazy { WelcomeGuideListAdapter() }
    /**
     * Holds the row queued for removal, or -1 when none is pending. Only the boost path in
     * onItemClick sets it, and onResume consumes it.
     */
    private var removePosition = -1
    /**
     * Must be assigned in initView before onDestroy cancels it.
     */
    private lateinit var mCountAnimate: ObjectAnimator

    companion object {
        fun startActivity(activity: Activity) {
            ActivityUtils.startActivity(activity, WelcomeGuideActivity::class.java)
        }
    }

    override fun initView() {
        // Scales the count badge up to 1.3 and back down in 500 ms halves, repeating until
        // onDestroy cancels it.
        mCountAnimate = ObjectAnimator.ofPropertyValuesHolder(
            binding.llGuideCountRoot,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.3f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.3f)
        ).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        AppRepository.isNewUser = false
        // Closing through the title bar goes through the finish override, so it also opens
        // MainActivity.
        binding.titleBar.setOnTitleBarListener { finish() }

        //recycleView
        val recyclerView = binding.recyclerView
        RecyclerViewUtils.setLinearLayoutManager(recyclerView)
        RecyclerViewUtils.addDecoration(recyclerView) {
            f = AutoSizeUtils.in2px(this@WelcomeGuideActivity, 10f)
        }
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // With no config or no banners the list is empty. toMutableList gives the adapter its own
        // list, which onResume shrinks.
        mAdapter.setList((AppRepository.getAppConfigData()?.wifiBanners ?: ArrayList()).toMutableList())

        updateCountText()
    }

    override fun loadEntryAd() {
        // 添加广告
        showAds("mrl_tjydyxcp")
    }

    /**
     * Any finish call, including the empty-list case in onResume, starts MainActivity before
     * closing this page.
     */
    override fun finish() {
        ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
        super.finish()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // Marks that the user left through a tap, so onResume shows the return ad once.
        viewModel.enabled = true
        // Type 0 opens the boost page. The item is set to status 1, which drops it from the count,
        // and its row is queued for removal. Other types open the scan animation and leave the
        // item in place.
        if (AppRepository.getScanResultShowType() == 0) {
            NetworkBoostActivity.startActivity(this, item.wifiType, 2)
            item.wifiStatus = 1
            removePosition = position
        } else {
            ScanAnimActivity.startActivity(
                this,
                MoreWifiStyleData(item.wifiType, 1, false)
            )
        }
    }

    /**
     * 更新记录数显示
     */
    private fun updateCountText() {
        // Counts only items with wifiStatus 0. For example, five items with one marked 1 shows
        // "4项".
        binding.countText.text = String.format(
            "%d项",
            mAdapter.data.count { b -> b.wifiStatus == 0 })
    }

    /**
     * 加载并展示指定位置的广告
     */
    private fun showAds(key: String) {
        // When there is no config for the key, nothing is shown. The observer is tied to this
        // activity's lifecycle.
        viewModel.getAdsConfig<AdsMoreData>(key)?.observe(this) {
            AdsManager.loadAdsView(this, it)
        }
    }

    override fun onDestroy() {
        mCountAnimate.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (removePosition != -1) {
            // 移除已处理的条目
            val data = mAdapter.data
            // Skips removal if the saved index no longer fits the list.
            if (removePosition < data.size) {
                data.removeAt(removePosition)
                mAdapter.notifyItemRemoved(removePosition)
                if (data.size == 0) {
                    mAdapter.notifyDataSetChanged()
                }
                // Rebinds the rows after the removed one so their positions refresh. Removing
                // index 1 of 4 leaves 3 rows and rebinds indices 1 and 2.
                mAdapter.notifyItemRangeChanged(removePosition, data.size - removePosition)
            }
            removePosition = -1
            // Once the last item is removed the guide closes and MainActivity opens.
            if (mAdapter.data.size == 0) {
                finish()
            }
        }
        updateCountText()
        if (viewModel.enabled) {
            // Cleared before showing, so each tap gives one return ad.
            viewModel.enabled = false
            showAds("mrl_tjydfhcp")
        }
    }
}
