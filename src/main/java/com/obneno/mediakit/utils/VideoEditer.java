/*
 * Wraps a native video editor. create() loads the native library and builds an instance; the
 * constructor registers a weak reference to that instance with native code. Sources, target path,
 * lyric overlay, volume and the prepare/start/stop/release steps are passed straight to native
 * methods. Events reported by native code enter through postEventFromNative and are queued on an
 * EventHandler bound to a looper. The handler then dispatches them to the completion, error and
 * progress listeners on that looper's thread.
 */
package com.obneno.mediakit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obneno.mediakit.system.LibraryManager;

import java.lang.ref.WeakReference;

public class VideoEditer
{
	private static final String TAG = VideoEditer.class.getSimpleName();

	private long mNativeContext; // accessed by native methods
	/**
	 * Null only when neither the current thread nor the process has a looper; native events are
	 * then discarded.
	 */
	private EventHandler mEventHandler;
	private OnCompletionListener mOnCompletionListener;
	private OnErrorListener mOnErrorListener;
	private OnProgressListener mOnProgressListener;
	private boolean mLibraryLoadSuccess = false;

	/**
	 * Callback invoked when editing has completed.
	 */
	public interface OnCompletionListener
	{
		/**
		 * @param mp
		 *            the VideoEditer that completed
		 */
		void onCompletion(VideoEditer mp);
	}

	/**
	 * Callback invoked when an error is reported by the native editor.
	 */
	public interface OnErrorListener
	{
		/**
		 * @param mp
		 *            the VideoEditer the error pertains to
		 * @param what
		 *            error code
		 * @param extra
		 *            an extra code, specific to the error
		 */
		void onError(VideoEditer mp, int what, int extra);
	}

	/**
	 * Callback invoked when the native editor reports progress.
	 */
	public interface OnProgressListener
	{
		/**
		 * @param mp
		 *            the VideoEditer the update pertains to
		 */
		void onProgress(VideoEditer mp, int percent, int status);
	}

	/**
	 * Binds event delivery to the creating thread's looper, falling back to the main looper, so
	 * listeners run on that thread. The weak reference passed to native_setup does not keep this
	 * object from being collected while native code still holds it.
	 */
	private VideoEditer()
	{
		Looper looper;
		if ((looper = Looper.myLooper()) != null)
		{
			mEventHandler = new EventHandler(this, looper);
		} else if ((looper = Looper.getMainLooper()) != null)
		{
			mEventHandler = new EventHandler(this, looper);
		} else
		{
			mEventHandler = null;
		}

		native_setup(new WeakReference<VideoEditer>(this));
	}

	/**
	 * Returns null, rather than throwing, when the native library cannot be loaded, so callers
	 * must check the result.
	 */
	public static VideoEditer create()
	{
		if (!LibraryManager.loadLibrary())
		{
			Log.e(TAG, "load library failed!!!");
			return null;
		}

		VideoEditer videoEditer = new VideoEditer();
		videoEditer.mLibraryLoadSuccess = true;

		return videoEditer;
	}

	public void addDataSource(String pos, String endpos, String videoPath)
	{
		_addDataSource(pos, endpos, videoPath);
	}

