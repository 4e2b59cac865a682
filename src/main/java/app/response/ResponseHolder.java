/*
 * Exposes one value of type T through getResponse.
 */
package app.response;


public interface ResponseHolder<T> {

    T getResponse();
}
