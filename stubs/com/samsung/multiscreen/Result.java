// Stands in for Samsung's Smart View SDK Result (com.samsung.multiscreen, not served here): the outcome of a call.
package com.samsung.multiscreen;

public interface Result<T> {
    void onSuccess(T result);

    void onError(Error error);
}
