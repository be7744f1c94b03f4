// Stand-in for B4A's JavaObject.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.service);
    }

    /**
     * Unlike B4A's JavaObject, this does no type matching and invokes the first public method
     * whose name and argument count accept the arguments.
     */
    public Object RunMethod(String name, Object[] params) throws Exception {
        for (Method m : getObject().getClass().getMethods()) {
            try {
                if (m.getName().equals(name) && m.getParameterCount() == (params == null ? 0 : params.length)) {
                    return m.invoke(getObject(), params);
                }
            } catch (IllegalArgumentException e) {
                // another overload takes these arguments
            }
        }
        throw new NoSuchMethodException(name);
    }
}
