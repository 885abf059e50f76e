/*
 * Turns a failure into an ErrorInfo title and description for the error screen, choosing strings
 * by exception type. Network failures and empty responses get the same texts. Auth and server
 * errors can carry their own message text. Any throwable that matches no listed type falls back to
 * the unknown-error texts.
 */
package app.event;

import android.content.Context;

import com.redmadrobot.domain.exceptions.AuthException;
import com.redmadrobot.domain.exceptions.NetworkException;
import com.redmadrobot.domain.exceptions.ResponseIsEmptyException;
import com.redmadrobot.domain.exceptions.ServerException;
import com.redmadrobot.domain.exceptions.TimeException;
import com.redmadrobot.domain.exceptions.TimeoutException;
import com.redmadrobot.watcher.R;

import kotlin.jvm.internal.Intrinsics;

import app.domain.model.ErrorInfo;

public final class ErrorMessageMapper {

    /**
     * throwable must not be null. context is used without a check. The instanceof chain is checked in
     * order and the first match wins, so a subclass listed below a superclass it extends would
     * never be reached.
     */
    public static final ErrorInfo toErrorMessage(Throwable throwable, Context context) {
        if (throwable == null) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        }
        ErrorInfo errorInfo;
        String string;
        String description;
        // Network failures show the base network title with the generic zero-screen description.
        if (throwable instanceof NetworkException) {
            string = context.getString(R.string.error_base_network);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_base_network)");
            description = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, description);
            return errorInfo;
        } else if (throwable instanceof TimeoutException) {
            string = context.getString(R.string.error_api_timeout_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_api_timeout_error)");
            description = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, description);
            return errorInfo;
        } else if (throwable instanceof TimeException) {
            string = context.getString(R.string.error_time);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_time)");
            errorInfo = new ErrorInfo(string, "");
            return errorInfo;
        } else if (throwable instanceof ResponseIsEmptyException) {
            string = context.getString(R.string.error_base_network);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_base_network)");
            description = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, description);
            return errorInfo;
        } else if (throwable instanceof AuthException) {
            // The exception's own errorMessage wins. Only when it is null does the generic auth
            // text take its place, and the description stays empty either way.
            string = ((AuthException) throwable).errorMessage;
            if (string == null) {
                string = context.getString(R.string.auth_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.auth_error)");
            }
            errorInfo = new ErrorInfo(string, "");
            return errorInfo;
        } else if (throwable instanceof ServerException) {
            string = context.getString(R.string.error_api_system_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_api_system_error)");
            // The server's own message becomes the description, and a null message becomes an
            // empty description.
            description = throwable.getMessage();
            if (description == null) {
                description = "";
            }
            errorInfo = new ErrorInfo(string, description);
            return errorInfo;
        } else {
            string = context.getString(R.string.error_unknown);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_unknown)");
            description = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, description);
            return errorInfo;
        }
    }
}
