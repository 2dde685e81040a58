/*
 * Extends protobuf's LazyFieldLite so the field's bytes are parsed only when getValue2 first asks
 * for the value, using lazyValue as the default instance. LazyEntry presents a map entry holding a
 * LazyField as one whose value is the parsed message. LazyEntryIterator wraps a map iterator and
 * swaps such entries for LazyEntry views, passing other entries through unchanged.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;

// A lazily parsed message field; equality, hashing and the string form use the parsed value.
public class LazyField extends LazyFieldLite {
	public final MessageLite lazyValue;

	public LazyField(MessageLite lazyValue, ExtensionRegistryLite extensionRegistry, ByteString lazyData) {
		super(extensionRegistry, lazyData);
		this.lazyValue = lazyValue;
	}

	@Override
	 public boolean containsDefaultInstance() {
		// Also true when the parsed value is the very same object as the default instance; this is
		// a reference comparison, not equals.
		return super.containsDefaultInstance() || value == lazyValue;
	}


	@Override
	 public boolean equals(Object obj) {
		// Compares the parsed message with obj, so calling this forces parsing of the lazy bytes.
		return getValue2().equals(obj);
	}


	@Override
	 public int hashCode() {
		return getValue2().hashCode();
	}

	public MessageLite getValue2() {

		return getValue(lazyValue);
	}


	@Override
	 public String toString() {
		return getValue2().toString();
	}

	public static class LazyEntry<K> implements Map.Entry<K, Object> {
		public Map.Entry<K, LazyField> entry;

		public LazyEntry(Map.Entry<K, LazyField> entry) {
			this.entry = entry;
		}

		public LazyField getLazyField() {
			return entry.getValue();
		}

		@Override
		 public K getKey() {
			return entry.getKey();
		}

		@Override
		 public Object getValue() {
			// A null LazyField in the map gives a null value instead of failing.
			LazyField field = entry.getValue();
			if (field == null) {
				return null;
			}
			return field.getValue2();
		}

		@Override
		 public Object setValue(Object value) {
			if (value instanceof MessageLite) {
				// Replaces the field's value and returns the previous one. Any other type is
				// rejected, because only message values are allowed here.
				return entry.getValue().setValue((MessageLite) value);
			}
			throw new IllegalArgumentException("LazyField now only used for MessageSet, "
					+ "and the value of MessageSet must be an instance of MessageLite");
		}
	}

	public static class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
		public Iterator<Map.Entry<K, Object>> iterator;

		public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
			this.iterator = iterator;
		}

		@Override
		 public Map.Entry<K, Object> next() {
			// The raw Map.Entry lets an entry whose value is a LazyField be re-typed as an entry
			// of LazyField for the LazyEntry wrapper.
			Map.Entry entry = iterator.next();
			if (entry.getValue() instanceof LazyField) {
				return new LazyEntry<K>(entry);
			}
			return entry;
		}

		@Override
		 public boolean hasNext() {
			return iterator.hasNext();
		}

		@Override
		 public void remove() {
			iterator.remove();
		}
	}

}
