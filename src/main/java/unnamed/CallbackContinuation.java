/*
 * Turns the outcome of an ApiCall, or a Tasks cancellation, into a resume or cancel of a Kotlin
 * CancellableContinuation. A failed call or a non-successful HTTP response resumes with a
 * FailureResult. A successful response with a null body also resumes with a FailureResult. Every
 * branch resumes the continuation once and then returns.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

import java.lang.reflect.Method;

public final class CallbackContinuation implements OnCanceledListener, ApiCallback {
  public final kotlinx.coroutines.CancellableContinuation continuation;

  public CallbackContinuation(kotlinx.coroutines.CancellableContinuation resumableContinuation) {
    this.continuation = resumableContinuation;
  }

  @Override // unnamed.ApiCallback
  public final void onFailure(ApiCall call, Throwable throwable) {
    // Dereferences the throwable, so a null one throws NullPointerException before the
    // continuation is touched.
    throwable.getClass();
    FailureResult failureResult = new FailureResult(throwable);
    this.continuation.resumeWith(failureResult);
  }

  @Override // unnamed.ApiCallback
  public final void onTaskComplete(ApiCall call, ApiResponse response) {
    boolean isSuccessful = response.rawResponse.isSuccessful();

    // Access continuation once and cache the result
    kotlinx.coroutines.CancellableContinuation continuation = this.continuation;

    if (isSuccessful) {
      Object body = response.body;
      if (body != null) {
        continuation.resumeWith(body);
        return;
      }

      // A successful response with a null body is reported using the ServiceMethodTag stored on
      // the request; getClass throws if that tag is absent.
      Object obj = call.request().tag(ServiceMethodTag.class);
      obj.getClass();
      ServiceMethodTag serviceMethodTag = (ServiceMethodTag) obj;
      Class serviceClass = serviceMethodTag.serviceClass;
      Method method = serviceMethodTag.method;
      // For example, "Response from Foo.bar was null but response body type was declared as
      // non-null".
      MissingValueException missingValueException = new MissingValueException("Response from " + serviceClass.getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
      continuation.resumeWith(new FailureResult(missingValueException));
    } else {
      HttpErrorException httpErrorException = new HttpErrorException(response);
      continuation.resumeWith(new FailureResult(httpErrorException));
    }
  }

  @Override
  public final void onCanceled() {
    // Cancels with no cause.
    this.continuation.cancel(null);
  }
}
