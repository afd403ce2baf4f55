package co.landabex.hudson.tencent.api;

/** Where the backend is. */
public class ApiService {
    /**
     * The one setting that points the whole app at its backend: a server on this machine, on
     * the port given by the system property hudson.backend.port (default 18080).
     */
    public static final String BASE_URL = "http://127.0.0.1:" + System.getProperty("hudson.backend.port", "18080") + "/";
}
