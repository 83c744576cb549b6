/*
 * Builds CreateDirectRoomByQrCodeFragment objects with no dependencies: every get call returns a
 * new fragment.
 */
package im.vector.app.features.createdirect;

import dagger.internal.Factory;

public final class CreateDirectRoomByQrCodeFragment_Factory implements Factory<CreateDirectRoomByQrCodeFragment> {
  @Override
  public CreateDirectRoomByQrCodeFragment get() {
    return newInstance();
  }

  public static CreateDirectRoomByQrCodeFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateDirectRoomByQrCodeFragment newInstance() {
    return new CreateDirectRoomByQrCodeFragment();
  }

  /**
   * INSTANCE is created only when this holder class is first loaded, which happens on the first
   * create call, so the shared factory is built lazily and once.
   */
  public static final class InstanceHolder {
    private static final CreateDirectRoomByQrCodeFragment_Factory INSTANCE = new CreateDirectRoomByQrCodeFragment_Factory();

    private InstanceHolder() {
    }
  }
}
