/*
 * Bottom sheet that lists a room's songs and lets the user pick, play, pause, seek, set the
 * volume, cycle the play mode, download, pin and remove songs. Most user actions go to the
 * presenter (load, start, pause, mode, pin, delete), which answers through the View callbacks such
 * as showSongList, onSongStarted, showPlayingSong, onSongPaused and showAudioMixingProgress.
 * Seeking and volume go straight to the VoiceProviderManager singleton. The fields songId,
 * playing, type, playMode and editMode are shared by the listeners and callbacks, and the play
 * button's tag ("play" or "stop") decides what a tap does. initData uses the views found in
 * initView, and it registers for EventBus events that onDestroyView unregisters.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TimeFormatter;
import com.obneno.app.lib_base.base.WebUrlConstant;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.obneno.app.lib_base.utils.DialogUtils;
import com.obneno.app.lib_base.utils.FileUtil;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.lib_base.utils.TimeUtil;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.lib_base.voice.agora.BgmSongStateEvent;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.utils.EventBusUtils;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.CommonWebViewActivity;
import com.xj.talkchatroom.events.EmptyPayload;
import com.xj.talkchatroom.events.SongItemWrapper;
import com.xj.talkchatroom.fragment.presenter.SongListContract;
import com.xj.talkchatroom.fragment.presenter.SongListPresenter;
import com.xj.talkchatroom.retrofit.model.AudioMixingProgressBean;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
  * 点歌 bottom sheet
 */
