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

/**
 * Maps a failure to the title and description shown to the user.
 */
public final class ErrorMessageMapper {

    /**
     * th must not be null. context is used without a check. The instanceof chain is checked in
     * order and the first match wins, so a subclass listed below a superclass it extends would
     * never be reached.
     */
    public static final ErrorInfo toErrorMessage(Throwable th, Context context) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "th");
            throw null;
        }
        ErrorInfo errorInfo;
        String string;
        String string2;
        if (th instanceof NetworkException) {
            string = context.getString(R.string.error_base_network);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_base_network)");
            string2 = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, string2);
            return errorInfo;
        } else if (th instanceof TimeoutException) {
            string = context.getString(R.string.error_api_timeout_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_api_timeout_error)");
            string2 = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, string2);
            return errorInfo;
        } else if (th instanceof TimeException) {
            string = context.getString(R.string.error_time);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_time)");
            // Time errors carry no description text.
            errorInfo = new ErrorInfo(string, "");
            return errorInfo;
        } else if (th instanceof ResponseIsEmptyException) {
            // An empty response is shown with the same texts as a network failure.
            string = context.getString(R.string.error_base_network);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_base_network)");
            string2 = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, string2);
            return errorInfo;
        } else if (th instanceof AuthException) {
            // The message from the exception is preferred; the generic auth text is used only when
            // it is null.
            string = ((AuthException) th).errorMessage;
            if (string == null) {
                string = context.getString(R.string.auth_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.auth_error)");
            }
            errorInfo = new ErrorInfo(string, "");
            return errorInfo;
        } else if (th instanceof ServerException) {
            string = context.getString(R.string.error_api_system_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_api_system_error)");
            // The description is the exception's own message, or empty when that is null.
            string2 = th.getMessage();
            if (string2 == null) {
                string2 = "";
            }
            errorInfo = new ErrorInfo(string, string2);
            return errorInfo;
        } else {
            // Any other type, including unchecked runtime errors, falls back to the unknown-error
            // texts.
            string = context.getString(R.string.error_unknown);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_unknown)");
            string2 = context.getString(R.string.error_zero_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_zero_description)");
            errorInfo = new ErrorInfo(string, string2);
            return errorInfo;
        }
    }
}
