/*
 * Uploads images and raw bytes to Alibaba Cloud OSS using short-lived STS credentials, fetched
 * from the user service before every upload request. A batch goes through a queue handled one file
 * at a time. uploadNext takes the head and records its object key in uploadPaths; on success it
 * moves the file to uploadedFiles and starts the next, and it ends with onAllFinish once the queue
 * is empty. Single-file and byte uploads skip the queue and report to their own callback. Every
 * path reads the shared tokenBean and ossClient, which each token fetch replaces, and progress and
 * completion callbacks are posted to the UI thread.
 */
package com.evroro.basedata.upload;

import android.util.Log;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.AppContextHolder;
import com.demo.base.rx.RxUtils;
import com.demo.base.utils.FileCopier;
import com.demo.base.utils.CacheManager;
import com.demo.base.utils.LogUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.user.AliYunTokenBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.evroro.basedata.user.UserInfo;
import com.evroro.common.ServiceCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UploadManager {
    /**
     * Created lazily by getInstance; volatile so the double-checked lock below publishes a fully
     * built instance to other threads.
     */
    static volatile UploadManager instance;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each building one.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (com.alibaba.android.arouter.launcher.ARouter.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }


    /**
     * Batch files not yet started; uploadNext removes from the front, so the size is the count
     * still waiting.
     */
    private List<UploadFile2> datas = new LinkedList<>();
    private OSSClient ossClient;
    /**
     * Object key of each batch file whose put has started but not succeeded; a success removes the
     * entry, so a failed file stays here.
     */
    private Map<UploadFile2, String> uploadPaths = new HashMap<>();
    /**
     * Result, the file plus its public URL, for each batch file that finished.
     */
    private Map<UploadFile2, UploadFile> uploadedFiles = new HashMap<>();
    /**
     * Batch listener; cancelUpload sets it to null, which silences progress and failure callbacks
     * still arriving from earlier puts.
     */
    private UploadListener listener;
    /**
     * Latest STS token response, read by every put for the bucket, key prefix and URL domain; it
     * must be set before init or any put.
     */
    private AliYunTokenBean tokenBean;

    /**
     * Rebuilds the OSS client from the current tokenBean's endpoint and temporary key pair; it
     * runs after each token fetch, so every put signs with fresh credentials.
     */
    private void init() {
        String endpoint = tokenBean.getEnd_point();
        String accessKeyId = tokenBean.getAccess_key_id();
        String accessKeySecret = tokenBean.getAccess_key_secret();
        String token = tokenBean.getSecurity_token();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, token);
        ossClient = new OSSClient(AppContextHolder.context, endpoint, credentialProvider);
    }


    /**
     * A null or empty list or a null listener gets a toast and no callback. Otherwise a token is
     * fetched first; if that fails, onAllFinish reports nothing uploaded, nothing pending, and
     * every input file as remaining.
     */
    public void uploadFiles(final List<UploadFile2> files, final UploadListener listener) {
        if (files == null || files.size() == 0 || listener == null) {
            ToastUtils.showShort("出现了一点问题，请重试");
            return;
        }
        fetchToken(new PrepareCallback() {
            @Override
            public void onReady() {
                UploadManager.this.startUpload(files, listener);
            }

            @Override
            public void fail() {
                listener.onAllFinish(new ArrayList<UploadFile>(), new ArrayList<UploadFile>(), new ArrayList<UploadFile2>(files));
            }
        });
    }

    /**
     * Clears all batch state first so entries from an earlier batch cannot mix into this one's
     * results; copies the caller's list so removals in uploadNext leave it untouched.
     */
    private void startUpload(List<UploadFile2> datas, UploadListener listener) {
        parallelCount = 2;
        this.datas.clear();
        this.datas.addAll(datas);
        this.uploadPaths.clear();
        this.uploadedFiles.clear();

        this.listener = listener;
        uploadNext();
    }


    /**
     * Reports the state at the moment of cancel (finished files, the in-flight file with its
     * object key, and the files never started), then drops it all; a put already sent keeps
     * running.
     */
    public void cancelUpload() {
        if (listener != null) {
            listener.onCancel(getUploadedFiles(), getPendingFiles(), new ArrayList<UploadFile2>(datas));
        }
        datas.clear();
        this.listener = null;

        uploadedFiles.clear();
        uploadPaths.clear();

    }

    /**
     * An Exception from any step is printed instead of thrown and skips the steps after it.
     */
    public void release() {
        try {
            cancelUpload();
            cancelAll();
            clearCache();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Deletes the cache directory named by cacheDirName, resolved through CacheManager's paths.
     */
    public void clearCache(){
        FileCopier.delete(new File(CacheManager.getInstance().getPaths().getCachePath(cacheDirName)));
    }


    /**
     * Only uploadNext calls this, and only with an empty queue, so the third list is empty; after
     * a run of successes the pending list is empty too. Clearing the maps afterwards keeps a later
     * cancel from reporting them again.
     */
    private void notifyAllFinished() {
        LogUtils.e("uploadManager", "uploadFinish");

        if (listener != null) {
            List<UploadFile2> pending = new ArrayList<>(datas);
            listener.onAllFinish(getUploadedFiles(), getPendingFiles(), pending);
        }
        uploadedFiles.clear();
        uploadPaths.clear();
    }


    /**
     * Order follows HashMap iteration, which need not match upload order.
     */
    public List<UploadFile> getUploadedFiles() {
        List<UploadFile> ret = new ArrayList<>();
        for (UploadFile2 key : uploadedFiles.keySet()) {
            ret.add(uploadedFiles.get(key));
        }
        return ret;
    }

    /**
     * Pairs each in-flight file with its object key, not a full URL; the domain is only added on
     * success.
     */
    public List<UploadFile> getPendingFiles() {
        List<UploadFile> ret = new ArrayList<>();
        for (UploadFile2 key : uploadPaths.keySet()) {
            ret.add(new UploadFile(key, uploadPaths.get(key)));
        }
        return ret;
    }


    /**
     * Requests an "image" token on an IO thread and delivers it on the main thread; retry(3)
     * resubscribes up to three more times on an error, so there are at most four attempts before
     * the error reaches the subscriber.
     */
    private void fetchToken(final PrepareCallback callback) {
        ServiceCreator.create(UserService.class).getToken("image")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry(3)
                .subscribe(new BaseResponseSubscriber<AliYunTokenBean>() {
                    public void onSuccess(BaseResponse aliYunTokenBeanBaseResponse) {
                        // Casts the untyped response; this overload and the typed one below both
                        // go through handleToken.
                        AliYunTokenBean response = (AliYunTokenBean) aliYunTokenBeanBaseResponse;
                        handleToken(response);
                    }

                    @Override
                    public void onSuccess(AliYunTokenBean response) {
                        handleToken(response);
                    }

                    // Order matters: tokenBean and ossClient must be set before onReady, because
                    // the upload started there reads both right away.
                    public void handleToken(AliYunTokenBean response) {
                        super.onSuccess(response);
                        tokenBean = response;
                        init();
                        callback.onReady();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) throws Exception {
                        super.onFailure(code, errorMsg);
                        LogUtils.log(errorMsg);
                        // Each caller's fail handler reports a token failure to its own listener
                        // or callback.
                        callback.fail();
                    }
                });

    }

    private void uploadNext() {
        LogUtils.e("uploadManager", "toUpLoad:" + datas.size());
        // An empty queue ends the batch; once uploading has begun, this is the only way
        // onAllFinish is reached.
        if (datas.size() == 0) {
            notifyAllFinished();
            return;
        }
        // Only a success callback takes the next file, so at most one batch put is in flight at a
        // time.
        final UploadFile2 file = datas.get(0);
        datas.remove(0);
        // The key is prefix/userId/epoch millis with no extension; for example, prefix "img", user
        // 42 and millis 1700 give "img/42/1700". Single uploads add ".jpeg" to the same scheme.
        final String filePath = tokenBean.getPrefix_path() + "/" + UserInfo.getInstance().getUserId() + "/" + System.currentTimeMillis();
        // Recorded before the put so its callbacks can tell whether it still belongs to the
        // current batch.
        uploadPaths.put(file, filePath);
        PutObjectRequest put = new PutObjectRequest(tokenBean.getBucket(), filePath, file.getPath());
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                reportProgress(request, currentSize, totalSize);
            }

            void reportProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // Fraction of the current file only; 512 of 2048 bytes gives 0.25, and
                            // the count starts again at 0 for each file. listener is read when the
                            // Runnable runs, so a cancel in between drops the update.
                            listener.progress((double) currentSize / totalSize);
                        }
                    }
                });

                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });


        ossClient.asyncPutObject(put, new OssTaskCallback(file) {
            @Override
            public void onUploaded(final UploadFile2 uploadFile2, OSSRequest request, OSSResult result) {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("uploadManager", "success");
                        // A put of a batch cancelled or replaced since then finds its key gone from
                        // uploadPaths and changes nothing.
                        if (!filePath.equals(uploadPaths.get(uploadFile2))) {
                            return;
                        }
                        uploadPaths.remove(uploadFile2);
                        // Public URL is the token's domain, a slash, and the object key; domain
                        // "d" with key "img/42/1700" gives "d/img/42/1700".
                        String url = tokenBean.getDomain() + "/" + filePath;
                        UploadFile model = new UploadFile(uploadFile2, url);
                        uploadedFiles.put(uploadFile2, model);
                        if (listener != null) {
                            listener.complete(true, uploadFile2, model.url);
                        }
                        // Starting the next upload only here is what keeps the batch sequential.
                        uploadNext();
                    }
                });
            }

            @Override
            public void onFailed() {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a failure of the current batch's put is reported. No further upload
                        // starts, so onAllFinish is not called for this batch, and a later
                        // cancelUpload reports the file as pending.
                        if (listener != null && filePath.equals(uploadPaths.get(file))) {
                            listener.fail();
                        }
                    }
                });
            }
        });

    }

    int parallelCount = 2;
    boolean enabled = false;
    /**
     * Holders that cancelAll cancels and then clears.
     */
    LinkedList<DisposableHolder> runningTasks = new LinkedList<>();

    /**
     * Null entries are skipped, and the list is emptied afterwards, so a second call does nothing.
     */
    public void cancelAll() {
        //取消全部任务
        int size = runningTasks.size();
        for (int i = 0; i < size; i++) {
            DisposableHolder holder = runningTasks.get(i);
            if (holder != null) {
                holder.cancel();
            }
        }
        runningTasks.clear();
    }

    String cacheDirName;
    /**
     * Reads the cache directory name once, at construction; clearCache deletes that directory.
     */
    private UploadManager(boolean enabled) {
        this.enabled = enabled;
        cacheDirName = CacheManager.getInstance().getPaths().getCacheDirName();

    }

    public UploadManager() {
        this(false);
    }

    /**
     * A token failure reaches callback only when callback is non-null.
     */
    public void uploadBytes(final byte[] bytes, final SingleUploadCallback callback) {
        fetchToken(new PrepareCallback() {
            @Override
            public void onReady() {
                putBytes(bytes,callback);
            }

            @Override
            public void fail() {
                if (callback != null) {
                    callback.fail();
                }
            }
        });
    }

    /**
     * A null or missing file or a null callback gets a toast and no callback. This path leaves the
     * batch queue, maps and listener alone, but it still replaces the shared tokenBean and
     * ossClient.
     */
    public void uploadFile(final UploadFile2 file, final SingleUploadCallback callback) {
        if (file == null || !file.exists() || callback == null) {
            ToastUtils.showShort("出现了一点问题，请重试");
            return;
        }
        fetchToken(new PrepareCallback() {
            @Override
            public void onReady() {
                UploadManager.this.putFile(file, callback);
            }

            @Override
            public void fail() {
                callback.fail();
            }
        });
    }



    private void putBytes(byte[] bytes, final SingleUploadCallback callback) {
        // Same key scheme as the batch, with ".jpeg" appended whatever the bytes hold.
        final String filePath = tokenBean.getPrefix_path() + "/" + UserInfo.getInstance().getUserId() + "/" + System.currentTimeMillis()+".jpeg";
        PutObjectRequest put = new PutObjectRequest(tokenBean.getBucket(), filePath, bytes);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                reportProgress(request, currentSize, totalSize);
            }

            void reportProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.progress((double) currentSize / totalSize);
                        }
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

            }
        });


        // tokenBean is read when the success runs, not when the put started, so a token fetch in
        // between changes the domain in the URL.
        ossClient.asyncPutObject(put, new OssByteCallback(bytes) {
            @Override
            public void onUploaded(byte[] bytes, OSSRequest request, OSSResult result) {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("uploadManager", "uploadSiglesuccess");
                        if (callback != null) {
                            String url = tokenBean.getDomain() + "/" + filePath;
                            callback.onUploaded(true, url);
                        }

                    }
                });
            }

            @Override
            public void onFailed() {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.fail();
                    }
                });
            }
        });

    }

    private void putFile(final UploadFile2 file2, final SingleUploadCallback callback) {
        // Every file gets a ".jpeg" key, whatever its actual type.
        final String filePath = tokenBean.getPrefix_path() + "/" + UserInfo.getInstance().getUserId() + "/" + System.currentTimeMillis() + ".jpeg";
        PutObjectRequest put = new PutObjectRequest(tokenBean.getBucket(), filePath, file2.getPath());
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                reportProgress(request, currentSize, totalSize);
            }

            void reportProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {

                        if (callback != null) {
                            callback.progress((double) currentSize / totalSize);
                        }
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

            }
        });


        // The file handed back to onUploaded is not used; success reports the URL built from this
        // call's own key.
        ossClient.asyncPutObject(put, new OssTaskCallback(file2) {
            @Override
            public void onUploaded(final UploadFile2 uploadFile2, OSSRequest request, OSSResult result) {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("uploadManager", "uploadSiglesuccess");
                        if (callback != null) {
                            String url = tokenBean.getDomain() + "/" + filePath;
                            callback.onUploaded(true, url);
                        }

                    }
                });
            }

            @Override
            public void onFailed() {
                RxUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.fail();
                    }
                });
            }
        });

    }


    /**
     * Drops items whose isEmpty is true, then delegates; a null or empty input returns without
     * calling listener.
     */
    public void uploadImages(List<ImageItem> supportImages, UploadListener listener) {
        if (supportImages == null) {
            return;
        }
        int originSize = supportImages.size();
        if (originSize == 0) {
            return;
        }
        List<ImageItem> selectedImages = new ArrayList<>();
        for (int i = 0; i < originSize; i++) {
            ImageItem imageItem = supportImages.get(i);
            if (!imageItem.isEmpty()) {
                selectedImages.add(imageItem);
            }
        }

        uploadSelectedImages(selectedImages, listener);
    }

    public void uploadSelectedImages(List<ImageItem> selectedImages, UploadListener listener) {
        if (selectedImages == null) {
            return;
        }
        int selectedSize = selectedImages.size();
        if (selectedSize == 0) {
            return;
        }
        List<UploadFile2> toUploadFiles = new ArrayList<>();
        for (int i = 0; i < selectedSize; i++) {
            ImageItem imageItem = selectedImages.get(i);
            // Only local images with no URL yet are sent; items that already have a URL are
            // skipped.
            if (imageItem.hasPath() && !imageItem.hasUrl()) {
                UploadFile2 apiFile = new UploadFile2(imageItem.path);
                // Only the exact MIME string "image/gif" sets the original flag.
                if ("image/gif".equals(imageItem.mimeType)) {
                    apiFile.setOriginal(true);
                }
                toUploadFiles.add(apiFile);
            }
        }
        // When nothing needs uploading, onAllFinish gets three nulls rather than empty lists, so
        // listeners must handle null here.
        if (toUploadFiles.size() == 0) {
            if (listener != null) {
                listener.onAllFinish(null, null, null);
            }
            return;
        }
        // Any running batch is cancelled first, so its listener gets onCancel before the token
        // fetch for this batch even starts.
        this.cancelUpload();
        this.uploadFiles(toUploadFiles, listener);
    }




    /**
     * fetchToken calls onReady once the token is stored and the client rebuilt, and fail when the
     * request fails.
     */
    interface PrepareCallback {
        void onReady();

        void fail();
    }

    /**
     * Batch events: progress is the current file's fraction from 0 to 1, complete fires for each
     * success, and fail fires when the current file fails. onAllFinish and onCancel carry the
     * finished files, the in-flight file with its key, and the files never started.
     */
    public interface UploadListener {
        void progress(double percent);

        void complete(boolean isSuccess, UploadFile2 file, String url);

        void onAllFinish(List<UploadFile> uploaded, List<UploadFile> pending, List<UploadFile2> files);

        void onCancel(List<UploadFile> uploaded, List<UploadFile> pending, List<UploadFile2> files);

        void fail();
    }

    /**
     * Events for one uploadBytes or uploadFile call; the shown code always passes true to
     * onUploaded, and url is the domain plus the object key.
     */
    public interface SingleUploadCallback {
        void progress(double percent);

        void onUploaded(boolean isSuccess, String url);

        void fail();
    }
}
