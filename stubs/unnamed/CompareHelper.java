// Stands in for the field comparison helper of the Fire TV DVR Thrift structs (RecordedProgram), which exists nowhere
// in the recovered code nor in any served library: the natural order of each field type (false before true).
package unnamed;

public final class CompareHelper {
    private CompareHelper() {
    }

    public static int compareBoolean(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareInt(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareLong(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareString(String a, String b) {
        return a.compareTo(b);
    }
}
