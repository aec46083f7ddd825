/*
 * Holds one scanned device's ip and mac plus a mutable type. Equality and hashCode cover all three
 * fields, so changing type after storing an instance in a hash set or map key makes it unfindable.
 */
package wifi.scan

class ScanningListData(val ip: String, val mac: String) {
    var type = 0

    override fun toString(): String {
        return "ScanningListData(ip=$ip, mac=$mac, type=$type)"
    }

    override fun hashCode(): Int {
        var result = ip.hashCode()
        result = 31 * result + mac.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanningListData) return false
        if (this.ip != other.ip) return false
        if (this.mac != other.mac) return false
        return this.type == other.type
    }
}
