/*
 * Keeps a mutable enabled flag, false by default, on AdsViewModel directly.
 */
package cn.talnetor.wifiyll.model

import com.daldero.library.ads.core.AdsViewModel

class SwitchViewModel :AdsViewModel(){
     var enabled = false
}
