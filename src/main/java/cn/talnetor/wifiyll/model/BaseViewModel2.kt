/*
 * Gives the app's view models one open subclass of AdsViewModel to extend.
 */
package cn.talnetor.wifiyll.model

import com.daldero.library.ads.core.AdsViewModel

open class BaseViewModel2 : AdsViewModel()
