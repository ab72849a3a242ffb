/*
 * Keyboard watcher attached to a given view. On each global layout it compares the window's
 * visible-frame height with the last one, using a 200 px threshold to report a keyboard show or
 * hide. It keeps its layout listener so unwatch can remove it. Use watch or attach to create a
 * watcher, and unwatch or detach to stop callbacks.
 */
package com.demo.base.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewKeyboardWatcher {


	public interface ViewKeyboardListener {
		void keyBoardShow(int height);
		void keyBoardHide(int height);
	}

	private View rootView;
	int lastKeyboardHeight;

	/**
	 * The stored reference is required because removeOnGlobalLayoutListener needs the exact
	 * listener instance that was added.
	 */
	ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

	public ViewKeyboardWatcher(View view) {
		rootView = view;
		view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect visibleBounds = new Rect();
				rootView.getWindowVisibleDisplayFrame(visibleBounds);
				int currentKeyboardHeight = visibleBounds.height();
				System.out.println(currentKeyboardHeight + "");


				if(lastKeyboardHeight == 0) {
					lastKeyboardHeight = currentKeyboardHeight;
					// On the first layout only, a visible height above 20% of screen width (216 px
					// on a 1080 px screen) is reported as a show with -1, since there is no
					// earlier height to diff against.
					if (lastKeyboardHeight > DisplayUtils.percentOfScreenWidth(0.2f) && ViewKeyboardWatcher.this.listener != null){
						ViewKeyboardWatcher.this.listener.keyBoardShow(-1);
					}
					return;
				}


				if (lastKeyboardHeight == currentKeyboardHeight) {
					return;
				}
				// A drop of more than 200 px is a show and a rise of more than 200 px is a hide;
				// smaller changes keep the old baseline.
				if(lastKeyboardHeight - currentKeyboardHeight > 200) {
					if(ViewKeyboardWatcher.this.listener !=null ) {
						ViewKeyboardWatcher.this.listener.keyBoardShow(lastKeyboardHeight - currentKeyboardHeight);
					}
					lastKeyboardHeight = currentKeyboardHeight;
				} else if(currentKeyboardHeight - lastKeyboardHeight > 200) {
					if(ViewKeyboardWatcher.this.listener!= null) {
						ViewKeyboardWatcher.this.listener.keyBoardHide(currentKeyboardHeight - lastKeyboardHeight);
					}
					lastKeyboardHeight = currentKeyboardHeight;
				}

			}
		});
	}



	private ViewKeyboardListener listener;

	public void setListener(ViewKeyboardListener listener) {
		this.listener = listener;
	}

	public static ViewKeyboardWatcher watch(View rootView, ViewKeyboardListener listener) {
		ViewKeyboardWatcher watcher = new ViewKeyboardWatcher(rootView);
		watcher.setListener(listener);
		return watcher;
	}

	/** Same as watch. */
	public static ViewKeyboardWatcher attach(View rootView, ViewKeyboardListener listener) {
		return watch(rootView, listener);
	}

	/** Same as unwatch. */
	public static void detach(ViewKeyboardWatcher watcher) {
		unwatch(watcher);
	}

	public static void unwatch(ViewKeyboardWatcher watcher) {
		if (watcher == null) {
			return;
		}
		View rootView = watcher.rootView;
		if (rootView == null) {
			return;
		}
		rootView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher.onGlobalLayoutListener);
		// Clearing rootView makes a repeated unwatch return early.
		watcher.rootView = null;
	}
}
