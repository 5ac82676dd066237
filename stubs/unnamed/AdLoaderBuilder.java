/*
 * Stand-in for Google's ad SDK (see README): collects a native ad loader's listeners and options; buildLoader() hands itself to the
 * AdLoader.
 */
package unnamed;

import android.os.RemoteException;

public class AdLoaderBuilder {
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsWrapper nativeAdOptions;
    public AdListenerWrapper adListener;

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilder buildLoader() throws RemoteException {
        return this;
    }
}
