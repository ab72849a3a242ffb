// Stand-in for BlurView (eightbitlab.com.blurview, Dimezis; not served): RenderEffectBlur (the stand-in BlurView does not blur).
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }

    @Override
    public void destroy() {
    }
}
