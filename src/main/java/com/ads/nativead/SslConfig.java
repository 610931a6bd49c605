/*
 * Builds TLS pieces from the platform defaults. trustManager picks the first X509 trust manager
 * from the default TrustManagerFactory. socketFactory creates a context for the named protocol
 * that trusts exactly that manager. Security errors are rethrown as IllegalStateException, except
 * an unknown or null protocol name, which falls back to the platform's default context.
 */
package com.ads.nativead;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS set-up of the API client: the platform's trusted certificates, over the protocol named (the
 * platform's default TLS context when that name is not one the platform knows).
 */
public final class SslConfig {
    public static final Companion Companion = new Companion();

    private SslConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The platform's trust manager (the system's trusted certificates). */
        public final X509TrustManager trustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore initialises the factory with the system's default trusted
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            // Reached only when none of the factory's trust managers is an X509TrustManager.
            throw new IllegalStateException("no X509TrustManager");
        }

        /** A socket factory for the protocol, checking certificates with {@link #trustManager()}. */
        public final SSLSocketFactory socketFactory(String protocol) {
            try {
                SSLContext context;
                try {
                    context = SSLContext.getInstance(protocol);
                } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException unknown) {
                    // This fallback returns the default context's factory, which is built without
                    // calling trustManager().
                    return SSLContext.getDefault().getSocketFactory();
                }
                // Null key managers and a null SecureRandom mean no client certificate is offered
                // and the default source of randomness is used.
                context.init(null, new TrustManager[]{trustManager()}, null);
                return context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
