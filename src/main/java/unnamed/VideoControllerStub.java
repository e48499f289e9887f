/*
 * Implements mv2 with two optional collaborators. Nine of its thirteen overridden methods throw
 * RemoteException at once. g and d read from videoController and return 0 when it is null. h and
 * l1 pass through to delegate under lock, returning null or doing nothing when it is absent.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class VideoControllerStub extends mv2 {
  @Nullable public final ow2 delegate;
  @Nullable public final vm1 videoController;

  /**
   * Guards only the delegate calls in h and l1; the videoController reads take no lock.
   */
  public final Object lock = new Object();

  public VideoControllerStub(
      @Nullable ow2 delegate, @Nullable vm1 videoController) {
    this.delegate = delegate;
    this.videoController = videoController;
  }


  @Override
  public final void m() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void j() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float g() throws RemoteException {
    // Returns 0 when no controller was given.
    return videoController != null ? videoController.e() : 0;
  }

  @Override
  public final boolean u() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  @Nullable
  public final uz2 h() throws RemoteException {
    synchronized (lock) {
      // Null when there is no delegate.
      return delegate != null ? delegate.h() : null;
    }
  }

  @Override
  public final void l1(@Nullable uz2 callbacks) throws RemoteException {
    synchronized (lock) {
      if (delegate != null) {
        // Without a delegate the callbacks are silently dropped.
        delegate.l1(callbacks);
      }
    }
  }

  @Override
  public final boolean n() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float c() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void R2(boolean b) throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float d() throws RemoteException {
    return videoController != null ? videoController.g() : 0;
  }

  @Override
  public final int e() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean l() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void k() throws RemoteException {
    throw new RemoteException();
  }
}
