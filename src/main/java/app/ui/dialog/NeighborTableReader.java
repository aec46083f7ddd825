/*
 * Runs the "ip neighbor" command, builds an IP-to-MAC map from its output and hands it to the
 * scanner's listener on the main thread. On an IOException the trace is printed and the listener
 * is never called.
 */
package app.ui.dialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

// 从linux命令的执行结果中读取ip—mac地址映射
public final class NeighborTableReader implements Runnable {

    public final NeighborScanner scanner;

    public NeighborTableReader(NeighborScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        try {
            // 执行ip neighbor命令，读取arp邻居表
            final Map<String, String> neighborMap = new HashMap<>();
            final Process neigh = Runtime.getRuntime().exec("ip neighbor");
            final BufferedReader reader = new BufferedReader(new InputStreamReader(neigh.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // 如果行中包含有lladdr字符代表MAC信息，否则跳过
                if (line.contains("lladdr")) {
                    String[] mac = line.split("\\s+");
                    // Only lines with at least five whitespace-separated fields are kept: field 0
                    // is the address and field 4 the value after "lladdr" in the usual "addr dev
                    // iface lladdr mac state" layout; a repeated address keeps the last MAC seen.
                    if (mac.length >= 5) {
                        neighborMap.put(mac[0], mac[4]);
                    }
                }
            }
            reader.close();
            neigh.destroy();

            scanner.handler.post(new Runnable() {
                @Override
                public final void run() {
                    // listener must be set, or this throws.
                    scanner.listener.onNeighborsFound(neighborMap);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
