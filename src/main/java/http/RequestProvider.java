/*
 * A CallProvider that also exposes its RxHttp request, never null.
 */
package http;

import org.jetbrains.annotations.NotNull;

public interface RequestProvider extends CallProvider {

    @NotNull
    rxhttp.wrapper.param.RxHttp getRequest();
}
