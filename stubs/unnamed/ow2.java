// Stand-in for the ads SDK's video controller delegate, which VideoControllerStub's caller hands in.
package unnamed;

import android.os.RemoteException;

public interface ow2 {
    uz2 h() throws RemoteException;
    void l1(uz2 callbacks) throws RemoteException;
}
