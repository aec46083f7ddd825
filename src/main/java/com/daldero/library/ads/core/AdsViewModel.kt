package com.daldero.library.ads.core

import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * Base of the view models that show ads.
 */
open class AdsViewModel : BaseViewModel()
