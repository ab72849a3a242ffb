// Stands in for the R8-renamed Luban (shipped in io.github.lucksiege:compress): aG(context) = Luban.with(context),
// whose builder calls are handed on to the real Luban.Builder.
package top.zibin.luban;

import android.content.Context;

import java.util.List;

public final class f {
    private final Luban.Builder builder;

    private f(Luban.Builder builder) {
        this.builder = builder;
    }

    /** Luban.with(context) */
    public static f aG(Context context) {
        return new f(Luban.with(context));
    }

    /** load(list of paths, files or uris) */
    public <T> f bY(List<T> list) {
        builder.load(list);
        return this;
    }

    /** ignoreBy(kb) */
    public f jP(int size) {
        builder.ignoreBy(size);
        return this;
    }

    /** setRenameListener */
    public f a(j listener) {
        builder.setRenameListener(listener);
        return this;
    }

    /** filter */
    public f a(b predicate) {
        builder.filter(predicate);
        return this;
    }

    /** setCompressListener */
    public f a(i listener) {
        builder.setCompressListener(listener);
        return this;
    }

    /** launch() */
    public void Yh() {
        builder.launch();
    }
}
