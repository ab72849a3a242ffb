/*
 * Drives the group creation screen. Once the base activity reports ready, it asks the presenter
 * for the creation config and labels the create button from it. The user uploads a cover, types a
 * name, description and notice, and builds a tag list shown as chips in a flexbox. The `tags` list
 * is shared state: the tag editor appends to it and redraws every chip, while a chip's delete
 * action removes only its own view and list entry. The create action checks each field in order
 * and hands a `CreateGuildReq` to the presenter. On success it posts `GroupCreatedEvent` and
 * closes the screen.
 */
package com.elrolor.app_group.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeLinearLayout;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.elrolor.app_group.R;
import com.elrolor.app_group.activity.createforestgroupmvp.CreateForestGroupContract;
import com.elrolor.app_group.activity.createforestgroupmvp.CreateForestGroupPresenter;
import com.elrolor.app_group.event.GroupCreatedEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.group.CreateGroupConfigBean;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.req.CreateGuildReq;
import com.evroro.basedata.upload.UploadFile2;
import com.evroro.basedata.upload.UploadManager;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/group/CreateForestGroupActivity")
@Presenter(CreateForestGroupPresenter.class)
public class CreateForestGroupActivity extends BaseMVPActivity<CreateForestGroupContract.Presenter2> implements CreateForestGroupContract.View {

    /**
     * Backs the tag chips and is passed into the create request as is. It is changed only by the
     * editor submit and by the delete actions.
     */
    private ArrayList<String> tags = new ArrayList<>();
    /**
     * Stays null until `showGroupConfig` runs. `CreateAction` reads a null config as zero cards.
     */
    private CreateGroupConfigBean groupConfig;

    public final CreateGroupConfigBean getGroupConfig() {
        return groupConfig;
    }

    /**
     * Stores the config and picks the button label. With a card count above zero it offers to
     * spend one creation card. Otherwise it shows the diamond price, so a price of 100 reads
     * "花费100钻石创建森友会".
     */
    @Override
    public void showGroupConfig(CreateGroupConfigBean responseDto) {
        groupConfig = responseDto;
        if (responseDto.getCard_count() > 0) {
            TextView textView = this.findViewById(R.id.bottom_create_tv);
            textView.setText("使用一张森友会创建卡");
        } else {
            TextView textView = this.findViewById(R.id.bottom_create_tv);
            textView.setText("花费" + responseDto.getDiamond() + "钻石创建森友会");
        }
    }

    /**
     * The event goes out on the event bus before the toast and `finish()`.
     */
    @Override
    public void onCreateSuccess() {
        GroupCreatedEvent event = new GroupCreatedEvent();
        EventBusUtils.post(event);
        ToastUtils.showShort("创建成功");
        finish();
    }

    /**
     * Delegates to the contract's Kotlin default implementation.
     */
    @Override
    public void showGroupDetail(GroupDetailBean groupDetailDto) {
        CreateForestGroupContract.View.ViewDefaultsKt.showGroupDetailDefault(this, groupDetailDto);
    }

    /**
     * Delegates to the contract's Kotlin default no-op action.
     */
    @Override
    public void onUpdateSuccess() {
        CreateForestGroupContract.View.ViewDefaultsKt.emptyAction(this);
    }

