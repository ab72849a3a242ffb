// Stands in for the R8-renamed OnRenameListener of Luban (shipped in io.github.lucksiege:compress); is a OnRenameListener.
package top.zibin.luban;

public interface j extends OnRenameListener {
}
