/*
 * Holds a scan step's time value and content text, plus a mutable isFinish flag.
 */
package wifi.scan

class ScanningNetworkData(milliscond: Long,content:String) {
    var isFinish = false
    val milliscond = milliscond
    val content = content
    override fun toString(): String {
        return "ScanningNetworkData(isFinish=$isFinish, milliscond=$milliscond, content=$content)"
    }

    /**
     * Both hashCode and equals include isFinish. Setting the flag after an instance is stored in a
     * hash set means later lookups will not find it.
     */
    override fun hashCode(): Int {
        var result = isFinish.hashCode()
        result = 31 * result + milliscond.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanningNetworkData) return false

        if (this.isFinish != other.isFinish) return false
        if (this.milliscond != other.milliscond) return false
        if (this.content != other.content) return false
        return true
    }
}
