/*
 * Yields the ReceptionRepository from a ReceptionModule whenever get() is called, throwing rather
 * than returning null.
 */
package com.android.solvovan.health.doctor.module.reception.injection.module;

import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceptionModule_ProvideReceptionRepositoryFactory
  implements Factory<ReceptionRepository> {
  private final ReceptionModule module;

  public ReceptionModule_ProvideReceptionRepositoryFactory(ReceptionModule module) {
    this.module = module;
  }

  @Override
  public ReceptionRepository get() {
    return provideReceptionRepository(module);
  }

  /**
   * Used in place of the constructor; the module passed here is the one every later get() reads
   * from, and since nothing is cached, each get() calls the module method again.
   */
  public static ReceptionModule_ProvideReceptionRepositoryFactory create(ReceptionModule module) {
    return new ReceptionModule_ProvideReceptionRepositoryFactory(module);
  }

  public static ReceptionRepository provideReceptionRepository(ReceptionModule instance) {
    return Preconditions.checkNotNull(instance.provideReceptionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
