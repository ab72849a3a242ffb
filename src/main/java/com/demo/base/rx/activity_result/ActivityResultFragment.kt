/*
 * Relays the result delivered to onActivityResult into an RxJava PublishSubject as one
 * ActivityResultBean and then completes that subject. The remaining lifecycle overrides only
 * forward hidden-state, pause, resume, view-created and visibility-hint events to
 * FragmentTrackHelper after calling super.
 */
package com.demo.base.rx.activity_result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import io.reactivex.subjects.PublishSubject

class ActivityResultFragment : Fragment() {
    /**
     * A PublishSubject passes items only to observers already subscribed when onNext runs, so a
     * subscriber must be attached before the result arrives.
     */
    private val resultSubject = PublishSubject.create<ActivityResultBean>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultSubject.onNext(ActivityResultBean(requestCode, resultCode, data))
        // After onComplete the subject ignores any further onNext, so a second result delivered to
        // this fragment reaches no one.
        resultSubject.onComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


}
