package tv.remote.control.firetv.tvremote.domain.model.vizio;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

public enum VizioActionType {
  KEYDOWN,
  KEYUP,
  KEYPRESS;
  
  
  /**
   * Built once from values(), so getEntries returns the same list on every call.
   */
  private static final EnumEntries<VizioActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    @NonNull2
  public static EnumEntries<VizioActionType> getEntries() {
    return $ENTRIES;
  }
}
