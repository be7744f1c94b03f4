// Stand-in for B4A's Map.
package anywheresoftware.b4a.objects.collections;

/**
 * Unlike B4A's Map, this keeps no insertion order.
 */
public class Map extends java.util.HashMap<Object, Object> {
    public void Initialize() {
        clear();
    }

    public Object Put(Object key, Object value) {
        return put(key, value);
    }
}
