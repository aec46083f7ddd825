/*
 * Builds the home screen from three parts: a banner pager whose selected page swaps the top
 * background, three fixed cards plus a three-column grid filled with banners picked by style
 * number, and a Wi-Fi list filled by a scanner. initData attaches the pager, grid and list
 * adapters and then calls fillBannerCards, which refills those adapters. Card taps go through
 * openWifiStyle, which sets viewModel.loaded. onResume checks that flag to jump to the first
 * unread banner, show a return popup at most once per configured interval, and request an ad
 * config as LiveData.
 */
package cn.talnetor.wifiyll.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.wifi.ScanResult
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import app.ui.listeners.BannerItemClickListener
import app.ui.listeners.BannerPageClickListener
import app.ui.listeners.HomeValueObserver
import app.ui.listeners.HomeRefreshObserver
import app.ui.listeners.HomeScanResultCallback

import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.AdsMoreData
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.FragmentHomeBinding
import cn.talnetor.wifiyll.databinding.LayoutItemWifiBinding
import cn.talnetor.wifiyll.model.WifiBannerViewModel
import cn.talnetor.wifiyll.mvvm.adapter.BannerAdapter
import cn.talnetor.wifiyll.mvvm.adapter.HomeCardAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.to.aboomy.pager2banner.IndicatorView
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.help.AppUserAnalyzeHelper

