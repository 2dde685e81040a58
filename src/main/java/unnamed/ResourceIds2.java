/*
 * Groups static int constants into nested classes by kind. StyleableIds holds one array plus index
 * fields that address its positions. The other classes each hold standalone values, and several of
 * the AttrIds values recur inside that array.
 */
package unnamed;

public final class ResourceIds2 {
    public static final class StyleableIds {
        /**
         * These fields are static but not final, so any code can reassign them, and every reader
         * sees the new value.
         */
        public static int styleableIndex0 = 0;
        /**
         * The array has thirteen entries, so positions run from 0 to 12, and styleableIndex0
         * through styleableIndex12 hold exactly those positions. For example, styleableIndex8 = 8
         * selects 2130968972, the same value as AttrIds.attrId8.
         */
        public static int[] styleableIds = new int[]{
            16843071,
            16843072,
            2130968753,
            2130968754,
            2130968755,
            2130968757,
            2130968758,
            2130968759,
            2130968972,
            2130968973,
            2130968975,
            2130968976,
            2130968978,
        };
        public static int styleableIndex1 = 1;
        public static int styleableIndex2 = 2;
        public static int styleableIndex3 = 3;
        public static int styleableIndex4 = 4;
        public static int styleableIndex5 = 5;
        public static int styleableIndex6 = 6;
        public static int styleableIndex7 = 7;
        public static int styleableIndex8 = 8;
        public static int styleableIndex9 = 9;
        public static int styleableIndex10 = 10;
        public static int styleableIndex11 = 11;
        public static int styleableIndex12 = 12;
    }

    /**
     * Eleven of these twelve values appear in StyleableIds.styleableIds, in the same order, at
     * positions 2 through 12; attrId7 is the one not in the array.
     */
    public static final class AttrIds {
        public static int attrId1 = 2130968753;
        public static int attrId2 = 2130968754;
        public static int attrId3 = 2130968755;
        public static int attrId4 = 2130968757;
        public static int attrId5 = 2130968758;
        public static int attrId6 = 2130968759;
        public static int attrId7 = 2130968760;
        public static int attrId8 = 2130968972;
        public static int attrId9 = 2130968973;
        public static int attrId10 = 2130968975;
        public static int attrId11 = 2130968976;
        public static int attrId12 = 2130968978;
    }

    public static final class BoolIds {
        public static int boolId1 = 2131099702;
        public static int boolId2 = 2131099703;
        public static int boolId3 = 2131099704;
        public static int boolId4 = 2131099705;
    }

    public static final class ColorIds {
        public static int colorId1 = 2131166026;
        public static int colorId2 = 2131166027;
        public static int colorId3 = 2131166028;
    }

    public static final class StringIds {
        public static int stringId1 = 2131951634;
        public static int stringId2 = 2131951926;
        public static int stringId3 = 2131951927;
        public static int stringId4 = 2131951928;
    }
}
