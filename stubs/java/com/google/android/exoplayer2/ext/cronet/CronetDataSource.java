/*
 * Stand-in for ExoPlayer's cronet extension (com.google.android.exoplayer:extension-cronet), which no
 * registry serves. It holds only what the player calls: CronetDataSource.Factory. Requests are not
 * made through Cronet: the factory hands every call on to ExoPlayer's DefaultHttpDataSource.Factory,
 * and the CronetEngine and Executor it is given are not used.
 */
package com.google.android.exoplayer2.ext.cronet;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import java.util.Map;
import java.util.concurrent.Executor;
import org.chromium.net.CronetEngine;

/** Holder of {@link Factory}; the data sources it makes are DefaultHttpDataSource instances. */
public final class CronetDataSource {

  private CronetDataSource() {}

  /** HTTP data source factory taking Cronet's engine and executor, backed by DefaultHttpDataSource. */
  public static final class Factory implements HttpDataSource.Factory {

    private final DefaultHttpDataSource.Factory delegate = new DefaultHttpDataSource.Factory();

    public Factory(CronetEngine cronetEngine, Executor executor) {}

    public Factory setUserAgent(@Nullable String userAgent) {
      delegate.setUserAgent(userAgent);
      return this;
    }

    public Factory setTransferListener(@Nullable TransferListener transferListener) {
      delegate.setTransferListener(transferListener);
      return this;
    }

    @Override
    public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
      delegate.setDefaultRequestProperties(defaultRequestProperties);
      return this;
    }

    @Override
    public HttpDataSource createDataSource() {
      return delegate.createDataSource();
    }
  }
}
