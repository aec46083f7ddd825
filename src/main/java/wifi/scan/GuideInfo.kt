/*
 * Holds a guide's title and content; the tipsTitle argument becomes content.
 */
package wifi.scan

class GuideInfo(title: String, tipsTitle: String) {
    val title = title
    val content = tipsTitle
    val tipsTitle = "3个有用小指南"
}
