// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the load callback of both ad kinds.
package b1;

public abstract class AdLoadCallback {
    /** Failed to load. */
    public void a(l_2 loadAdError) {
    }

    /** Loaded. */
    public void b(Object ad) {
    }
}
