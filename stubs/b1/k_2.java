// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): FullScreenContentCallback.
package b1;

public abstract class k_2 {
    /** Clicked. */
    public void a() {
    }

    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(a_2 adError) {
    }

    /** Impression recorded. */
    public void d() {
    }

    /** Shown. */
    public void e() {
    }
}
