/*
 * Generic single-method callback that receives one value of type T.
 */
package app.network;

interface ValueCallback2<T> {
    void onValue(T value);
}
