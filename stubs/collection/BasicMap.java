// Stand-in for a library's small map (not used here): a plain hash map.
package collection;

import java.util.HashMap;

public class BasicMap<K, V> extends HashMap<K, V> {
}
