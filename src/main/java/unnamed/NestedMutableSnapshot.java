/*
 * Represents a child snapshot attached to a parent. It shares the given id and invalid set and
 * either inherits the parent's read observer or chains its own in front. It refuses writes, new
 * children and child removal by throwing. The constructor registers with the parent through
 * addChild and dispose unregisters through removeChild, so each instance must be disposed to leave
 * the parent's child set consistent. takeNestedSnapshot creates a sibling under the same parent
 * rather than a child.
 */
package unnamed;

import java.util.HashSet;

public final class NestedMutableSnapshot extends Snapshot {
   @NotNull
   public final Snapshot parentSnapshot;
   @Nullable2
   public final Function1<Object, Unit> readObserver;

   public NestedMutableSnapshot(int id, @NotNull SnapshotIdSet invalid, @Nullable2 Function1<Object, Unit> readObserver, @NotNull Snapshot parent) {
      super(id, invalid, null);
      Intrinsics.checkNotNullParameter(invalid, "invalid");
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.parentSnapshot = parent;
      // A parent of this same class rejects registration, because its addChild throws, so a
      // snapshot of this class cannot be nested directly under another.
      parent.addChild(this);
      // When both observers exist, this snapshot's own runs first and the parent's second, through
      // CombinedReadObserver. When only one exists, that one is used; when neither does, the field
      // stays null.
      if (readObserver != null) {
         Function1<Object, Unit> parentObserver = parent.getReadObserver();
         if (parentObserver != null) {
            readObserver = new CombinedReadObserver(readObserver, parentObserver);
         }
      } else {
         readObserver = parent.getReadObserver();
      }

      this.readObserver = readObserver;
   }

   @NotNull
   public final Snapshot getParentSnapshot() {
      return this.parentSnapshot;
   }

   @Override
   public boolean isNested() {
      return true;
   }

   @Override
   public boolean isReadOnly() {
      return false;
   }

   @Override
   public void addChild(Snapshot snapshot) {
      this.rejectChildSnapshot(snapshot);
   }

   @Override
   @Nullable2
   public HashSet<StateRecord> getModified() {
      return null;
   }

   @Override
   @Nullable2
   public Function1<Object, Unit> getReadObserver() {
      return this.readObserver;
   }

   @Override
   @NotNull
   public Snapshot getRoot() {
      return this.parentSnapshot.getRoot();
   }

   @Override
   @Nullable2
   public Function1<Object, Unit> getWriteObserver() {
      return null;
   }

   @Override
   public void onApplied() {
   }

   @Override
   public void recordStateWrite(StateRecord state) {
      this.rejectStateWrite(state);
   }

   @Override
   public void removeChild(Snapshot snapshot) {
      this.rejectRemovedSnapshot(snapshot);
   }

   @Override
   @NotNull
   public NestedMutableSnapshot takeNestedSnapshot(@Nullable2 Function1<Object, Unit> readObserver) {
      // Passing parentSnapshot instead of this keeps the new snapshot off this one, whose addChild
      // would throw.
      return new NestedMutableSnapshot(this.getId(), this.getInvalid(), readObserver, this.parentSnapshot);
   }

   @Override
   public void dispose() {
      // The isDisposed check makes a second dispose do nothing, so the parent's removeChild runs
      // at most once per snapshot.
      if (!this.isDisposed()) {
         if (this.getId() != this.parentSnapshot.getId()) {
            this.releaseRecords();
         }

         this.parentSnapshot.removeChild(this);
         super.dispose();
      }
   }

   @NotNull
   public Void rejectChildSnapshot(@NotNull Snapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      // Even if the report call returns, the throw still ends the method, so none of these reject
      // methods return normally.
      SnapshotChecks.reportNestedSnapshot();
      throw new KotlinNothingValueException();
   }

   @NotNull
   public Void rejectRemovedSnapshot(@NotNull Snapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      SnapshotChecks.reportNestedSnapshot();
      throw new KotlinNothingValueException();
   }

   @NotNull
   public Void rejectStateWrite(@NotNull StateRecord state) {
      Intrinsics.checkNotNullParameter(state, "state");
      SnapshotKt.reportReadonlySnapshotWrite();
      throw new KotlinNothingValueException();
   }
}
