/*
 * Remote-control events, each mapped to a numeric pair by getCodeSet and getCode. For example,
 * volumeUp gives set 5 and code 1, and menu gives set 4 and code 8. getEntries returns the
 * constants as a list that is cached once.
 */
package tv.remote.control.firetv.tvremote.domain.model.vizio;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum VizioEventType {
  volumeDown,
  volumeUp,
  muteOff,
  muteOn,
  muteToggle,
  cycleInput,
  channelDown,
  channelUp,
  previousCh,
  CH,
  powerOff,
  powerOn,
  powerToggle,
  back,
  home,
  menu,
  exit,
  up,
  down,
  left,
  right,
  ok,
  info,
  cc;
  
  
  private static final EnumEntries<VizioEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  
  
  /**
   * This returns the event's number within its code set. Codes repeat across sets, for example 0
   * for volumeDown and powerOff, so a code is only meaningful together with getCodeSet.
   */
  public final int getCode() {
    switch (this) {
        case volumeDown:
        case channelDown:
        case powerOff:
        case exit:
        case down:
        case back:
            return 0;
        case cycleInput:
        case channelUp:
        case powerOn:
        case volumeUp:
        case left:
            return 1;
        case CH:
        case powerToggle:
        case ok:
        case previousCh:
        case muteOff:
            return 2;
        case home:
        case muteOn:
            return 3;
        case cc:
        case muteToggle:
            return 4;
        case info:
            return 6;
        case right:
            return 7;
        case menu:
        case up:
            return 8;
        // Every current constant has a case, so this branch is reached only if a new constant is
        // added without one.
        default:
            throw new IllegalArgumentException("Invalid VizioEventType");
    }
  }
  
      @NonNull
  public static EnumEntries<VizioEventType> getEntries() {
        return $ENTRIES;
    }
  
  /**
   * This groups events into sets: 11 for power, 5 for volume and mute, 8 for channel, 3 for
   * navigation and ok, 4 for back, home, menu, info and cc, 7 for input and 9 for exit.
   */
  public final int getCodeSet() {
    switch (this) {
        case powerOff:
        case powerToggle:
        case powerOn:
            return 11;
        case exit:
            return 9;
        case volumeDown:
        case muteOn:
        case muteToggle:
        case volumeUp:
        case muteOff:
            return 5;
        case channelDown:
        case CH:
        case channelUp:
        case previousCh:
            return 8;
        case cycleInput:
            return 7;
        case cc:
        case info:
        case back:
        case home:
        case menu:
            return 4;
        case down:
        case left:
        case right:
        case ok:
        case up:
            return 3;
        // As in getCode, this is reachable only for a constant that has no case here.
        default:
            throw new IllegalArgumentException("Invalid VizioEventType");
    }
  }
}