@Presenter(SongListPresenter.class)
public class RoomSongFragment extends BaseBottomSheetFragment<SongListContract.SongListPresenterApi>
        implements SongListContract.View {
    private TextView songNameText;
    private TextView countText;
    private TextView tvTitle;
    private RecyclerView songRecycler;
    private TextView addMusicText;
    private ImageView switchButton;
    private ImageView playButton;
    private ImageView volumeButton;
    /**
     * Id of the selected song; the play button starts a song only when this is greater than 0.
     */
    private int songId;
    /**
     * Cached copy of VoiceProviderManager.isAudioMixPlaying(), refreshed before it is handed to
     * the adapter.
     */
    private boolean playing;
    private SongAdapter songAdapter;
    private TextView tvCurrentTime;
    private TextView allTimeText;
    private SeekBar progressSeekBar;
    private LinearLayout volumeLayout;
    private SeekBar volumeSeekBar;
    private TextView trackProgressText;
    private ImageView modeButton;
    /**
     * Play mode 0, 1 or 2, restored from and saved to the "music_mode" preference.
     */
    private int playMode;
    private TextView editText;
    /**
     * Visible only while the progress bar is being dragged; showAudioMixingProgress skips its
     * updates then, so the timer does not move the thumb under the finger.
     */
    private View seekIndicator;
    //房间音乐是0，剧本BGM是1
    private int type;
    private String roomId;
    /**
     * Kept in step with SongAdapter.editMode through updateEditUi.
     */
    private boolean editMode = false;

    /**
     * Writes the "roomId" and "roomType" keys that initData reads; roomType becomes type, 0 for
     * room music and 1 for script BGM.
     */
    public static RoomSongFragment newInstance(String roomId, int roomType) {
        RoomSongFragment fragment = new RoomSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("roomType", roomType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same keys as newInstance, plus "articleId" and "articleName".
     */
    public static RoomSongFragment newInstanceWithArticle(String roomId, int roomType,String articleId,String articleName) {
        RoomSongFragment fragment = new RoomSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("roomType", roomType);
        bundle.putString("articleId",articleId);
        bundle.putString("articleName",articleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.rl_back).setOnClickListener(v->RoomSongFragment.this.onBackClick(v));
        editText = view.findViewById(R.id.tv_edit);
        seekIndicator = view.findViewById(R.id.ll_seek_indicator);
        trackProgressText = view.findViewById(R.id.tv_track_progress);
        progressSeekBar = view.findViewById(R.id.sb_progress);
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the label only for user drags and only when max is above 1, so a bar
                // with no known length shows nothing; e.g. progress 60000 of max 240000 shows
                // getHSTime(60000) + "/" + getHSTime(240000).
                if(fromUser && progressSeekBar.getMax() > 1) {
                    trackProgressText.setText(TimeUtil.getHSTime(progress)
                            + "/" + TimeUtil.getHSTime(seekBar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekIndicator.setVisibility(View.INVISIBLE);
                // The seek is sent once, on release, instead of on every move.
                if(progressSeekBar.getMax() > 1) {
                    VoiceProviderManager.getInstance().setAudioMixingPos(seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        volumeLayout = view.findViewById(R.id.ll_volume);
        volumeLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });
        volumeSeekBar = view.findViewById(R.id.sb_volume);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic changes too, so the setProgress call below sends the
                // engine's own current volume back to it.
                VoiceProviderManager.getInstance().setAudioMixingVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // Starts the slider at the engine's current mixing volume.
        volumeSeekBar.setProgress(VoiceProviderManager.getInstance().getAudioMixingVolume());
        countText = view.findViewById(R.id.tv_count);
        tvTitle = view.findViewById(R.id.tv_title);
        switchButton = view.findViewById(R.id.iv_switch_music);
        addMusicText = view.findViewById(R.id.tv_add_music);
        volumeButton = view.findViewById(R.id.iv_volume);
        allTimeText = view.findViewById(R.id.tv_all_time);
        tvCurrentTime = view.findViewById(R.id.tv_current_time);
        songRecycler = view.findViewById(R.id.rv_songs);
        playButton = view.findViewById(R.id.iv_song_play);
        songNameText = view.findViewById(R.id.tv_song_name);
        modeButton = view.findViewById(R.id.iv_song_mode);
        modeButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // modes: 0 cycle, 1 repeat, 2 random
                int newMode = (playMode + 1) % 3;
                // The mode is not changed here; playMode and the icon change only when the
                // presenter calls onSongModeUpdated. E.g. 2 becomes (2+1)%3 = 0.
                presenter.updateSongMode(roomId, newMode);
            }
        });
        playButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A null tag means neither showPlaying nor onSongPaused has set it yet; progress
                // is reset before starting.
                if(playButton.getTag() == null) {
                    if(songId > 0) {
                        resetProgress();
                        presenter.startSong(roomId, songId, type);
                    } else {
                        ToastUtils.showShort("暂无选中的音乐");
                    }
                } else {
                    // "play" restarts the selected song without resetting progress; "stop" pauses
                    // the current type.
                    String tag = playButton.getTag().toString();
                    switch (tag) {
                        case "play": {
                            if(songId > 0) {
                                presenter.startSong(roomId, songId, type);
                            } else {
                                ToastUtils.showShort("暂无选中的音乐");
                            }
                            break;
                        }
                        case "stop": {
                            presenter.pauseSong(roomId, type);
                            break;
                        }
                    }
                }

            }
        });
        volumeButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(volumeLayout.getVisibility() == View.VISIBLE) {
                    volumeLayout.setVisibility(View.GONE);
                } else {
                    volumeLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        addMusicText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only room music (type 0) opens the sharing web page, passing roomId as room_id;
                // a tap does nothing for type 1.
                if(type == 0) {
                    RoomSongFragment.this.startActivity(CommonWebViewActivity
                            .startWithHeader(getContext(), WebUrlConstant.getCommonWebUrl(
                                    "music-share?room_id=" + roomId), 1));

                }
            }
        });
        switchButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // toggle music type and reload
                type = type == 0 ? 1 : 0;
                // The new type is sent at once, but the list only changes when showSongList
                // arrives; the header is updated right away.
                presenter.loadSongList(roomId, type);
                updateTypeUi();
            }
        });
        editText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Flipping editMode redraws every row through updateEditUi.
                editMode = !editMode;
                updateEditUi();
            }
        });
    }

    private void onBackClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongItemWrapper item) {
        // The state is read fresh from the engine so onSongStarted passes the current playing flag
        // to the adapter.
        playing = VoiceProviderManager.getInstance().isAudioMixPlaying();
        onSongStarted(item.getSongItem().getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BgmSongStateEvent event) {
        playing = VoiceProviderManager.getInstance().isAudioMixPlaying();
        if(songAdapter != null) {
            songAdapter.updatePlayState(songId, playing);
        }
        // The row indicator is refreshed first; then state 710 switches the controls to playing,
        // and any other state switches them to paused, which also stops the progress timer.
        if(event.getState() == 710) {
            showPlaying();
        } else {
            onSongPaused();
        }
    }

    /**
     * Values outside 0 to 2 leave the current icon unchanged.
     */
    private void updatePlayModeIcon() {
        switch (playMode) {
            case 0: {
                modeButton.setImageResource(R.drawable.ic_song_mode_cycle);
                break;
            }
            case 1: {
                modeButton.setImageResource(R.drawable.ic_song_mode_repeat);
                break;
            }
            case 2: {
                modeButton.setImageResource(R.drawable.ic_song_mode_random);
                break;
            }
        }
    }

    /**
     * Row adapter whose playingSongId, playing, musicType and editMode copy the fragment's state;
     * each setter that affects rows triggers a full redraw.
     */
    public static class SongAdapter extends BaseQuickAdapter<LivingSongItemResponse, BaseViewHolder> {

        private int playingSongId;
        private boolean playing = false;
        private int musicType = 0;
        private boolean editMode = false;

        public SongAdapter(List<LivingSongItemResponse> data) {
            super(R.layout.item_living_song_item, data);
            // Registers the download, delete and pin views so that their taps reach the fragment's
            // item-child listener.
            addChildClickViewIds(R.id.tv_download,R.id.iv_delete,R.id.iv_stick_top);
        }
        @Override
        protected void convert(BaseViewHolder helper, LivingSongItemResponse item) {
            bindSongItem(helper, item);
        }


        public void setMusicType(int type) {
            musicType = type;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            notifyDataSetChanged();
        }

        public void updatePlayState(int id, boolean playing) {
            this.playingSongId = id;
            this.playing = playing;
            // The full redraw is skipped when there are no rows.
            if(getItemCount() > 0) {
                notifyDataSetChanged();
            }
        }

        /**
         * Builds the subtitle as duration + "  /  " + uploader + " 分享", dropping the duration part
         * when it is 0 or less. It then decides the download button from a file in the BGM folder
         * named after the song.
         */
        protected void bindSongItem(BaseViewHolder helper, LivingSongItemResponse item) {
            TextView shareText = null;
            helper.setText(R.id.tv_song_name, item.getName());
            String durationText = "";
            if (item.getDuration() > 0) {
                durationText = TimeFormatter.formatDuration(item.getDuration()) + "  /  " ;
            }
            helper.setText(R.id.tv_song_share,durationText+item.getUpload_by() + " 分享");
            shareText = (TextView) helper.getView(R.id.tv_download);
            LinearLayout editLayout = (LinearLayout) helper.getView(R.id.ll_edit);
            //在本地找到这个文件的话就隐藏下载的按钮
            File dir = new File(FileUtil.getBGMDir(), item.getName());
            // Room music in edit mode shows the edit controls and always hides download.
            // Otherwise, and always for type 1, download is shown only when the local file is
            // missing.
            if(musicType == 0){
                if(editMode) {
                    editLayout.setVisibility(View.VISIBLE);
                    shareText.setVisibility(View.GONE);
                } else {
                    editLayout.setVisibility(View.GONE);
                    if(dir.exists()) {
                        shareText.setVisibility(View.GONE);
                    }else {
                        shareText.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                //剧本的房间点歌界面
                editLayout.setVisibility(View.GONE);
                if(dir.exists()) {
                    shareText.setVisibility(View.GONE);
                }else {
                    shareText.setVisibility(View.VISIBLE);
                }

            }

            ImageView playView = helper.getView(R.id.iv_play);
            // Only the row whose id equals playingSongId shows the play indicator, and only while
            // playing is true.
            if(item.getId() == playingSongId) {
                if(playing) {
                    playView.setVisibility(View.VISIBLE);
                } else {
                    playView.setVisibility(View.GONE);
                }
            } else {
                playView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the sheet resumes, so changes made elsewhere, such as songs
        // added on the web page, appear.
        presenter.loadSongList(roomId, type);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_room_song;
    }

    private void resetProgress() {
        // Skipped when the fragment is detached.
        if(!isAdded()) {
            return;
        }
        if(progressSeekBar!= null) {
            progressSeekBar.setProgress(0);
            tvCurrentTime.setText("00:00");
            // This placeholder makes showAudioMixingProgress rewrite the total time even when the
            // bar's max is unchanged.
            allTimeText.setText("加载中");
        }
    }

    @Override
    protected void initData() {
        presenter = new SongListPresenter(this);
        EventBusUtils.register(this);
        Bundle components = getArguments();
        if(components == null) {
            // With no arguments the method stops here, leaving roomId, type and the adapter unset.
            return;
        }
        playMode = SPUtils.getInstance().getInt("music_mode", 0);
        roomId = components.getString("roomId");
        type = components.getInt("roomType", 0);
        // The music/BGM switch appears only when the sheet was opened with a type other than 0.
        if(type == 0) {
            switchButton.setVisibility(View.GONE);
        } else {
            switchButton.setVisibility(View.VISIBLE)   ;
        }
        updateTypeUi();
        updatePlayModeIcon();
        songAdapter = new SongAdapter(null);
        // The diff callback is what setDiffNewData in showSongList uses to compare the old and new
        // lists.
        songAdapter.setDiffCallback(new RoomSongCallback());
        songRecycler.setAdapter(songAdapter);
        // The answer arrives in showPlayingSong, which may also switch type and reload the list.
        presenter.loadPlayingSong(roomId);
        songAdapter.setOnItemClickListener(
                new OnNoDoubleItemClickListener() {
                    @Override
                    public void OnNoDoubleItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                        // Puts the controls into paused state, posts an EmptyPayload event and
                        // clears the progress before asking the presenter to start the tapped
                        // song.
                        LivingSongItemResponse items = songAdapter.getData().get(position);
                        onSongPaused();
                        EventBusUtils.post(new EmptyPayload());
                        resetProgress();
                        presenter.startSong(roomId, items.getId(), type);
                    }
                }
        );

        songAdapter.setOnItemChildClickListener(new OnNoDoubleItemChildClickListener() {

            @Override
            public void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LivingSongItemResponse item = songAdapter.getData().get(position);
                // Dispatches on the id of the tapped child view; the three ids match those
                // registered in the SongAdapter constructor.
                if (view.getId() == R.id.iv_stick_top) {
                    if(position >= songAdapter.getData().size()) {
                        return;
                    }
                    presenter.stickTopSong(roomId, item.getId());
                } else if (view.getId() == R.id.tv_download) {
                    // After the dialog reports back, the list is redrawn so that the row sees the
                    // downloaded file and hides its button.
                    DialogUtils.showBgmDownloadDialog(getContext(),item.getUrl(),item.getName(),(isDownload)->{
                        onDownloadSuccess(isDownload);
                    });
                } else if (view.getId() == R.id.iv_delete) {
                    // Removal is offered only for room music; a null name is replaced on the item
                    // itself so the prompt has text.
                    if(type == 0){
                        if (item.getName() == null) {
                            item.setName("选中歌曲");
                        }
                        CommonPopUtils.showNoTitlePop(getActivity(), "是否从音乐播放列表移除--" + item.getName(), "确认", "放弃", () -> {
                            deleteLocalFile(item);
                            return null;
                        }, () -> {
                            onCancelRemove();
                            return null;
                        });
                    }
                }
            }

            private void onDownloadSuccess(Boolean isDownload) {
                ToastUtils.showShort("下载成功");
                songAdapter.notifyDataSetChanged();
            }

            // Deletes the local file named after the song, if present, and then asks the presenter
            // to remove the song; it returns null because the popup takes Kotlin Unit-returning
            // lambdas.
            private Unit deleteLocalFile(LivingSongItemResponse item) {
                //删除本地音乐文件
                File dir = new File(FileUtil.getBGMDir(), item.getName());
                if(dir.exists()) {
                    dir.delete();
                }
                presenter.deleteSong(roomId, item.getId());
                return null;
            }

            // Declining the popup does nothing beyond closing it.
            private static Unit onCancelRemove() {
                return null;
            }
        });
        // The first play state comes straight from the engine, so the play button tag is always
        // set when initData runs to the end.
        playing = VoiceProviderManager.getInstance().isAudioMixPlaying();
        if(playing) {
            showPlaying();
        } else {
            onSongPaused();
        }
        // Must run after the adapter is created, since updateEditUi calls songAdapter.setEditMode.
        updateEditUi();

    }

    @Override
    protected int getPeekHeight() {
        // Peeks at six sevenths of the screen height; e.g. 2100 gives 2100 - 300 = 1800.
        return ScreenUtils.getScreenHeight() - ScreenUtils.getScreenHeight()/7;
    }

    /**
     * Type 0 shows the room music header with add and edit buttons; any other type shows the BGM
     * header and hides both. The switch icon shows the type a tap would change to.
     */
    private void updateTypeUi() {
        if (type == 0) {
            tvTitle.setText("房间音乐");
            addMusicText.setText("添加");
            addMusicText.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, ContextCompat.getDrawable(getContext(), R.drawable.add_live_song), null);
            addMusicText.setVisibility(View.VISIBLE);
            switchButton.setImageResource(R.drawable.icon_live_bgm);
            editText.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("剧本BGM");
            addMusicText.setText("反馈");
            addMusicText.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_go), null);
            addMusicText.setVisibility(View.GONE);
            switchButton.setImageResource(R.drawable.icon_live_song);
            editText.setVisibility(View.GONE);


        }
    }

    /**
     * Sets the label, colour and icon for the current mode, then passes the mode to the adapter,
     * which redraws.
     */
    private void updateEditUi() {
        if(editMode) {
            editText.setText("完成");
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.song_edit_color));
            editText.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_song_edit_checked), null);
        } else {
            editText.setText("编辑");
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            editText.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_song_edit_default), null);
        }
        songAdapter.setEditMode(editMode);
    }

    @Override
    public void onSongStickedTop(int songId) {
        // Pinning is shown by reloading the whole list rather than moving the row locally.
        presenter.loadSongList(roomId, type);
    }

    @Override
    public void showSongList(List<LivingSongItemResponse> datas) {
        // The type is set before the new data so that rows bound by the diff use the current type.
        songAdapter.setMusicType(type);
        songAdapter.setDiffNewData(datas);
        if(getContext() != null) {
            songAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(getContext()));
        }
        // Shows the count in full-width brackets, e.g. 5 songs gives "（5）".
        countText.setText("（" + datas.size() + "）");
    }

    @Override
    public void onSongModeUpdated(int mode) {
        playMode = mode;
        // The confirmed mode is saved so that the next initData restores it.
        SPUtils.getInstance().put("music_mode", playMode);
        updatePlayModeIcon();
    }

    @Override
    public void onSongStarted(int id) {
        if(songAdapter == null) {
            return;
        }

        // An id of 0 falls back to the first row. A non-zero id missing from the list leaves
        // songId and the title unchanged.
        if(id != 0) {
            for (LivingSongItemResponse item : songAdapter.getData()) {
                if(item.getId() == id) {
                    songId = id;
                    songNameText.setText(item.getName() + " - " + item.getUpload_by());
                    songAdapter.updatePlayState(songId, playing);
                    break;
                }
            }
        } else {
            if(songAdapter.getData().size() > 0) {
                LivingSongItemResponse item = songAdapter.getItem(0);
                songId = item.getId();
                songNameText.setText(item.getName() + " - " + item.getUpload_by());
                songAdapter.updatePlayState(songId, playing);
            }
        }

    }

    @Override
    public void showPlayingSong(LivingSongItemResponse item) {
        // An id of 0 leaves the display unchanged. Otherwise the bar's max and position are read
        // from the engine rather than from the item.
        if(item.getId() != 0) {
            songId = item.getId();
            songNameText.setText(item.getName() + " - " + item.getUpload_by());
            progressSeekBar.setMax(VoiceProviderManager.getInstance().getAudioMixingDuration());
            progressSeekBar.setProgress(VoiceProviderManager.getInstance().getCurrentAudioMixingDuration());
            songAdapter.updatePlayState(songId, playing);
            // When the playing song belongs to the other type, the sheet switches to that type and
            // reloads the list.
            if(type != item.getMusic_type()) {
                type = item.getMusic_type();
                presenter.loadSongList(roomId, type);
                updateTypeUi();

            }
        }

    }

    public void showPlaying() {
        // The "stop" tag makes the next tap pause, and the timer feeds showAudioMixingProgress.
        playButton.setTag("stop");
        playButton.setImageResource(R.drawable.ic_room_bgm_stop);
        presenter.startMixingProgressTimer();
    }

    @Override
    public void onSongPaused() {
        // The "play" tag makes the next tap restart songId, and the progress timer stops.
        playButton.setTag("play");
        playButton.setImageResource(R.drawable.ic_room_bgm_play);
        presenter.stopMixingProgressTimer();
    }

    @Override
    public void onSongDeleted(int id) {
        List<LivingSongItemResponse> datas = songAdapter.getData();
        // Removes only the first row with the id; the break is needed because n is cached and
        // remove shifts later rows.
        for (int i = 0, n = datas.size(); i < n; i++) {
            LivingSongItemResponse item = datas.get(i);
            if(item.getId() == id) {
                songAdapter.remove(i);
                if(songAdapter.getData().size() == 0) {
                    songAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(getContext()));
                }
                break;
            }
        }
    }

    @Override
    public void showAudioMixingProgress(AudioMixingProgressBean progressBean) {
        if(seekIndicator.getVisibility() != View.VISIBLE) {
            // The total is rewritten only when it differs from the bar's max or the label still
            // holds the placeholder; e.g. total 240000, current 60000 sets max 240000 and progress
            // 60000.
            if(progressSeekBar.getMax() != progressBean.getTotal() ||
                    allTimeText.getText().equals("加载中")){
                allTimeText.setText(TimeUtil.getHSTime(progressBean.getTotal()));
                progressSeekBar.setMax(progressBean.getTotal());
            }
            progressSeekBar.setProgress(progressBean.getCurrent());
            tvCurrentTime.setText(TimeUtil.getHSTime(progressBean.getCurrent()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so no events reach a sheet without views.
        EventBusUtils.unregister(this);
    }

}
