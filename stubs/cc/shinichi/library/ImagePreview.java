// Stand-in for BigImageViewPro (cc.shinichi.library, full-screen image preview; not served): ImagePreview.
// start() shows the picture of the list chosen by setIndex full screen on black in a dialog (loaded with Glide,
// fitted to the screen); a tap closes it. setShowCloseButton, setShowDownButton and setCloseIconResId are kept;
// the dialog draws no buttons.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    public enum LoadStrategy {
        Default, NetworkAuto, AlwaysThumb, AlwaysOrigin, Auto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showCloseButton;
    private boolean showDownButton = true;
    private int closeIconResId;
    private LoadStrategy loadStrategy = LoadStrategy.Default;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList != null ? new ArrayList<>(imageList) : new ArrayList<>();
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    /**
     * The strategy is stored but start never reads it, so every picture loads straight from its
     * string; the library uses it to choose between a thumbnail and the original.
     */
    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public void start() {
        if (context == null || imageList.isEmpty()) return;
        // Only one picture is shown, and an index outside the list is clamped, e.g. index 5 of
        // three pictures shows the third; the library's preview lets the user swipe through the
        // whole list.
        String image = imageList.get(Math.max(0, Math.min(index, imageList.size() - 1)));
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> dialog.dismiss());
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        Glide.with(context).load(image).into(imageView);
        dialog.show();
    }
}
