/*
 * Supplies OkHttp Call objects; implementations must never return null.
 */
package http;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public interface CallProvider {

    @NotNull
    Call newCall();
}
