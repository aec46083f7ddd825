// Stand-in for libpag's PAGFile (org.libpag; native): only its load listener, which the app implements.
package org.libpag;

public class PAGFile {
    public interface LoadListener {
        void onLoad(PAGFile file);
    }
}
