package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error information with a code, message, domain and an optional cause.
 */
public class AdError {
  public final int code;

  public final String message;

  public final String domain;

  public final AdError cause;

  /**
   * Creates an AdError without a cause.
   */
  public AdError(int code, String message, String domain) {
    this(code, message, domain, null);
  }

  /**
   * Creates an AdError with the given cause.
   */
  public AdError(int code, String message, String domain, AdError cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }

  /**
   * Gets the error code.
   */
  public int getCode() {
    return code;
  }


  /**
   * Gets the error domain.
   */
  public String getDomain() {
    return domain;
  }


  /**
   * Gets the error message.
   */
  public String getMessage() {
    return message;
  }



  /**
   * Creates a com.google.android.gms.ads.internal.client.zze from this object.
   */
  public final zze toInternalError() {
    // Only one level of cause is carried over; the nested zze gets null as its own cause. toJson,
    // by contrast, walks the whole chain.
    final zze internalCause = cause == null ? null : new zze(
        cause.code, cause.message, cause.domain, null, null
    );

    return new zze(code, message, domain, internalCause, null);
  }

  @Override
  public String toString() {
    String jsonString;
    try {
      // Indented by two spaces.
      jsonString = toJson().toString(2);
    } catch (JSONException e) {
      // toString never throws; a JSON failure yields this fixed text.
      jsonString = "Error forming toString output.";
    }

    return jsonString;
  }



  /**
   * Builds a JSON representation of this error, including its cause chain.
   */
  public JSONObject toJson() throws JSONException {
    final JSONObject json = new JSONObject();
    json.put("Code", code);
    json.put("Message", message);
    json.put("Domain", domain);

    if (cause == null) {
      // A missing cause is written as the string "null", not as JSON null.
      json.put("Cause", "null");
    } else {
      // The recursion ends, because cause is final and must exist before this error is built, so
      // no cycle can form.
      json.put("Cause", cause.toJson());
    }

    return json;
  }
}
