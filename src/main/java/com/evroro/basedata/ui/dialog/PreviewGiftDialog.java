/*
 * The three constructor values go into the views in init, so PreviewGiftDialog_ViewBinding must
 * have bound ivCaseImg, tvCaseType and tvCaseNum before then. The dialog spans 0.776 of the screen
 * width.
 */
package com.evroro.basedata.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;


import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.ImageLoader;
import com.evroro.basedata.R;

/**
 * Centered dialog showing one image plus type and count text. imageUrl, caseType and caseNum are
 * handed to the constructor; init reads them only once.
 */
public class PreviewGiftDialog extends BaseDialog {

    private String imageUrl;
    private String caseType;
    private String caseNum;

    ImageView ivCaseImg;
    TextView tvCaseType;
    TextView tvCaseNum;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getWidthRate() {
        return 0.776f;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The image is left to ImageLoader; a null caseType or caseNum just shows empty text.
        ImageLoader.getInstance().load(imageUrl, ivCaseImg, 6);
        tvCaseType.setText(caseType);
        tvCaseNum.setText(caseNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_preview_gift;
    }

    /**
     * Protected, so only subclasses or classes in this package can create the dialog.
     */
    protected PreviewGiftDialog(Context context, String imageUrl, String caseType, String caseNum) {
        super(context);
        this.imageUrl = imageUrl;
        this.caseType = caseType;
        this.caseNum = caseNum;
    }
}
