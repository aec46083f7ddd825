/*
 * Drives a home screen that pairs a banner pager, a three-column card grid and a list of scanned
 * Wi-Fi networks, all fed from WifiBannerViewModel. initView wires the pager, grid and list, then
 * calls bindCardContent to fill the two fixed cards and reload the banner and card adapters.
 * onBindViewClick routes each tapped view to a permission prompt or another activity. A title tap
 * sets viewModel.loaded, which the next onResume consumes to move the pager, maybe show a popup
 * and load an ad view. Scanning starts in requestLocationPermission, whose results go to
 * WifiHomeScanResultCallback.
 */
package cn.talnetor.wifiyll.ui

import android.content.Intent
import android.graphics.Color
import android.net.wifi.ScanResult
import android.provider.Settings

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.AdsMoreData
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.LayoutItemBBFBinding
import cn.talnetor.wifiyll.databinding.UUNBinding
import cn.talnetor.wifiyll.model.WifiBannerViewModel
import cn.talnetor.wifiyll.mvvm.adapter.BannerAdapter
import cn.talnetor.wifiyll.mvvm.adapter.WifiHomeCardAdapter

import app.ui.dialog.PermissionHelper
import app.ui.listeners.WifiHomeBannerClickListener
import app.ui.listeners.WifiHomeCardClickListener
import app.ui.listeners.WifiHomeRefreshObserver
import app.ui.listeners.WifiHomeScanResultCallback

import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.to.aboomy.pager2banner.IndicatorView
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.core.getAdsConfig

import me.hgj.mvvmhelper.ext.setOnclick
import me.jessyan.autosize.utils.AutoSizeUtils

import permission.ContextPermissions
import popup.showCenterPop
import wifi.WifiScanner
import ui.RecyclerViewUtils
import ui.ViewVisibilityUtil

class WifiHomeFragment : BindingFragment<WifiBannerViewModel, UUNBinding>() {

    /**
     * Built on first use; the item click listener receives this fragment.
     */
    val bannerAdapter by lazy { BannerAdapter().apply { setOnItemClickListener(WifiHomeBannerClickListener(this@WifiHomeFragment)) } }
    val cardAdapter by lazy { WifiHomeCardAdapter() }


    /**
     * Built once and reused by every page selection, for banners whose wifiStatus is 0.
     */
    private val drawableBg1 by lazy {
        DrawableCreator.Builder()
            .setGradientColor(
                Color.parseColor("#FFF9FCFF"),
                Color.parseColor("#FFFDECD6")
            ).setGradientAngle(90).build()
    }
    /**
     * Used for every selected banner whose wifiStatus is anything other than 0.
     */
    private val drawableBg2 by lazy {
        DrawableCreator.Builder()
            .setGradientColor(
                Color.parseColor("#FFF9FAFA"),
                Color.parseColor("#FFE4E9FA")
            ).setGradientAngle(90).build()

    }

    companion object {
        /**
         * Lazy, so every caller of the companion gets the same fragment object once it has been
         * created.
         */
        val instance by lazy { WifiHomeFragment() }
    }


    override fun observeEvents() {
        // The observer is bound to this fragment as lifecycle owner and gets the fragment itself
        // to act on.
        LiveEventBus.get("home_refresh", Any::class.java).observe(this, WifiHomeRefreshObserver(this))

    }

