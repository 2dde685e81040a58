/*
 * Dagger factory for SyncFiles: create stores a FileRepository provider, and every get call
 * fetches a repository from that provider and hands it to newInstance, which calls the constructor
 * directly.
 */
package tv.remote.control.firetv.tvremote.domain.interactor;

import tv.remote.control.firetv.tvremote.domain.repository.FileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncFiles_Factory implements Factory<SyncFiles> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public SyncFiles_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public SyncFiles get() {
    // A new SyncFiles is built on every get; whether they share one repository depends on how the
    // provider is scoped.
    return newInstance(fileRepositoryProvider.get());
  }

  public static SyncFiles_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new SyncFiles_Factory(fileRepositoryProvider);
  }

  public static SyncFiles newInstance(FileRepository fileRepository) {
    return new SyncFiles(fileRepository);
  }
}
