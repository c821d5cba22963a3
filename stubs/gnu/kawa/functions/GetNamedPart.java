/* Stand-in for Kawa 1.x's runtime: (object:name), an object's public method as a procedure. */
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /**
     * apply2(object, name): a procedure that calls object's public method of that name taking as
     * many arguments as it is given; numbers are converted to int or float parameters.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] part) {
            return new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    for (Method method : part[0].getClass().getMethods()) {
                        // The first public method with this name and argument count is taken,
                        // whatever the argument types, whereas Kawa chooses among overloads by the
                        // arguments' types.
                        if (method.getName().equals(part[1].toString()) && method.getParameterCount() == args.length) {
                            Class<?>[] types = method.getParameterTypes();
                            for (int i = 0; i < args.length; i++) {
                                if (types[i] == int.class && args[i] instanceof Number) {
                                    args[i] = ((Number) args[i]).intValue();
                                } else if (types[i] == float.class && args[i] instanceof Number) {
                                    args[i] = ((Number) args[i]).floatValue();
                                }
                            }
                            try {
                                return method.invoke(part[0], args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(part[0].getClass().getName() + "." + part[1]);
                }
            };
        }
    };
}