    override fun initView() {

        val indicatorView = IndicatorView(requireAppActivity())
            .setIndicatorColor(Color.parseColor("#FF999999"))
            .setIndicatorSelectorColor(Color.parseColor("#FFD4D4D2"))
        binding.bannerView
            .setIndicator(indicatorView).setAutoPlay(false)
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                // The side background follows the selected banner: wifiStatus 0 gives drawableBg1,
                // and 1 or any other value gives drawableBg2.
                override fun onPageSelected(position: Int) {
                    val item = bannerAdapter.data[position] as WiFiBanner

                    if (item.wifiStatus == 0) {
                        binding.sideView.background = drawableBg1
                    } else {
                        binding.sideView.background = drawableBg2
                    }

                }
            })
            .setAdapter(bannerAdapter)
            .apply {
                // The data is loaded after setAdapter. When findFirstUnreadIndex returns -1, the
                // pager keeps its default page.
                bannerAdapter.setList(WifiBannerViewModel.getFilteredBanners())
                //查找到第一个可用的下标，
                val index = WifiBannerViewModel.findFirstUnreadIndex()
                if (index != -1) {
                    binding.bannerView.setCurrentItem(index)
                }
            }

        binding.overlayView
            .apply {
                // Three cards per row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = cardAdapter.apply {
                    setOnItemClickListener(WifiHomeCardClickListener(this@WifiHomeFragment))
                }
            }
        binding.rlvWifiList
            .apply {
                RecyclerViewUtils.setLinearLayoutManager(this)
                setup {
                    // Only ScanResult models are mapped to this row layout.
                    addType<ScanResult>(R.layout.layout_item_b_b_f)
                    // clicking a scanned network opens the system Wi-Fi settings
                    onClick(R.id.headerView) {
                        Intent(Settings.ACTION_WIFI_SETTINGS).let { startActivity(it) }
                    }
                    // Each row shows the network SSID next to a fixed label.
                    onBind {
                        val item = getModel<ScanResult>()
                        val bind = getBinding<LayoutItemBBFBinding>()
                        bind.tvWifiName.text = item.SSID
                        bind.tvConnect.text = "连接"
                    }
                }

                // The cards are filled before any scan. Scanning starts here only if fine location
                // is already granted; otherwise it waits for a topIcon tap.
                bindCardContent()
                if (ContextPermissions.isGranted(
                        requireAppActivity(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    requestLocationPermission()
                }
            }
    }

    override fun onBindViewClick() {
        with(binding) {
            setOnclick(
                includedBar.cardOne,
                includedBar.cardTwo,
                titleLayout,
                topIcon,
                bottomButton,
            ) {
                // The clicked view is matched against the bound views to pick the action.
                when (it) {
                    topIcon -> {
                        PermissionHelper.requestWifiPermission { requestLocationPermission() }
                    }

                    bottomButton -> {
                        // The view model's banner list is handed to the list screen.
                        WifiListActivity.startActivity(ActivityUtils.getTopActivity(), viewModel.banners)
                    }
                    includedBar.cardOne -> {
                        // The lambda that opens RecordScanActivity goes to PermissionHelper
                        // together with RECORD_AUDIO and the three explanation texts.
                        PermissionHelper.requestPermissions(
                            ActivityUtils.getTopActivity(),
                            "权限使用说明",
                            "是否获取手机麦克风权限，以保证防止监听功能正常使用？",
                            "防止监听功能需要麦克风权限才能正常使用，请授权后使用当前功能!",
                            {
                                ActivityUtils.startActivity(
                                    requireAppActivity(),
                                    RecordScanActivity::class.java
                                )
                            },
                            android.Manifest.permission.RECORD_AUDIO
                        )
                    }

                    includedBar.cardTwo -> {
                        SS.startActivity(requireAppActivity())
                    }
                    titleLayout -> {
                        val repository = AppRepository.instance
                        // A scan type of 0 opens NetworkBoostActivity with (3, 0); any other value
                        // opens ScanAnimActivity with MoreWifiStyleData(3, 2, false).
                        if (repository.getScanType2() == 0) {
                            NetworkBoostActivity.Companion.startActivity(
                                ActivityUtils.getTopActivity(),
                                3,
                                0
                            )
                        } else {
                            ScanAnimActivity.startActivity(
                                ActivityUtils.getTopActivity(),
                                MoreWifiStyleData(
                                    3,
                                    2,
                                    false
                                )
                            )
                        }

                        // Marks the return so that the next onResume runs its one-time branch.
                        viewModel.loaded = true
                    }
                }
            }
        }
    }


    /**
     * This swaps the permission prompt icon for the list and bottom button before scanning.
     * Results go to WifiHomeScanResultCallback, not to this method.
     */
    fun requestLocationPermission() {
        ViewVisibilityUtil.hide(binding.topIcon)
        ViewVisibilityUtil.show(binding.rlvWifiList)
        ViewVisibilityUtil.show(binding.bottomButton)
        ActivityUtils.getTopActivity().let {
            // The scanner is built on the top activity, and its callback is assigned before
            // start() is called.
            WifiScanner(it)
                .apply {
                    callback = WifiHomeScanResultCallback(this@WifiHomeFragment)
                }
                .start()
        }
    }

    fun bindCardContent() {
        // Corner radius shared by both card buttons, converted by AutoSizeUtils from 2f.
        val radius = AutoSizeUtils.in2px(requireAppActivity(), 2f).toFloat()

        // The banner with style 2 drives the first card's image, hint visibility and button color.
        val data = viewModel.getBannerByStyle(2)

        binding.includedBar.apply {

            ViewVisibilityUtil.show(cardOne)

            itemThree.setText("防止监听")

            itemOne.setText("安全防护")

            itemTwo.setText("能加强")

            // Status 0 raises image3 above neighbouring views with translationZ 1; any other
            // status shows image2 flat.
            if (data.wifiStatus == 0) {
                leftImage.setImageResource(R.drawable.image3)
                leftImage.translationZ = 1f
            } else {
                leftImage.setImageResource(R.drawable.image2)
                leftImage.translationZ = 0f
            }

            // itemTwo shows only while the first card's status is 0.
            ViewVisibilityUtil.setVisible(itemTwo, data.wifiStatus == 0)

            headerView.setBackgroundDrawable(
                DrawableCreator.Builder()
                    .setSolidColor(data.statusColor)
                    .setCornersRadius(radius)
                    .build()
            )

            headerView.setText("立即使用")

        }


        // The banner with style 5 drives the second card.
        val data2 = viewModel.getBannerByStyle(5)
        binding.includedBar.apply {

            ViewVisibilityUtil.show(cardTwo)


            itemFive.setText("好评")

            itemSix.setText("微信瘦身助手")

            itemFour.setText("微信小知识")

            // itemFive needs both conditions, for example adsHint 1 with status 0 shows it, and
            // adsHint 1 with status 1 hides it.
            ViewVisibilityUtil.setVisible(itemFive, AppRepository.instance.adsHint == 1&&data2.wifiStatus==0)
            footerView.setText("立即查看")

            footerView.setBackgroundDrawable(
                DrawableCreator.Builder()
                    .setSolidColor(data2.statusColor)
                    .setCornersRadius(radius)
                    .build()
            )

            // The right image is raised only when the second card's status is 0 and the first
            // card's is 1. The left image is raised only when the first card's is 0, so at most
            // one side image is raised.
            if (data2.wifiStatus == 0 && data.wifiStatus == 1) {
                rightImage.setImageResource(R.drawable.image3)
                rightImage.translationZ = 1f
            } else {
                rightImage.setImageResource(R.drawable.image2)
                rightImage.translationZ = 0f
            }
        }

        // The pager's visibility comes from the view model instance's filtered list.
        showBannerWhenAny(viewModel.filteredBanners())

        // The grid and the pager are refilled on every call, so repeated refreshes replace the
        // lists rather than append to them.
        cardAdapter.setList(viewModel.cardBanners())

        bannerAdapter.setList(
            WifiBannerViewModel.getFilteredBanners()
        )
    }

    /** The banner pager shows only while there are banners. */
    private fun showBannerWhenAny(banners: List<WiFiBanner>) {
        ViewVisibilityUtil.setVisible(binding.bannerView, banners.isNotEmpty())
    }

    override fun onResume() {
        // Runs on every resume, so the status bar font is reset after other screens change it.
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // Redraws the cards on return; a null or empty list is skipped.
        val dataItems = cardAdapter.data
        dataItems?.let {
            if (it.isNotEmpty()) {
                cardAdapter.notifyDataSetChanged()
            }
        }

        // loaded is reset to false right away, so this branch runs once per title tap.
        if (viewModel.loaded) {
            val index = WifiBannerViewModel.findFirstUnreadIndex()
            if (index != -1) {
                binding.bannerView.setCurrentItem(index)
            }
            viewModel.loaded = false
            val repository = AppRepository.instance

            val data = repository.getConfig2()

            // A missing config gives 0, which turns the popup off.
            val second = if (data != null) data.backAdInterval else 0

            if (second != 0) {
                val nowTime = System.currentTimeMillis()
                // The first return (stored time 0) always shows the popup. After that it shows
                // only when now minus the stored time exceeds backAdInterval. The stored time is
                // updated before showing.
                if (repository.lastBackAdTime == 0L || nowTime - repository.lastBackAdTime > second) {
                    repository.lastBackAdTime = nowTime
                    requireAppActivity().showCenterPop(WifiBannerPopup(requireAppActivity()), 14)
                }
            }

            // A null LiveData skips loading. Otherwise each emission loads the ad view into the
            // top activity, observed with the activity as owner.
            viewModel.getAdsConfig<AdsMoreData>("mrl_tylcfhcp")?.observe(requireAppActivity()) {
                AdsManager.loadAdsView(ActivityUtils.getTopActivity(), it)
            }
        }

        // The parent's onResume runs after this screen's own refresh work.
        super.onResume()

    }

    override fun loadData() {}

}
