/*
 * Builds the ordered list of tab pages for the main screen from the stored config. The first page
 * depends on wifiHomeEnable, each optional page is added only when its flag equals 1, and
 * AboutFragment always comes last.
 */
package cn.talnetor.wifiyll.model

import androidx.fragment.app.Fragment
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.ui.GuideFragment
import cn.talnetor.wifiyll.ui.HomeFragment
import cn.talnetor.wifiyll.ui.OptimizeFragment
import cn.talnetor.wifiyll.ui.SpeedTestFragment
import cn.talnetor.wifiyll.ui.WiFiScanFragment
import cn.talnetor.wifiyll.ui.WifiHomeFragment
import cn.talnetor.wifiyll.ui.WifiStatusFragment
import cn.talnetor.wifiyll.ui.AboutFragment

class MainViewModel : BaseViewModel2() {
    /**
     * The list is built lazily on first access, so the config is read once and later config
     * changes do not alter it.
     */
    val fragments: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>().apply {
            AppRepository.getConfig2().let {
                // A null config makes it?.wifiHomeEnable null, which falls through to
                // HomeFragment; for example, 2 gives WifiStatusFragment, while 0 or null gives
                // HomeFragment.
                if(it?.wifiHomeEnable == 1){
                    add(WifiHomeFragment.instance)
                }else if(it?.wifiHomeEnable == 2){
                    add(WifiStatusFragment.instance)
                }else{
                    add(HomeFragment.instance)
                }
            }
            // getConfig2 is called again for each optional page; with a null config only the home
            // page and AboutFragment end up in the list.
            AppRepository.getConfig2()?.let {
                if(it.wifiScanEnable == 1){
                    add(WiFiScanFragment.instance)
                }
            }
            AppRepository.getConfig2()?.let {
                if(it.optimizeEnable == 1){
                    add(OptimizeFragment.instance)
                }
            }
            AppRepository.getConfig2()?.let {
                if(it.guideEnable == 1){
                    add(GuideFragment.instance)
                }
            }
            AppRepository.getConfig2()?.let {
                if(it.speedTestEnable == 1){
                    add(SpeedTestFragment.instance)
                }
            }
            add(AboutFragment.instance)
        }
    }

    var lastUpdateTime = 0L
    val maxAge = 2100
}
