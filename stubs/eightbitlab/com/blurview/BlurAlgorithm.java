// Stand-in for BlurView (eightbitlab.com.blurview, Dimezis; not served): BlurAlgorithm, how a BlurView would blur.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
    void destroy();
}
