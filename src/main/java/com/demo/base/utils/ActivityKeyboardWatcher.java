/*
 * Detects the soft keyboard opening and closing in an activity by measuring the window's visible
 * frame on every global layout of the decor view. The first layout records a baseline height.
 * Later layouts compare against that baseline and report a shrink or growth of more than 200 px to
 * the listener, then adopt the new height as the baseline. The static entry points build a watcher
 * and attach the listener in one call.
 */
package com.demo.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class ActivityKeyboardWatcher {


 private View rootView;
 /**
  * Holds the last visible-frame height, not a keyboard height; 0 means no layout has been measured
  * yet.
  */
 int lastKeyboardHeight;

 public ActivityKeyboardWatcher(Activity activity) {
  rootView = activity.getWindow().getDecorView();
  if(rootView!=null && rootView.getViewTreeObserver()!=null){
   rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboardHeight());
  }
 }
 private void checkKeyboardHeight() {
   Rect visibleBounds = new Rect();
  rootView.getWindowVisibleDisplayFrame(visibleBounds);
  int currentKeyboardHeight =visibleBounds.height();
  System.out.println(currentKeyboardHeight + "");


  if(lastKeyboardHeight == 0) {
   lastKeyboardHeight = currentKeyboardHeight;
   return;
  }


  if (lastKeyboardHeight == currentKeyboardHeight) {
   return;
  }
  // Example: the baseline is 1920 and the keyboard opens, leaving 1100 visible; 1920 - 1100 = 820
  // > 200, so keyBoardShow(820) fires and 1100 becomes the baseline. Changes of 200 px or less are
  // ignored and leave the baseline unchanged.
  if(lastKeyboardHeight - currentKeyboardHeight > 200) {
   if(this.listener !=null ) {
    this.listener.keyBoardShow(lastKeyboardHeight - currentKeyboardHeight);
   }
   lastKeyboardHeight = currentKeyboardHeight;
  } else if(currentKeyboardHeight - lastKeyboardHeight > 200) {
   if(this.listener!= null) {
    this.listener.keyBoardHide(currentKeyboardHeight - lastKeyboardHeight);
   }
   lastKeyboardHeight = currentKeyboardHeight;
  }

 }

 private KeyboardListener listener;

 private void setListener(KeyboardListener listener) {
  this.listener = listener;
 }

 /**
  * Same as watch.
  */
 public static void register(Activity activity, KeyboardListener listener) {
  watch(activity, listener);
 }

 /**
  * Same as watch.
  */
 public static void observe(Activity activity, KeyboardListener listener) {
  watch(activity, listener);
 }

 /**
  * Same as watch.
  */
 public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
  watch(activity, listener);
 }

 public static void watch(Activity activity, KeyboardListener listener) {
  if(activity == null) {
   return;
  }
  new ActivityKeyboardWatcher(activity).setListener(listener);
 }


  public interface KeyboardListener {
   void keyBoardShow(int height);
   void keyBoardHide(int height);
 }
}
