/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * TLS of the stand-in: one certificate for 127.0.0.1/localhost (and the device stand-in's
 * address) per JVM and a PKCS12 trust store holding it.
 */
package stubs.home;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The certificate is made once per JVM. Its PEM is kept in a system property, so copies of this
 * class loaded by other class loaders (a test runner may have several) reuse it instead of making
 * their own. The first maker writes the trust store to the path of the system property
 * {@value #PATH_PROPERTY} (default: target/home-stand-in-truststore.p12 under the working
 * directory) and, when javax.net.ssl.trustStore is not yet set, points the JVM's default trust at
 * it. That must happen before the JVM's default trust is first used, so start the server (or call
 * {@link #trustStorePath()}) before any TLS client is built.
 */
public final class Tls {
    public static final String PATH_PROPERTY = "stubs.home.truststore";
    public static final String PASSWORD = "changeit";
    private static final String HELD_PROPERTY = "stubs.home.heldCertificate";

    private static HeldCertificate held;

    private Tls() {
    }

    static synchronized HeldCertificate certificate() {
        if (held != null) {
            return held;
        }
        // System properties are shared by every class loader of the JVM
        synchronized (System.getProperties()) {
            String pem = System.getProperty(HELD_PROPERTY);
            if (pem != null) {
                held = HeldCertificate.decode(pem);
                return held;
            }
            held = new HeldCertificate.Builder()
                    .commonName("home stand-in")
                    .addSubjectAlternativeName("127.0.0.1")
                    .addSubjectAlternativeName("localhost")
                    .addSubjectAlternativeName(SetupDevice.HOST)
                    .build();
            Path path = writeTrustStore(held);
            System.setProperty(HELD_PROPERTY, held.certificatePem() + held.privateKeyPkcs8Pem());
            System.setProperty(PATH_PROPERTY, path.toString());
            if (System.getProperty("javax.net.ssl.trustStore") == null) {
                System.setProperty("javax.net.ssl.trustStore", path.toString());
                System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            }
            return held;
        }
    }

    /** Where the trust store was written (makes the certificate if needed). */
    public static Path trustStorePath() {
        certificate();
        return Paths.get(System.getProperty(PATH_PROPERTY));
    }

    static SSLSocketFactory serverSocketFactory() {
        return new HandshakeCertificates.Builder()
                .heldCertificate(certificate())
                .build()
                .sslSocketFactory();
    }

    private static Path writeTrustStore(HeldCertificate certificate) {
        String configured = System.getProperty(PATH_PROPERTY);
        Path path = configured != null
                ? Paths.get(configured)
                : Paths.get(System.getProperty("user.dir"), "target", "home-stand-in-truststore.p12");
        path = path.toAbsolutePath();
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("home-stand-in", certificate.certificate());
            if (path.getParent() != null) {
                Files.createDirectories(path.getParent());
            }
            try (OutputStream out = Files.newOutputStream(path)) {
                store.store(out, PASSWORD.toCharArray());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return path;
    }
}