    /**
     * Starts false and is set true by a cover upload, a tag added in the editor and a tag deleted
     * from a chip.
     */
    private boolean dirty = false;

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_create_forest;
    }

    /**
     * Starts empty, so `CreateAction` rejects creation until an upload callback stores a URL.
     */
    private String coverUrl = "";

    /**
     * Requests the config after the base setup. The answer arrives later through
     * `showGroupConfig`.
     */
    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        getPresenter().loadGroupConfig();
    }

    /**
     * Wires debounced clicks for the cover, the name clear icon and the create button. It also
     * adds live counters for the description and notice and draws the initial tag row.
     */
    @Override
    public void initAllWidget() {
        setCentreTitle("创建森友会");
        ShapeRelativeLayout coverLayout = (ShapeRelativeLayout) findViewById(R.id.group_cover_rl);
        ViewExtKt.setDebouncedClickListener((View) coverLayout, 0L, new CoverClickAction(), 1, null);
        ImageView nameCloseView = (ImageView) findViewById(R.id.edit_name_close);
        ViewExtKt.setDebouncedClickListener((View) nameCloseView, 0L, new ClearNameAction(), 1, null);
        ShapeLinearLayout createLayout = (ShapeLinearLayout) findViewById(R.id.create_group_tv);
        ViewExtKt.setDebouncedClickListener((View) createLayout, 0L, new CreateAction(), 1, null);
        EditText nameEdit = (EditText) findViewById(R.id.group_name_edit);
        nameEdit.addTextChangedListener((TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ImageView closeView = (ImageView) CreateForestGroupActivity.this.findViewById(R.id.edit_name_close);
                View view = (View) closeView;
                CharSequence text = (CharSequence) s;
                // True for a null or zero-length name, so the clear icon shows only while the name
                // has text.
                boolean isEmpty = s != null && text.length() != 0 ? false : true;
                ViewExtKt.setVisible(view, !isEmpty);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));
        EditText desEdit = (EditText) findViewById(R.id.et_des);
        desEdit.addTextChangedListener((TextWatcher) (new TextWatcher() {
            // Shows the current length against 100; 37 characters gives "37/100". This code only
            // displays the limit and does not enforce it.
            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) CreateForestGroupActivity.this.findViewById(R.id.des_bottom)).setText((s != null ? s.length() : null) + "/100");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));
        EditText noticeEdit = (EditText) findViewById(R.id.et_notice);
        noticeEdit.addTextChangedListener((TextWatcher) (new TextWatcher() {
            // Same counter for the notice against 200; 120 characters gives "120/200".
            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) CreateForestGroupActivity.this.findViewById(R.id.notice_bottom)).setText((s != null ? s.length() : null) + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));
        // Draws an empty row, leaving only the add-tag button in the flexbox.
        this.renderTags(new ArrayList<>());

    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Opens a single-picture album picker. Only the first picked item is uploaded, and
     * `CoverUploadCallback` handles the result.
     */
    public final void openCoverPicker() {
        PicAlbumUtils.openAlbumSingleHeadPicture(this, (MeOnResultCallbackListener) (new MeOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                super.onResult(result);
                if (result != null && result.size() > 0) {
                    Collection<LocalMedia> medias = (Collection<LocalMedia>) result;
                    if (!medias.isEmpty()) {
                        // Uploads the item's available path, whichever path the media entry
                        // reports as usable.
                        UploadFile2 uploadFile = new UploadFile2(result.get(0).getAvailablePath());
                        UploadManager.getInstance().uploadFile(uploadFile, (UploadManager.SingleUploadCallback) (new CoverUploadCallback(CreateForestGroupActivity.this)));
                    }
                }

            }
        }));
    }

    /**
     * Clears every child of the flexbox, inflates one chip per tag in list order, then appends the
     * add button, so the button always ends the row. A null or empty list yields only the add
     * button. Duplicate tags each get their own chip.
     */
    public final void renderTags(List<String> tags) {
        ((FlexboxLayout) findViewById(R.id.create_group_flex)).removeAllViews();
        Collection<String> tagCollection = (Collection<String>) tags;
        boolean isEmpty = tagCollection == null || tagCollection.isEmpty();

        if (!isEmpty && tags != null) {
            for (String tag : tags) {
                View tagView = LayoutInflater.from((Context) this).inflate(R.layout.group_tag_tv_view, (ViewGroup) null, false);
                ShapeTextView tagTextView = (ShapeTextView) tagView.findViewById(R.id.group_tag_tv);
                ImageView tagDeleteIv = (ImageView) tagView.findViewById(R.id.tag_delete_iv);
                tagTextView.setText((CharSequence) tag);
                // Each delete action captures its own chip view and tag string, so it removes
                // exactly that chip.
                ViewExtKt.setDebouncedClickListener((View) tagDeleteIv, 0L, new TagDeleteAction(tagView, tag), 1, null);
                ((FlexboxLayout) this.findViewById(R.id.create_group_flex)).addView(tagView);
            }
        }

        this.addAddTagButton();
    }

    /**
     * Uses a plain click listener rather than the debounced helper. The analytics helper records
     * the click after the editor is opened.
     */
    private final void addAddTagButton() {
        View addTagView = LayoutInflater.from((Context) this).inflate(R.layout.group_tag_add_view, (ViewGroup) null, false);
        addTagView.setOnClickListener(v -> onAddTagClick(this, v));
        ((FlexboxLayout) this.findViewById(R.id.create_group_flex)).addView(addTagView);
    }

    private static void onAddTagClick(CreateForestGroupActivity activity, View v) {
        activity.showTagEditor();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens a floating editor capped at 5 characters. On submit it marks the screen dirty, appends
     * the text to `tags` and redraws the whole row. No check for empty or repeated text is made
     * here, so the same tag can be added twice.
     */
    private final void showTagEditor() {
        // 131072: 多行文本输入
        ConfigOptions options = (new ConfigOptions.Builder()).setEditHint("输入森友会标签文字（不超过5个字）").setAffirmContent("确定").setMaxLength(5).setInputType(131072).build();

        FloatEditorDialog.openEditor((Context) this, options, (EditorCallback) (new EditorCallback() {
            @Override
            public void onSubmit(String content) {
                CreateForestGroupActivity.this.setDirty(true);
                getTags().add(content);
                CreateForestGroupActivity.this.renderTags((List<String>) getTags());
            }
        }));
    }

    /**
     * Opens the cover picker on a debounced click of the cover area.
     */
    private final class CoverClickAction implements Function1<View, Unit> {
        @Override
        public Unit invoke(View it) {
            openCoverPicker();
            return Unit.INSTANCE;
        }
    }

    /**
     * Empties the name field; the name watcher then hides this clear icon.
     */
    private final class ClearNameAction implements Function1<View, Unit> {
        @Override
        public Unit invoke(View it) {
            ((EditText) findViewById(R.id.group_name_edit)).setText((CharSequence) "");
            return Unit.INSTANCE;
        }
    }

    /**
     * 校验封面、名字、简介、公告和标签后提交创建请求
     */
    private final class CreateAction implements Function1<View, Unit> {
        /**
         * Stops at the first failing check with a toast, in the order cover, name, description,
         * notice, tags. `hasCard` is true only when a loaded config has a card count above zero,
         * so a config with 2 cards asks to use a card and a null config does not. The request
         * receives name, cover, the tags list itself, description and notice, in that order after
         * `hasCard`.
         */
        @Override
        public Unit invoke(View it) {
            CharSequence cover = (CharSequence) getCoverUrl();
            if (cover == null || cover.length() == 0) {
                ToastUtils.showShort("请选择封面");
                return Unit.INSTANCE;
            }
            CharSequence name = (CharSequence) ((EditText) findViewById(R.id.group_name_edit)).getText();
            if (name == null || name.length() == 0) {
                ToastUtils.showShort("请输入森友会名字");
                return Unit.INSTANCE;
            }
            CharSequence des = (CharSequence) ((EditText) findViewById(R.id.et_des)).getText();
            if (des == null || des.length() == 0) {
                ToastUtils.showShort("请输入森友会简介");
                return Unit.INSTANCE;
            }
            CharSequence notice = (CharSequence) ((EditText) findViewById(R.id.et_notice)).getText();
            if (notice == null || notice.length() == 0) {
                ToastUtils.showShort("请输入森友会公告");
                return Unit.INSTANCE;
            }
            Collection<String> tagCollection = (Collection<String>) getTags();
            if (tagCollection == null || tagCollection.isEmpty()) {
                ToastUtils.showShort("请选择森友会标签");
                return Unit.INSTANCE;
            }
            CreateGroupConfigBean createGroupConfigDto = getGroupConfig();
            boolean hasCard = (createGroupConfigDto != null ? createGroupConfigDto.getCard_count() : 0) > 0;
            getPresenter().createGroup2(new CreateGuildReq(hasCard,
                    ((EditText) findViewById(R.id.group_name_edit)).getText().toString(), getCoverUrl(),
                    (List<String>) getTags(),
                    ((EditText) findViewById(R.id.et_des)).getText().toString(),
                    ((EditText) findViewById(R.id.et_notice)).getText().toString()));
            return Unit.INSTANCE;
        }
    }

    /**
     * Removes one chip without redrawing the row.
     */
    private final class TagDeleteAction implements Function1<View, Unit> {
        private final View tagView;
        private final String tag;

        TagDeleteAction(View tagView, String tag) {
            this.tagView = tagView;
            this.tag = tag;
        }

        /**
         * `List.remove(Object)` drops the first equal string. With tags [a, a], deleting the
         * second chip removes the first "a" entry, which still leaves one chip and one list entry.
         */
        @Override
        public Unit invoke(View it) {
            setDirty(true);
            ((FlexboxLayout) findViewById(R.id.create_group_flex)).removeView(this.tagView);
            getTags().remove(this.tag);
            return Unit.INSTANCE;
        }
    }
}
