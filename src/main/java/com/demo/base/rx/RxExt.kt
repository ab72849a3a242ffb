package com.demo.base.rx

import io.reactivex.Observable

/** Subscribes on the io pool and delivers on the main thread (see RxUtils.callHttpMain). */
fun <T : Any> Observable<T>.callHttpMain(): Observable<T> = RxUtils.callHttpMain(this)
