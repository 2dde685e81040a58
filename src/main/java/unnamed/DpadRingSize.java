/*
 * Five preset instances of this value type are each given an id from 5 to 9, a size of 32, an
 * offset of 5 to 25 and the SHA-256 object identifier from Bouncy Castle. BY_KEY maps each id to
 * its instance, and fromId looks them up by that id. The instances and the map are built once,
 * when the class is first initialized.
 */
package unnamed;

import java.util.HashMap;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import java.util.Map;

public class DpadRingSize {
   /**
    * Each step up adds 1 to the id and 5 to the offset, so LARGE is id 7 with offset 15; all five
    * presets share size 32 and the same hash identifier.
    */
   public static final DpadRingSize SMALL = new DpadRingSize(5, 32, 5, NISTObjectIdentifiers.id_sha256);
   public static final DpadRingSize MEDIUM = new DpadRingSize(6, 32, 10, NISTObjectIdentifiers.id_sha256);
   public static final DpadRingSize LARGE = new DpadRingSize(7, 32, 15, NISTObjectIdentifiers.id_sha256);
   public static final DpadRingSize XLARGE = new DpadRingSize(8, 32, 20, NISTObjectIdentifiers.id_sha256);
   public static final DpadRingSize XXLARGE = new DpadRingSize(9, 32, 25, NISTObjectIdentifiers.id_sha256);
   public final int size;
   public final int offset;
   public final int id;
   public final ASN1ObjectIdentifier style;
   /**
    * This field is declared after the five constants, and static fields are initialized in source
    * order, so the constants already exist when this initializer block reads them; declared above
    * them, getIdOf would receive null and throw.
    */
   public static Map<Object, DpadRingSize> BY_KEY = new HashMap<Object, DpadRingSize>() {
      {
         DpadRingSize spec = DpadRingSize.SMALL;
         // getIdOf returns an int, which autoboxes to an Integer key; fromId boxes its argument
         // the same way, so lookups match these entries.
         this.put(getIdOf(spec), spec);
         spec = DpadRingSize.MEDIUM;
         this.put(getIdOf(spec), spec);
         spec = DpadRingSize.LARGE;
         this.put(getIdOf(spec), spec);
         spec = DpadRingSize.XLARGE;
         this.put(getIdOf(spec), spec);
         spec = DpadRingSize.XXLARGE;
         this.put(getIdOf(spec), spec);
      }
   };

   /**
    * rawValue is stored as id, the key that BY_KEY and fromId use.
    */
   public DpadRingSize(
           final int rawValue,
           final int size,
           final int offset,
           final ASN1ObjectIdentifier style) {
      this.size = size;
      this.offset = offset;
      this.id = rawValue;
      this.style = style;
   }

   public static int getIdOf(DpadRingSize spec) {
      return spec.id;
   }

   /**
    * Returns null for any id that is not a key in BY_KEY. For example, fromId(7) gives LARGE and
    * fromId(4) gives null.
    */
   public static DpadRingSize fromId(int id) {
      return BY_KEY.get(id);
   }

   public ASN1ObjectIdentifier getStyle() {
      return this.style;
   }

   public int getOffset() {
      return this.offset;
   }

   public int getSize() {
      return this.size;
   }

   public int getId() {
      return this.id;
   }
}
