package com.squareup.okhttp.internal;

import com.squareup.okhttp.ConnectionSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

/**
 * Tracks which connection spec to try next across retries. Specs are tried in list order and never
 * revisited. The same as OkHttp's ConnectionSpecSelector (okhttp 2.7.4 is on the classpath too,
 * hence the other name).
 */
public final class ConnectionSpecFallbackSelector {
    private final List<ConnectionSpec> connectionSpecs;
    private int nextModeIndex = 0;
    private boolean isFallback;
    private boolean isFallbackPossible;

    public ConnectionSpecFallbackSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    // Picks the next compatible spec, applies it to the socket and remembers where to resume on retry.
    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
        ConnectionSpec connectionSpec = null;
        int nextModeIndex = this.nextModeIndex;
        int size = this.connectionSpecs.size();
        for (int i = nextModeIndex; i < size; i++) {
            ConnectionSpec candidate = this.connectionSpecs.get(i);
            if (candidate.isCompatible(sslSocket)) {
                connectionSpec = candidate;
                // Resume after the chosen spec, so a retry never reuses it. With specs [A, B, C]
                // and A chosen, nextModeIndex becomes 1.
                this.nextModeIndex = i + 1;
                break;
            }
        }
        if (connectionSpec == null) {
            // Also thrown when earlier attempts have already used every compatible spec.
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + this.isFallback + ", modes=" + this.connectionSpecs + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }
        // Runs after nextModeIndex has advanced, so isFallbackPossible only tells whether a later spec
        // is still compatible. connectionFailed(IOException) refuses a retry when it is false.
        this.isFallbackPossible = isFallbackPossible(sslSocket);
        // isFallback is false on the first attempt and true once any failure has been reported.
        Internal.instance.apply(connectionSpec, sslSocket, this.isFallback);
        return connectionSpec;
    }

    // Marks the connection as a fallback and reports whether another spec may be tried after this failure.
    public boolean connectionFailed(IOException e) {
        boolean canRetry = true;
        // Set even when no retry follows, so the next configureSecureSocket() call applies the spec as
        // a fallback.
        this.isFallback = true;
        if (!this.isFallbackPossible) {
            return false;
        }
        if (e instanceof ProtocolException) {
            return false;
        }
        if (e instanceof InterruptedIOException) {
            return false;
        }
        // Retry only for handshake or SSL protocol errors. Handshakes failing on a certificate and
        // unverified peers are final, and any other IOException is not retried.
        if ((!(e instanceof SSLHandshakeException) || !(e.getCause() instanceof CertificateException)) && !(e instanceof SSLPeerUnverifiedException) && ((e instanceof SSLHandshakeException) || (e instanceof SSLProtocolException))) {
            canRetry = true;
        } else {
            canRetry = false;
        }
        return canRetry;
    }

    // Whether any remaining spec is compatible with the socket.
    private boolean isFallbackPossible(SSLSocket sslSocket) {
        for (int i = this.nextModeIndex; i < this.connectionSpecs.size(); i++) {
            if (this.connectionSpecs.get(i).isCompatible(sslSocket)) {
                return true;
            }
        }
        return false;
    }
}
