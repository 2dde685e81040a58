/*
 * Three key-action kinds, exposed as a Kotlin EnumEntries list that is built once from values().
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum VizioActionType {
  KEYDOWN,
  KEYUP,
  KEYPRESS;
  
  
  /**
   * This is built once when the class loads, so each getEntries call returns the same list.
   */
  private static final EnumEntries<VizioActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    @NonNull
  public static EnumEntries<VizioActionType> getEntries() {
    return $ENTRIES;
  }
}
