/*
 * Stand-in for Google's ad SDK (see README): takes a native ad loader's listeners and options.
 * As no ad is served, only the ad listener is kept; buildLoader() hands it on to the AdLoader.
 */
package unnamed;

import android.os.RemoteException;

public class AdLoaderBuilder {
    public AdListenerWrapper adListener;

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilder buildLoader() throws RemoteException {
        return this;
    }
}
