/*
 * Loads SVGA animations from http URLs, app assets or local file paths into SVGAImageView, using a
 * disk cache under the folder given to init. loadSvga tags the view with its URL and passes a
 * callback that holds the view weakly. loadAsync groups requests per URL in pendingCallbacks, so
 * one background run serves every waiter. On an io thread the run downloads the data with OkHttp
 * or copies the asset. saveToDisk stores it: zip data is unpacked into a folder, other data goes
 * in one file. decodeFromCache builds the entity, and PendingCallback delivers results on the main
 * thread. init must run first.
 */
package com.demo.base.svga;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.demo.base.R;
import com.demo.base.utils.Md5Utils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class SvgaCacheManager {
    /**
     * Values written to the view's id_key_state tag: loading when a request starts, then completed
     * or fail when a result arrives.
     */
    public static String loadingState = "loading";
    public static String completedState = "completed";
    public static String failState = "fail";
    public static String emptyState = "empty";



    static String TAG = SvgaCacheManager.class.getSimpleName();

    /**
     * Created on first call; its context and cache folder stay unset until init is called.
     */
    public static final SvgaCacheManager getInstance() {
        if (instance == null) {
            synchronized (SvgaCacheManager.class){
                instance = new SvgaCacheManager();
            }
        }
        return instance;
    }

    private static SvgaCacheManager instance = null;

    Context context;

    /**
     * Must run before loadSvga: cacheDir forms every cache path and context is used to read
     * assets.
     */
    public void init(Context context,String cacheDir){
        this.cacheDir = cacheDir;
        this.context = context;
    }


    /**
     * Hashes the whole string with Md5Utils; the result names the entry under cacheDir.
     */
    private String cacheKey(final String str) {
        return Md5Utils.md5(str);
    }

    /**
     * Takes the raw URL and hashes it, so getCacheDir(url) and getUnzipDir(getCacheKey(url)) name
     * the same path, cacheDir/md5(url).
     */
    File getCacheDir(final String cacheKey) {
        File result = new File( this.cacheDir + File.separator + cacheKey(cacheKey) + File.separator);
        return result;
    }

    /**
     * Takes a key that is already hashed. File drops the trailing separator, so one path serves as
     * a folder for zip data or as a single file for raw data.
     */
    private File getUnzipDir(String key){
        File file = new File(this.cacheDir + File.separator + key + File.separator);
        return file;
    }

    String getCacheKey(final String url) {
        return cacheKey(url);
    }

    String cacheDir;

    // save to local
    void saveToDisk(final byte[] buffer, final String cacheKey) {
        // "PK\3\4" 开头的是 zip 数据
        if (buffer.length > 4 && buffer[0] == 80 && buffer[1] == 75 && buffer[2] == 3 && buffer[3] == 4) {
            // The existence check and the write share the lock, so two runs for one key write the
            // entry once, and decodeFromCache, which takes the same lock, cannot read it
            // mid-write.
            synchronized (lock){
                if(getUnzipDir(cacheKey).exists()){
                    return;
                }
                unzip(buffer, cacheKey);
            }
        }else{
            synchronized (lock){
                if(getUnzipDir(cacheKey).exists()){
                    return;
                }
                this.writeFile(buffer, cacheKey);
            }
        }
    }

    /**
     * Monitor shared by saveToDisk and decodeFromCache for all cache writes and reads on disk.
     */
    Object lock = 1;

    /**
     * Extracts only top-level entries; any name containing "/" is skipped. On failure, the
     * extracted files and the folder are removed.
     */
    void unzip(byte[] buffer, String key) {
        // The entry folder is created before extraction; its existence later counts as cached for
        // saveToDisk.
        File cacheDir = getUnzipDir(key);
        cacheDir.mkdirs();
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new ByteArrayInputStream(buffer)));
            while (true) {
                ZipEntry zipItem = zipInputStream.getNextEntry();
                if (zipItem == null) {
                    break;
                }
                // Skipping nested names keeps the files directly in the entry folder, where
                // decodeFromCache looks for movie.binary and movie.spec.
                if (zipItem.getName().contains("/")) {
                    continue;
                }
                if (zipItem.getName().contains("../")) {
                    continue;
                }

                File file = new File(cacheDir, zipItem.getName());
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                byte[] bytesArray = new byte[2 * 1024];
                while (true) {
                    // ZipInputStream.read returns -1 at the end of the current entry, so each file
                    // receives exactly that entry's bytes.
                    int readBytes = zipInputStream.read(bytesArray);
                    if (readBytes <= 0) {
                        break;
                    }
                    fileOutputStream.write(bytesArray, 0, readBytes);
                }
                } finally {
                    fileOutputStream.close();
                }
                zipInputStream.closeEntry();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // The files are deleted before the folder because File.delete removes only empty
            // folders; a leftover folder would count as already cached.
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
            cacheDir.delete();
        }
    }

    /**
     * Writes raw data as one file named by the key. On failure the partial file is deleted so that
     * the existence check does not treat it as cached.
     */
    void writeFile(byte[] buffer, String cacheKey) {
        File file = getUnzipDir(cacheKey);
        if(file.getParentFile() != null){
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
            BufferedInputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(buffer));
            byte[] bytesArray = new byte[2 * 1024];
            while (true) {
                int readBytes = inputStream.read(bytesArray);
                if (readBytes <= 0) {
                    break;
                }
                fos.write(bytesArray, 0, readBytes);
            }
            inputStream.close();
            } finally {
                fos.close();
            }
        } catch (Exception ex) {
            file.delete();
        }
    }

    /**
     * Inflates zlib data in 2 KB steps. Stopping when a step yields nothing ends the loop if the
     * input runs out before the stream is finished. Returns null on error.
     */
    private byte[] inflate(final byte[] data) {
        try {
            Inflater decompressor = new Inflater();
            decompressor.setInput(data, 0, data.length);
            byte[] extractBytes = new byte[2 * 1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while (!decompressor.finished()) {
                int byteCount = decompressor.inflate(extractBytes, 0, extractBytes.length);
                if (byteCount <= 0) {
                    break;
                }
                output.write(extractBytes, 0, byteCount);
            }
            decompressor.end();
            return output.toByteArray();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Here cacheKey is a path, not a hashed key. Three layouts are tried in order: a single file
     * of deflated protobuf, then a folder with movie.binary holding plain protobuf, then a folder
     * with movie.spec holding JSON. On a decode failure the failing file is deleted; null is
     * returned then and when no layout matches.
     */
    private SVGAVideoEntity decodeFromCache(final String cacheKey, LoadCallback callback, String urlStr) {
        synchronized (lock){
            File cacheDir = new File(cacheKey);
            if (cacheDir.isFile()){
                try {
                    FileInputStream inputStream = new FileInputStream(cacheDir);
                    try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[2 * 1024];
                    int len = -1;
                    while((len = inputStream.read(buffer,0, buffer.length)) != -1){
                        byteArrayOutputStream.write(buffer,0,len);
                    }
                    byte[] resultBytes = inflate(byteArrayOutputStream.toByteArray());
                    MovieEntity movieEntity = MovieEntity.ADAPTER.decode(resultBytes);
                    SVGAVideoEntity item = new SVGAVideoEntity(movieEntity, cacheDir);
                    inputStream.close();
                    byteArrayOutputStream.close();
                    return item;
                    } finally {
                        inputStream.close();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    cacheDir.delete();
                }
                return null;
            }
            // Folder layouts come from unpacked zip data, and movie.binary takes precedence over
            // movie.spec.
            File cacheFile = new File(cacheDir, "movie.binary");

            if (cacheFile.isFile()) {
                try {
                    FileInputStream inputStream = new FileInputStream(cacheFile);
                    MovieEntity movieEntity;
                    try {
                        movieEntity = MovieEntity.ADAPTER.decode(inputStream);
                    } finally {
                        inputStream.close();
                    }
                    SVGAVideoEntity item = new SVGAVideoEntity(movieEntity, cacheDir);
                    return item;
                } catch (Exception e) {
                    e.printStackTrace();
                    cacheFile.delete();
                    cacheDir.delete();
                    return null;
                }
            }
            cacheFile = new File(cacheDir, "movie.spec");
            if (cacheFile.isFile()) {
                try {
                    FileInputStream inputStream = new FileInputStream(cacheFile);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                    byte[] buffer = new byte[2 * 1024];
                    int len = -1;
                    while((len = inputStream.read(buffer,0, buffer.length)) != -1){
                        byteArrayOutputStream.write(buffer,0,len);
                    }
                    } finally {
                        inputStream.close();
                    }

                    JSONObject movieObject = new JSONObject(byteArrayOutputStream.toString());

                    SVGAVideoEntity item = new SVGAVideoEntity(movieObject, cacheDir);


                    return item;
                } catch (Exception e) {
                    e.printStackTrace();
                    cacheFile.delete();
                    cacheDir.delete();
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * A null URL does nothing; errors thrown while starting the load are printed and not rethrown.
     */
    private void loadInternal(String url, LoadCallback loadCallback) {
        if(url == null){
            return;
        }
        try {
            this.loadAsync(url, loadCallback);
        }catch (Exception e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            //主动抓取内存溢出的异常，防止崩溃。
            e.printStackTrace();
        }
    }

    /**
     * A null view or URL does nothing. The view is held weakly so that a pending load does not
     * keep it alive.
     */
    public void loadSvga(String url,SVGAImageView svgaImageView){
        if(svgaImageView == null){
            return;
        }
        if(url == null){
            return;
        }
        final WeakReference instanceView = new WeakReference(svgaImageView);
        // The URL tag lets a result be dropped once the view has been given a different URL, as
        // happens when a recycled view is reused.
        svgaImageView.setTag(R.id.id_key_tag, url);
        svgaImageView.setTag(R.id.id_key_state, SvgaCacheManager.getInstance().loadingState);
        loadInternal(url, new LoadCallback() {
            @Override
            public void onResult(SVGAVideoEntity movieItem, String urlStr) {
                if(instanceView == null){
                    return;
                }
                SVGAImageView imageView = (SVGAImageView) instanceView.get();
                if(imageView == null){
                    return;
                }
                if(urlStr == null){
                    return;
                }
                if(!urlStr.equals(imageView.getTag(R.id.id_key_tag))){
                    return;
                }
                // A null movie clears the image with a transparent ColorDrawable(0) and marks the
                // view as failed.
                if (movieItem == null) {
                    ColorDrawable clearDrawable = new ColorDrawable(0);
                    imageView.setTag(R.id.id_key_state, SvgaCacheManager.getInstance().failState);
                    imageView.setImageDrawable(clearDrawable);
                } else {
                    SVGADrawable drawable = new SVGADrawable(movieItem);
                    imageView.setTag(R.id.id_key_state, SvgaCacheManager.getInstance().completedState);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                }

            }

            @Override
            public void onError(String urlStr) {
                if(instanceView == null){
                    return;
                }
                SVGAImageView imageView = (SVGAImageView) instanceView.get();
                if(imageView == null){
                    return;
                }
                if(urlStr == null){
                    return;
                }
                if(!urlStr.equals(imageView.getTag(R.id.id_key_tag))){
                    return;
                }
                // An error leaves the drawable unchanged and only tells the view's SVGA callback
                // that playback is finished.
                if(imageView.getCallback() != null){
                    imageView.getCallback().onFinished();
                }
            }
        });
    }

    // async

    LinkedHashMap<String, LinkedList<LoadCallback>> pendingCallbacks = new LinkedHashMap<String, LinkedList<LoadCallback>>();

    /**
     * Two modes are used. With a callback and clean false, it appends the callback, creating the
     * list if needed, and returns null when this call created the list, otherwise the list. With
     * null and clean true, it removes the URL's entry and returns its list, or a new empty list if
     * there was none. For example, the first call for URL A returns null; after a second call it
     * returns [cb1, cb2].
     */
    private synchronized LinkedList<LoadCallback> updateCallbacks(String urlStr, LoadCallback callback, boolean clean, boolean remove) {
        LinkedList<LoadCallback> callbacks = pendingCallbacks.get(urlStr);
        boolean temp = false;
        if (callbacks == null) {
            callbacks = new LinkedList<LoadCallback>();
            temp = true;
            pendingCallbacks.put(urlStr, callbacks);
        }
        if (remove && callback != null) {
            callbacks.remove();
        }
        if (clean) {
            pendingCallbacks.remove(urlStr);
        } else {
            if (callback != null && !remove) {
                callbacks.add(callback);
            }
            pendingCallbacks.put(urlStr, callbacks);
        }
        if (temp && !clean) {
            return null;
        } else {
            return callbacks;
        }
    }

    /**
     * True when there is no entry or the list is empty; loadAsync treats false as a run already in
     * progress for the URL.
     */
    private boolean hasNoCallbacks(String urlStr) {
        LinkedList<LoadCallback> list = pendingCallbacks.get(urlStr);
        if (list == null) {
            return true;
        } else {
            return list.size() == 0;
        }
    }

    private void copyFromAssets(final String assetsName) {
        try {
            InputStream inputStream = this.context.getAssets().open(assetsName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] extractBytes = new byte[2 * 1024];
            while (true) {
                int byteCount = inputStream.read(extractBytes);
                if (byteCount <= 0) {
                    break;
                }
                byteArrayOutputStream.write(extractBytes, 0, byteCount);
            }

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            this.saveToDisk(byteArray, cacheKey("file:///assets/" + assetsName));
            inputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the URL entry and empties its waiter list. Each PendingCallback has a null movie, so
     * onCallback reports onError to each listener.
     */
    private synchronized void flushCallbacks(String urlStr) {
        LinkedList<LoadCallback> list = this.pendingCallbacks.remove(urlStr);
        if (list != null) {
            while (!list.isEmpty()) {
                LoadCallback completion = list.getFirst();
                if (completion != null) {
                    list.removeFirst();
                    PendingCallback pendingCallback = new PendingCallback();
                    pendingCallback.movie = null;
                    pendingCallback.url = urlStr;
                    pendingCallback.callback = completion;
                    pendingCallback.onCallback();
                }
            }
        }
    }

    /**
     * Only the first caller for a URL starts the work. Later callers join the waiting list and are
     * served by the same run, until the run takes the list; after that a caller starts a new run.
     */
    private synchronized void loadAsync(String urlStr, LoadCallback completion) {
        if (!this.hasNoCallbacks(urlStr)) {
            this.updateCallbacks(urlStr, completion, false, false);
            return;
        }
        // The first caller creates the list here, so the hasNoCallbacks check sends later callers
        // to the waiting list until the run removes the entry.
        this.updateCallbacks(urlStr, completion, false, false);
        // Network, disk and decoding run on the io scheduler, while the observer runs on the
        // Android main thread, where the views are changed.
        Observable.create(new ObservableOnSubscribe<PendingCallback>(){
            @Override
            public void subscribe(ObservableEmitter<PendingCallback> emitter) {

                try {
                    if (!getCacheDir(urlStr).exists()) {
                        if (urlStr.startsWith("http")) {
                            OkHttpClient okHttpClient = new OkHttpClient();
                            Response response = okHttpClient.newCall(new Request.Builder()
                                    .url(new URL(urlStr))
                                    .get()
                                    .build()).execute();
                            // The whole body is read into memory so that saveToDisk can check the
                            // zip signature at its start.
                            byte[] responseBytes = response.body().bytes();
                            saveToDisk(responseBytes, getCacheKey(urlStr));
                        } else if (urlStr.startsWith("file:///assets/")) {
                            copyFromAssets(urlStr.replace("file:///assets/", ""));
                        }
                    }
                    String cacheKey = null;
                    if (urlStr.startsWith("file:///assets/")) {
                        cacheKey = cacheDir + File.separator + cacheKey(urlStr) + File.separator;
                    } else if (urlStr.startsWith("file:///")) {
                        cacheKey = urlStr.replace("file:///", "");
                    }else{
                        cacheKey = cacheDir + File.separator + cacheKey(urlStr) + File.separator;
                    }

                    // The waiters are taken out of the map under the lock: a later request for the
                    // URL starts a load of its own instead of joining a list already served.
                    LinkedList<LoadCallback> s = updateCallbacks(urlStr, null, true, false);
                    if (s != null) {
                        // Each waiter decodes the cache separately. A null result is passed on
                        // and reported as onError on the main thread.
                        while (s.size() > 0) {
                            LoadCallback c = s.getFirst();
                            if (c != null) {
                                s.removeFirst();
                                SVGAVideoEntity movie = decodeFromCache(cacheKey, c, urlStr);
                                PendingCallback pendingCallback = new PendingCallback();
                                pendingCallback.movie = movie;
                                pendingCallback.url = urlStr;
                                pendingCallback.callback = c;
                                emitter.onNext(pendingCallback);
                            }
                        }
                    }
                    emitter.onComplete();
                } catch (Exception ex) {
                    // Any failure ends the run with onError, and flushCallbacks then reports
                    // onError to every waiter still in the map for this URL.
                    ex.printStackTrace();
                    emitter.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PendingCallback>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PendingCallback n) {
                        dispatch(n);
                    }

                    public void dispatch(PendingCallback n){
                        n.onCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        flushCallbacks(urlStr);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Both methods get the URL back so a receiver can check it against its current request.
     */
    interface LoadCallback {
        void onResult(SVGAVideoEntity callbackMovie, String url);
        void onError(String url);
    }

    /**
     * Delivers a result only when callback and url are set; a null movie is reported through
     * onError.
     */
    class PendingCallback {
        SVGAVideoEntity movie;
        LoadCallback callback;
        String url;

        public void onCallback() {
            if (this.callback != null && this.url != null) {
                if (this.movie != null) {
                    this.callback.onResult(movie,url);
                } else {
                    this.callback.onError(url);
                }
            }
        }
    }
}
