package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * httpMethod is always 1. flags stays 0 unless setFlags is called, which stores 6. build requires
 * a uri.
 */
public final class DataSpecBuilder {

  public final int httpMethod=1;
  public   long position;
  public   Map httpRequestHeaders=Collections.emptyMap();

  public Uri uri;
  public  int flags;

  /**
   * @return This builder.
   */
  public final DataSpecBuilder setUri(Uri uri) {
    this.uri = uri;
    return this;
  }

  /**
   * @return This builder.
   */
  public final DataSpecBuilder setPosition(long position) {
    this.position = position;
    return this;
  }

  /**
   * @param httpRequestHeaders The default is an empty map.
   * @return This builder.
   */
  public final DataSpecBuilder setHttpRequestHeaders(Map httpRequestHeaders) {
    // The map is stored as passed, not copied, and null is accepted.
    this.httpRequestHeaders = httpRequestHeaders;
    return this;
  }

  /**
   * Sets the flags to a fixed value of 6; the argument is ignored.
   *
   * @return This builder.
   */
  public final DataSpecBuilder setFlags(int flags) {
    this.flags = 6;
    return this;
  }

  /**
   * Constructs a {@link d24} from the current builder.
   *
   * @return The constructed {@link d24}.
   * @throws IllegalStateException If the {@link #uri} has not been set.
   */
  public final d24 build() {
    if (uri == null) {
      throw new IllegalStateException("The uri must be set.");
    }
    // The remaining arguments are fixed: 0L, -1 and nulls.
    return new d24(
        uri,
        0L,
        httpMethod,
        null,
        httpRequestHeaders,
        position,
        -1,
        null,
        flags,
        null,
        null);
  }
}
