/*
 * Runs the living room with a LivingMonopolyFragment and passes that fragment the activity's
 * memory callbacks, resume, window focus, key, touch and generic motion events, and finish. Each
 * forward casts livingFragment to LivingMonopolyFragment, so these overrides rely on
 * getRightFragment having produced that fragment type.
 */
package com.xj.talkchatroom.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.xj.talkchatroom.fragment.LivingFragment

class LivingUnityActivity : NewLivingActivity() {

    override fun getRightFragment(): LivingFragment ?{
        // roomId and pwd are taken from NewLivingActivity.
        return LivingMonopolyFragment.newInstance(roomId, pwd)  as LivingFragment ?
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        (livingFragment  as LivingMonopolyFragment).onTrimMemory(level)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (livingFragment  as LivingMonopolyFragment).sendPauseMessage()
    }

    /**
     * The empty body means title bar values passed through the parent have no effect here.
     */
    override fun setTitleBar(value: Int) {

    }

    override fun onLowMemory() {
        super.onLowMemory()
        (livingFragment  as LivingMonopolyFragment).onLowMemory()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        (livingFragment  as LivingMonopolyFragment).onWindowFocusChanged(hasFocus)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back is handled by the activity itself and never reaches the fragment.
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                return true
            }
        }
        return (livingFragment  as LivingMonopolyFragment).injectKeyEventChecked(event)

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back key-up is consumed with no action, matching the key-down path.
            KeyEvent.KEYCODE_BACK -> return true
        }
        return (livingFragment  as LivingMonopolyFragment).injectKeyEvent(event)
    }

    override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE goes straight to the fragment; down and up events go through super,
        // which routes them to onKeyDown and onKeyUp above.
        return if (keyEvent.action == KeyEvent.ACTION_MULTIPLE) {
            (livingFragment  as LivingMonopolyFragment).dispatchKeyEvent(keyEvent)
        } else super.dispatchKeyEvent(keyEvent)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Every touch goes to the fragment, and its return value is the activity's answer.
        return (livingFragment  as LivingMonopolyFragment).onTouchEvent(ev)
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        var res=(livingFragment  as LivingMonopolyFragment).onGenericMotionEvent(event)
        // The activity's own handling runs only when the fragment did not consume the event.
        if(res){
            return  res
        }
        return super.onGenericMotionEvent(event)

    }

    override fun finish() {
        (livingFragment  as LivingMonopolyFragment).finish()
        super.finish()
    }
}
