// Stand-in for the network-detection module's com.woshimi.network_detection.ping.PingView (a sibling module of the
// app, not in this tree and not served): a text view that checks a host. startPing(host) resolves the host and tries
// to reach it four times (InetAddress.isReachable, 3 s each) on a worker thread, writing each try's time and a
// summary under a header with the device id, user id and app version.
package com.woshimi.network_detection.ping;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.net.InetAddress;

public class PingView extends TextView {
    private static final int COUNT = 4;
    private static final int TIMEOUT_MS = 3000;

    private String deviceId = "";
    private String userId = "";
    private String versionName = "";
    private Thread worker;

    public PingView(Context context) {
        super(context);
    }

    public PingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void startPing(String host) {
        if (worker != null) worker.interrupt();
        final String target = host == null ? "" : host.trim();
        setText("device: " + deviceId + "\nuser: " + userId + "\nversion: " + versionName + "\nping " + target + "\n");
        if (target.isEmpty()) {
            append("no host\n");
            return;
        }
        worker = new Thread(() -> {
            try {
                InetAddress address = InetAddress.getByName(target);
                post(() -> append("address: " + address.getHostAddress() + "\n"));
                int ok = 0;
                long total = 0;
                for (int i = 1; i <= COUNT && !Thread.currentThread().isInterrupted(); i++) {
                    long start = System.nanoTime();
                    boolean reached = address.isReachable(TIMEOUT_MS);
                    long ms = (System.nanoTime() - start) / 1_000_000;
                    if (reached) {
                        ok++;
                        total += ms;
                    }
                    final String line = "#" + i + ": " + (reached ? ms + " ms" : "timeout") + "\n";
                    post(() -> append(line));
                }
                final String summary = ok + "/" + COUNT + " reached" + (ok > 0 ? ", avg " + (total / ok) + " ms" : "") + "\n";
                post(() -> append(summary));
            } catch (Exception e) {
                final String error = "failed: " + e.getMessage() + "\n";
                post(() -> append(error));
            }
        }, "ping-view");
        worker.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (worker != null) worker.interrupt();
    }
}
