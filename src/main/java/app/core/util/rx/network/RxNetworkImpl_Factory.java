package app.core.util.rx.network;

import dagger.internal.Factory;

/**
 * One shared factory instance; every get() builds a new RxNetworkImpl, so a single one exists only
 * behind DoubleCheck.
 */
public final class RxNetworkImpl_Factory implements Factory<RxNetworkImpl> {
  @Override
  public RxNetworkImpl get() {
    return newInstance();
  }

  public static RxNetworkImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxNetworkImpl newInstance() {
    return new RxNetworkImpl();
  }

  private static final class InstanceHolder {
    private static final RxNetworkImpl_Factory INSTANCE = new RxNetworkImpl_Factory();
  }
}
