/*
 * Hosts a web page in an AgentWeb view inside this fragment, with the URL read from the "url"
 * argument that Companion.newInstance sets. initAllWidget builds the web view: it syncs session
 * and device cookies for that URL, exposes one JsBridge under two names, routes the page's file
 * inputs to the album picker through FileChooserResultCallback, and installs an
 * InterceptWebViewClient. onResume resets that client and resumes the web view, and onDestroy
 * tears it down. Between onCreateView and onDestroyView the fragment is on the event bus, and a
 * Placeholder event finishes the host activity.
 */
package com.alrorix.app_home.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.demo.base.utils.AppDeviceInfo;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebLifeCycle;
import com.just.agentweb.WebViewClient;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.obneno.mediakit.utils.AuthManager;
import com.alrorix.app_home.R;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;
import com.xj.talkchatroom.events.Placeholder;
import com.xj.talkchatroom.widght.InterceptWebViewClient;
import com.xj.talkchatroom.widght.JsBridge;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PopWebDetailFragment extends BaseMVPFragment<Object> {
   /**
    * Create instances through companion.newInstance so the URL argument is present.
    */
   public static final PopWebDetailFragment.Companion companion = new PopWebDetailFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Null until initWebView runs, which is why the lifecycle callbacks check it before use.
    */
   private AgentWeb agentWeb;
   private InterceptWebViewClient agentWebClient;
   private final WVUrlIntercept wvUrlIntercept = new WVUrlIntercept();

   @Override
   public int setLayout() {
      return R.layout.fragment_pop_web_detail;
   }

   @Override
   public void initAllWidget() {
      this.initWebView();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Registering here and unregistering in onDestroyView ties the event subscription to the
      // lifetime of the view.
      EventBusUtils.register((Object)this);
      return super.onCreateView(inflater, group, bundle);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      EventBusUtils.unregister((Object)this);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(Placeholder placeholder) {
      // getActivity is null if the fragment is no longer attached when the event arrives, so
      // finishing is skipped then.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }

   private final void initWebView() {
      // With no arguments the URL stays null and is passed as is to every cookie sync and to go.
      Bundle arguments = this.getArguments();
      String url;
      if (arguments != null) {
         url = arguments.getString("url");
      } else {
         url = null;
      }

      // Share the session and device data with the page through cookies.
      AgentWebConfig.syncCookie(url, "token=" + UserInfo.getInstance().getToken());
      AgentWebConfig.syncCookie(url, "uid=" + UserInfo.getInstance().getUserId());
      AgentWebConfig.syncCookie(url, "platform=1");
      // auth_token holds the user id, as a string, encoded through AuthManager with the fragment's
      // context.
      AgentWebConfig.syncCookie(url, "auth_token=" + AuthManager.encode(this.getContext(), "" + UserInfo.getInstance().getUserId()));
      AgentWebConfig.syncCookie(url, "device-id=" + AppDataSource.getInstance().getConfig().getDeviceId());
      AgentWebConfig.syncCookie(url, "app-ver=" + AppDeviceInfo.getAppVersionName((Context)this.requireActivity()));
      // getView is dereferenced here, so this must run after onCreateView has produced the view
      // holding llWebView. A main-frame load failure shows an empty-state view with a fixed
      // message, and the same kind of bridge object is registered under both the "forest" and
      // "obneno" names.
      AgentWeb.CommonBuilder builder = AgentWeb.with((Fragment)this).setAgentWebParent((ViewGroup)((LinearLayout)this.getView().findViewById(R.id.llWebView)), (ViewGroup.LayoutParams)(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))).closeIndicator().setMainFrameErrorView(RecyclerViewEmptyViewUtil.getEmptyView((Context)this.requireActivity(), "\u52a0\u8f7d\u5931\u8d25\u4e86\uff0c\u70b9\u51fb\u91cd\u8bd5\uff5e")).addJavascriptInterface("forest", new JsBridge((Context)this.requireActivity())).addJavascriptInterface("obneno", new JsBridge((Context)this.requireActivity())).setWebChromeClient((WebChromeClient)(new WebChromeClient() {
         @Override
         public void onReceivedTitle(WebView view, String title) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(title, "title");
            super.onReceivedTitle(view, title);
         }

         // The page's file input is served by picking a single image from the album.
         @Override
         public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            Intrinsics.checkNotNullParameter(webView, "webView");
            Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
            Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
            PicAlbumUtils.openAlbumSingleImage((Activity)PopWebDetailFragment.this.requireActivity(), (MeOnResultCallbackListener)(new FileChooserResultCallback(filePathCallback)));
            // Returning true tells the WebView that this handler owns the request and will answer
            // filePathCallback through FileChooserResultCallback.
            return true;
         }
      }));
      // Kept in a field so onResume can reset the same client that the web view uses.
      this.agentWebClient = new InterceptWebViewClient((Context)this.requireActivity(), url);
      Unit unit = Unit.INSTANCE;
      // go starts loading the URL at once; the built AgentWeb is stored so the lifecycle callbacks
      // can reach its WebLifeCycle.
      this.agentWeb = builder.setWebViewClient((WebViewClient)this.agentWebClient).createAgentWeb().ready().go(url);
   }

   @Override
   public void onResume() {
      super.onResume();
      InterceptWebViewClient client = this.agentWebClient;
      if (client != null) {
         // The client is reset on every resume, before the web view itself resumes.
         client.reset();
      }

      AgentWeb web = this.agentWeb;
      if (web != null) {
         WebLifeCycle webLifeCycle = web.getWebLifeCycle();
         if (webLifeCycle != null) {
            webLifeCycle.onResume();
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // agentWeb is null if initAllWidget never ran, and then there is nothing to destroy.
      AgentWeb web = this.agentWeb;
      if (web != null) {
         WebLifeCycle webLifeCycle = web.getWebLifeCycle();
         if (webLifeCycle != null) {
            webLifeCycle.onDestroy();
         }
      }

   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * A null URL is accepted here and reaches initWebView unchanged.
       */
      public final PopWebDetailFragment newInstance(String url) {
         Bundle bundle = new Bundle();
         bundle.putString("url", url);
         PopWebDetailFragment fragment = new PopWebDetailFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
