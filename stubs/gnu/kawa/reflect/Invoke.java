/* Stand-in for Kawa 1.x's runtime: (make class arg), a new instance through a public constructor. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
    /** apply2(className, arg): the named class's public constructor that takes arg. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                // Primitive parameters never match, isInstance being false for primitive classes,
                // unlike Kawa, which converts numbers for them.
                if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
                    try {
                        return constructor.newInstance(args[1]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(args[0] + "(" + args[1].getClass().getName() + ")");
        }
    };
}