import permission.ContextPermissions
import rxhttp.wrapper.param.RxHttp
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.hgj.mvvmhelper.ext.setOnclick
import me.jessyan.autosize.utils.AutoSizeUtils
import parser.ResponseParser
import app.ui.dialog.PermissionHelper
import rxhttp.async
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import ui.RecyclerViewUtils
import ui.hide
import ui.setVisible
import ui.show
import util.HtmlTextUtil
import wifi.WifiScanner

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HomeFragment : BindingFragment<WifiBannerViewModel, FragmentHomeBinding>() {


    /**
     * One shared fragment is created lazily on first access, so every read of instance returns the
     * same object.
     */
    companion object{
        val instance by lazy { HomeFragment() }
    }

    /**
     * Built on first use, and the page click listener is given this fragment so taps are handled
     * against it.
     */
    val bannerAdapter by lazy {
        BannerAdapter().apply {
            setOnItemClickListener(BannerPageClickListener(this@HomeFragment))
        }
    }

    val cardAdapter by lazy {
        HomeCardAdapter()
    }

    /**
     * A nonzero scan type opens ScanAnimActivity with MoreWifiStyleData(appLayout, 2, false), and
     * 0 opens NetworkBoostActivity with (appLayout, 0). For example, the speed test card passes 3,
     * which gives (3, 0) when the scan type is 0.
     */
    fun openWifiStyle(appLayout: Int) {
        if (0 != AppRepository.getScanType2()){
            ScanAnimActivity.startActivity(ActivityUtils.getTopActivity(),MoreWifiStyleData(appLayout,2,false))
        }else{
        NetworkBoostActivity.startActivity(
            ActivityUtils.getTopActivity(),
            appLayout,
            0
        )
        }
        // 标记已跳转，返回时由 onResume 处理
        viewModel.loaded = true

    }

    /**
     * Subscribes to "home_refresh" Int events for this fragment's lifecycle, and
     * HomeRefreshObserver receives the fragment so it can act on it.
     */
    override fun initView() {
        LiveEventBus.get("home_refresh", Int::class.java)
            .observe(this, HomeRefreshObserver(this))
    }

    /**
     * Gradient behind the top area while the selected banner has wifiStatus 0, with bgDrawable2
     * used for any other status. Both are lazy, so each is built once and reused on every page
     * change.
     */
    val bgDrawable1 by lazy {
        DrawableCreator.Builder().setGradientColor(
            Color.parseColor("#FFF9FCFF"),
            Color.parseColor("#FFFDECD6")
        )
            .setGradientAngle(90)
            .build()
    }

    val bgDrawable2 by lazy {
        DrawableCreator.Builder().setGradientColor(
            Color.parseColor("#FFF9FAFA"),
            Color.parseColor("#FFE4E9FA")
        )
            .setGradientAngle(90)
            .build()
    }

    override fun initData() {
        viewBinding.apply {
            val mIndicatorView = IndicatorView(hostActivity())
                .setIndicatorColor(Color.parseColor("#FF999999"))
                .setIndicatorSelectorColor(Color.parseColor("#FFD4D4D2"))
            // Auto-play is off, so pages change only by swiping or by setting currentItem.
            bannerView.setIndicator(mIndicatorView)
                .setAutoPlay(false)
                .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {

                        // The item at the selected position is read as a WiFiBanner: status 0
                        // picks bgDrawable1, and any other value picks bgDrawable2.
                        if ((bannerAdapter.data[position] as WiFiBanner).wifiStatus == 0) {
                            topBackground.background = bgDrawable1
                        } else {
                            topBackground.background = bgDrawable2
                        }
                    }
                })
                .setAdapter(bannerAdapter)
            bannerAdapter.setList(WifiBannerViewModel.getFilteredBanners())
            // findFirstUnreadIndex gives -1 when no banner is unread, and the pager then stays
            // where it is.
            val index = WifiBannerViewModel.findFirstUnreadIndex()
            if (index != -1) {
                bannerView.currentItem = index
            }

            rlvCards.apply {
                // Three columns, so the six banners set in fillBannerCards fill two rows.
                layoutManager = GridLayoutManager(context, 3)
                adapter = cardAdapter
            }
            cardAdapter.setOnItemClickListener(BannerItemClickListener(this@HomeFragment))


            rlvWifiList.let {
                RecyclerViewUtils.setLinearLayoutManager(it)
                it.setup {
                    // Each row binds a ScanResult and shows only its SSID, with a fixed connect
                    // label.
                    addType<ScanResult>(R.layout.layout_item_wifi)
                    onBind {
                        val item = getModel<ScanResult>()
                        val binding = getBinding<LayoutItemWifiBinding>()
                        val ssid = item.SSID
                        binding.tvSsid.text = ssid
                        binding.tvConnect.text = "连接"
                    }
                    // A tap on this view opens the system Wi-Fi settings screen rather than
                    // connecting inside the app.
                    onClick(R.id.d) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                }
            }
        }
        // Runs after the adapters are attached so its setList calls reach the pager and the grid.
        fillBannerCards()
        // When fine location is already granted the scan starts at once; otherwise the location
        // button stays until it is tapped.
        if (ContextPermissions.isGranted(hostActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            showLocationDialog()
        }
    }

    override fun onBindViewClick() {
        viewBinding.apply {
            setOnclick(layoutCards.firstCard, layoutCards.secondCard, speedTestCard, btnLocation, btnMoreWifi) {
                when (it) {
                    // showLocationDialog is passed to PermissionHelper as its callback rather than
                    // called directly.
                    btnLocation -> {
                        PermissionHelper.requestWifiPermission {
                            showLocationDialog()
                        }
                    }
                    // The list screen receives the view model's banners.
                    btnMoreWifi -> {
                        WifiListActivity.startActivity(
                            ActivityUtils.getTopActivity(),
                            viewModel.banners
                        )
                    }
                    // Style numbers here are 2 for the first card, 5 for the second and 3 for
                    // speed test, the same numbers fillBannerCards uses with getBannerByStyle.
                    layoutCards.firstCard -> openWifiStyle(2)
                    layoutCards.secondCard -> openWifiStyle(5)
                    speedTestCard -> openWifiStyle(3)
                }
            }
        }
    }

    /**
     * Swaps the location button for the Wi-Fi list and the more button, then starts a scan.
     * Callers reach it after a permission check or request.
     */
    @SuppressLint("MissingPermission")
    fun showLocationDialog() {
        viewBinding.apply {
            btnLocation.hide()
            rlvWifiList.show()
            btnMoreWifi.show()

            // A new scanner is created on each call. Results come back through
            // HomeScanResultCallback bound to this fragment.
            WifiScanner(ActivityUtils.getTopActivity())
                .apply { callback = HomeScanResultCallback(this@HomeFragment) }.start()
        }
    }

    override fun onResume() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        with(cardAdapter) {
            // Rebinds every card on return so changed banner state is shown, and is skipped while
            // the adapter has no data.
            if (!data.isNullOrEmpty()) notifyDataSetChanged()
        }
        // Entered only after openWifiStyle set loaded, and it is cleared here so a later plain
        // resume skips this block.
        if (viewModel.loaded) {   // 是否从其他页面切换回来，是则显示未读消息

            val index = WifiBannerViewModel.findFirstUnreadIndex()
            if (index != -1) {
                viewBinding.bannerView.currentItem = index
            }
            viewModel.loaded = false
            // 按配置的间隔显示返回弹窗
            val interval = AppRepository.appConfig?.backAdInterval ?: 0
            if (interval != 0) {
                val now = System.currentTimeMillis()
                if (AppRepository.lastBackAdTime == 0L || now - AppRepository.lastBackAdTime > interval) {
                    AppRepository.lastBackAdTime = now
                    HtmlTextUtil.showPopup(
                        hostActivity(),
                        WifiBannerPopup(hostActivity()),
                        14
                    )
                }
            }
            // Each qualifying resume adds another observer tied to the host activity, and
            // delivered values are handed to AdsManager.loadAdsView.
            viewModel.getAdsConfig("mrl_tylcfhcp")?.apply {
                observe(hostActivity(),HomeValueObserver{data->
                    AdsManager.loadAdsView(ActivityUtils.getTopActivity(), data)
                })
            }
        }
        super.onResume()
    }

    /**
     * Returns null without any request when ads are globally off or when AppUserAnalyzeHelper
     * reports the user state as already reported. Otherwise it returns the LiveData from
     * rxHttpRequestCallBack, with key used as the requestCode.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun AdsViewModel.getAdsConfig(
        key: String,
        delayMillis: Long = 0L
    ): LiveData<AdsMoreData?>? {
        // 不开全局广告或不开事件是不显示
        if (!AdsManager.isEnableAd || AppUserAnalyzeHelper.isUserStateReported()) {
            return null
        }
        return rxHttpRequestCallBack {
            requestCode = key
            // Calls api/ad/viewAd with the key as a parameter and parses the body as
            // List<AdsMoreData> through the reified type. It waits delayMillis and awaits the
            // result in viewModelScope.
            onRequest = {
                val request = RxHttp.get("api/ad/viewAd")
                request.e(key, "key")
                val list = AwaitImpl(
                    request,
                    ResponseParser<List<AdsMoreData>>(typeOf<List<AdsMoreData>>().javaType)
                )
                    .startDelay(delayMillis)
                    .async(viewModelScope)
                    .await()
                if (list.isNotEmpty()) {
                    // Only the first element is posted, and an empty list posts null. postValue is
                    // used because it may be called from any thread.
                    resultLiveData?.postValue(list[0])
                } else {
                    resultLiveData?.postValue(null)
                }
            }
        }
    }

    /**
     * 显示看一看 卡片样式
     */
    fun fillBannerCards() {
        // Corner radius shared by all three card buttons, computed once from the host activity.
        val radius = AutoSizeUtils.in2px(hostActivity(),2f).toFloat()
        viewBinding.apply {
            // Style 2 feeds the first card: wifiStatus 0 turns the switch image on, raises it with
            // translationZ 1 and shows the tag.
            val banner = viewModel.getBannerByStyle(2)
            layoutCards.apply {

                firstCard.show()
                firstTitle.text = banner.bannerName
                firstDesc.text = HtmlTextUtil.fromHtml(banner.cardTitle)
                firstTag.text = "能加强"
                if (banner.wifiStatus == 0) {
                    firstSwitch.setImageResource(R.mipmap.second_switch_on)
                    firstSwitch.translationZ = 1F
                } else {
                    firstSwitch.setImageResource(R.mipmap.second_switch_off)
                    firstSwitch.translationZ = 0F
                }
                firstTag.setVisible(banner.wifiStatus == 0)
                var drawable = DrawableCreator.Builder()
                    .setSolidColor(banner.statusColor)
                    .setCornersRadius(radius)
                    .build()
                firstButton.setBackgroundDrawable(drawable)
                firstButton.text = banner.buttonText
            }

            val banner2 = viewModel.getBannerByStyle(5)
            layoutCards.apply {

                secondCard.show()
                secondTitle.text = banner2.bannerName
                secondTag.text = "好评"
                secondDesc.text = HtmlTextUtil.fromHtml(banner2.cardTitle)

                // The tag shows only when adsHint is 1 and this banner's status is 0.
                secondTag.setVisible(AppRepository.adsHint == 1 && banner2.wifiStatus ==0)

                secondButton.text = banner2.buttonText
                secondButton.setBackgroundDrawable(
                    DrawableCreator.Builder()
                        .setSolidColor(banner2.statusColor)
                        .setCornersRadius(radius)
                        .build()
                )
                // On only when this banner has status 0 and the first banner has status 1. The
                // first switch needs status 0 on the first banner, so at most one of the two
                // switches is on; if both banners have status 0, only the first is on.
                if (banner2.wifiStatus == 0&& banner.wifiStatus ==1) {
                    secondSwitch.setImageResource(R.mipmap.second_switch_on)
                    secondSwitch.translationZ = 1F
                } else {
                    secondSwitch.setImageResource(R.mipmap.second_switch_off)
                    secondSwitch.translationZ = 0F
                }

            }

            val banner3 = viewModel.getBannerByStyle(3)
            speedTestTitle.text = banner3.bannerName

            // Status 0 shows a fixed description and any other status shows cardTitle, while
            // isAfter chooses the text color on its own.
            speedTestDesc.text = if (banner3.wifiStatus == 0) "Ai智能测速中心提供" else {
                banner3.cardTitle
            }
            val wifiStatus1Color = if(banner3.isAfter)  "#FFF72B27" else  "#FF666666"
            speedTestDesc.setTextColor(Color.parseColor( wifiStatus1Color))
            speedTestButton.text = banner3.buttonText

            speedTestTag.text = "测网速"
            speedTestTag.setVisible(banner3.wifiStatus == 0)
            var drawable = DrawableCreator.Builder()
                .setSolidColor(banner3.statusColor)
                .setCornersRadius(radius)
                .build()
            speedTestButton.setBackgroundDrawable(drawable)

            // The grid lists styles 4, 6, 7, 2, 8 and 9 in that order, so style 2 appears both
            // here and in the first card.
            viewModel.run {
                cardAdapter.setList(
                    (arrayOf(
                        getBannerByStyle(4),
                        getBannerByStyle(6),

                        getBannerByStyle(7),
                        getBannerByStyle(2),
                        getBannerByStyle(8),
                        getBannerByStyle(9)
                    )).toList()
                )

                // Refills the pager from getFilteredBanners, the same source initData uses.
                bannerAdapter.setList(WifiBannerViewModel.getFilteredBanners())
            }

        }
    }


    /**
     * Left empty: loading happens in initData and onResume.
     */
    override fun onLazyLoad() {
        //懒加载
    }
}
