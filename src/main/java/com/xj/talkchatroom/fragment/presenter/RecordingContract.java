/*
 * Declares the view and presenter pair for recording effects: the presenter loads, deletes or
 * sticks effects by id, and the view shows a list or refreshes.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.EffectResponse;

import java.util.List;

public interface RecordingContract {
    public interface View extends IBaseView<Presenter2> {
        void showEffects(List<? extends EffectResponse> items);

        void refreshEffects();
    }

    public interface Presenter2 {
        void getRecordingEffects();

        void deleteRecording(int id);
        void stickRecording(int id);
    }
}
