// Stand-in for the resource class of MvvmHelper (library not served): its loading-dialog
// resources, which live in the app's res (values/mvvmhelper.xml, layout/layout_loading_view.xml).
package me.hgj.mvvmhelper;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int layout_loading_view = cn.talnetor.wifiyll.R.layout.layout_loading_view;
    }

    public static final class id {
        public static final int loading_tips = cn.talnetor.wifiyll.R.id.loading_tips;
    }

    public static final class style {
        public static final int loadingDialogTheme = cn.talnetor.wifiyll.R.style.loadingDialogTheme;
    }
}
