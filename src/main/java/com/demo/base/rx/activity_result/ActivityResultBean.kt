package com.demo.base.rx.activity_result

import android.content.Intent

/**
 * One onActivityResult call: request code, result code and the returned intent.
 */
data class ActivityResultBean(val requestCode: Int, val resultCode: Int, val data: Intent?)
