/*
 * Generates 64-bit time-ordered ids. Each id packs milliseconds since a fixed epoch offset, a
 * 10-bit worker id taken from the process id, and a 12-bit per-millisecond sequence. nextId is
 * synchronized, so concurrent callers on one instance get distinct ids.
 */
package com.demo.base.utils;

public class SnowflakeIdWorker {
    private long workerId;
    private long lastTimestamp = 0;
    private int workerIdBits = 10; //进程Id 10位
    private long sequence = 0; //自增标识
    private int sequenceBits = 12; //自增Id

    public SnowflakeIdWorker() {
        // A pid above 1023 is reduced modulo 1024 to fit 10 bits; for example, 5000 becomes 904.
        this.workerId = android.os.Process.myPid(); //进程Id

        // 以下逻辑都是在解决PID超过指定位数问题
        this.workerId = (this.workerId > 1023) ? this.workerId % 1024 : this.workerId;
        if (workerId > (-1L ^ (-1L << workerIdBits))) {
            throw new RuntimeException("进程ID超出范围，设置位数" + workerIdBits + "，最大" + (-1L ^ (-1L << workerIdBits)));
        }
    }

    protected long nowMillis() {
        return System.currentTimeMillis();
    }

    public synchronized long nextId() {
        long timestamp = nowMillis(); //当前毫秒时间戳
        // If the clock moves backwards, this throws rather than risk repeating an earlier id.
        if (timestamp < lastTimestamp) {
            throw new RuntimeException("时间戳顺序错误");
        }

        if (timestamp == lastTimestamp) {
            // The mask is 4095, so the 4097th id within one millisecond wraps the sequence to 0
            // and spins until the clock advances.
            sequence = (sequence + 1) & (-1L ^ (-1L << sequenceBits));
            if (sequence == 0) {
                timestamp = waitUntilNextMillis(lastTimestamp);
            }
        } else {
            sequence = 0;
        }

        lastTimestamp = timestamp;
        // The time part is shifted left 22 bits, above the worker id (bits 12 to 21) and the
        // sequence (bits 0 to 11).
        long time = (timestamp - 1483200000000L) << (workerIdBits + sequenceBits);
        long workerIdBit = workerId << (sequenceBits);
        return time | workerIdBit | sequence;
    }

    protected long waitUntilNextMillis(long lastTimestamp) {
        long timestamp = nowMillis();
        while (timestamp <= lastTimestamp) {
            timestamp = nowMillis();
        }
        return timestamp;
    }
}
