// Stand-in for the ads SDK's load error, which no registry serves: the project's own AdError.
package unnamed;

public final class ng extends AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";

    public ng(int code, String message, String domain) {
        super(code, message, domain);
    }
}
