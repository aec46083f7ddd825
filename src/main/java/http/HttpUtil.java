/*
 * Reads the OkHttp user agent, caches it in a static field, and compares its version with a given
 * dotted version string. getUserAgent tries, in order, a field on Util, a field on Version and a
 * method on Version, and falls back to a fixed string when all of them fail.
 */
package http;

import java.io.Closeable;
import java.lang.reflect.Method;

import okhttp3.internal.Util;

/**
 * 网络相关公共方法
 */
public final class HttpUtil {

    public static String userAgent;

    /**
     * 获取okhttp的userAgent，结果会被缓存
     * 先读取Util的userAgent字段，失败后再通过反射读取okhttp3.internal.Version
     */
    public static String getUserAgent() {
        String rtn = userAgent;
        if (rtn != null) return rtn;

        try {
            byte[] bs = Util.EMPTY_BYTE_ARRAY;
            rtn = (String) Util.class.getDeclaredField("userAgent").get(null);
            return userAgent = rtn;

        } catch (Throwable e) {
            // 读取失败时改从okhttp3.internal.Version获取
            try {
                Class<?> version = Class.forName("okhttp3.internal.Version");
                try {
                    rtn = (String) version.getDeclaredField("userAgent").get(null);
                    return userAgent = rtn;
                } catch (Exception e2) {
                    Method method = version.getDeclaredMethod("userAgent");
                    rtn = (String) method.invoke(null);
                    return userAgent = rtn;
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
                return userAgent = "okhttp/4.2.0";
            }

        }
    }

    /**
     * 比较okhttp的版本号与给定的版本号
     * 返回正数表示okhttp的版本更高，0表示相同，负数表示更低
     */
    public static int compareVersion(String version) {
        String userAgent = getUserAgent();
        String[] array1 = userAgent.split("/");
        // The version is the text after the last slash of the agent.
        String version1 = array1[array1.length - 1];

        String[] version1Array = version1.split("\\.");
        String[] version2Array = version.split("\\.");
        
        final int min = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        for (int i = 0; i < min; i++) {
            String v1 = version1Array[i];
            String v2 = version2Array[i];
            
            // Segments compare by length first, then by text, which orders plain digit strings
            // numerically: "10" against "9" gives 2 - 1 = 1, so 4.10 ranks above 4.9.
            diff = v1.length() - v2.length();
            if (diff == 0)
                diff = v1.compareTo(v2);
            if (diff != 0)
                break;
        }

        // If all shared segments match, the longer version wins: "4.9.0" against "4.9" returns 3 -
        // 2 = 1.
        diff = diff != 0 ? diff : version1Array.length - version2Array.length;
        return diff;
    }

    /**
     * Closes each argument in order, skipping nulls.
     */
    public static void closeQuietly(Closeable... holds) {
        for (Closeable c : holds) {
            if (c != null) {
                Util.closeQuietly(c);
            }
        }
    }
}
