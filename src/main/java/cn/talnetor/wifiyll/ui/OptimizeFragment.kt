/*
 * Shows a list of network items taken from the saved config and counts how many still have status
 * 0. Clicking an item opens either a boost screen or a scan screen, depending on the stored scan
 * type. When the fragment resumes, the item clicked on the boost path moves to the end of the list
 * and the counter is redrawn. An ad keyed to entry or return is fetched from the server, and only
 * its first entry is handed to the ad loader.
 */
package cn.talnetor.wifiyll.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.AdsMoreData
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.databinding.RecyclerPanelBinding
import cn.talnetor.wifiyll.model.SwitchViewModel
import cn.talnetor.wifiyll.mvvm.adapter.OptimizeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.noober.background.drawable.DrawableCreator
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import ui.RecyclerViewUtils
import ui.ViewVisibilityUtil
import com.chad.library.adapter.base.listener.OnItemClickListener
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.jessyan.autosize.utils.AutoSizeUtils
import parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.async
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The fragment registers itself as the adapter's item click listener in initView, so onItemClick
 * receives every row tap.
 */
class OptimizeFragment : BindingFragment<SwitchViewModel, RecyclerPanelBinding>(), OnItemClickListener {
    val mOptimizeAdapter by lazy {
        OptimizeAdapter()
    }

    companion object {
        /**
         * The companion holds one lazily created fragment, so every caller of instance gets the
         * same object.
         */
        val instance by lazy {
            OptimizeFragment()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val wifiBanner = mOptimizeAdapter.data[position]

        // Both click paths set this flag, and onResume clears it, so the return ad shows at most
        // once per click.
        viewModel.enabled = true
        // Only scan type 0 marks the item as done (status 1) and remembers its position for
        // reordering; the scan path changes neither.
        if (AppRepository.getScanType2() == 0) {
            NetworkBoostActivity.startActivity(mActivity, wifiBanner.wifiType, 2)
            wifiBanner.wifiStatus = 1
            clickedPosition = position
        } else {
            ScanAnimActivity.startActivity(mActivity,
                MoreWifiStyleData(wifiBanner.wifiType, 1, false)
            )
        }

    }


    override fun loadEntryAd() {
        showAds("mrl_tjydyxcp")
    }

    override fun initView() {
        with(binding.recyclerView) {
            RecyclerViewUtils.setLinearLayoutManager(this)
            RecyclerViewUtils.addDecoration(this) {
                f = AutoSizeUtils.in2px(mActivity, 10.0f)
            }
            this.adapter = mOptimizeAdapter.apply {
                setOnItemClickListener(this@OptimizeFragment)
            }
            // A null config yields an empty list, and toMutableList gives the adapter a list that
            // onResume can reorder in place.
            mOptimizeAdapter.setList(
                (AppRepository.getConfig2()?.wifiBanners ?: mutableListOf()).toMutableList()
            )
        }

        refreshStatus()
    }

    /**
     * The value -1 means no reorder is pending.
     */
    var clickedPosition = -1
    fun refreshStatus() {
        // With three items and one clicked on the boost path, this counts 2 and shows "2项"; an
        // empty list counts 0 and shows the finished state.
        val pendingCount = mOptimizeAdapter.data.count {
            it.wifiStatus == 0
        }
        with(binding) {
            if (pendingCount == 0) {
                val drawable = DrawableCreator.Builder()
                    .setGradientColor(Color.parseColor("#FF2B48E4"), Color.parseColor("#202B48E4"))
                    .build()

                innerRootView.background = drawable
                emptyView.text = "已全部优化完成"
                errorView.text = "现在的网络不卡顿、信号更稳定。"

                ViewVisibilityUtil.hide(toolbar)
                ViewVisibilityUtil.hide(loadingView)
            } else {
                emptyView.text = "%d项".format(pendingCount)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun showAds(key: String) {
        // An ad is requested only when ads are enabled and the user state has not been reported.
        if (AdsManager.isEnableAd && !AppUserAnalyzeHelper.isUserStateReported()) {
            viewModel.rxHttpRequestCallBack<AdsMoreData> {
                requestCode = key
                // 拉取广告配置，只投递第一条
                onRequest = {
                    val param = RxHttp.get("api/ad/viewAd")
                    param.e(key, "key")
                    val list = AwaitImpl(param, ResponseParser<List<AdsMoreData>>(typeOf<List<AdsMoreData>>().javaType))
                        .startDelay(0L)
                        .async(viewModel.viewModelScope)
                        .await()
                    if (list.isNotEmpty()) {
                        resultLiveData?.postValue(list[0])
                    } else {
                        // An empty response posts null, so the observer calls loadAdsView with
                        // null.
                        resultLiveData?.postValue(null)
                    }
                }
            }?.observe(mActivity) {
                AdsManager.loadAdsView(mActivity, it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (clickedPosition != -1) {
            // 调整点击位置
            if (mOptimizeAdapter.data.isNotEmpty()) {
                // The last item is already at the end, so it is skipped; with 4 items, clicking
                // index 1 moves that item to index 3.
                if (clickedPosition < mOptimizeAdapter.data.lastIndex) {
                    val clickedWiFiBanner = mOptimizeAdapter.data.get(clickedPosition)
                    mOptimizeAdapter.data.removeAt(clickedPosition)
                    mOptimizeAdapter.data.add(clickedWiFiBanner)

                    mOptimizeAdapter.notifyItemMoved(clickedPosition, mOptimizeAdapter.data.size - 1)
                    // After the move, the item is redrawn so its updated status shows.
                    mOptimizeAdapter.notifyItemChanged(mOptimizeAdapter.data.size - 1)
                }
            }
            // Resetting the position keeps later resumes from moving the item again.
            clickedPosition = -1
        }


        refreshStatus()
        // The flag is cleared before showAds, so repeated resumes without a new click show no ad.
        if (viewModel.enabled) {
            viewModel.enabled = false
            showAds("mrl_tjydfhcp")
        }
    }
}
