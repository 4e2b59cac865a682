package app.typetokens;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson-style type token: a subclass names the generic type as its superclass's type argument, and
 * type holds it, so Gson can build a List of the right element type.
 */
public abstract class TypeTokenHolder<T> {
    public final Type type;

    protected TypeTokenHolder() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
