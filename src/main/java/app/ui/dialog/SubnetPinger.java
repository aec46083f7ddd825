/*
 * Sends an empty UDP datagram to port 9 of each host from 2 through 254 in the given subnet, then
 * waits three seconds and starts a NeighborScanner scan of the neighbor table. Any exception is
 * printed and the scan is skipped.
 */
package app.ui.dialog;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

// 向同一网段的ip地址逐个发送空的udp数据包
public final class SubnetPinger implements Runnable {
    public final NeighborScanner scanner;
    public final String subnet;

    public SubnetPinger(NeighborScanner scanner, String subnet) {
        this.scanner = scanner;
        this.subnet = subnet;
    }

    // 创建一个空字节的udp的DatagramPacket，并指定ip为设备
    // 随着循环，最后一个ip地址为254
    @Override
    public final void run() {
        // The port is fixed at 9 and the address starts null; each iteration fills in the next
        // address before sending.
        DatagramPacket packet = new DatagramPacket(new byte[0], 0, 0, null, 9);

        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            for (int i = 2; i < 255; i++) {
                // The number is appended directly to subnet, so subnet must end with its dot: a
                // prefix "a.b.c." yields "a.b.c.2" through "a.b.c.254".
                packet.setAddress(InetAddress.getByName(subnet + String.valueOf(i)));
                socket.send(packet);

                // 发送到一半时换用新的socket
                if (i == 124) {
                    socket.close();
                    socket = new DatagramSocket();
                }
            }
            socket.close();

            // 等待3秒后再读取arp邻居表
            SystemClock.sleep(3000);

            NeighborScanner.scan(scanner);
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (socket != null) socket.close();
        }
    }
}
