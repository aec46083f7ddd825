package wifi.scan

class GuideInfo(title: String, text12: String) {
    val title = title
    val content = text12
    /**
     * Fixed for every instance and not taken from the constructor.
     */
    val tipsTitle = "3个有用小指南"
}
