// Stands in for the R8-renamed OnNewCompressListener of Luban (shipped in io.github.lucksiege:compress); is a OnNewCompressListener.
package top.zibin.luban;

public interface i extends OnNewCompressListener {
}
