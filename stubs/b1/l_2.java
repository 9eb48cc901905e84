// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): LoadAdError.
package b1;

public class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
