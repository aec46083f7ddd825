/*
 * Adds no members of its own; it only subclasses AdsConfigData, passing 0 to its constructor.
 */
package cn.talnetor.wifiyll.data

import com.daldero.library.ads.data.AdsConfigData

class AdsMoreData : AdsConfigData(0)
