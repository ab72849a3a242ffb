// Stands in for the R8-renamed CompressionPredicate of Luban (shipped in io.github.lucksiege:compress); is a CompressionPredicate.
package top.zibin.luban;

public interface b extends CompressionPredicate {
}