	/**
	 * Renders the text into a bitmap and copies it out as ARGB ints in row-major order with a
	 * stride equal to the bitmap width. The bitmap is recycled before the pixels, the bitmap's own
	 * size and the caller's width and height go to native code.
	 */
	public void setLyric(Context context, String text, int width, int height)
	{
		Bitmap bitmap = getLyricBitmap(context, text);
		int bmpWidth = bitmap.getWidth();
		int bmpHeight = bitmap.getHeight();

		int[] pixels = new int[bmpWidth * bmpHeight];
		bitmap.getPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);
		bitmap.recycle();
		_setLyric(pixels, bmpWidth, bmpHeight, width, height);
	}

	/**
	 * Draws the text centered on a fixed 300x20 bitmap in white 16px monospace with a thin black
	 * shadow; anything wider than 300 pixels is clipped at both edges.
	 */
	private Bitmap getLyricBitmap(Context context, String text)
	{
		int width = 300;
		int height = 20;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

		textPaint.setTextSize(16);
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(Typeface.MONOSPACE);
		textPaint.setShadowLayer(0.4f, 0f, 0.4f, 0xFF000000);
		textPaint.setTextAlign(Paint.Align.CENTER);

		// vertically center the text baseline in the bitmap
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		float x = width / 2f;
		// For example, with a font top of -15 and bottom of 4, y = 10 + (9.5 - 4) = 15.5.
		float y = height / 2f + ((fm.bottom - fm.top) / 2f - fm.bottom);
		canvas.drawText(text, x, y, textPaint);

		return bitmap;
	}

	/**
	 * Maps native event codes to listener calls; arg1 and arg2 carry each event's two values.
	 */
	private class EventHandler extends Handler
	{
		private static final int EDITCONTROLLER_NOP = 0;
		private static final int EDITCONTROLLER_COMPLETION = 1;
		private static final int EDITCONTROLLER_ERROR = 2;
		private static final int EDITCONTROLLER_PROGRESS = 3;

		private VideoEditer mVideoEditer;

		public EventHandler(VideoEditer mp, Looper looper)
		{
			super(looper);
			mVideoEditer = mp;
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Queued events are dropped whenever mNativeContext is zero, so listeners are not
			// called without a native context.
			if (mVideoEditer.mNativeContext == 0)
			{
				Log.w(TAG, "player went away with unhandled events");
				return;
			}

			switch (msg.what)
			{
			// arg1 is passed as the percent and arg2 as the status.
			case EDITCONTROLLER_PROGRESS:
				if (VideoEditer.this.mOnProgressListener != null)
					mOnProgressListener.onProgress(mVideoEditer, msg.arg1, msg.arg2);
				break;

			case EDITCONTROLLER_COMPLETION:
				Log.e("obneno/" + TAG, "Video Editer Completion " + mOnCompletionListener);
				// Without a completion listener the editor stops itself; with one, stopping is
				// left to the listener.
				if (mOnCompletionListener != null)
					mOnCompletionListener.onCompletion(mVideoEditer);
				else
					stop();
				break;

			case EDITCONTROLLER_ERROR:
				Log.e("obneno/" + TAG, "Error (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");
				// Stops before notifying, so the error listener sees an already stopped editor;
				// arg2 is logged in hex.
				VideoEditer.this.stop();
				if (mOnErrorListener != null)
					mOnErrorListener.onError(mVideoEditer, msg.arg1, msg.arg2);
				break;
			case EDITCONTROLLER_NOP:
			default:
				break;
			}
		}
	}

	/**
	 * Posts a native event to the owning instance's handler. The event is ignored if the instance
	 * has been collected or has no handler, and codes that EventHandler does not know fall through
	 * to its default case.
	 */
	@SuppressWarnings("unused")
	private static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2)
	{
		VideoEditer mp = (VideoEditer) ((WeakReference<?>) weakThiz).get();
		if (mp == null)
		{
			return;
		}
		if (mp.mEventHandler != null)
		{
			Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2);
			mp.mEventHandler.sendMessage(m);
		}
	}

	public void setOnCompletionListener(OnCompletionListener listener)
	{
		mOnCompletionListener = listener;
	}

	public void setOnErrorListener(OnErrorListener listener)
	{
		mOnErrorListener = listener;
	}

	public void setOnProgressListener(OnProgressListener listener)
	{
		mOnProgressListener = listener;
	}

	public native void setTargetPath(String uri);

	private native void _addDataSource(String pos, String endpos, String videoPath);

	public native void setVolume(int left, int right);

	public native void prepare();

	public native void release();

	private native void native_setup(Object ctl_this);

	public native void start();

	public native void stop();

	private native void _setLyric(int[] pixels, int width, int height, int width_, int height_);
}
