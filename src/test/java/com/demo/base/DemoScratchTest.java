package com.demo.base;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.demo.base.app.AppConfig;
import com.demo.base.app.AppInitializer;
import com.demo.base.rx.permission.RxPermissions;
import com.demo.base.ui.view.IconCenterViewLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.ui.widget.verificationcodeedittext.VerCodeEditText;
import com.demo.base.ui.widget.verificationcodeedittext.VerificationCodeCallbacks;
import com.demo.base.utils.ActivityStack;
import com.demo.base.utils.CacheManager;
import com.demo.base.utils.FileCopier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DemoScratchTest {

    @Test
    public void everything() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.instance.setBaseContext(app);
        AppInitializer.getInstance().init(new AppConfig() {
            public Application getApplication() { return app; }
            public boolean isDebug() { return true; }
        });
        assertNotNull(CacheManager.getInstance().getPaths().getSvgaDir());

        ShapeTextView tv = new ShapeTextView(app);
        tv.setShapeColor(0xFFFF0000, 12);
        assertTrue(tv.getBackground() instanceof GradientDrawable);
        tv.setEnabledPlus(false);
        assertFalse(tv.isEnabled());
        tv.setBackground(new int[]{1, 2});

        LayoutInflater inf = LayoutInflater.from(app);
        for (int id : new int[]{R.layout.banner_item, R.layout.banner_ad_item, R.layout.dialog_net_request,
                R.layout.item_footer_load_more, R.layout.layout_toolbar_def, R.layout.common_title_icon_view}) {
            assertNotNull(inf.inflate(id, null));
        }
        IconCenterViewLayout icl = (IconCenterViewLayout) inf.inflate(R.layout.common_title_center_icon_view, null);
        icl.getTitleTv().setText("tab");
        icl.select();

        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.addActivity(act);
        assertSame(act, ActivityStack.getCurrentActivity());
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        List<Boolean> out = new ArrayList<>();
        new RxPermissions(act).request(android.Manifest.permission.CAMERA).subscribe(out::add);
        assertEquals(1, out.size());
        assertTrue(out.get(0));

        VerCodeEditText et = new VerCodeEditText(act);
        final CharSequence[] done = new CharSequence[1];
        et.setOnVerificationCodeChangedListener((VerificationCodeCallbacks.TextInputCallback) s -> done[0] = s);
        et.setText("12345");
        assertEquals("1234", String.valueOf(done[0]));

        File f = new File(app.getCacheDir(), "a.txt");
        try (FileWriter w = new FileWriter(f)) { w.write("hello"); }
        assertTrue(FileCopier.zipFile(f.getPath(), f.getPath() + ".zip"));
        assertTrue(new File(f.getPath() + ".zip").length() > 0);
        ActivityStack.finishAll();

        com.demo.base.router.provider.RouteNavigator<Integer> nav = new com.demo.base.router.provider.RouteNavigator<Integer>() {
            public Integer apply(android.os.Bundle b) { return b.getInt("code"); }
        };
        com.demo.base.router.popup.PopupBuilder pb = nav;
        pb.init(act);
        pb.withInt("code", 700);
        assertEquals(700, pb.apply());
        assertEquals(0, (int) nav.apply());

        com.demo.base.ui.base.BaseActivity ba = Robolectric.buildActivity(com.demo.base.ui.base.BaseActivity.class).setup().get();
        assertSame(ba, ActivityStack.getCurrentActivity());
    }
}
