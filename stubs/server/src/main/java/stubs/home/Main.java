/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * Runs the stand-in alone on 127.0.0.1 until the process ends. Optional argument: the port
 * (default: a free one). Prints, one per line:
 *   rest_api=https://127.0.0.1:<port>/
 *   truststore=<path of the PKCS12 trust store>
 *   truststore_password=<its password>
 *   user_email=<fixture user>
 *   user_password=<fixture password>
 */
package stubs.home;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HomeServer server = new HomeServer();
        server.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.stop();
            } catch (Exception e) {
                // the process is ending anyway
            }
        }));

        System.out.println("rest_api=" + server.restBaseUrl());
        System.out.println("truststore=" + HomeServer.trustStore());
        System.out.println("truststore_password=" + Tls.PASSWORD);
        System.out.println("user_email=" + server.userEmail());
        System.out.println("user_password=" + server.userPassword());
        System.out.flush();

        Thread.currentThread().join();
    }
}
