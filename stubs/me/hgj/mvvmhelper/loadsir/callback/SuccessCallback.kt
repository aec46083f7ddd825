// Stand-in for MvvmHelper's LoadSir SuccessCallback (library not served): the state that shows
// the screen's own content.
package me.hgj.mvvmhelper.loadsir.callback

class SuccessCallback : Callback()
