// A stand-in for the Zendesk SDK's ZendeskCallback (not the real library): the result of a
// Support request, a value on success or an ErrorResponse.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
